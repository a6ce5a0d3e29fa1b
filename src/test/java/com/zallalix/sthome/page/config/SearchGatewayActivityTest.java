/*
 * Builds the LAN search page and expects exactly one found gateway row with no empty-state text.
 * It then taps that row and checks the handoff to the naming page. The bind is confirmed both in
 * the local database and by the refresh flag on EventRepository's view model.
 */
package com.zallalix.sthome.page.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.common.base.CommonId;
import com.zallalix.sthome.AppTestSupport;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The gateway found on the LAN is bound, saved and then named. */
@RunWith(RobolectricTestRunner.class)
public class SearchGatewayActivityTest {

    @Test
    public void tappingTheFoundGatewayBindsAndSavesIt() throws InterruptedException {
        AppTestSupport.signInWithDatabase("demo@example.com");
        SearchGatewayActivity page = Robolectric.buildActivity(SearchGatewayActivity.class,
                new Intent(App.getInstance(), SearchGatewayActivity.class)).setup().get();
        // Layout on the tall screen makes every result a child of the list, so getChildCount
        // counts all found gateways.
        View root = ConfigPages.layout(page);
        RecyclerView list = ConfigPages.find(root, RecyclerView.class);
        assertEquals(1, list.getChildCount());
        ArrayList<View> notFound = new ArrayList<>();
        root.findViewsWithText(notFound, "No gateway found", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(notFound.isEmpty());
        // Tapping the single row binds that gateway. The next page arrives asynchronously and is
        // awaited below.
        list.getChildAt(0).performClick();

        Intent next = ConfigPages.waitForStart(page);
        assertEquals(AssignRoomsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("GW00A1B2C3D4E5", next.getStringExtra(CommonId.KEY_DEVICE_NAME));
        assertNotNull(DeviceDaoUtil.getInstance().findGatewayByDeviceName("GW00A1B2C3D4E5"));
        assertEquals(true, EventRepository.getInstance().getViewModel().onRefreshGateway().getValue());
    }
}
