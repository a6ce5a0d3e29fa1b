package com.zallalix.sthome.page.adapter.auto.listener;

import com.zallalix.sthome.data.greendao.AutomationBean;

/**
 * Taps on an automation row: open, long press (delete), its switch and its run button.
 */
public interface OnAutoItemClickListener {
    void onItemClick(AutomationBean automation);

    void onItemLongClick(AutomationBean automation);

    void onClickEnable(AutomationBean automation);

    void onClickExecute(AutomationBean automation);
}
