/*
 * Checks the generated data-binding code of the app module and the common module. For each layout
 * id that a mapper registers, it inflates the layout in a bare activity and checks the binding
 * class name against the layout name. It then sets a lifecycle owner and the variables that have
 * no-argument constructors, and runs the pending bindings. Faults are collected rather than
 * thrown, so one run reports every bad layout, and the total number of layouts is pinned.
 */
package com.lorletec.flinter;

import static org.junit.Assert.assertEquals;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** Every layout of both mappers inflates to its own binding, which binds with the variables that can be made cheaply. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void everyLayoutInflatesToItsBindingAndBinds() throws Exception {
        // A plain activity gives the inflater a themed context and also serves as the lifecycle
        // owner.
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Used only for layout params; attachToParent is false, so the parent stays empty.
        FrameLayout parent = new FrameLayout(page);
        List<String> faults = new ArrayList<>();
        int count = 0;
        for (Class<?> mapper : new Class<?>[]{DataBinderMapperImpl.class, com.example.common.DataBinderMapperImpl.class}) {
            // The field is private in the generated mapper and static, hence setAccessible and
            // get(null).
            Field field = mapper.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
            field.setAccessible(true);
            SparseIntArray layouts = (SparseIntArray) field.get(null);
            for (int i = 0; i < layouts.size(); i++, count++) {
                String name = page.getResources().getResourceEntryName(layouts.keyAt(i));
                try {
                    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(page), layouts.keyAt(i), parent, false);
                    // Capitalises the first letter and drops each underscore without upper-casing
                    // the next letter: activity_about_us becomes ActivityaboutusBindingImpl, which
                    // equalsIgnoreCase then matches against ActivityAboutUsBindingImpl.
                    String expected = (name.substring(0, 1).toUpperCase() + name.substring(1))
                            .replaceAll("_(.)", "$1") + "BindingImpl";
                    if (!binding.getClass().getSimpleName().equalsIgnoreCase(expected)) {
                        faults.add(name + ": " + binding.getClass().getSimpleName());
                        // A binding of the wrong class is recorded and not bound.
                        continue;
                    }
                    binding.setLifecycleOwner(page);
                    setCheapVariables(binding);
                    binding.executePendingBindings();
                } catch (Throwable e) {
                    faults.add(name + ": " + e);
                }
            }
        }
        // Total across both mappers, so adding or removing a layout changes this number.
        assertEquals(155, count);
        // On failure the message lists every fault, one per line.
        assertEquals(String.join("\n", faults), 0, faults.size());
    }

    /** Sets each variable whose type can be made with no arguments; page click proxies and the like stay unset. */
    private static void setCheapVariables(ViewDataBinding binding) {
        // Declared methods only, so setters inherited from ViewDataBinding are never visited.
        for (Method setter : binding.getClass().getDeclaredMethods()) {
            if (!setter.getName().startsWith("set") || setter.getParameterCount() != 1
                    || !Modifier.isPublic(setter.getModifiers()) || setter.getName().equals("setVariable")
                    || setter.getName().equals("setLifecycleOwner")) {
                continue;
            }
            Object value;
            try {
                // Needs a public no-argument constructor; interfaces, abstract classes, primitives
                // and classes without one throw here and are skipped.
                value = setter.getParameterTypes()[0].getConstructor().newInstance();
            } catch (ReflectiveOperationException | RuntimeException e) {
                continue;
            }
            try {
                setter.invoke(binding, value);
            } catch (ReflectiveOperationException e) {
                // A setter that throws fails the test, with the setter's name and the setter's own
                // exception, unwrapped from the reflection wrapper, as cause.
                throw new AssertionError(setter.getName(), e.getCause());
            }
        }
    }
}
