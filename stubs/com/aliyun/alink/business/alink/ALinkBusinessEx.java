// Stand-in for the Aliyun legacy (ALink) cloud business. That cloud is retired and the stand-in
// cloud does not serve it, so every request fails, on the main thread.
package com.aliyun.alink.business.alink;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.alink.sdk.net.anet.api.AError;
import com.aliyun.alink.sdk.net.anet.api.transitorynet.TransitoryRequest;
import com.aliyun.alink.sdk.net.anet.api.transitorynet.TransitoryResponse;

public class ALinkBusinessEx {

    public interface IListener {
        void onSuccess(TransitoryRequest request, TransitoryResponse response);

        void onFailed(TransitoryRequest request, AError error);
    }

    public void request(TransitoryRequest request, IListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailed(request, new AError(404, "ALink cloud not served")));
    }
}
