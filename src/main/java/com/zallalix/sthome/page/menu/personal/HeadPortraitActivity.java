/*
 * Lets the user pick a picture and uploads it, then saves the returned URL on the current user
 * record and finishes with that URL. getResultLauncher copies the picked picture to the cache and
 * starts the upload. The avatar-URL observer then either reports failure or calls onSaveUserInfo.
 * The user observer writes the record to the local DB and sets the result. mUser and mAvatarUrl
 * carry state between these steps, and the progress dialog stays up from the upload start until
 * either outcome.
 */
package com.zallalix.sthome.page.menu.personal;

import android.content.Intent;
import android.net.Uri;

import com.example.common.base.CommonId;
import com.example.common.utils.StatusBarUtil;
import com.zallalix.sthome.data.greendao.UserInfoBean;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.utils.database.helper.UserInfoDaoUtil;
import com.zallalix.sthome.vm.menu.personal.HeadPortraitModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 头像: a picked picture is uploaded to the signed OSS address, saved as the account's avatarUrl
 * (modifyAccount) and returned as UPLOAD_IMAGE_SUCCESS.
 */
public class HeadPortraitActivity extends BaseActivity {

    private HeadPortraitModel mState;
    /**
     * The user record being edited; its avatarUrl changes before the save, and the record is
     * reloaded from the DB if the save fails.
     */
    private UserInfoBean mUser;
    /**
     * The uploaded URL, kept so the result can carry it once the save succeeds.
     */
    private String mAvatarUrl;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(HeadPortraitModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_head_portrait, 45, mState)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void setStatusBarColor() {
        mBarColor = StatusBarUtil.BarColor.STATUS_BAR_GROUND;
    }

    @Override
    protected void initData() {
        mUser = UserInfoDaoUtil.getInstance().findCurrentUser();
        mState.imageUrl.set(mUser.getAvatarUrl());
    }

    @Override
    protected void initLiveData() {
        mState.request.getAvatarUrlLiveData().observe(this, url -> {
            // UPLOAD_IMAGE_FAILED is a marker that arrives on the same LiveData as real URLs; any
            // other value is taken as the new avatar URL.
            if (CommonId.UPLOAD_IMAGE_FAILED.equals(url)) {
                dismissProgressDialog();
                showToast(com.example.common.R.string.failed);
            } else {
                mAvatarUrl = url;
                mUser.setAvatarUrl(url);
                mState.request.onSaveUserInfo(mUser);
            }
        });
        mState.request.getUserLiveData().observe(this, result -> {
            dismissProgressDialog();
            if (result.getResponseStatus().isSuccess()) {
                // The local record is updated only after the cloud accepts the change, so the two
                // stay in step.
                UserInfoDaoUtil.getInstance().getUserInfoDao().update(mUser);
                setResult(RESULT_OK, new Intent().putExtra(CommonId.UPLOAD_IMAGE_SUCCESS, mAvatarUrl));
                finish();
            } else {
                // On failure the record is reloaded, which drops the new URL held in memory so
                // that a later save does not carry it.
                mUser = UserInfoDaoUtil.getInstance().findCurrentUser();
                showToast(result.getResponseStatus().getMessage());
            }
        });
    }

    /**
     * The picked picture is copied to a cache file, which the upload form sends.
     */
    @Override
    protected void getResultLauncher(Intent data) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) return;
        mState.imageUri.set(uri);
        // The same cache file name is used every time, so each pick overwrites the previous copy.
        File file = new File(getCacheDir(), "avatar.png");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns no more bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | NullPointerException e) {
            showToast(com.example.common.R.string.failed);
            return;
        }
        // The dialog stays up until one of the two observers dismisses it.
        showProgressDialog();
        mState.request.onModifyImageUploadUrl(file);
    }

    public class ClickProxy {
        public void onChoosePicture() {
            // The picker offers any image type, and the chosen one comes back through
            // getResultLauncher.
            mLauncher.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
        }
    }
}
