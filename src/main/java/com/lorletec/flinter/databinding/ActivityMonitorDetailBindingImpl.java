/*
 * Binds a MonitorDetailModel to a LinearLayout holding nine SettingItem rows, each showing one
 * string field of the model as detail text. setVm and the observers of those fields only OR bits
 * into mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and
 * clears the bits. For each field whose own bit, the vm bit 0x200 or the full-refresh bit 0x400 is
 * set, it re-reads the field, moves its listener registration, and then writes the value to the
 * field's row. There is no click handling and no other bindable variable.
 */
package com.lorletec.flinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.BR;
import com.lorletec.flinter.R;

/**
 * Concrete binding for activity_monitor_detail.
 */
public class ActivityMonitorDetailBindingImpl extends ActivityMonitorDetailBinding {

    /**
     * Both are null, so mapBindings finds no included layouts or id-only views. The bindings array
     * holds just the ten bound views at indices 0 to 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Rows 1 to 9 show, in order, monitorSN, serialNo, monitorType, softwareVersion,
     * releaseStatus, releaseTime, timeZone, currentTime and connectionMode.
     */
    @NonNull
    private final com.example.common.view.SettingItem mboundView1;
    @NonNull
    private final com.example.common.view.SettingItem mboundView2;
    @NonNull
    private final com.example.common.view.SettingItem mboundView3;
    @NonNull
    private final com.example.common.view.SettingItem mboundView4;
    @NonNull
    private final com.example.common.view.SettingItem mboundView5;
    @NonNull
    private final com.example.common.view.SettingItem mboundView6;
    @NonNull
    private final com.example.common.view.SettingItem mboundView7;
    @NonNull
    private final com.example.common.view.SettingItem mboundView8;
    @NonNull
    private final com.example.common.view.SettingItem mboundView9;

