/*
 * Holds picture-screen state: the initially selected tab, empty flags for the local and cloud
 * lists, and LiveData for local files and remote file records. getSearchFileInfo builds a one-day
 * search for remote pictures, and onSearchLocalPictureOrVideo loads local pictures or videos for a
 * device serial number, reverses them and posts them to localList.
 */
package com.zallalix.sthome.vm.monitor;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.zallalix.sthome.page.monitor.data.CameraLocalFile;
import com.zallalix.sthome.utils.file.FileSDCardUtil;
import com.zallalix.sthome.vm.base.BaseModel;
import com.lib.sdk.struct.H264_DVR_FILE_DATA;
import com.manager.db.SearchFileInfo;
import com.lorletec.flinter.R;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class MonitorPictureModel extends BaseModel {
    public final ObservableInt initPictureTab = new ObservableInt();
    public final ObservableBoolean isLocalEmpty = new ObservableBoolean();
    public final ObservableBoolean isCloudEmpty = new ObservableBoolean();
    public final MutableLiveData<List<CameraLocalFile>> localList = new MutableLiveData<>();
    public final MutableLiveData<List<H264_DVR_FILE_DATA>> remoteList = new MutableLiveData<>();

    /**
     * The initial tab is stored as the view id R.id.monitor_pic_pager, and both empty flags start
     * true before any list is loaded.
     */
    public MonitorPictureModel() {
        initPictureTab.set(R.id.monitor_pic_pager);
        isLocalEmpty.set(true);
        isCloudEmpty.set(true);
    }

    /**
     * Range covers the whole calendar day of day, 00:00:00 to 23:59:59, the pictures (file type 1) of channel 0. Fields are
     * copied, so day itself is not changed. Milliseconds are not reset and keep the current time's
     * value.
     */
    public SearchFileInfo getSearchFileInfo(Calendar day) {
        Calendar startCal = Calendar.getInstance();
        // Year, month and day are all set before any read, so Calendar resolves them together; a
        // current day of 31 does not roll into the next month when the month is set to one with
        // fewer days.
        startCal.set(Calendar.YEAR, day.get(Calendar.YEAR));
        startCal.set(Calendar.MONTH, day.get(Calendar.MONTH));
        startCal.set(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_MONTH));
        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);

        Calendar endCal = Calendar.getInstance();
        endCal.set(Calendar.YEAR, day.get(Calendar.YEAR));
        endCal.set(Calendar.MONTH, day.get(Calendar.MONTH));
        endCal.set(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_MONTH));
        endCal.set(Calendar.HOUR_OF_DAY, 23);
        endCal.set(Calendar.MINUTE, 59);
        endCal.set(Calendar.SECOND, 59);

        SearchFileInfo searchFileInfo = new SearchFileInfo();
        searchFileInfo.setStartTime(startCal);
        searchFileInfo.setEndTime(endCal);
        searchFileInfo.setChnId(0);
        searchFileInfo.setFileType(1);
        return searchFileInfo;
    }

    //查询本地图片或者视频
    public void onSearchLocalPictureOrVideo(boolean isFindBitmapOrVideo, String devSn) {
        // true selects pictures and false selects videos, both matched by devSn through
        // FileSDCardUtil.
        List<CameraLocalFile> resultList;
        if (isFindBitmapOrVideo) {
            resultList = FileSDCardUtil.getInstance().findBitmapBySN(devSn);
        } else {
            resultList = FileSDCardUtil.getInstance().findVideosBySN(devSn);
        }
        // The returned list is reversed in place before posting, so localList receives the
        // opposite of the lookup's order.
        Collections.reverse(resultList);
        // postValue may be called off the main thread; LiveData delivers the value on the main
        // thread, and when several posts arrive before delivery only the last is seen.
        localList.postValue(resultList);
    }

}
