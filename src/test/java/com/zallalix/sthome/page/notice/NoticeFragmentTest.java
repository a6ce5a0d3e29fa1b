/*
 * Robolectric test of the main screen and its notices. Before the class runs, it writes changed
 * local-cloud data to a temporary file and points LocalCloud at it through a system property. That
 * data adds two gateways copied from the first device, binds one of them to this account, shares
 * this account's gateway with the friend, and adds two share records. The test checks the
 * offline-gateway dialog and a pushed alarm in the history and its detail page. It then accepts
 * the pending share, cancels the accepted one and confirms through the cloud that the friend lost
 * the gateway. Last, it clears the shares and checks that the home screen gains a share tab.
 */
package com.zallalix.sthome.page.notice;

import static com.zallalix.sthome.page.main.MainActivityTest.tap;
import static com.zallalix.sthome.page.main.MainActivityTest.texts;
import static com.zallalix.sthome.page.main.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.aliyun.iot.aep.sdk.apiclient.LocalCloud;
import com.lorletec.flinter.R;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.model.request.interfaces.RequestProxy;
import com.zallalix.sthome.page.main.MainActivity;
import com.zallalix.sthome.page.main.MainActivityTest;
import com.zallalix.sthome.utils.database.helper.HistoryDaoUtil;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import gateway.LocalGateway;

/** The main screen with an offline gateway, then its notices: alarm history, shares accepted, cancelled and cleared. */
@RunWith(RobolectricTestRunner.class)
public class NoticeFragmentTest {

    private static final String GATEWAY_ID = "GwStandIn000000000000000000000001";

    @BeforeClass
    public static void cloudWithOfflineGatewayAndShare() throws Exception {
        // The first device is copied so the new gateways keep its fields. Cabin gets status 3 and
        // an empty address, and the test later expects the offline dialog to name it.
        JSONObject data = LocalCloud.readData();
        JSONObject cabin = new JSONObject(data.getJSONArray("devices").getJSONObject(0).toString())
                .put("iotId", "GwCabin").put("deviceName", "GW00CABIN00001").put("nickName", "Cabin")
                .put("status", 3).put("address", "");
        // Lake house is a copy of Cabin with its own id and name, and no binding to this account
        // is added for it.
        data.getJSONArray("devices").put(cabin).put(new JSONObject(cabin.toString()).put("iotId", "GwLake")
                .put("deviceName", "GW00LAKE000001").put("nickName", "Lake house"));
        data.getJSONArray("bindings").put(new JSONObject().put("iotId", "GwCabin").put("owned", 1)
                .put("identityId", data.getJSONObject("account").getString("identityId")));
        // The friend shares the lake house; this account's gateway was shared with the friend.
        data.getJSONArray("bindings").put(new JSONObject().put("iotId", GATEWAY_ID).put("owned", 0).put("identityId", "friend"));
        // share7 was received from the friend for the lake house and still waits for an answer.
        // share8 was sent by this account for its own gateway and is already accepted.
        data.put("shares", new org.json.JSONArray().put(new JSONObject().put("recordId", "share7").put("isReceiver", 1)
                .put("status", -1).put("description", "Waiting for an answer").put("initiatorAlias", "friend@example.com")
                .put("targetId", "GwLake").put("targetType", "DEVICE"))
                .put(new JSONObject().put("recordId", "share8").put("isReceiver", 0).put("status", 0).put("description", "Accepted")
                        .put("receiverAlias", "friend@example.com").put("targetId", GATEWAY_ID).put("targetType", "DEVICE")));
        File file = File.createTempFile("cloud-data", ".json");
        Files.writeString(file.toPath(), data.toString());
        // Set in the @BeforeClass method, so the app's cloud client reads this file when the test
        // launches the app.
        System.setProperty(LocalCloud.DATA_PROPERTY, file.getPath());
    }

    private static View dialogButton(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.findViewById(id);
    }

    /** The accounts this account's gateway is shared with, as the cloud lists them. */
    private static String sharedWith() throws InterruptedException {
        List<Object> answer = new ArrayList<>();
        // The reply arrives on another thread. The list collects it, and MainActivityTest's
        // waitFor polls until it is there.
        RequestProxy.getInstance().onGetBindingByDevice(GATEWAY_ID, 1, 10, 0, result -> answer.add(result.getResult()));
        waitFor(() -> !answer.isEmpty());
        return answer.get(0).toString();
    }

    @Test
    public void offlineGatewayDialogThenAlarmHistoryAndShares() throws Exception {
        MainActivity main = MainActivityTest.launch("tester@example.com");
        // The offline dialog appears asynchronously after launch, so the test polls for it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(main.getString(R.string.gateway_offline, "Cabin"),
                texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0));
        dialogButton(R.id.dialog_confirm).performClick();

        // The gateway's alarm log (two records in its data) keeps an alarm it pushes; the history sync reads all three.
        LocalGateway.get().pushAlarm("0000AD0001020001004600");
        main.findViewById(R.id.navigation_notice).performClick();
        View notices = main.findViewById(R.id.main_view_pager);
        waitFor(() -> texts(notices).contains(main.getString(R.string.alarm)));
        waitFor(() -> texts(notices).contains("12"));
        assertEquals(3, HistoryDaoUtil.getInstance().findGatewayHistory().size());
        assertTrue(texts(notices).contains("Sep"));
        // Tapping the history row starts the detail page, which is then built from the recorded
        // intent.
        tap(notices, "Front door");
        Intent detail = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(HistoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        View page = Robolectric.buildActivity(HistoryDetailActivity.class, detail).setup().get().getWindow().getDecorView();
        assertTrue(texts(page).containsAll(List.of("Front door", "Master bedroom")));

        ((TabLayout) main.findViewById(R.id.notice_tab)).getTabAt(1).select();
        waitFor(() -> texts(notices).contains("friend@example.com"));
        tap(notices, main.getString(R.string.accept));
        dialogButton(R.id.dialog_confirm).performClick();
        // share8 already showed one "Accepted". Accepting share7 makes a second one, so the first
        // and last index of the label differ.
        waitFor(() -> texts(notices).indexOf("Accepted") != texts(notices).lastIndexOf("Accepted"));

        // Cancelling the accepted share takes the gateway back from the friend.
        assertTrue(sharedWith().contains("friend"));
        tap(notices, main.getString(R.string.cancel));
        dialogButton(R.id.dialog_confirm).performClick();
        // Each check waits for a cloud reply. The test retries up to 400 times, 50 ms apart, until
        // the cancel has reached the cloud.
        for (int i = 0; i < 400 && sharedWith().contains("friend"); i++) Thread.sleep(50);
        assertFalse(sharedWith().contains("friend"));

        // Clearing removes the share records, so the friend's address disappears from the list.
        tap(notices, main.getString(R.string.clear_all_share));
        dialogButton(R.id.dialog_confirm).performClick();
        waitFor(() -> !texts(notices).contains("friend@example.com"));
        main.findViewById(R.id.navigation_home).performClick();
        // Drains the main looper after the tab switch. The test then polls until the home tabs
        // include the share tab that accepting the lake-house share brings.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> texts(main.findViewById(R.id.main_tab)).contains(main.getString(R.string.share)));
    }
}
