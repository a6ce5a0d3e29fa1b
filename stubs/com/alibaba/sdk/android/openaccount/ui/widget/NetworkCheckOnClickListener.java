// Stand-in for the OpenAccount click listener that acts only while a network is connected.
package com.alibaba.sdk.android.openaccount.ui.widget;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

/**
 * Calls afterCheck only while an active network is connected; otherwise, or when there is no
 * ConnectivityManager, it shows a toast instead.
 */
public abstract class NetworkCheckOnClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        ConnectivityManager manager = (ConnectivityManager) view.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            afterCheck(view);
        } else {
            Toast.makeText(view.getContext(), "No network connection", Toast.LENGTH_SHORT).show();
        }
    }

    public abstract void afterCheck(View view);
}
