/*
 * Holds playback screen state and turns recording-bar char rows into cells for a scrolling time
 * axis. dealWithRecordTimeList slices recordBarCharArray into one map per time cell, each holding
 * its rows under "data" and a label under "time", pads four empty maps at each end and sets the
 * result on recordTimeLists.
 */
package com.zallalix.sthome.vm.monitor;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.zallalix.funsdk.R;
import com.zallalix.sthome.vm.base.BaseModel;
import com.lib.sdk.struct.H264_DVR_FILE_DATA;
import com.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonitorPlaybackModel extends BaseModel {
    public final ObservableBoolean isFullScreen = new ObservableBoolean();
    public final ObservableBoolean soundState = new ObservableBoolean();
    public final ObservableBoolean toastVisible = new ObservableBoolean();
    public final ObservableBoolean recycleVisible = new ObservableBoolean();
    public final ObservableBoolean isPlayInHour = new ObservableBoolean();
    public final ObservableBoolean playState = new ObservableBoolean();
    public final ObservableBoolean downloadState = new ObservableBoolean();
    public final ObservableBoolean downloadAll = new ObservableBoolean();
    public final ObservableInt downloadSize = new ObservableInt();

    public final ObservableInt playImage = new ObservableInt();
    public final ObservableInt recordPosition = new ObservableInt();
    public final ObservableInt recordProgress = new ObservableInt();

    public final ObservableField<String> selectTime = new ObservableField<>();
    public final ObservableField<String> currentTime = new ObservableField<>();

    public final MutableLiveData<Boolean> noRecordVisible = new MutableLiveData<>();
    public final MutableLiveData<H264_DVR_FILE_DATA> recordData = new MutableLiveData<>();
    public final ObservableField<List<Map<String, Object>>> recordTimeLists = new ObservableField<>();
    public final MutableLiveData<int[]> timeAxisOffset = new MutableLiveData<>();

    /**
     * Starts with the play icon resource, record position 0 and isPlayInHour true.
     */
    public MonitorPlaybackModel() {
        playImage.set(R.mipmap.iv_monitor_play);
        recordPosition.set(0);
        isPlayInHour.set(true);
    }

    public void dealWithRecordTimeList(char[][] recordBarCharArray, int splitTimeUnit) {
        List<Map<String, Object>> surfaceTimeLists = new ArrayList<>();

        //时间轴总长度为24小时（24*60分钟），以splitTimeUnit分钟为一格进行分段，每格包含splitTimeUnit/10项数据
        int time = 1440;
        // Example with splitTimeUnit 60: length is 1440 / 60 = 24 cells and minuteItemNumber 60 /
        // 10 = 6 rows per cell, so rows 0 to 143 are read. Integer division drops remainders, and
        // splitTimeUnit 0 throws ArithmeticException.
        int length = time / splitTimeUnit;
        int minuteItemNumber = splitTimeUnit / 10;
        //为适应recycleView前面添加四个空数据
        for (int n = 0; n < 4; n++) {
            surfaceTimeLists.add(new HashMap<String, Object>());
        }
        //以splitTimeUnit时间为步长，时间轴有多少个步长，就执行多少次
        for (int i = 0; i < length; i++) {
            // The label is TimeUtils.formatTimes of the cell's start minute, e.g. 120 for cell 2
            // with 60-minute cells.
            String timeName = TimeUtils.formatTimes((splitTimeUnit) * i);
            char[][] myCharArray = new char[minuteItemNumber][];
            for (int n = 0; n < minuteItemNumber; n++) {
                // Rows are referenced, not copied, from recordBarCharArray, which must hold at
                // least length * minuteItemNumber rows or this throws
                // ArrayIndexOutOfBoundsException.
                myCharArray[n] = recordBarCharArray[i * minuteItemNumber + n];
            }
            Map<String, Object> timeListMap = new HashMap<>();
            timeListMap.put("data", myCharArray);
            timeListMap.put("time", timeName);
            surfaceTimeLists.add(timeListMap);
        }
        //为适应recycleView后面添加四个空数据
        for (int n = 0; n < 4; n++) {
            surfaceTimeLists.add(new HashMap<String, Object>());
        }
        // The whole list is replaced at once; with 60-minute cells it holds 4 + 24 + 4 = 32
        // entries.
        recordTimeLists.set(surfaceTimeLists);
    }
}
