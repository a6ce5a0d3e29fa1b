// Stand-in for the androidx data-binding runtime (not served by a registry): an observable float
// that notifies its callbacks when set to a different value.
package androidx.databinding;

public class ObservableFloat extends BaseObservable {
    private float mValue;

    public float get() {
        return mValue;
    }

    public void set(float value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
