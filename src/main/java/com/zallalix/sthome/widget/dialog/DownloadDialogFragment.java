/*
 * Chained setters configure the dialog before it is shown. When the view is created, one OkHttp
 * request is started for the URL and its body is streamed to the named file under the app's
 * external Downloads directory. Network work runs on OkHttp's thread, and every view change is
 * posted through a main-looper Handler. A network error, a non-success status or a write error
 * dismisses with no callback; success dismisses, then passes the absolute path to onSuccess. URL
 * and file name survive recreation, which starts the download again; the callback does not, so a
 * recreated dialog reports to no one unless one is set again.
 */
package com.zallalix.sthome.widget.dialog;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.DialogDownloadLayoutBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file into the app's download folder with its progress shown, then hands the saved
 * path to the callback. Cancel stops the download.
 */
public class DownloadDialogFragment extends DialogFragment {

    /**
     * OkHttp delivers its callbacks off the main thread, so views are only touched through posts
     * to this Handler.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private DialogDownloadLayoutBinding mDBind;
    private String mDownloadUrl, mFileName;
    private OnDownloadCallBack mCallBack;
    private Call mCall;

    public DownloadDialogFragment setDownloadUrl(String downloadUrl) {
        mDownloadUrl = downloadUrl;
        return this;
    }

    public DownloadDialogFragment setFileName(String fileName) {
        mFileName = fileName;
        return this;
    }

    public DownloadDialogFragment setCallBackListener(OnDownloadCallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be requested before the dialog's content is set, which happens
        // after onCreateView returns.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDBind = DataBindingUtil.inflate(inflater, R.layout.dialog_download_layout, container, false);
        return mDBind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A recreated fragment has lost the setter values, so the saved ones take their place.
        if (savedInstanceState != null) {
            mDownloadUrl = savedInstanceState.getString("download_url");
            mFileName = savedInstanceState.getString("file_name");
        }
        mDBind.downloadTitle.setText(mFileName);
        mDBind.downloadCancel.setOnClickListener(v -> dismiss());
        // FileOutputStream truncates, so an existing file with the same name is overwritten.
        File file = new File(requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), mFileName);
        mCall = new OkHttpClient().newCall(new Request.Builder().url(mDownloadUrl).build());
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Allowing state loss lets the dismiss run even if the callback arrives after the
                // host has saved its state.
                mHandler.post(DownloadDialogFragment.this::dismissAllowingStateLoss);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // The body, its stream and the output file all close when the block exits, on
                // exception too. The file is opened before the status check, so a failed status
                // leaves an empty file that the catch deletes.
                try (ResponseBody body = response.body(); InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    // contentLength is -1 when the server gives no length; progress then stays at
                    // 0 for the whole download.
                    long total = body.contentLength(), done = 0;
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // The product is computed in long so it cannot overflow an int. For
                        // example, 500,000 of 2,000,000 bytes gives 50,000,000 / 2,000,000 = 25.
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        // progress is a new local on each pass, so each posted update carries its
                        // own value.
                        mHandler.post(() -> mDBind.downloadProgress.setProgress(progress));
                    }
                } catch (IOException e) {
                    // Removes the partial or empty file so a failed download leaves nothing
                    // behind.
                    file.delete();
                    mHandler.post(DownloadDialogFragment.this::dismissAllowingStateLoss);
                    return;
                }
                // Reached only after the whole body is written. The dialog is dismissed first,
                // then the path is handed on.
                mHandler.post(() -> {
                    dismissAllowingStateLoss();
                    if (mCallBack != null) {
                        mCallBack.onSuccess(file.getAbsolutePath());
                    }
                });
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("download_url", mDownloadUrl);
        outState.putString("file_name", mFileName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mCall != null) {
            // Cancelling makes a running read throw IOException, so the partial file is deleted
            // through the catch path above.
            mCall.cancel();
        }
    }

    public interface OnDownloadCallBack {
        void onSuccess(String filePath);
    }
}
