package com.zallalix.sthome.page.config;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallalix.sthome.app.App;
import com.zallalix.sthome.domain.service.AssistService;
import com.zallalix.sthome.domain.service.SiterService;

import org.robolectric.Robolectric;

import java.util.ArrayList;

/** Finds, taps and waits on the pairing pages as a person would see them. */
final class ConfigPages {

    /** Starts the gateway link as the main screen does, with the helper service it binds. */
    static void startLink() {
        App app = App.getInstance();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AssistService.class),
                Robolectric.setupService(AssistService.class).onBind(null));
        Robolectric.buildService(SiterService.class).create().startCommand(0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the page out on a tall screen, so that every list row is there. */
    static View layout(Activity page) {
        View root = page.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 60000);
        return root;
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void tap(Activity page, String text) {
        tap(layout(page), text);
    }

    static void tap(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        View view = views.get(0);
        for (View each : views) {
            if (each instanceof TextView && text.contentEquals(((TextView) each).getText())) {
                view = each;
            }
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The next page that page starts, waiting a few seconds for the stand-ins' threads. */
    static Intent waitForStart(Activity page) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(page).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no page started");
    }
}
