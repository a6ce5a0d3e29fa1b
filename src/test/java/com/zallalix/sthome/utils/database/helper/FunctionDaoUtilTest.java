/*
 * Checks how FunctionDaoUtil turns a sub-device's function list into stored rows, and how a
 * function becomes an automation. One test fills functions for two smoke devices, one of them
 * twice, and counts what was kept. The other stores a socket, builds its automation template from
 * a function, passes the gateway's reply through CoderUtils and reads the automation back by the
 * function's recommend id. Each test starts from a DaoManager opened on the Robolectric
 * application.
 */
package com.zallalix.sthome.utils.database.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.data.enums.SmartDevice;
import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.data.greendao.FunctionBean;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.database.manager.DaoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FunctionDaoUtilTest {

    @Before
    public void open() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        DaoManager.getInstance().init(app, null);
    }

    @Test
    public void aDevicesFunctionsAreStoredOnceHoweverOftenItsPageOpens() {
        DeviceBean smoke3 = subDevice(3, "0001");
        DeviceBean smoke4 = subDevice(4, "0001");
        FunctionDaoUtil functions = FunctionDaoUtil.getInstance();
        // smoke3 is listed twice to show that a repeat adds no rows: it ends with two functions,
        // not four.
        for (DeviceBean device : new DeviceBean[]{smoke3, smoke3, smoke4}) {
            functions.setFunctionList(SmartDevice.getType(device.getDeviceType()).getDevCommon(), device);
        }
        assertEquals(2, functions.getFunctionByDevice(smoke3).size());
        // The gateway's timing push is one function whichever alarm shows it.
        assertNotNull(functions.findFunction("gw", 4, "2D"));
    }

    @Test
    public void switchingOnAFunctionSendsACodeThatStoresItsAutomation() {
        DeviceBean socket = subDevice(6, "0200");
        DeviceDaoUtil.getInstance().updateSubDevice(socket);
        // Only recommend id 18 is given, so the socket has one function, which is read at index 0.
        FunctionDaoUtil.getInstance().setFunctionList(new String[]{"18"}, socket);
        FunctionBean timer = FunctionDaoUtil.getInstance().getFunctionByDevice(socket).get(0);
        assertEquals(6, FunctionDaoUtil.getInstance().findDefaultHasType(timer));

        // The template's output is the socket itself with status 30.
        AutomationBean template = FunctionDaoUtil.getInstance().getAutomationByRecommendId(timer, "gw", 6);
        List<DeviceBean> outputs = template.getOutputList();
        assertEquals("0200", outputs.get(0).getDeviceType());
        assertEquals("30", outputs.get(0).getDeviceStatus());

        // As BaseSubsetActivity does with the gateway's answer (mid "0004").
        CoderUtils.analysisFullCode("0004" + CoderUtils.getCommonFunctionCode(timer), "gw", null);
        AutomationBean stored = AutomationDaoUtil.getInstance().findAutomationByRecommendId(timer);
        assertEquals(4, stored.getMid());
        assertEquals("7FFF", stored.getSceneId());
    }

    /**
     * Each device sits on gateway gw with status 01AA0000 and the unique key gw_<id>.
     */
    private static DeviceBean subDevice(int id, String type) {
        DeviceBean device = new DeviceBean();
        device.setIsSubDevice(true);
        device.setDeviceName("gw");
        device.setSubDeviceId(id);
        device.setDeviceType(type);
        device.setDeviceStatus("01AA0000");
        device.setDeviceUnique("gw_" + id);
        return device;
    }
}
