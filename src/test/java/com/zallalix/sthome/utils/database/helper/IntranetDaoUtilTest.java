/*
 * Checks the table of gateways heard on the local network. A second packet from the same gateway
 * replaces its address, and going offline, one gateway at a time or all at once, stops its address
 * lookup. Rows are written through insertGateway as the helper below builds them.
 */
package com.zallalix.sthome.utils.database.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.data.greendao.IntranetBean;
import com.zallalix.sthome.utils.database.manager.DaoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IntranetDaoUtilTest {

    @Test
    public void aGatewayHeardAgainKeepsOneAddressUntilItGoesOffline() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        DaoManager.getInstance().init(app, null);
        IntranetDaoUtil intranet = IntranetDaoUtil.getInstance();
        intranet.insertGateway(heard("gw1", "192.0.2.7"));
        // The name is the same and the address is new, so the later address is the one returned
        // below.
        intranet.insertGateway(heard("gw1", "192.0.2.8"));
        intranet.insertGateway(heard("gw2", "192.0.2.9"));

        assertEquals("192.0.2.8", intranet.getGatewayIpAddress("gw1"));
        // An empty name finds no row.
        assertNull(intranet.gatewayIntranet(""));
        intranet.setGatewayIntranetOffLine("gw1");
        assertFalse(intranet.isGatewayIntranet("gw1"));
        assertTrue(intranet.isGatewayIntranet("gw2"));
        // After all gateways go offline, even gw2, which was online a moment before, gives no
        // address.
        intranet.setAllGatewayOffLine();
        assertNull(IntranetDaoUtil.getInstance().getGatewayIpAddress("gw2"));
    }

    /** The row UdpSocket writes when a gateway's packet arrives from ip. */
    private static IntranetBean heard(String deviceName, String ip) {
        IntranetBean bean = new IntranetBean();
        bean.setDeviceName(deviceName);
        bean.setIpAddress(ip);
        bean.setIsOnline(true);
        return bean;
    }
}
