/*
 * Side drawer menu that shows the user's avatar and nickname and opens the other menu pages. The
 * avatar and personal-info pages are opened through a result launcher, whose callback puts a new
 * image URL or nickname into the view model. The remaining entries use navigation actions. Each
 * time the view is created, the fragment asks the view model to request IoT credentials.
 */
package com.zallalix.sthome.page.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.common.base.CommonId;
import com.zallalix.sthome.page.base.BaseFragment;
import com.zallalix.sthome.page.menu.personal.HeadPortraitActivity;
import com.zallalix.sthome.vm.menu.DrawerViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * 侧滑栏
 */
public class DrawerFragment extends BaseFragment {

    private DrawerViewModel mState;

    /**
     * Registered in a field initializer so the launcher exists before the fragment starts, which
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> mLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if ((result.getResultCode() == Activity.RESULT_OK) && result.getData() != null) {
            String successUrl = result.getData().getStringExtra(CommonId.UPLOAD_IMAGE_SUCCESS);
            String nickname = result.getData().getStringExtra(CommonId.KEY_NICKNAME);
            // An uploaded image URL takes precedence. The nickname is applied only when no URL
            // came back, so a result carrying both updates only the image.
            if(!TextUtils.isEmpty(successUrl)){
                mState.imageUrl.set(successUrl);
            }else if(!TextUtils.isEmpty(nickname)){
                mState.nickname.set(nickname);
            }
        }
    });


    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(DrawerViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_drawer, 45, mState)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, including when the view is rebuilt on return from the back
        // stack.
        mState.requestIoTCredentialManage();
    }

    /**
     * 点击事件
     */
    public class ClickProxy {

        public void menuHeadPortrait() {
            mLauncher.launch(new Intent(mActivity, HeadPortraitActivity.class));
        }

        public void menuCenterPerson() {
            mLauncher.launch(new Intent(mActivity, PersonalActivity.class));
        }

        /**
         * 使用手册
         */
        public void menuInstruction() {
            nav().navigate(R.id.action_to_manual);
        }

        /**
         * 评估
         */
        public void menuEvaluation() {
            nav().navigate(R.id.action_to_evaluate);
        }

        /**
         * 设置
         */
        public void menuSettingUp() {
            nav().navigate(R.id.action_to_setting);
        }

        /**
         * 关于我们
         */
        public void menuAbout() {
            nav().navigate(R.id.action_to_about);
        }


        public void menuEmptyClick(){
            //空点击事件，不做处理
        }
    }
}
