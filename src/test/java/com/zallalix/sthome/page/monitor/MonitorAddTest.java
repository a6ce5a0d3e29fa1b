package com.zallalix.sthome.page.monitor;

import static com.zallalix.sthome.page.monitor.MonitorPages.click;
import static com.zallalix.sthome.page.monitor.MonitorPages.idle;
import static com.zallalix.sthome.page.monitor.MonitorPages.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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

/** Adding a camera: by serial number or its QR code, then its name and room. */
@RunWith(RobolectricTestRunner.class)
public class MonitorAddTest {

    private static final String SN = "c05d9e3f7a126b48";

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
        scan.new BarcodeCallbackListener().barcodeResult(new BarcodeResult(new Result(SN, null, null, BarcodeFormat.QR_CODE), null));
        shadowOf(byNet).getNextStartedActivity();
        shadowOf(byNet).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        idle();
        assertEquals(SN, byNet.<EditText>findViewById(R.id.monitor_sn_input).getText().toString());

        click(byNet, R.string.monitor_next);
        AssignRoomsActivity rooms = next(byNet, AssignRoomsActivity.class);
        assertNotNull(DeviceDaoUtil.getInstance().findCameraByCameraId(SN));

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
        assertTrue(cloud[0], cloud[0].contains("{\"attrKey\":\"displayName\",\"attrValue\":\"Porch\"}"));
        assertTrue(cloud[0].contains("{\"attrKey\":\"birthday\",\"attrValue\":\"" + camera.getRoomId() + "\"}"));
    }
}