    /**
     * 10 is the size of the bindings array: one slot per bound view, including the root
     * LinearLayout at index 0.
     */
    public ActivityMonitorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMonitorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable fields tracked, matching local ids 0 to 8 in onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 9
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared. setRootTag then associates this binding with the
        // root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.common.view.SettingItem) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.common.view.SettingItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.common.view.SettingItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.common.view.SettingItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.common.view.SettingItem) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.example.common.view.SettingItem) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.example.common.view.SettingItem) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.example.common.view.SettingItem) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.example.common.view.SettingItem) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Called last so that all nine rows exist before the first full bind. It replaces the
        // all-ones initial flag value with the single 0x400 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is contained in every mask of executeBindings, for example 0x601 = 0x400 |
                // 0x200 | 0x001, so this one bit refreshes all nine rows.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set counts as pending work, whether it came from invalidateAll, setVm or a
        // field change not yet bound.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm id is handled. Any other id returns false, and an object of the wrong type
        // for vm throws ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zallalix.sthome.vm.monitor.MonitorDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zallalix.sthome.vm.monitor.MonitorDetailModel Vm) {
        // Bit 0x200 is in all nine masks, so replacing the model re-reads every field and moves
        // every listener registration to the new model's fields. A null model is accepted and
        // gives every row null detail text.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument of each updateRegistration call in executeBindings,
        // from 0 for monitorSN to 8 for connectionMode. An unmatched id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMonitorSN((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmSerialNo((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmMonitorType((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmSoftwareVersion((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmReleaseStatus((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmReleaseTime((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeVmTimeZone((androidx.databinding.ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeVmCurrentTime((androidx.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeVmConnectionMode((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMonitorSN(androidx.databinding.ObservableField<String> vmmonitorSN, int fieldId) {
        // Only a whole-object notification (BR._all), which ObservableField raises on set, marks
        // bit 0x1. Returning true asks the base class for a rebind, and false leaves the flags
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSerialNo(androidx.databinding.ObservableField<String> vmserialNo, int fieldId) {
        // Same rule for serialNo, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMonitorType(androidx.databinding.ObservableField<String> vmmonitorType, int fieldId) {
        // Same rule for monitorType, marking bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSoftwareVersion(androidx.databinding.ObservableField<String> vmsoftwareVersion, int fieldId) {
        // Same rule for softwareVersion, marking bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReleaseStatus(androidx.databinding.ObservableField<String> vmreleaseStatus, int fieldId) {
        // Same rule for releaseStatus, marking bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReleaseTime(androidx.databinding.ObservableField<String> vmreleaseTime, int fieldId) {
        // Same rule for releaseTime, marking bit 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeZone(androidx.databinding.ObservableField<String> vmtimeZone, int fieldId) {
        // Same rule for timeZone, marking bit 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentTime(androidx.databinding.ObservableField<String> vmcurrentTime, int fieldId) {
        // Same rule for currentTime, marking bit 0x80.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConnectionMode(androidx.databinding.ObservableField<String> vmconnectionMode, int fieldId) {
        // Same rule for connectionMode, marking bit 0x100, the highest per-field bit. The next two
        // bits, 0x200 and 0x400, belong to vm and full refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change arriving during
            // this pass sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once so that every field in this pass is read from the same model, even if setVm
        // runs meanwhile.
        com.zallalix.sthome.vm.monitor.MonitorDetailModel vm = mVm;
        androidx.databinding.ObservableField<String> vmMonitorSN = null;
        String vmMonitorSNGet = null;
        androidx.databinding.ObservableField<String> vmSerialNo = null;
        String vmSerialNoGet = null;
        androidx.databinding.ObservableField<String> vmMonitorType = null;
        String vmMonitorTypeGet = null;
        androidx.databinding.ObservableField<String> vmSoftwareVersion = null;
        String vmSoftwareVersionGet = null;
        androidx.databinding.ObservableField<String> vmReleaseStatus = null;
        String vmReleaseStatusGet = null;
        androidx.databinding.ObservableField<String> vmReleaseTime = null;
        String vmReleaseTimeGet = null;
        androidx.databinding.ObservableField<String> vmTimeZone = null;
        String vmTimeZoneGet = null;
        androidx.databinding.ObservableField<String> vmCurrentTime = null;
        String vmCurrentTimeGet = null;
        androidx.databinding.ObservableField<String> vmConnectionMode = null;
        String vmConnectionModeGet = null;

        // If only timeZone changes, dirtyFlags is 0x40. This test with 0x601 then fails, and only
        // the two 0x640 blocks run, so row 7 alone is updated.
        if ((dirtyFlags & 0x601L) != 0) {

                if (vm != null) {
                    // read vm.monitorSN
                    vmMonitorSN = vm.monitorSN;
                }
                // Moves the listener for local id 0 to the current monitorSN observable, or to
                // none when vm is null, so that later changes reach onChangeVmMonitorSN.
                updateRegistration(0, vmMonitorSN);

                if (vmMonitorSN != null) {
                    // With vm or the field null, vmMonitorSNGet stays null and row 1 receives
                    // null.
                    vmMonitorSNGet = vmMonitorSN.get();
                }
        }

        if ((dirtyFlags & 0x602L) != 0) {

                if (vm != null) {
                    // read vm.serialNo
                    vmSerialNo = vm.serialNo;
                }
                updateRegistration(1, vmSerialNo);

                if (vmSerialNo != null) {
                    vmSerialNoGet = vmSerialNo.get();
                }
        }

        if ((dirtyFlags & 0x604L) != 0) {

                if (vm != null) {
                    // read vm.monitorType
                    vmMonitorType = vm.monitorType;
                }
                updateRegistration(2, vmMonitorType);

                if (vmMonitorType != null) {
                    vmMonitorTypeGet = vmMonitorType.get();
                }
        }

        // Same read, register and fetch sequence for softwareVersion under mask 0x608. Every block
        // below follows it with its own bit.
        if ((dirtyFlags & 0x608L) != 0) {

                if (vm != null) {
                    // read vm.softwareVersion
                    vmSoftwareVersion = vm.softwareVersion;
                }
                updateRegistration(3, vmSoftwareVersion);

                if (vmSoftwareVersion != null) {
                    vmSoftwareVersionGet = vmSoftwareVersion.get();
                }
        }

        if ((dirtyFlags & 0x610L) != 0) {

                if (vm != null) {
                    // read vm.releaseStatus
                    vmReleaseStatus = vm.releaseStatus;
                }
                updateRegistration(4, vmReleaseStatus);

                if (vmReleaseStatus != null) {
                    vmReleaseStatusGet = vmReleaseStatus.get();
                }
        }

        if ((dirtyFlags & 0x620L) != 0) {

                if (vm != null) {
                    // read vm.releaseTime
                    vmReleaseTime = vm.releaseTime;
                }
                updateRegistration(5, vmReleaseTime);

                if (vmReleaseTime != null) {
                    vmReleaseTimeGet = vmReleaseTime.get();
                }
        }

        if ((dirtyFlags & 0x640L) != 0) {

                if (vm != null) {
                    // read vm.timeZone
                    vmTimeZone = vm.timeZone;
                }
                updateRegistration(6, vmTimeZone);

                if (vmTimeZone != null) {
                    vmTimeZoneGet = vmTimeZone.get();
                }
        }

        if ((dirtyFlags & 0x680L) != 0) {

                if (vm != null) {
                    // read vm.currentTime
                    vmCurrentTime = vm.currentTime;
                }
                updateRegistration(7, vmCurrentTime);

                if (vmCurrentTime != null) {
                    vmCurrentTimeGet = vmCurrentTime.get();
                }
        }

        // 0x700 is 0x400 | 0x200 | 0x100: the full-refresh, vm and connectionMode bits, the only
        // three that can change this row.
        if ((dirtyFlags & 0x700L) != 0) {

                if (vm != null) {
                    // read vm.connectionMode
                    vmConnectionMode = vm.connectionMode;
                }
                updateRegistration(8, vmConnectionMode);

                if (vmConnectionMode != null) {
                    vmConnectionModeGet = vmConnectionMode.get();
                }
        }
        // All listener registrations are updated before any row is touched. Each write repeats its
        // read's mask, so it only runs with a value fetched in this pass.
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView1.setDetailText(vmMonitorSNGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView2.setDetailText(vmSerialNoGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.mboundView3.setDetailText(vmMonitorTypeGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.mboundView4.setDetailText(vmSoftwareVersionGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView5.setDetailText(vmReleaseStatusGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.mboundView6.setDetailText(vmReleaseTimeGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView7.setDetailText(vmTimeZoneGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView8.setDetailText(vmCurrentTimeGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Last row. Rows 1 to 9 correspond in order to local ids 0 to 8 and to flag bits 0x1
            // through 0x100.
            this.mboundView9.setDetailText(vmConnectionModeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.monitorSN
        flag 1 (0x2L): vm.serialNo
        flag 2 (0x4L): vm.monitorType
        flag 3 (0x8L): vm.softwareVersion
        flag 4 (0x10L): vm.releaseStatus
        flag 5 (0x20L): vm.releaseTime
        flag 6 (0x40L): vm.timeZone
        flag 7 (0x80L): vm.currentTime
        flag 8 (0x100L): vm.connectionMode
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
    flag mapping end*/
}
