/*
 * Lists the timers stored locally for one device and function, opens the editor for a tapped or
 * new timer, and switches a timer on or off in place. A toggle rebuilds the automation code,
 * queues the changed bean in mPendingModified and sends a modify request. The bean is written to
 * the database only when a modify answer event arrives; the oldest queued bean is then saved and
 * the list re-read. The list is also re-read on restart, so timers saved in an editor show on
 * return.
 */
package com.zallalix.sthome.page.device.subDevice.socket;

import android.content.Intent;

import com.example.common.base.CommonId;
import com.zallalix.sthome.data.event.EventAnswer;
import com.zallalix.sthome.data.event.EventBus;
import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.domain.command.SendCommand;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.adapter.auto.listener.OnSocketItemClickListener;
import com.zallalix.sthome.page.adapter.device.sub.SocketTimingAdapter;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.page.device.subDevice.thermostat.ThermostatTimingActivity;
import com.zallalix.sthome.utils.data.ByteUtil;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.database.helper.AutomationDaoUtil;
import com.zallalix.sthome.vm.device.sub.socket.SocketTimingListModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

import java.util.ArrayDeque;
import java.util.List;

/**
 * A device's timers (the automations of its timing function): open, add, and switch them on or
 * off. The thermostat's timers ("1C") open the thermostat timer editor.
 */
public class SocketTimingListActivity extends BaseActivity implements OnSocketItemClickListener {

    private SocketTimingListModel mState;
    private String mRecommendId;
    // Changes sent to the gateway and not yet confirmed, oldest first.
    private final ArrayDeque<AutomationBean> mPendingModified = new ArrayDeque<>();

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(SocketTimingListModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_socket_timing_list, 45, mState)
                .addBindingParam(25, new SocketTimingAdapter(mContext, this))
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        mRecommendId = getIntent().getStringExtra(CommonId.KEY_RECOMMEND_ID);
        // The tip shows only for the thermostat function.
        mState.thermostatTipsVisible.set("1C".equals(mRecommendId));
        onRefreshList();
    }

    @Override
    protected void initLiveData() {
        EventRepository.getInstance().getViewModel().getEventBus().observe(this, eventBus -> {
            // Only a MODIFY_AUTOMATION answer counts, and only while a change is waiting; other
            // events leave the queue untouched.
            if (eventBus.getEventType() == EventBus.EventType.UPLOAD_ANSWER
                    && CoderUtils.getAnswerResult((EventAnswer) eventBus) == SendCommand.MODIFY_AUTOMATION && !mPendingModified.isEmpty()) {
                // Answers are matched to changes by order alone: the first confirmation saves the
                // first toggle sent, the second the second, and so on.
                AutomationDaoUtil.getInstance().insertOrReplace(mPendingModified.poll());
                onRefreshList();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        onRefreshList();
    }

    private void onRefreshList() {
        List<AutomationBean> list = AutomationDaoUtil.getInstance().findAutomationByOutType(mRecommendId, mDeviceName, mDeviceId);
        mState.timingList.setValue(list);
        mState.isTimingEmpty.set(list.isEmpty());
    }

    private void onSkipToTiming(int mid) {
        // Thermostat timers go to the editor that sets a temperature; every other function uses
        // the socket editor.
        Intent intent = new Intent(mContext, "1C".equals(mRecommendId) ? ThermostatTimingActivity.class : SocketAddTimingActivity.class);
        intent.putExtra(CommonId.KEY_DEVICE_NAME, mDeviceName);
        intent.putExtra(CommonId.KEY_DEVICE_ID, mDeviceId);
        intent.putExtra(CommonId.KEY_RECOMMEND_ID, mRecommendId);
        // BaseTimingActivity reads the automation as its int mid.
        intent.putExtra(CommonId.KEY_AUTOMATION, mid);
        startActivity(intent);
    }

    @Override
    public void onItemClick(AutomationBean automation) {
        onSkipToTiming(automation.getMid());
    }

    /**
     * A timer runs while its scene id is "7FFF"; switching it off stores "0FFF". The code is
     * mid + scene id + the rest of the body + CRC of the body, so the CRC is made again.
     */
    @Override
    public void onClickEnable(AutomationBean automation, boolean isChecked) {
        String code = automation.getCode();
        String sceneId = isChecked ? "7FFF" : "0FFF";
        // Drops the first eight characters (the 2-byte mid and the old scene id) and the last four
        // (the old CRC); for a 60-character code, the body is the new scene id plus characters 8
        // to 55.
        String body = sceneId + code.substring(8, code.length() - 4);
        // The CRC covers the body only, the same span that TimingCode.build covers.
        String crc = ByteUtil.stringToCRC(body).toUpperCase();
        String mid = CoderUtils.setCodeSupplement2Byte(Integer.toHexString(automation.getMid()));
        // The new code keeps the old layout: mid, then body, then CRC.
        String newCode = (mid + body + crc).toUpperCase();
        // The bean passed in changes in memory at once; the stored copy changes only when the
        // answer arrives.
        automation.setSceneId(sceneId);
        automation.setCode(newCode);
        automation.setCrcCord(crc);
        // Queued before the request is sent, so the change is waiting when its answer comes.
        mPendingModified.add(automation);
        mState.request.onModifyAutomation(mDeviceName, newCode);
    }

    public class ClickProxy {
        public void onAddTiming() {
            onSkipToTiming(-1);
        }
    }
}
