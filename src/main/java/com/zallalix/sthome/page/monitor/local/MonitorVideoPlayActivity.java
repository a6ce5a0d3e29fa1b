/*
 * Plays one video file from the phone. The file path and the title arrive as intent extras:
 * initData puts the title into the model's barTitle and gives the path to the VideoView. Playback
 * starts only after the view reports the file is prepared, and pausing the activity pauses
 * playback.
 */
package com.zallalix.sthome.page.monitor.local;

import android.widget.VideoView;

import com.example.common.base.CommonId;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lorletec.flinter.R;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.vm.base.BaseModel;

/**
 * 播放手机上的录像：路径 KEY_MESSAGE，标题 KEY_NICKNAME
 */
public class MonitorVideoPlayActivity extends BaseActivity {

    private BaseModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(BaseModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_monitor_video_play, 45, mState);
    }

    @Override
    protected void initData() {
        mState.barTitle.set(getIntent().getStringExtra(CommonId.KEY_NICKNAME));
        VideoView videoView = findViewById(R.id.video_play_view);
        videoView.setVideoPath(getIntent().getStringExtra(CommonId.KEY_MESSAGE));
        // Playback starts from the prepared callback, so it does not begin before the file has
        // loaded.
        videoView.setOnPreparedListener(player -> videoView.start());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The view is looked up again by id because it is not kept in a field.
        this.<VideoView>findViewById(R.id.video_play_view).pause();
    }
}
