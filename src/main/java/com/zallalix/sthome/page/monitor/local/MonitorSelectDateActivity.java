/*
 * A month calendar marks the days that have recordings and returns the tapped day to the caller.
 * Each time the calendar shows a month, the month text is updated. If that month differs from the
 * last one searched, the device is queried for files across the whole month. The days found are
 * stored in the view model, and its observer marks them on the calendar and shows a no-record
 * message when the list is empty. Tapping a real day returns it with RESULT_OK and finishes the
 * page; the arrows page the calendar.
 */
package com.zallalix.sthome.page.monitor.local;

import android.content.Intent;

import com.example.common.base.CommonId;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.lib.sdk.struct.H264_DVR_FILE_DATA;
import com.lorletec.flinter.R;
import com.manager.db.SearchFileInfo;
import com.manager.device.DeviceManager;
import com.zallalix.funsdk.time.MonthDateView;
import com.zallalix.sthome.page.base.BaseActivity;
import com.zallalix.sthome.page.monitor.listener.MonitorConfigResultListener;
import com.zallalix.sthome.vm.monitor.MonitorSelectDateModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 选择日期：月历上标出有录像的日子，点击一天后返回 yyyy-MM-dd
 */
public class MonitorSelectDateActivity extends BaseActivity {

    private MonitorSelectDateModel mState;
    private MonthDateView mMonthView;
    /** 已查询的月份 year*12+month，避免每次绘制都重新查询 */
    private int mSearchedMonth = -1;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(MonitorSelectDateModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_monitor_select_date, 45, mState)
                .addBindingParam(39, new ClickProxy());
    }

    @Override
    protected void initData() {
        mState.hasFile.set(getString(R.string.monitor_has_record));
        mMonthView = findViewById(R.id.month_date_view);
        String day = getIntent().getStringExtra(CommonId.KEY_YEAR_MONTH_DAY);
        // Without a passed day, the calendar keeps its own default selection.
        if (day != null) {
            mMonthView.setSelectDay(day);
        }
        mMonthView.setDateClick(new MonthDateView.DateClick() {
            @Override
            public void onClickOnDate(int year, int month, int day) {
                // 空白格子的日期为0
                if (day == 0) {
                    return;
                }
                Intent intent = new Intent();
                // The view's month is 0-based, hence the +1, and padding gives fixed widths; year,
                // month 0 and day 5 produce "...-01-05", the layout the calling pages parse.
                intent.putExtra(CommonId.KEY_YEAR_MONTH_DAY, String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onShowDateTime(int year, int month) {
                mState.currentDay.set(String.format(Locale.US, "%04d-%02d", year, month + 1));
                if (mSearchedMonth != year * 12 + month) {
                    mSearchedMonth = year * 12 + month;
                    onSearchMonth(year, month);
                }
            }
        });
    }

    @Override
    protected void initLiveData() {
        mState.dateList.observe(this, list -> {
            // An empty list sets the no-record text; any marked day clears it to an empty string.
            mState.noFile.set(list.isEmpty() ? getString(R.string.monitor_no_record_month) : "");
            mMonthView.setDaysHasThingList(list);
        });
    }

    /** 查询一个月的录像，得到有录像的日子 yyyyMMdd */
    private void onSearchMonth(int year, int month) {
        Calendar start = Calendar.getInstance();
        // The start is midnight on the 1st. The end is a clone moved to the month's last day from
        // getActualMaximum at 23:59:59, for example day 30 in a 30-day month.
        start.set(year, month, 1, 0, 0, 0);
        Calendar end = (Calendar) start.clone();
        end.set(Calendar.DAY_OF_MONTH, start.getActualMaximum(Calendar.DAY_OF_MONTH));
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        SearchFileInfo info = new SearchFileInfo();
        info.setStartTime(start);
        info.setEndTime(end);
        // Only channel 0 is searched.
        info.setChnId(0);
        DeviceManager.getInstance().searchFileByTime(mDeviceName, info, new MonitorConfigResultListener() {
            @Override
            public void onSuccess(String devId, int msgId, Object result) {
                List<String> days = new ArrayList<>();
                for (H264_DVR_FILE_DATA file : (List<H264_DVR_FILE_DATA>) result) {
                    // Both ends of each file are counted, so a recording that crosses midnight
                    // marks both days. The first ten characters, yyyy-MM-dd, lose their dashes to
                    // become yyyyMMdd, and the contains check keeps each day once.
                    for (String time : new String[]{file.getStartTimeOfYear(), file.getEndTimeOfYear()}) {
                        String day = time.substring(0, 10).replace("-", "");
                        if (!days.contains(day)) {
                            days.add(day);
                        }
                    }
                }
                mState.dateList.setValue(days);
            }

            @Override
            public void onFailed(String devId, int msgId, String jsonName, int errorCode) {
                // On failure the marks are cleared and the no-record message is shown for that
                // month.
                mState.dateList.setValue(new ArrayList<>());
            }
        });
    }

    public class ClickProxy {

        public void onLastMonth() {
            mMonthView.onLeftClick();
        }

        public void onNextMonth() {
            mMonthView.onRightClick();
        }
    }
}
