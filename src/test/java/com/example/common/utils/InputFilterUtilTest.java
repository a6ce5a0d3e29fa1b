/*
 * A Robolectric test that attaches the name filter to a plain EditText and checks it on both
 * setText and append. Spaces and symbols such as # and ! are removed; letters, including non-ASCII
 * ones, digits, underscores and dashes are kept.
 */
package com.example.common.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputFilterUtilTest {

    @Test
    public void nameFieldsDropSpacesAndSymbolsButKeepLettersDigitsAndDashes() {
        Context context = RuntimeEnvironment.getApplication();
        EditText editText = new EditText(context);
        InputFilterUtil.setEditTextInhibitInputSpaChat(context, editText);

        editText.setText("Living room #2!");
        // "Living room #2!" loses its two spaces, the # and the !, which leaves "Livingroom2".
        assertEquals("Livingroom2", editText.getText().toString());

        // Only the appended text goes through the filter here; its trailing space is dropped and
        // the rest is kept.
        editText.append("_Küche-3 ");
        assertEquals("Livingroom2_Küche-3", editText.getText().toString());
    }
}
