/*
 * Keeps the local room table in step with the virtual users the server reports, and answers room
 * lookups for the rest of the app. getRoomData sorts each virtual user by how many distinct
 * attributes it has: two update a room's nickname, three go to DeviceDaoUtil as a camera, and any
 * other count is deleted through RequestProxy. Then synchronizationRoom clears rooms that no user
 * references, and the collected names are passed to the camera sync. findAllRoom seeds ten default
 * rows, "00" to "09", the first time the table is empty. The class is a lazily built singleton
 * whose DAO comes from DaoManager's current session.
 */
package com.zallalix.sthome.utils.database.helper;

import android.content.Context;

import com.example.common.R;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.data.bean.VirtualUserBean;
import com.zallalix.sthome.data.greendao.RoomBean;
import com.zallalix.sthome.model.request.interfaces.RequestProxy;
import com.zallalix.sthome.model.result.ResultCallBack;
import com.zallalix.sthome.utils.data.LocalNameUtil;
import com.zallalix.sthome.utils.database.manager.CommonDaoUtils;
import com.zallalix.sthome.utils.database.manager.DaoManager;
import com.zallalix.sthome.utils.greendao.RoomBeanDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * describe: 房间数据库操作类
 */
public class RoomDaoUtil {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance; it
     * is null until the first getInstance call and again after setInstance.
     */
    private static volatile RoomDaoUtil instance;
    private final CommonDaoUtils<RoomBean> mRoomUtils;
    private final RoomBeanDao mRoomDao;

    /**
     * The outer null check skips locking once the instance exists; the inner check stops two
     * threads that both saw null from each building an instance.
     */
    public static RoomDaoUtil getInstance() {
        if (instance == null) {
            synchronized (RoomDaoUtil.class) {
                if (instance == null) {
                    instance = new RoomDaoUtil();
                }
            }
        }
        return instance;
    }

    // 重置单例
    public static void setInstance() {
        // Only drops the reference, so the next getInstance builds a new object that asks
        // DaoManager for its session again.
        instance = null;
    }

    private RoomDaoUtil() {
        // mRoomDao is used directly for query-builder lookups, and mRoomUtils wraps the same DAO
        // for generic insert, update and query calls.
        mRoomDao = DaoManager.getInstance().getDaoSession().getRoomBeanDao();
        mRoomUtils = new CommonDaoUtils<>(RoomBean.class, mRoomDao);
    }

    public CommonDaoUtils<RoomBean> getRoomDao() {
        return mRoomUtils;
    }

    /**
     * 更新房间同步结果-房间
     */
    public void getRoomData(List<VirtualUserBean> virtualUsers, ResultCallBack cb) {
        // A null or empty list takes the else branch, which wipes cameras and room nicknames
        // instead of syncing.
        if (virtualUsers != null && virtualUsers.size() > 0) {
            List<String> employeeIds = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (int i = 0; i < virtualUsers.size(); i++) {
                VirtualUserBean virtualUser = virtualUsers.get(i);
                String userId = virtualUser.getUserId();
                // Keys that repeat overwrite earlier values, so map.size() below counts distinct
                // attribute keys, not attributes.
                Map<String, String> map = new HashMap<>();
                for (VirtualUserBean.AttrList kv : virtualUser.getAttrList()) {
                    map.put(kv.getAttrKey(), kv.getAttrValue());
                    // This runs once per attribute, so each user adds one entry per attribute, and
                    // an entry is null until its key has been seen; synchronizationRoom only uses
                    // these values as membership keys.
                    employeeIds.add(map.get("employeeID"));
                    names.add(map.get("name"));
                }
                // For example, attributes {employeeID, extNum} give size 2 and update a room,
                // three distinct keys are treated as a camera at position i, and one or four keys
                // delete the user.
                if (map.size() == 2) {
                    // 更新房间
                    updateRoomNickName(userId, map);
                } else if (map.size() == 3) {
                    // 更新摄像头
                    DeviceDaoUtil.getInstance().insertOrUpdateCamera(userId, map, i);
                } else {
                    // 需要删除的虚拟用户，其属性个数不是2也不是3
                    deleteRoom(userId);
                }
            }
            // Runs after the loop, so every referenced room has been updated before unreferenced
            // ones are cleared.
            synchronizationRoom(employeeIds);
            DeviceDaoUtil.getInstance().synCameraData(names);
        } else {
            // 无虚拟用户数据，直接清空本地摄像头、房间
            DeviceDaoUtil.getInstance().deleteAllCamera();
            // Cameras are removed first; resetRoomData then clears only nicknames and keeps room
            // names.
            resetRoomData();
        }

        // 数据更新完成后在更新界面
        cb.onSuccess();
    }

