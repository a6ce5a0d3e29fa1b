package com.zallalix.sthome.page.adapter.scene;

import com.zallalix.sthome.data.greendao.SceneBean;

/**
 * Taps on a scene row: the row itself, a long press, and its automations button.
 */
public interface OnSceneItemClickListener {
    void onItemClick(SceneBean bean);

    void onItemLongClick(SceneBean bean);

    void onSkipAutomation(int id, String deviceName);
}
