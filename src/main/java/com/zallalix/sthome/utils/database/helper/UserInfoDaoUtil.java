/*
 * Keeps the logged-in user's information as one local row and returns it on request. toUpdateUser
 * inserts the first bean in the list when no row with id 1 exists, and otherwise gives it id 1 and
 * updates that row. findCurrentUser returns the first stored row, or an empty bean if there is
 * none. Lazily built singleton.
 */
package com.zallalix.sthome.utils.database.helper;

import com.zallalix.sthome.data.greendao.UserInfoBean;
import com.zallalix.sthome.utils.database.manager.CommonDaoUtils;
import com.zallalix.sthome.utils.database.manager.DaoManager;
import com.zallalix.sthome.utils.greendao.UserInfoBeanDao;

import java.util.List;

/**
 * describe: 用户本地数据操作类
 */
public class UserInfoDaoUtil {
    /**
     * volatile for the double-checked locking in getInstance; setInstance nulls it so the next
     * call rebuilds it.
     */
    private static volatile UserInfoDaoUtil instance;
    private final CommonDaoUtils<UserInfoBean> mUserInfoUtils;

    public static UserInfoDaoUtil getInstance() {
        if (instance == null) {
            synchronized (UserInfoDaoUtil.class) {
                if (instance == null) {
                    instance = new UserInfoDaoUtil();
                }
            }
        }
        return instance;
    }

    // 重置单例
    public static void setInstance() {
        instance = null;
    }

    private UserInfoDaoUtil() {
        UserInfoBeanDao mUserInfoDao = DaoManager.getInstance().getDaoSession().getUserInfoBeanDao();
        mUserInfoUtils = new CommonDaoUtils<>(UserInfoBean.class, mUserInfoDao);
    }

    public CommonDaoUtils<UserInfoBean> getUserInfoDao() {
        return mUserInfoUtils;
    }

    // 用户信息入库
    public void toUpdateUser(List<UserInfoBean> userInfoBean) {
        // Only the first list element is used, and an empty list throws IndexOutOfBoundsException.
        // The insert branch keeps whatever id the bean already has.
        if (mUserInfoUtils.queryById(1L) == null) {
            // 插入
            mUserInfoUtils.insert(userInfoBean.get(0));
        } else {
            // 更新
            userInfoBean.get(0).setId(1L);
            // Forcing id 1 makes the update overwrite the existing row rather than depend on the
            // bean's own id.
            mUserInfoUtils.update(userInfoBean.get(0));
        }
    }

    // 查询当前登录账号
    public UserInfoBean findCurrentUser() {
        List<UserInfoBean> users = mUserInfoUtils.queryAll();
        if (users.size() > 0) {
            return users.get(0);
        }
        // Never returns null; with no stored user the caller gets a new, empty bean.
        return new UserInfoBean();
    }
}
