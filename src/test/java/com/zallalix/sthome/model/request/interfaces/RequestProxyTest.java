/*
 * Checks that RequestProxy delivers refusals as failed DataResults that carry the server's code,
 * and delivers successes with a result that can be parsed. The first call runs before sign-in and
 * expects 401. After signing in, deleting an unknown camera expects 400 and the gateway list
 * succeeds. All results go into one list, so indexes 0 to 2 depend on the callbacks arriving in
 * call order once the looper is idled.
 */
package com.zallalix.sthome.model.request.interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zallalix.architecture.data.response.DataResult;
import com.zallalix.sthome.AppTestSupport;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.utils.data.JsonDataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RequestProxyTest {

    @Test
    public void refusalsArriveAsFailedResultsWithTheServerCode() {
        List<DataResult<Object>> results = new ArrayList<>();
        App.initialization();
        RequestProxy.getInstance().onGetGatewayList(results::add);
        // Results are read only after idling the main looper, which is where the callbacks are
        // expected to run.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(results.get(0).getResponseStatus().isSuccess());
        assertEquals(401, results.get(0).getResponseStatus().getResponseCode());

        AppTestSupport.signIn("demo@example.com");
        // Both calls are made before one idle, so their results land at indexes 1 and 2 in call
        // order.
        RequestProxy.getInstance().onDeleteMonitor("no-such-camera", results::add);
        RequestProxy.getInstance().onGetGatewayList(results::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(400, results.get(1).getResponseStatus().getResponseCode());
        assertFalse(results.get(1).getResponseStatus().isSuccess());
        assertTrue(results.get(2).getResponseStatus().isSuccess());
        // JsonDataUtil parses the successful result, and its first gateway must carry the expected
        // name.
        assertEquals("GW00A1B2C3D4E5",
                JsonDataUtil.getInstance().getGatewayList(results.get(2).getResult()).get(0).getDeviceName());
    }
}
