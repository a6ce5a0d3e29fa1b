/*
 * Callbacks for share rows: confirming a share by home and account, cancelling, or deleting a
 * shared user.
 */
package com.zallalix.sthome.page.adapter.device.listener;

public interface OnShareItemClickListener {

    void onShareConfirm(String homeId, String account);

    void onShareCancel(String userId);

    void onShareDelete(String userId, String userName);

}
