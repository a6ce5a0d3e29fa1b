package com.zallalix.sthome.page.adapter.auto.listener;

import com.zallalix.sthome.data.greendao.AutomationBean;

/**
 * Row taps of a device's timer list: open the timer, or switch it on or off.
 */
public interface OnSocketItemClickListener {

    void onItemClick(AutomationBean automation);

    void onClickEnable(AutomationBean automation, boolean isChecked);
}
