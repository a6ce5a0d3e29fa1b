/*
 * Builds the notice-history list for the UI by syncing alarm logs from each known gateway and
 * regrouping the stored logs by day. onRefreshDeviceName loads the gateway map. onSendSyncAlarms
 * empties the history table and asks each gateway for page 1, and onSendMoreSyncAlarms asks each
 * gateway with a recorded status for its next page. onSetEventStatus stores a gateway's page and
 * over flag from an EventHistory and rebuilds the grouped list; getHistoryList rebuilds it for one
 * gateway or sub-device instead. Both publish the same deviceHistoryList object through
 * historyList and update isHistoryEmpty.
 */
package com.zallalix.sthome.vm.notice;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zallalix.sthome.data.bean.DeviceHistoryBean;
import com.zallalix.sthome.data.event.EventHistory;
import com.zallalix.sthome.data.greendao.HistoryBean;
import com.zallalix.sthome.model.request.SettingRequest;
import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;
import com.zallalix.sthome.utils.database.helper.HistoryDaoUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HistoryVModel extends ViewModel {

    public SettingRequest request = new SettingRequest();

    //日志列表是否为空
    public final ObservableBoolean isHistoryEmpty = new ObservableBoolean();
    //刷新日志列表
    public final MutableLiveData<List<DeviceHistoryBean>> historyList = new MutableLiveData<>();
    //网关名称
    private final Map<String, String> gateways = new LinkedHashMap<>();
    //记录网关是否有更多数据
    private final Map<String, Boolean> mLogOverStatus = new LinkedHashMap<>();
    //记录网关的页数
    private final Map<String, Integer> mLogPageStatus = new LinkedHashMap<>();
    //设备通知日志列表
    private final List<DeviceHistoryBean> deviceHistoryList;

    public HistoryVModel() {
        isHistoryEmpty.set(true);
        deviceHistoryList = new ArrayList<>();
    }

    /**
     * 获取设备名称列表
     */
    public void onRefreshDeviceName() {
        // Map.equals ignores order, so a result with the same entries in a different order leaves
        // the cached map and its order unchanged.
        Map<String, String> gateways2 = DeviceDaoUtil.getInstance().findAllGatewayNickname();
        if (!gateways2.equals(gateways)) {
            gateways.clear();
            gateways.putAll(gateways2);
        }
        // An empty gateway map marks the list empty, but a non-empty one does not clear the flag;
        // only loaded logs do that.
        if (gateways2.size() == 0) {
            isHistoryEmpty.set(true);
        }
    }

    /**
     * 同步网关日志
     */
    public void onSendSyncAlarms() {
        //清空网关日志表
        HistoryDaoUtil.getInstance().getHistoryDao().deleteAll();
        //全量同步网关日志
        for (String deviceId : gateways.keySet()) {
            // A full sync always asks for page 1, after the table was emptied above.
            request.onSendGatewayAlarmSync(deviceId, 1);
        }
    }

    /**
     * 加载更多日志
     */
    public boolean onSendMoreSyncAlarms() {
        // count tallies gateways whose logs are fully loaded, and the result is true only when it
        // equals the gateway count. For example, two gateways that are both over give 2 == 2.
        // Gateways with no recorded status are skipped and not counted, so the result is false,
        // while no gateways at all gives 0 == 0, true.
        int count = 0;
        for (String deviceId : gateways.keySet()) {
            // The status maps are keyed by EventHistory.getDeviceName(), so a gateway gets more
            // pages only when that name equals its key here.
            if (mLogOverStatus.containsKey(deviceId)) {
                if (getGatewayIsOver(deviceId)) {
                    count++;
                    continue;
                }
                // Asks for the last recorded page plus one; a recorded page 3 requests page 4.
                int page = getCurrentPage(deviceId);
                request.onSendGatewayAlarmSync(deviceId, page);
            }
        }
        return count == gateways.size();
    }

    /**
     * 获取网关日志是否已全部加载
     */
    private boolean getGatewayIsOver(String deviceId) {
        // Works as a key lookup by linear scan; a gateway with no entry counts as not over.
        for (Map.Entry<String, Boolean> isOver : mLogOverStatus.entrySet()) {
            if (deviceId.equals(isOver.getKey())) {
                return isOver.getValue();
            }
        }
        return false;
    }

    /**
     * 获取当前页数
     */
    private int getCurrentPage(String deviceId) {
        // Returns the stored page plus one, or 1 when no page was recorded for this gateway.
        for (Map.Entry<String, Integer> page : mLogPageStatus.entrySet()) {
            if (deviceId.equals(page.getKey())) {
                return page.getValue() + 1;
            }
        }
        return 1;
    }

    /**
     * 设置日志状态检查
     */
    public void onSetEventStatus(EventHistory history) {
        //记录每个网关是否还有更多数据
        mLogOverStatus.put(history.getDeviceName(), history.isOver());
        //记录每个网关日志列表页数
        mLogPageStatus.put(history.getDeviceName(), history.getPage());
        //获取网关日志列表
        List<HistoryBean> mHistoryList = HistoryDaoUtil.getInstance().findGatewayHistory();
        // The rebuild covers all stored gateway history, not only the gateway this event came
        // from. When nothing is stored, the previous list is kept and only the empty flag changes.
        if (mHistoryList.size() > 0) {
            //每次加载日志后清空原先的list
            deviceHistoryList.clear();
            //设备日志日期列表
            List<String> dayList = new ArrayList<>();
            // Groups by day. The first log seen for each dayTime creates one DeviceHistoryBean
            // holding that day's full list from the database, and later logs with the same day are
            // skipped. The group's device name, type and id come from that first log.
            for (HistoryBean historyBean : mHistoryList) {
                String dayTime = historyBean.getDayTime();
                if (!dayList.contains(dayTime)) {
                    dayList.add(dayTime);
                    //根据时间获取日志列表
                    List<HistoryBean> logList = HistoryDaoUtil.getInstance().findHistoryListByDayTime(dayTime);
                    //存储设备不同时间日志列表
                    DeviceHistoryBean deviceHistoryBean = new DeviceHistoryBean();
                    deviceHistoryBean.setDeviceName(historyBean.getDeviceName());
                    deviceHistoryBean.setDeviceType(historyBean.getDeviceType());
                    deviceHistoryBean.setDeviceId(historyBean.getDeviceId());
                    deviceHistoryBean.setDayTime(dayTime);
                    deviceHistoryBean.setHistoryList(logList);
                    //添加全部设备日志列表
                    deviceHistoryList.add(deviceHistoryBean);
                }
            }
            // setValue must run on the main thread. The same list object is passed every time, so
            // observers that compare references see no new identity.
            historyList.setValue(deviceHistoryList);

            isHistoryEmpty.set(false);
        } else {
            isHistoryEmpty.set(true);
        }
    }

    /**
     * 获取设备日志列表
     */
    public void getHistoryList(String gatewayId, String deviceId, int page) {
        List<HistoryBean> mHistoryList;
        //获取设备日志列表
        if (deviceId == null) {
            // A null deviceId reads the whole gateway's history; otherwise only that sub-device's
            // history for the given page is read.
            mHistoryList = HistoryDaoUtil.getInstance().findHistoryListByGateway(gatewayId);
        } else {
            mHistoryList = HistoryDaoUtil.getInstance().findHistoryListBySubDevice(gatewayId, deviceId, page);
        }
        if (mHistoryList.size() > 0) {
            //每次加载日志后清空原先的list
            deviceHistoryList.clear();
            //设备日志日期列表
            List<String> dayList = new ArrayList<>();
            for (HistoryBean historyBean : mHistoryList) {
                String dayTime = historyBean.getDayTime();
                if (!dayList.contains(dayTime)) {
                    dayList.add(dayTime);
                    //根据设备和时间获取日志列表
                    List<HistoryBean> logList;
                    // Each day's list uses the same filter as the outer query, so a group holds
                    // only this gateway's or sub-device's entries for that day.
                    if (deviceId == null) {
                        logList = HistoryDaoUtil.getInstance().findGatewayHistoryByDayTime(gatewayId, dayTime);
                    } else {
                        logList = HistoryDaoUtil.getInstance().findSubDeviceHistoryByDayTime(gatewayId, deviceId, page, dayTime);
                    }
                    //存储设备不同时间日志列表
                    DeviceHistoryBean deviceHistoryBean = new DeviceHistoryBean();
                    deviceHistoryBean.setDeviceName(historyBean.getDeviceName());
                    deviceHistoryBean.setDeviceType(historyBean.getDeviceType());
                    deviceHistoryBean.setDeviceId(historyBean.getDeviceId());
                    deviceHistoryBean.setDayTime(dayTime);
                    deviceHistoryBean.setHistoryList(logList);
                    //添加全部设备日志列表
                    deviceHistoryList.add(deviceHistoryBean);
                }
            }
            historyList.setValue(deviceHistoryList);
            isHistoryEmpty.set(false);

        } else {
            isHistoryEmpty.set(true);
        }
    }

}