    /**
     * 同步本地房间占用情况
     */
    private void synchronizationRoom(List<String> employeeIds) {
        // rids is null when the table has no rows.
        List<String> rids = findRoomUserId();
        if (employeeIds != null && !employeeIds.isEmpty()) {
            // The map acts as a set of referenced room ids, so each rid is checked with
            // containsKey.
            Map<String, String> map = new HashMap<>();
            for (String employeeId : employeeIds) {
                map.put(employeeId, employeeId);
            }

            // With an empty table there is nothing to clear, so it returns after building the set.
            if (rids == null) {
                return;
            }
            for (String rid : rids) {
                if (!map.containsKey(rid)) {
                    try {
                        // Only unreferenced rooms whose id parses above 6 are cleared: "07" gives
                        // 7 and is cleared, while "03" is kept. A non-numeric rid throws
                        // NumberFormatException, which the catch prints before moving to the next
                        // rid.
                        if (Integer.parseInt(rid) > 6) {
                            RoomBean roomBean = getRoomByRoomId(rid);
                            roomBean.setNickname(null);
                            // With an empty room_name, the row drops out of findAllRoom and
                            // findRoomNotEmptyAndDefault and becomes a candidate for
                            // findFirstEmptyRoom.
                            roomBean.setRoom_name("");
                            mRoomUtils.update(roomBean);
                        }
                    } catch (Exception e) {
                        System.out.print(e.toString());
                    }
                }
            }
        } else {
            // 说明没有房间或摄像头
            resetRoomData();
        }
    }

    /**
     * 获取所有房间列表
     */
    public Map<String, String> findAllRoom() {
        // LinkedHashMap keeps insertion order, so the share entry comes first and rooms follow in
        // loadAll order.
        Map<String, String> roomMap = new LinkedHashMap<>();
        List<RoomBean> roomBeans = mRoomDao.loadAll();
        if (roomBeans == null || roomBeans.size() == 0) {
            // 默认房间
            Context context = App.getInstance();
            // Rids are built as "0" + i, so i = 3 gives "03"; positions 7 to 9 get empty names and
            // are stored as free slots.
            int length = 10;
            String[] array = new String[]{context.getString(R.string.default_room),
                    context.getString(R.string.living_room),
                    context.getString(R.string.master_bedroom),
                    context.getString(R.string.supine_bedroom),
                    context.getString(R.string.study),
                    context.getString(R.string.kitchen),
                    context.getString(R.string.toilet),
                    "", "", ""};
            for (int i = 0; i < length; i++) {
                String rid = "0" + i;
                String nickName = array[i];
                RoomBean roomBean = new RoomBean();
                roomBean.setRid(rid);
                roomBean.setRoom_name(nickName);
                mRoomUtils.insertOrReplace(roomBean);
                // Every default row is stored, but "00" and rows with empty names are left out of
                // the result, so the first call returns six entries, "01" to "06".
                if (!"00".equals(rid) && !"".equals(array[i])) {
                    roomMap.put(rid, nickName);
                }
            }
        } else {
            // If any shared gateway exists, the fixed key "198" with the share string is added
            // ahead of the stored rooms.
            int gatewayListCount = DeviceDaoUtil.getInstance().findShareGatewayList().size();
            boolean isShare = false;
            if (gatewayListCount > 0) {
                isShare = true;
            }
            if (isShare) {
                roomMap.put("198", App.getInstance().getString(R.string.share));
            }

            for (RoomBean roomBean : roomBeans) {
                if (!"00".equals(roomBean.getRid()) && !"".equals(roomBean.getRoom_name())) {
                    // Filtering uses the stored room_name, while the displayed value comes from
                    // LocalNameUtil.getRoomNickName.
                    String roomName = LocalNameUtil.getRoomNickName(roomBean);
                    roomMap.put(roomBean.getRid(), roomName);
                }
            }
        }
        return roomMap;
    }

