/*
 * Checks that the account identity answer handled by DrawerViewModel is saved as one user row and
 * updated in place. The database is opened on the App instance, and the empty store yields a user
 * with no login name. Two answers with different nicknames then pass through getResultMessage.
 */
package com.zallalix.sthome.utils.database.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zallalix.architecture.data.response.DataResult;
import com.zallalix.architecture.data.response.ResponseStatus;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.utils.database.manager.DaoManager;
import com.zallalix.sthome.vm.menu.DrawerViewModel;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserInfoDaoUtilTest {

    @Test
    public void theAccountsIdentityIsStoredOnceAndUpdated() throws Exception {
        DaoManager.getInstance().init(App.getInstance(), null);
        assertNull(UserInfoDaoUtil.getInstance().findCurrentUser().getLoginName());
        DrawerViewModel drawer = new DrawerViewModel();
        drawer.getResultMessage(identities("Demo"));
        drawer.getResultMessage(identities("Renamed"));

        // Two answers for the same identity leave a single row holding the later nickname, and the
        // drawer shows the login name as its username.
        assertEquals(1, UserInfoDaoUtil.getInstance().getUserInfoDao().queryAll().size());
        assertEquals("Renamed", UserInfoDaoUtil.getInstance().findCurrentUser().getNickName());
        assertEquals("demo@example.com", drawer.username.get());
    }

    /** The cloud's answer to /iotx/account/queryIdentityList. */
    private static DataResult<Object> identities(String nickName) throws Exception {
        // One identity in a JSON array, wrapped as a successful result with status 200. Only the
        // nickname varies between calls.
        JSONArray list = new JSONArray("[{\"identityId\":\"50f2op1d\",\"loginName\":\"demo@example.com\","
                + "\"email\":\"demo@example.com\",\"nickName\":\"" + nickName + "\",\"gmtModified\":1700000000000}]");
        return new DataResult<>(list, new ResponseStatus(200, true, ""));
    }
}
