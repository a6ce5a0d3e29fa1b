/*
 * Robolectric tests that put a ListContainer into a plain activity and initialise it with a
 * support flag and a callback that collects tapped device types. They then force a full layout so
 * every row exists as a child view. sections turns the section list's children into strings to
 * compare. The tests check section order and contents, the supported-only list, tap reporting and
 * category highlighting. showList sets mContainer, and relayout and the category test both read
 * it, so showList must run first.
 */
package com.example.common.view.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The product list as the pairing page sets it up: sections of devices grouped by ProductEnum's
 * productType, each in its category.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductListTest {

    /**
     * Receives each device type the container reports, through mSelected::add.
     */
    private final List<String> mSelected = new ArrayList<>();

    private ListContainer mContainer;

    private RecyclerView showList(boolean support) {
        // setup takes the activity through to resumed, so the container is attached to a window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListContainer container = new ListContainer(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The tests below show false giving every section and true leaving out the gateway and
        // camera sections.
        container.onInit(support, mSelected::add);
        mContainer = container;
        relayout();
        return container.findViewById(R.id.recycler2);
    }

    private void relayout() {
        // Idling first runs queued adapter updates and posted work before the forced measure and
        // layout.
        shadowOf(Looper.getMainLooper()).idle();
        // tall enough for every section to be bound
        mContainer.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY));
        // The layout uses the same 720 by 60000 as the measure, so each RecyclerView lays out
        // children for all its rows.
        mContainer.layout(0, 0, 720, 60000);
    }

    /**
     * The shown sections in order, each as "title|category|device, device, ...".
     */
    private List<String> sections(RecyclerView sectionList) {
        List<String> sections = new ArrayList<>();
        for (int i = 0; i < sectionList.getChildCount(); i++) {
            View item = sectionList.getChildAt(i);
            TextView header = item.findViewById(R.id.tv_header);
            // Only the footer row lacks a header, so skipping it counts just the sections.
            if (header == null) continue; // the footer
            RecyclerView grid = item.findViewById(R.id.recycler3);
            List<String> devices = new ArrayList<>();
            for (int j = 0; j < grid.getChildCount(); j++) {
                devices.add(((TextView) grid.getChildAt(j).findViewById(R.id.tv_device_name)).getText().toString());
            }
            // The row's content description holds the category name; for example, the first row
            // gives "Gateway|Gateways|Gateway".
            sections.add(header.getText() + "|" + item.getContentDescription() + "|" + String.join(", ", devices));
        }
        return sections;
    }

    @Test
    public void devicesAreGroupedIntoSectionsAndSectionsIntoCategories() {
        List<String> sections = sections(showList(false));
        // 16 sections in all, and the checks below cover only some positions.
        assertEquals(16, sections.size());
        // the repeater section follows the gateway in the gateways category
        assertEquals("Gateway|Gateways|Gateway", sections.get(0));
        assertEquals("Repeaters|Gateways|Repeater", sections.get(1));
        assertEquals("Smoke alarms|Alarms|Smoke alarm, Interlinked smoke alarm, Interlinked smoke alarm II", sections.get(2));
        assertEquals("Gas alarms|Alarms|Gas alarm, Gas alarm (new standard), Gas alarm, CO and gas alarm", sections.get(4));
        assertEquals("Controllers|Controllers|Thermostat, Valve manipulator, Solenoid valve controller", sections.get(9));
        assertEquals("Lighting|Power and light|Lighting module", sections.get(11));
        assertEquals("Cameras|Security|Camera", sections.get(12));
        assertEquals("Sensors and sirens|Security|Motion sensor, Door sensor, SOS button, Outdoor siren", sections.get(14));
        assertEquals("Buttons and climate sensors|Accessories|Button, Scene button, Temperature and humidity sensor", sections.get(15));
    }

    @Test
    public void supportedListLeavesOutGatewaysAndCameras() {
        List<String> sections = sections(showList(true));
        // Two fewer than the full 16. With the gateway gone, Repeaters moves to 0 and Lighting
        // from 11 to 10. With Cameras also gone, the section that was at 13 comes next at 11.
        assertEquals(14, sections.size());
        assertEquals("Repeaters|Gateways|Repeater", sections.get(0));
        assertEquals(Arrays.asList("Lighting", "Door locks"),
                Arrays.asList(sections.get(10).split("\\|")[0], sections.get(11).split("\\|")[0]));
    }

    @Test
    public void tappingADeviceReportsItsDeviceType() {
        RecyclerView sectionList = showList(true);
        // the first section holds the repeater alone
        RecyclerView grid = sectionList.getChildAt(0).findViewById(R.id.recycler3);
        // performClick calls the item's click listener directly, with no touch events.
        grid.getChildAt(0).performClick();
        // Exactly one entry was collected: the repeater's device type string.
        assertEquals(Arrays.asList("0401"), mSelected);
    }

    @Test
    public void tappingACategoryHighlightsIt() {
        showList(false);
        RecyclerView categories = mContainer.findViewById(R.id.recycler1);
        // The fifth category row, which the assertion below expects to be Security.
        View security = categories.getChildAt(4);
        // getLeft and getTop are relative to the category list, the same coordinates the events
        // below are dispatched in, so the point lies 10 px inside the row.
        float x = security.getLeft() + 10, y = security.getTop() + 10;
        long now = SystemClock.uptimeMillis();
        // A down and then an up 50 ms later at the same point reach the list as a tap through its
        // normal touch dispatch.
        categories.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        categories.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The relayout lets the rebinding with the new highlight apply before any colours are
        // read.
        relayout();

        int mainColor = ContextCompat.getColor(mContainer.getContext(), R.color.main_color);
        TextView name = categories.getChildAt(4).findViewById(R.id.tv_name);
        assertEquals("Security", name.getText().toString());
        assertEquals(mainColor, name.getCurrentTextColor());
        // The first category does not use the main colour, so only the tapped row is highlighted.
        assertNotEquals(mainColor, ((TextView) categories.getChildAt(0).findViewById(R.id.tv_name)).getCurrentTextColor());
    }
}