    // 查询房间号不为默认的并且不为空的房间
    public List<RoomBean> findRoomNotEmptyAndDefault() {
        // Same filter as findAllRoom's else branch, returned as beans and without the share entry.
        return mRoomDao.queryBuilder().where(RoomBeanDao.Properties.Room_name.notEq(""), RoomBeanDao.Properties.Rid.notEq("00")).build().list();
    }

    // 查询第一个为空的房间用户
    public String findFirstEmptyRoom() {
        // Takes the first row of the query result; returns null when every non-"00" room has a
        // name.
        List<RoomBean> roomUsers = mRoomDao.queryBuilder().where(RoomBeanDao.Properties.Room_name.eq(""), RoomBeanDao.Properties.Rid.notEq("00")).build().list();
        if (roomUsers.size() > 0) {
            return roomUsers.get(0).getRid();
        }
        return null;
    }

    /**
     * 根据房间名查询房间
     */
    public List<RoomBean> findRoomByRoomName(String roomName) {
        // Matches the name against either the room_name or the nickname column.
        return mRoomDao.queryBuilder()
                .whereOr(RoomBeanDao.Properties.Room_name.eq(roomName),
                        RoomBeanDao.Properties.Nickname.eq(roomName)
                ).build().list();
    }

    /**
     * 查询本地所有房间的房间号，无房间时返回null
     */
    public List<String> findRoomUserId() {
        // Returns null rather than an empty list when there are no rows, so callers must check for
        // null.
        List<RoomBean> roomAll = mRoomUtils.queryAll();
        if (roomAll.size() > 0) {
            List<String> userIds = new ArrayList<>();
            for (RoomBean roomBean : roomAll) {
                userIds.add(roomBean.getRid());
            }
            return userIds;
        }
        return null;
    }

    /**
     * 更新房间昵称
     */
    private void updateRoomNickName(String userId, Map<String, String> map) {
        // 无房间号时删除该虚拟用户
        String employeeID = map.get("employeeID");
        // A two-attribute user without an employeeID key cannot be tied to a room, so it is
        // deleted through the server request.
        if (employeeID == null) {
            deleteRoom(userId);
            return;
        }
        // The employeeID value is used as the room id; if no row has that rid, nothing is updated.
        RoomBean bean = getRoomByRoomId(employeeID);
        if (bean != null) {
            bean.setUserId(userId);
            // Nickname and room_name both take the extNum value, which may be null if that key was
            // absent.
            bean.setNickname(map.get("extNum"));
            bean.setRoom_name(map.get("extNum"));
            // 更新数据
            mRoomUtils.update(bean);
        }
    }

    // 根据房间id查询房间
    public RoomBean getRoomByRoomId(String rid) {
        // unique() returns null when no row has this rid.
        return mRoomDao.queryBuilder()
                .where(RoomBeanDao.Properties.Rid.eq(rid))
                .build()
                .unique();
    }

    // 清空本地房间昵称
    private void resetRoomData() {
        List<RoomBean> roomBeans = mRoomUtils.queryAll();
        // Clears the nickname of at most the first ten rows from queryAll and leaves room_name
        // unchanged.
        int length = Math.min(10, roomBeans.size());
        for (int i = 0; i < length; i++) {
            RoomBean roomBean = roomBeans.get(i);
            roomBean.setNickname(null);
            mRoomUtils.update(roomBean);
        }
    }

    /**
     * 删除 房间 或 摄像头
     */
    public void deleteRoom(String userId) {
        // Sends a delete request with an empty callback, so its result is ignored and no local row
        // is changed here.
        RequestProxy.getInstance().onDeleteRoom(userId, result -> {});
    }
}
