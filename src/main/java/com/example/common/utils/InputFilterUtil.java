package com.example.common.utils;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

/**
 * Input rules for name fields.
 */
public final class InputFilterUtil {

    private InputFilterUtil() {
    }

    /**
     * Lets only letters, digits, "_" and "-" into the field: spaces and other characters are
     * dropped from what is typed or pasted. Filters set before are replaced.
     */
    public static void setEditTextInhibitInputSpaChat(Context context, EditText editText) {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isLetterOrDigit(c) || c == '_' || c == '-') {
                    kept.append(c);
                }
            }
            // null keeps the source as it is
            return kept.length() == end - start ? null : kept.toString();
        };
        editText.setFilters(new InputFilter[]{filter});
    }
}
