/*
 * Holds one shared set of DiffUtil.ItemCallback objects that list adapters hand to their base
 * class, so RecyclerView can work out which rows changed between an old and a new list. Each
 * getter builds its callback on the first call and stores it in a field. Every later call returns
 * that same object, so all adapters of one item type share a single instance. Every callback
 * treats two items as the same row when equals returns true. For most bean types it then decides
 * whether the row must be rebound by comparing only one or a few fields. DiffUtil asks about
 * contents only for pairs it has already matched as the same row.
 */
package com.zallalix.sthome.page.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.zallalix.sthome.data.bean.AlarmNotice;
import com.zallalix.sthome.data.bean.DeviceHistoryBean;
import com.zallalix.sthome.data.bean.DeviceShareBean;
import com.zallalix.sthome.data.found.FoundDeviceListItem;
import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.data.greendao.DeviceBean;
import com.zallalix.sthome.data.greendao.HistoryBean;
import com.zallalix.sthome.data.greendao.RoomBean;
import com.zallalix.sthome.data.greendao.SceneBean;
import com.zallalix.sthome.page.monitor.data.CameraLocalFile;
import com.zallalix.sthome.page.monitor.data.TimeItem;

public class DiffUtils {
    /**
     * Created when the class loads. Because the constructor is private, this is the only instance,
     * and callers reach it through getInstance.
     */
    private final static DiffUtils S_DIFF_UTILS = new DiffUtils();
    /**
     * Each of these fields stays null until its getter is first called, and from then on it holds
     * the cached callback.
     */
    private DiffUtil.ItemCallback<String> mDefaultItemCallback;
    private DiffUtil.ItemCallback<DeviceBean> mDeviceInfoItemCallback;
    private DiffUtil.ItemCallback<RoomBean> mRoomDeviceItemCallback;
    private DiffUtil.ItemCallback<SceneBean> mSceneItemCallback;
    private DiffUtil.ItemCallback<Integer> mIntegerItemCallback;
    private DiffUtil.ItemCallback<FoundDeviceListItem> mFoundDeviceItemCallback;
    private DiffUtil.ItemCallback<DeviceHistoryBean> mHistoryItemCallback;
    private DiffUtil.ItemCallback<HistoryBean> mWarnItemCallback;
    private DiffUtil.ItemCallback<AlarmNotice> mNoticeItemCallback;
    private DiffUtil.ItemCallback<AutomationBean> mAutoItemCallback;
    private DiffUtil.ItemCallback<DeviceShareBean> mShareItemCallback;
    private DiffUtil.ItemCallback<TimeItem> mTimeItemCallback;
    private DiffUtil.ItemCallback<CameraLocalFile> mLocalFileCallback;

    private DiffUtils() {}

    public static DiffUtils getInstance() {
        return S_DIFF_UTILS;
    }

