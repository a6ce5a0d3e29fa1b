/*
 * A Robolectric test on a fresh application. A missing key reads back as null for a string and as
 * the given default for a boolean. After both are written, the stored values are read back, and
 * the stored false wins over the true default.
 */
package com.example.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpUtilTest {

    @Test
    public void storedValuesAreReadBackAndMissingOnesGiveNullOrTheDefault() {
        Context context = RuntimeEnvironment.getApplication();
        // Each Robolectric test starts with a new application, so the key is absent at this point.
        assertNull(SpUtil.getString(context, "user_login_id"));
        assertTrue(SpUtil.getBoolean(context, "isAgree", true));

        SpUtil.putString(context, "user_login_id", "someone@example.com.db");
        SpUtil.putBoolean(context, "isAgree", false);

        assertEquals("someone@example.com.db", SpUtil.getString(context, "user_login_id"));
        // The same true default is passed again, so getting false shows the stored value was read.
        assertFalse(SpUtil.getBoolean(context, "isAgree", true));
    }
}
