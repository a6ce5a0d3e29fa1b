/*
 * Waits on the repeater pairing guide for an UPLOAD_REPEATER_SUB_DEVICE event with state 1, then
 * returns its status string to the caller with RESULT_OK under CommonId.KEY_MESSAGE and closes.
 * Closing with the button finishes without setting a result, so the caller receives no data. Enter
 * and exit both use the downward slide animations.
 */
package com.zallalix.sthome.page.device.subDevice.repeater;

import android.content.Intent;

import com.example.common.base.CommonId;
import com.zallalix.sthome.data.event.EventBus;
import com.zallalix.sthome.data.event.EventDevice;
import com.zallalix.sthome.domain.service.EventRepository;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.vm.base.BaseModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

public class RepeaterGuideActivity extends BaseActivity {

    private BaseModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(BaseModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_repeater_guide, 45, mState)
                .addBindingParam(39, new ClickProxy())
                ;
    }

    @Override
    protected void initData() {
        overridePendingTransition(com.example.common.R.anim.anim_down_in, com.example.common.R.anim.anim_down_silent);
    }

    @Override
    protected void initLiveData() {
        EventRepository.getInstance().getViewModel().getEventBus().observe(this, eventBus -> {
            if (eventBus.getEventType() == EventBus.EventType.UPLOAD_REPEATER_SUB_DEVICE) {
                EventDevice eventDevice = (EventDevice) eventBus;
                // Only state 1 counts as a completed pairing; other states of the same event type
                // leave the page open.
                if (eventDevice.getState() == 1) {
                    onBindSuccess(eventDevice.getStatus());
                }
            }
        });
    }

    // 只有当程序对码成功时, 才会通知上一个页面进行添加操作, 否则就只是单纯地将本界面销毁
    private void onBindSuccess(String status) {
        Intent intent = new Intent();
        // RepeaterMainActivity reads this extra in getResultLauncher and passes it to
        // onGetTestMessage.
        intent.putExtra(CommonId.KEY_MESSAGE, status);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Matches the enter animation from initData, for both the result path and the close
        // button.
        overridePendingTransition(com.example.common.R.anim.anim_down_silent, com.example.common.R.anim.anim_down_out);
    }

    public class ClickProxy {
        /**
         * 结束当前页面
         */
        public void onFinish() {
            finish();
        }
    }

}
