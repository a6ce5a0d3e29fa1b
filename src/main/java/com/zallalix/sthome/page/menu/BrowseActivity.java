/*
 * Web page viewer with two modes chosen by intent extras: a plain help page taken from KEY_PUSH,
 * or a product manual from KEY_INSTRUCTIONS shown through a bundled pdf.html asset. In manual mode
 * the top bar shows a download icon. Tapping it asks for confirmation, then downloads the manual
 * URL into a file named after the title and opens it locally. WebChromeClientListener passes load
 * progress to the view model to show or hide the progress bar.
 */
package com.zallalix.sthome.page.menu;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.example.common.base.CommonId;
import com.example.common.view.TopBarView;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.utils.file.FileSDCardUtil;
import com.zallalix.sthome.utils.proxy.DialogDisplayProxy;
import com.zallalix.sthome.vm.menu.BrowseModel;
import com.zallalix.sthome.widget.dialog.DownloadDialogFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;

/**
 * 帮助页
 */
public class BrowseActivity extends BaseActivity {

    private BrowseModel mState;
    /**
     * Kept so the download dialog fetches the same manual URL that was loaded for viewing.
     */
    private String mInstructionsUrl;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(BrowseModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_browse, 45, mState)
                .addBindingParam(4, new WebChromeClientListener())
                .addBindingParam(3, new TopBarRightIconClickListener());
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra(CommonId.KEY_PUSH);
        mInstructionsUrl = getIntent().getStringExtra(CommonId.KEY_INSTRUCTIONS);
        // KEY_PUSH wins when both extras are present. With neither, nothing loads and the title
        // stays unset.
        if (!TextUtils.isEmpty(url)) {
            mState.barTitle.set(getString(com.example.common.R.string.set_help));
            mState.loadPage.set(url);
        } else if (!TextUtils.isEmpty(mInstructionsUrl)) {
            String name = getIntent().getStringExtra(CommonId.KEY_PRODUCT_KEY);
            // KEY_PRODUCT_KEY must be present in manual mode, since replace is called on it
            // without a null check. Double tabs become an underscore, so "Hub\t\tMini" gives
            // "Hub_Mini".
            name = name.replace("\t\t", "_");
            mState.barTitle.set(name);
            mState.downloadVisible.set(true);
            // The manual URL is passed unencoded as the query string of the bundled viewer page.
            mState.loadPage.set("file:///android_asset/pdf.html?" + mInstructionsUrl);
        }
    }


    private void onDownloadPDFFile() {
        // The title plus ".pdf" becomes the saved file name, so a title of "Hub_Mini" saves as
        // "Hub_Mini.pdf".
        String title = mState.barTitle.get() + ".pdf";
        DownloadDialogFragment downloadFragment = new DownloadDialogFragment();
        downloadFragment
                .setDownloadUrl(mInstructionsUrl)
                .setFileName(title)
                .setCallBackListener(strFilePath -> {
                    // The callback receives the path of the saved file, which is opened as a pdf.
                    FileSDCardUtil.getInstance().onOpenLocalFile(mContext, strFilePath, "pdf");
                });
        downloadFragment.show(getSupportFragmentManager(), "download");
    }


    public class TopBarRightIconClickListener implements TopBarView.OnTopBarClickRightIcon {

        @Override
        public void onClick() {
            String content = String.format(getString(com.example.common.R.string.download_file), mState.barTitle.get());
            DialogDisplayProxy.getInstance().setMessage(content)
                    .setConfirmCallBack(() -> BrowseActivity.this.onDownloadPDFFile()).onDisplay(mContext);
        }
    }

    public class WebChromeClientListener extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Only exactly 100 hides the bar. Every other value shows it and updates the progress,
            // so progress is never set to 100.
            if (newProgress == 100) {
                //加载完毕后，不显示
                mState.progressVisible.set(false);
            } else {
                //正在加载中...
                mState.progressVisible.set(true);
                mState.progress.set(newProgress);
            }
        }
    }
}