    /**
     * Used for plain string lists. Contents are only checked for pairs already found equal, so the
     * second check always returns true when it is reached. As a result, an edited string shows up
     * as one removal plus one insertion, not as a change.
     */
    public DiffUtil.ItemCallback<String> getDefaultItemCallback() {
        if (mDefaultItemCallback == null) {
            mDefaultItemCallback = new DiffUtil.ItemCallback<String>() {

                @Override
                public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                    return oldItem.equals(newItem);
                }
            };
        }
        return mDefaultItemCallback;
    }

    /**
     * Works like the string callback. For example, going from [1, 2] to [1, 3] is reported as 2
     * removed and 3 inserted.
     */
    public DiffUtil.ItemCallback<Integer> getIntegerItemCallback() {
        if (mIntegerItemCallback == null) {
            mIntegerItemCallback = new DiffUtil.ItemCallback<Integer>() {
                @Override
                public boolean areItemsTheSame(@NonNull Integer oldItem, @NonNull Integer newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull Integer oldItem, @NonNull Integer newItem) {
                    return oldItem.equals(newItem);
                }
            };
        }
        return mIntegerItemCallback;
    }

    public DiffUtil.ItemCallback<DeviceBean> getDeviceInfoItemCallback() {
        if (mDeviceInfoItemCallback == null) {
            mDeviceInfoItemCallback = new DiffUtil.ItemCallback<DeviceBean>() {
                @Override
                public boolean areItemsTheSame(@NonNull DeviceBean oldItem, @NonNull DeviceBean newItem) {
                    // Row identity rests on DeviceBean.equals. If that method is not overridden,
                    // only the very same object counts as the same row.
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull DeviceBean oldItem, @NonNull DeviceBean newItem) {
                    // The old item picks the comparison. When its deviceStatus is non-null, the
                    // two statuses are compared with equals, and a null new status counts as
                    // changed. When it is null, only getStatus is compared, and the new item's
                    // deviceStatus is not looked at.
                    if (oldItem.getDeviceStatus() != null) {
                        return oldItem.getDeviceStatus().equals(newItem.getDeviceStatus());
                    } else {
                        return oldItem.getStatus() == newItem.getStatus();
                    }
                }
            };
        }
        return mDeviceInfoItemCallback;
    }

    public DiffUtil.ItemCallback<RoomBean> getRoomDeviceItemCallback() {
        if (mRoomDeviceItemCallback == null) {
            mRoomDeviceItemCallback = new DiffUtil.ItemCallback<RoomBean>() {
                @Override
                public boolean areItemsTheSame(@NonNull RoomBean oldItem, @NonNull RoomBean newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull RoomBean oldItem, @NonNull RoomBean newItem) {
                    // Compares nicknames when the old room has one, and otherwise room ids. A room
                    // that has a nickname is therefore rebound on a rename, but not when any other
                    // field changes.
                    if (oldItem.getNickname() != null) {
                        return oldItem.getNickname().equals(newItem.getNickname());
                    } else {
                        return oldItem.getRid().equals(newItem.getRid());
                    }
                }
            };
        }
        return mRoomDeviceItemCallback;
    }

    public DiffUtil.ItemCallback<SceneBean> getSceneItemCallback() {
        if (mSceneItemCallback == null) {
            mSceneItemCallback = new DiffUtil.ItemCallback<SceneBean>() {
                @Override
                public boolean areItemsTheSame(@NonNull SceneBean oldItem, @NonNull SceneBean newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull SceneBean oldItem, @NonNull SceneBean newItem) {
                    // Only the choice value is compared, so a scene whose other fields change is
                    // not rebound by a list update.
                    return oldItem.getChoice() == newItem.getChoice();
                }
            };
        }
        return mSceneItemCallback;
    }

    public DiffUtil.ItemCallback<FoundDeviceListItem> getFoundItemCallback() {
        if (mFoundDeviceItemCallback == null) {
            mFoundDeviceItemCallback = new DiffUtil.ItemCallback<FoundDeviceListItem>() {
                @Override
                public boolean areItemsTheSame(@NonNull FoundDeviceListItem oldItem, @NonNull FoundDeviceListItem newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull FoundDeviceListItem oldItem, @NonNull FoundDeviceListItem newItem) {
                    // A found device is rebound only when the deviceName read through
                    // getDeviceInfo differs between the old and the new item.
                    return oldItem.getDeviceInfo().deviceName.equals(newItem.getDeviceInfo().deviceName);
                }
            };
        }
        return mFoundDeviceItemCallback;
    }

    public DiffUtil.ItemCallback<DeviceHistoryBean> getDeviceHistoryCallback() {
        if (mHistoryItemCallback == null) {
            mHistoryItemCallback = new DiffUtil.ItemCallback<DeviceHistoryBean>() {
                @Override
                public boolean areItemsTheSame(@NonNull DeviceHistoryBean oldItem, @NonNull DeviceHistoryBean newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull DeviceHistoryBean oldItem, @NonNull DeviceHistoryBean newItem) {
                    // History entries count as unchanged as long as their dayTime values are
                    // equal, whatever else differs.
                    return oldItem.getDayTime().equals(newItem.getDayTime());
                }
            };
        }
        return mHistoryItemCallback;
    }

    public DiffUtil.ItemCallback<HistoryBean> getHistoryCallback() {
        if (mWarnItemCallback == null) {
            mWarnItemCallback = new DiffUtil.ItemCallback<HistoryBean>() {
                @Override
                public boolean areItemsTheSame(@NonNull HistoryBean oldItem, @NonNull HistoryBean newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull HistoryBean oldItem, @NonNull HistoryBean newItem) {
                    // Only the code value decides whether a history row is rebound.
                    return oldItem.getCode().equals(newItem.getCode());
                }
            };
        }
        return mWarnItemCallback;
    }

    public DiffUtil.ItemCallback<AlarmNotice> getDeviceNoticeCallback() {
        if (mNoticeItemCallback == null) {
            mNoticeItemCallback = new DiffUtil.ItemCallback<AlarmNotice>() {
                @Override
                public boolean areItemsTheSame(@NonNull AlarmNotice oldItem, @NonNull AlarmNotice newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull AlarmNotice oldItem, @NonNull AlarmNotice newItem) {
                    // Only the notice switch is compared. For example, true to false rebinds the
                    // row, while edits to other fields do not.
                    return oldItem.isNoticeEnabled() == newItem.isNoticeEnabled();
                }
            };
        }
        return mNoticeItemCallback;
    }

    public DiffUtil.ItemCallback<AutomationBean> getAutoItemCallback() {
        if (mAutoItemCallback == null) {
            mAutoItemCallback = new DiffUtil.ItemCallback<AutomationBean>() {
                @Override
                public boolean areItemsTheSame(@NonNull AutomationBean oldItem, @NonNull AutomationBean newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull AutomationBean oldItem, @NonNull AutomationBean newItem) {
                    // crcCord works as the content fingerprint. Two automations with the same
                    // value count as unchanged even if their input or output device lists differ.
                    return oldItem.getCrcCord().equals(newItem.getCrcCord());
                }
            };
        }
        return mAutoItemCallback;
    }

    public DiffUtil.ItemCallback<DeviceShareBean> getShareItemCallback() {
        if (mShareItemCallback == null) {
            mShareItemCallback = new DiffUtil.ItemCallback<DeviceShareBean>() {
                @Override
                public boolean areItemsTheSame(@NonNull DeviceShareBean oldItem, @NonNull DeviceShareBean newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull DeviceShareBean oldItem, @NonNull DeviceShareBean newItem) {
                    // A share row is rebound only when getStatus gives a different value.
                    return oldItem.getStatus() == newItem.getStatus();
                }
            };
        }
        return mShareItemCallback;
    }

    public DiffUtil.ItemCallback<TimeItem> getTimeItemCallback() {
        if (mTimeItemCallback == null) {
            mTimeItemCallback = new DiffUtil.ItemCallback<TimeItem>() {
                @Override
                public boolean areItemsTheSame(@NonNull TimeItem oldItem, @NonNull TimeItem newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull TimeItem oldItem, @NonNull TimeItem newItem) {
                    // All three must match. For example, the same time and open state but a
                    // different weekMask rebinds the row.
                    return oldItem.isOpen() == newItem.isOpen()
                            && oldItem.getTime().equals(newItem.getTime())
                            && oldItem.getWeekMask() == newItem.getWeekMask();
                }
            };
        }
        return mTimeItemCallback;
    }

    public DiffUtil.ItemCallback<CameraLocalFile> getLocalFileCallback() {
        if (mLocalFileCallback == null) {
            mLocalFileCallback = new DiffUtil.ItemCallback<CameraLocalFile>() {
                @Override
                public boolean areItemsTheSame(@NonNull CameraLocalFile oldItem, @NonNull CameraLocalFile newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull CameraLocalFile oldItem, @NonNull CameraLocalFile newItem) {
                    // A local file row is rebound only when its filename changes.
                    return oldItem.getFilename().equals(newItem.getFilename());
                }
            };
        }
        return mLocalFileCallback;
    }
}
