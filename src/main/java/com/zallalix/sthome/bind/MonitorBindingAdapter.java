package com.zallalix.sthome.bind;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.lorletec.flinter.R;
import com.xm.ui.media.MultiWinLayout;
import com.zallalix.funsdk.widget.RockerView;
import com.zallalix.sthome.widget.view.monitor.MonitorFunctionView;

/**
 * Binding adapters of the camera pages, called from their bindings' executeBindings.
 */
public class MonitorBindingAdapter {

    public static void setFunVideoView(MultiWinLayout layout, MultiWinLayout.OnMultiWndListener listener) {
        layout.setOnMultiWndListener(listener);
    }

    /** The play window fills the screen in landscape, and is 16:9 of the width in portrait. */
    public static void setMonitorLayout(MultiWinLayout layout, boolean isFullScreen) {
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.height = isFullScreen ? ViewGroup.LayoutParams.MATCH_PARENT
                : layout.getResources().getDisplayMetrics().widthPixels * 9 / 16;
        layout.setLayoutParams(params);
    }

    /** The play area is stretched over the page in landscape. */
    public static void setConstraintLayout(ConstraintLayout layout, boolean isFullScreen) {
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.height = isFullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(params);
    }

    public static void changeScreen(ImageView view, boolean isFullScreen) {
        view.setImageResource(isFullScreen ? R.mipmap.monitor_exit_full : R.mipmap.monitor_full);
    }

    public static void setSoundOnOff(ImageView view, boolean isOpen) {
        view.setImageResource(isOpen ? R.mipmap.monitor_sound_on : R.mipmap.monitor_sound_off);
    }

    /** true: the main (HD) stream plays. */
    public static void setStreamType(ImageView view, boolean isMainStream) {
        view.setImageResource(isMainStream ? R.mipmap.monitor_stream_hd : R.mipmap.monitor_stream_sd);
    }

    /** 0 closes the panel, 1 shows the talk panel, 2 the rocker. */
    public static void setMonitorFunctionLayout(MonitorFunctionView view, int type) {
        if (type == 0) {
            view.removeViews();
        } else {
            view.insertViews(type);
        }
    }

    public static void setFunctionDismissListener(MonitorFunctionView view, MonitorFunctionView.OnViewDismissListener listener) {
        view.onSetViewDismissListener(listener);
    }

    public static void setMonitorRockerListener(MonitorFunctionView view, RockerView.OnShakeListener listener) {
        view.setRockerListener(listener);
    }

    public static void setMonitorTalkListener(MonitorFunctionView view, MonitorFunctionView.OnTalkEventListener listener) {
        if (listener != null) {
            view.setTalkListener(listener);
        }
    }

    /** Slides the view out to the right when it is hidden. */
    public static void setLayoutMoveLeftAndRight(View view, boolean isVisible) {
        view.animate().translationX(isVisible ? 0 : view.getWidth() * 2f).setDuration(300).start();
    }

    /** Slides the view down out of the play area when it is hidden. */
    public static void setLayoutMoveUpAndDown(View view, boolean isVisible) {
        view.animate().translationY(isVisible ? 0 : view.getHeight()).setDuration(300).start();
    }

    public static void setBarcodeCallback(DecoratedBarcodeView view, BarcodeCallback callback) {
        if (callback != null) {
            view.decodeSingle(callback);
        }
    }

    /** The camera runs only while the page is shown. */
    public static void setScanResume(DecoratedBarcodeView view, boolean isResumed) {
        if (isResumed) {
            view.resume();
        } else {
            view.pause();
        }
    }

    public static void setTorch(DecoratedBarcodeView view, boolean isOn) {
        if (isOn) {
            view.setTorchOn();
        } else {
            view.setTorchOff();
        }
    }

    public static void setImagePath(ImageView view, String path) {
        view.setImageBitmap(path == null ? null : BitmapFactory.decodeFile(path));
    }
}
