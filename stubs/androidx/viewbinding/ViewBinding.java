// Stand-in for androidx.viewbinding:viewbinding (not served by a registry): the interface that
// generated bindings implement, also used by the served permissionx AAR's dialog bindings.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
