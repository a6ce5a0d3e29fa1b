/*
 * Walks through the camera-adding pages using the MonitorPages helpers shared by the monitor
 * tests. The first test grants camera permission and feeds a scanned code into the serial-number
 * page. It then names the camera on the room page and checks the local record and the cloud's room
 * list. The second test adds a camera found by LAN search and checks that a second tap on the same
 * row only shows a toast. It then reports a connected Wi-Fi network and adds another camera
 * through the pairing pages. `firstEditText` finds the first edit field in a view tree.
 */
package com.zallalix.sthome.page.monitor;

import static com.zallalix.sthome.page.monitor.MonitorPages.click;
import static com.zallalix.sthome.page.monitor.MonitorPages.idle;
import static com.zallalix.sthome.page.monitor.MonitorPages.next;
import static com.zallalix.sthome.page.monitor.MonitorPages.open;
import static com.zallalix.sthome.page.monitor.MonitorPages.row;
import static com.zallalix.sthome.page.monitor.MonitorPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.common.base.CommonId;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.lorletec.flinter.R;
import com.zallalix.sthome.AppTestSupport;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.model.request.interfaces.RequestProxy;
import com.zallalix.sthome.page.config.AssignRoomsActivity;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

/** Adding a camera: by serial number or its QR code, by LAN search or Wi-Fi pairing, then its name and room. */
@RunWith(RobolectricTestRunner.class)
public class MonitorAddTest {

    private static final String SN = "c05d9e3f7a126b48";

    /**
     * Searches depth first in child order. It returns the view itself when it is an EditText,
     * otherwise the first match among its descendants, and null when there is none or the view is
     * not a group.
     */
    static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void scannedSerialIsSavedThenNamedAndLiveViewOpens() {
        AppTestSupport.signInWithDatabase("demo@example.com");
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        MonitorBootActivity boot = Robolectric.buildActivity(MonitorBootActivity.class).setup().get();
        click(boot, R.string.monitor_add_by_sn);
        MonitorByNetActivity byNet = next(boot, MonitorByNetActivity.class);

        click(byNet, R.string.monitor_scan_code);
        Intent scanIntent = shadowOf(byNet).getNextStartedActivityForResult().intent;
        ScanQRCodeActivity scan = Robolectric.buildActivity(ScanQRCodeActivity.class, scanIntent).setup().get();
        // Calls the scanner's callback directly with a QR result carrying the serial, so no camera
        // frames are involved.
        scan.new BarcodeCallbackListener().barcodeResult(new BarcodeResult(new Result(SN, null, null, BarcodeFormat.QR_CODE), null));
        // Consumes one recorded plain activity start from the serial page before the scan result
        // is delivered.
        shadowOf(byNet).getNextStartedActivity();
        // Separately built activities are not linked, so the scan page's result code and intent
        // are handed to the serial page here.
        shadowOf(byNet).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        idle();
        assertEquals(SN, byNet.<EditText>findViewById(R.id.monitor_sn_input).getText().toString());

        click(byNet, R.string.monitor_next);
        AssignRoomsActivity rooms = next(byNet, AssignRoomsActivity.class);
        // Pressing next has already stored the camera locally before it is named.
        assertNotNull(DeviceDaoUtil.getInstance().findCameraByCameraId(SN));

        // The name field is found as the first edit field anywhere in the room page's decor view.
        firstEditText(rooms.getWindow().getDecorView()).setText("Porch");
        click(rooms, R.string.config_done);
        Intent live = shadowOf(rooms).getNextStartedActivity();
        assertEquals(MonitorMainActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(SN, live.getStringExtra(CommonId.KEY_DEVICE_NAME));
        DeviceBean camera = DeviceDaoUtil.getInstance().findCameraByCameraId(SN);
        assertEquals("Porch", camera.getNickName());
        String[] cloud = new String[1];
        RequestProxy.getInstance().onGetRoomList(result -> cloud[0] = result.getResult().toString());
        idle();
        // The cloud's room list is expected to carry the name under the attribute key displayName
        // and the room id under birthday.
        assertTrue(cloud[0], cloud[0].contains("{\"attrKey\":\"displayName\",\"attrValue\":\"Porch\"}"));
        assertTrue(cloud[0].contains("{\"attrKey\":\"birthday\",\"attrValue\":\"" + camera.getRoomId() + "\"}"));
    }

    @Test
    public void lanSearchThenWifiPairingEachAddACameraInReach() throws Exception {
        AppTestSupport.signInWithDatabase("demo@example.com");
        MonitorBootActivity boot = Robolectric.buildActivity(MonitorBootActivity.class).setup().get();
        MonitorByLanActivity lan = open(boot, R.string.monitor_add_by_lan, MonitorByLanActivity.class);
        // Waits until the LAN search has listed exactly two cameras.
        waitFor(() -> ((RecyclerView) lan.findViewById(R.id.monitor_lan_list)).getAdapter().getItemCount() == 2);
        row(lan, R.id.monitor_lan_list, 0).performClick();
        idle();
        next(lan, AssignRoomsActivity.class);
        assertNotNull(DeviceDaoUtil.getInstance().findCameraByCameraId(MonitorPages.SN));
        // Tapping the same row again must not add the camera twice: the page shows a toast saying
        // it exists and starts nothing.
        row(lan, R.id.monitor_lan_list, 0).performClick();
        idle();
        assertEquals(lan.getString(R.string.monitor_exists), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(lan).getNextStartedActivity());

        // Reports an active, connected Wi-Fi network and a connection named "home" to the system
        // services before the pairing pages open.
        shadowOf((ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("home");
        shadowOf((WifiManager) App.getInstance().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        MonitorDisposeActivity dispose = open(boot, R.string.monitor_add_by_wifi, MonitorDisposeActivity.class);
        dispose.<EditText>findViewById(R.id.monitor_wifi_pwd).setText("secret9");
        MonitorByScanActivity scan = open(dispose, R.string.monitor_next, MonitorByScanActivity.class);
        // The pairing page must show a generated code image.
        assertNotNull(scan.<ImageView>findViewById(R.id.monitor_qr_code).getDrawable());
        click(scan, R.string.monitor_heard_tone);
        next(scan, AssignRoomsActivity.class);
        // The paired camera is stored under a different serial from the one added by LAN search.
        assertNotNull(DeviceDaoUtil.getInstance().findCameraByCameraId("1b7e40c9a2f85d36"));
    }
}
