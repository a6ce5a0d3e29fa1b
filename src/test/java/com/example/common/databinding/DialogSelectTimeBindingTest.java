/*
 * A Robolectric test that inflates the time dialog layout and asks the module's generated mapper
 * for the binding of that layout id. It checks that the binding wraps the same root and exposes
 * the four views with their own ids. It then runs the main looper and checks that no binding work
 * is still pending.
 */
package com.example.common.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.example.common.DataBinderMapperImpl;
import com.example.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogSelectTimeBindingTest {

    /** The module's mapper gives the time dialog's binding, with the views SelectTimeDialog reads. */
    @Test
    public void mapperBindsTheTimeDialogViewsById() {
        // Inflated with no parent, so root is the layout's own top view.
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.dialog_select_time, null);
        // The mapper chooses the binding class from the layout id; the cast fails if it returns
        // any other class.
        DialogSelectTimeBinding binding = (DialogSelectTimeBinding) new DataBinderMapperImpl()
                .getDataBinder(null, root, R.layout.dialog_select_time);

        assertSame(root, binding.getRoot());
        assertEquals(R.id.dialog_time_hour, binding.dialogTimeHour.getId());
        assertEquals(R.id.dialog_time_minute, binding.dialogTimeMinute.getId());
        assertEquals(R.id.dialog_time_cancel, binding.dialogTimeCancel.getId());
        assertEquals(R.id.dialog_time_confirm, binding.dialogTimeConfirm.getId());
        // The first pass, which the binding schedules itself, runs on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // Before idling, the first pass is still queued; after it, nothing should be pending.
        assertFalse(binding.hasPendingBindings());
    }
}
