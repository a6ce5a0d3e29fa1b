/*
 * Maps this module's layout resource ids and root-view tags to its binding classes, and maps
 * binding property ids to their names. When the class loads, a lookup table turns each R.layout id
 * into a small local number from 1 to 151. getDataBinder switches on that number, checks the root
 * view's tag string and constructs the matching binding implementation. getLayoutId runs the
 * reverse path, from tag string to R.layout id, through a table that is built lazily, and
 * convertBrIdToString reads a separate table of property names. collectDependencies returns the
 * mappers of other modules, and every table is filled in a static initializer and only read
 * afterwards.
 */
package com.lorletec.flinter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorletec.flinter.databinding.ActivityAboutUsBindingImpl;
import com.lorletec.flinter.databinding.ActivityAddSocketLinkageBindingImpl;
import com.lorletec.flinter.databinding.ActivityAssignRoomsBindingImpl;
import com.lorletec.flinter.databinding.ActivityAutomatedBuiltBindingImpl;
import com.lorletec.flinter.databinding.ActivityAutomatedDetailBindingImpl;
import com.lorletec.flinter.databinding.ActivityAutomatedListBindingImpl;
import com.lorletec.flinter.databinding.ActivityBrowseBindingImpl;
import com.lorletec.flinter.databinding.ActivityCancellationBindingImpl;
import com.lorletec.flinter.databinding.ActivityChoseHumitureBindingImpl;
import com.lorletec.flinter.databinding.ActivityCo2HistoryBindingImpl;
import com.lorletec.flinter.databinding.ActivityCo2SeettingBindingImpl;
import com.lorletec.flinter.databinding.ActivityConditionActionBindingImpl;
import com.lorletec.flinter.databinding.ActivityConditionControlBindingImpl;
import com.lorletec.flinter.databinding.ActivityConditionHumitureBindingImpl;
import com.lorletec.flinter.databinding.ActivityConditionTimingBindingImpl;
import com.lorletec.flinter.databinding.ActivityCountryListBindingImpl;
import com.lorletec.flinter.databinding.ActivityDeviceCo2BindingImpl;
import com.lorletec.flinter.databinding.ActivityDeviceEditBindingImpl;
import com.lorletec.flinter.databinding.ActivityDeviceHistroyBindingImpl;
import com.lorletec.flinter.databinding.ActivityDeviceInfoBindingImpl;
import com.lorletec.flinter.databinding.ActivityDeviceOutDoorBindingImpl;
import com.lorletec.flinter.databinding.ActivityDeviceSocketBindingImpl;
import com.lorletec.flinter.databinding.ActivityDeviceSubsetBindingImpl;
import com.lorletec.flinter.databinding.ActivityDeviceTempHumBindingImpl;
import com.lorletec.flinter.databinding.ActivityDisposeNetBindingImpl;
import com.lorletec.flinter.databinding.ActivityDistributeNetBindingImpl;
import com.lorletec.flinter.databinding.ActivityEvaluateBindingImpl;
import com.lorletec.flinter.databinding.ActivityExecuteDetailBindingImpl;
import com.lorletec.flinter.databinding.ActivityGatewayBootBindingImpl;
import com.lorletec.flinter.databinding.ActivityGatewayDetailBindingImpl;
import com.lorletec.flinter.databinding.ActivityGatewayMainBindingImpl;
import com.lorletec.flinter.databinding.ActivityGatewaySharingBindingImpl;
import com.lorletec.flinter.databinding.ActivityGuideBindingImpl;
import com.lorletec.flinter.databinding.ActivityHeadPortraitBindingImpl;
import com.lorletec.flinter.databinding.ActivityHistoryDetailBindingImpl;
import com.lorletec.flinter.databinding.ActivityMainBindingImpl;
import com.lorletec.flinter.databinding.ActivityManualBindingImpl;
import com.lorletec.flinter.databinding.ActivityMobileApBindingImpl;
import com.lorletec.flinter.databinding.ActivityMonitiorDownloadBindingImpl;
import com.lorletec.flinter.databinding.ActivityMonitorAlarmPeriodBindingImpl;
import com.lorletec.flinter.databinding.ActivityMonitorBootBindingImpl;
import com.lorletec.flinter.databinding.ActivityMonitorByLanBindingImpl;
import com.lorletec.flinter.databinding.ActivityMonitorByNetBindingImpl;
import com.lorletec.flinter.databinding.ActivityMonitorByScanBindingImpl;
import com.lorletec.flinter.databinding.ActivityMonitorCommonBindingImpl;
import com.lorletec.flinter.databinding.ActivityMonitorDetailBindingImpl;
import com.lorletec.flinter.databinding.ActivityMonitorDisposeBindingImpl;
import com.lorletec.flinter.databinding.ActivityMonitorFileCheckBindingImpl;
import com.lorletec.flinter.databinding.ActivityMonitorMainBindingImpl;
import com.lorletec.flinter.databinding.ActivityMonitorPasswordBindingImpl;
import com.lorletec.flinter.databinding.ActivityMonitorPictureBindingImpl;
import com.lorletec.flinter.databinding.ActivityMonitorPlaybackBindingImpl;
import com.lorletec.flinter.databinding.ActivityMonitorRecordAlarmBindingImpl;
import com.lorletec.flinter.databinding.ActivityMonitorRecordSettingBindingImpl;
import com.lorletec.flinter.databinding.ActivityMonitorScanCodeBindingImpl;
import com.lorletec.flinter.databinding.ActivityMonitorSelectDateBindingImpl;
import com.lorletec.flinter.databinding.ActivityMonitorSetPeriodBindingImpl;
import com.lorletec.flinter.databinding.ActivityMonitorSettingBindingImpl;
import com.lorletec.flinter.databinding.ActivityMonitorStorageBindingImpl;
import com.lorletec.flinter.databinding.ActivityMonitorVideoPlayBindingImpl;
import com.lorletec.flinter.databinding.ActivityMonitorVideosBindingImpl;
import com.lorletec.flinter.databinding.ActivityPersonalBindingImpl;
import com.lorletec.flinter.databinding.ActivityPersonalRenameBindingImpl;
import com.lorletec.flinter.databinding.ActivityProductBindingImpl;
import com.lorletec.flinter.databinding.ActivityQuestionBindingImpl;
import com.lorletec.flinter.databinding.ActivityRecoveryGuideBindingImpl;
import com.lorletec.flinter.databinding.ActivityRepeaterGuideBindingImpl;
import com.lorletec.flinter.databinding.ActivityRepeaterMainBindingImpl;
import com.lorletec.flinter.databinding.ActivityRoomEditorBindingImpl;
import com.lorletec.flinter.databinding.ActivityRoomManageBindingImpl;
import com.lorletec.flinter.databinding.ActivitySceneEditBindingImpl;
import com.lorletec.flinter.databinding.ActivitySceneMappingBindingImpl;
import com.lorletec.flinter.databinding.ActivitySceneModeBindingImpl;
import com.lorletec.flinter.databinding.ActivitySearchGatewayBindingImpl;
import com.lorletec.flinter.databinding.ActivitySettingUpBindingImpl;
import com.lorletec.flinter.databinding.ActivitySmartDeviceBindingImpl;
import com.lorletec.flinter.databinding.ActivitySocketAddTimingBindingImpl;
import com.lorletec.flinter.databinding.ActivitySocketLinkageListBindingImpl;
import com.lorletec.flinter.databinding.ActivitySocketTimingListBindingImpl;
import com.lorletec.flinter.databinding.ActivityStartBindingImpl;
import com.lorletec.flinter.databinding.ActivityStatementBindingImpl;
import com.lorletec.flinter.databinding.ActivitySubDeviceBootBindingImpl;
import com.lorletec.flinter.databinding.ActivitySubDeviceDetailBindingImpl;
import com.lorletec.flinter.databinding.ActivityTaskDelayedBindingImpl;
import com.lorletec.flinter.databinding.ActivityThermostatBindingImpl;
import com.lorletec.flinter.databinding.ActivityThermostatTimingBindingImpl;
import com.lorletec.flinter.databinding.ActivityTimerWeeksBindingImpl;
import com.lorletec.flinter.databinding.ActivityUnlockingBindingImpl;
import com.lorletec.flinter.databinding.DialogBaseDisplayBindingImpl;
import com.lorletec.flinter.databinding.DialogBottomListBindingImpl;
import com.lorletec.flinter.databinding.DialogChooseGatewayBindingImpl;
import com.lorletec.flinter.databinding.DialogContactUsBindingImpl;
import com.lorletec.flinter.databinding.DialogDeviceOfflineBindingImpl;
import com.lorletec.flinter.databinding.DialogDownloadLayoutBindingImpl;
import com.lorletec.flinter.databinding.DialogEditInputBindingImpl;
import com.lorletec.flinter.databinding.DialogFunctionBindingImpl;
import com.lorletec.flinter.databinding.DialogPrivacyPolicyBindingImpl;
import com.lorletec.flinter.databinding.DialogScreenCaptureBindingImpl;
import com.lorletec.flinter.databinding.DialogSelectConnectBindingImpl;
import com.lorletec.flinter.databinding.DialogSelectWeekDayBindingImpl;
import com.lorletec.flinter.databinding.DialogSetCo2BindingImpl;
import com.lorletec.flinter.databinding.DialogThermostatBindingImpl;
import com.lorletec.flinter.databinding.FragmentDeviceBindingImpl;
import com.lorletec.flinter.databinding.FragmentDrawerBindingImpl;
import com.lorletec.flinter.databinding.FragmentHistoryBindingImpl;
import com.lorletec.flinter.databinding.FragmentMainBindingImpl;
import com.lorletec.flinter.databinding.FragmentNoticeBindingImpl;
import com.lorletec.flinter.databinding.FragmentRoomBindingImpl;
import com.lorletec.flinter.databinding.FragmentSceneBindingImpl;
import com.lorletec.flinter.databinding.FragmentSharedBindingImpl;
import com.lorletec.flinter.databinding.FragmentSubSceneBindingImpl;
import com.lorletec.flinter.databinding.ItemAutomatedListBindingImpl;
import com.lorletec.flinter.databinding.ItemBottomListBindingImpl;
import com.lorletec.flinter.databinding.ItemChoseActionBindingImpl;
import com.lorletec.flinter.databinding.ItemChoseColorBindingImpl;
import com.lorletec.flinter.databinding.ItemCommonFunctionsBindingImpl;
import com.lorletec.flinter.databinding.ItemConditionAndTaskBindingImpl;
import com.lorletec.flinter.databinding.ItemConditionTaskBindingImpl;
import com.lorletec.flinter.databinding.ItemDetailHistoryBindingImpl;
import com.lorletec.flinter.databinding.ItemDetailSubHistoryBindingImpl;
import com.lorletec.flinter.databinding.ItemDeviceBindingImpl;
import com.lorletec.flinter.databinding.ItemDeviceHistoryBindingImpl;
import com.lorletec.flinter.databinding.ItemDeviceListBindingImpl;
import com.lorletec.flinter.databinding.ItemDeviceShareBindingImpl;
import com.lorletec.flinter.databinding.ItemEvaluateDeviceBindingImpl;
import com.lorletec.flinter.databinding.ItemEvaluateListBindingImpl;
import com.lorletec.flinter.databinding.ItemGatewayListBindingImpl;
import com.lorletec.flinter.databinding.ItemLocalFoundBindingImpl;
import com.lorletec.flinter.databinding.ItemManualDetailBindingImpl;
import com.lorletec.flinter.databinding.ItemMonitorAlarmPeriodBindingImpl;
import com.lorletec.flinter.databinding.ItemMonitorDownloadBindingImpl;
import com.lorletec.flinter.databinding.ItemMonitorListBindingImpl;
import com.lorletec.flinter.databinding.ItemMonitorPictureBindingImpl;
import com.lorletec.flinter.databinding.ItemMonitorRecordBindingImpl;
import com.lorletec.flinter.databinding.ItemMonitorRemoteBindingImpl;
import com.lorletec.flinter.databinding.ItemNoticeListBindingImpl;
import com.lorletec.flinter.databinding.ItemQuestionListBindingImpl;
import com.lorletec.flinter.databinding.ItemRecordTimeBindingImpl;
import com.lorletec.flinter.databinding.ItemRepeaterDeviceBindingImpl;
import com.lorletec.flinter.databinding.ItemRoomManageBindingImpl;
import com.lorletec.flinter.databinding.ItemRoomRecommendBindingImpl;
import com.lorletec.flinter.databinding.ItemSceneInGatewayBindingImpl;
import com.lorletec.flinter.databinding.ItemSceneMappingBindingImpl;
import com.lorletec.flinter.databinding.ItemSelectRoomBindingImpl;
import com.lorletec.flinter.databinding.ItemSelectSceneBindingImpl;
import com.lorletec.flinter.databinding.ItemSmartDeviceBindingImpl;
import com.lorletec.flinter.databinding.ItemSocketLinkageBindingImpl;
import com.lorletec.flinter.databinding.ItemSocketTimingBindingImpl;
import com.lorletec.flinter.databinding.ItemSubSceneBindingImpl;
import com.lorletec.flinter.databinding.ItemTimerWeekBindingImpl;
import com.lorletec.flinter.databinding.ItemWeekDayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the four DataBinderMapper operations for this module. The single-view getDataBinder
 * needs only INTERNAL_LAYOUT_ID_LOOKUP, which is filled as part of this class's initialization.
 * getLayoutId and convertBrIdToString read from two nested holder classes instead, and their
 * static initializers run only the first time those methods touch them. The class has no instance
 * fields, so every instance gives identical answers. The only per-call allocation besides new
 * bindings is the dependency list built by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder reads 0 as "not one of this module's layouts". Activity layouts
   * take 1 through 88, in alphabetical order of their resource names. Every constant must be
   * unique: if two layouts shared a value, the switch below would have duplicate case labels, and
   * the Java compiler rejects that.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDSOCKETLINKAGE = 2;

  private static final int LAYOUT_ACTIVITYASSIGNROOMS = 3;

  private static final int LAYOUT_ACTIVITYAUTOMATEDBUILT = 4;

  private static final int LAYOUT_ACTIVITYAUTOMATEDDETAIL = 5;

  private static final int LAYOUT_ACTIVITYAUTOMATEDLIST = 6;

  private static final int LAYOUT_ACTIVITYBROWSE = 7;

  private static final int LAYOUT_ACTIVITYCANCELLATION = 8;

  private static final int LAYOUT_ACTIVITYCHOSEHUMITURE = 9;

  private static final int LAYOUT_ACTIVITYCO2HISTORY = 10;

  private static final int LAYOUT_ACTIVITYCO2SEETTING = 11;

  private static final int LAYOUT_ACTIVITYCONDITIONACTION = 12;

  private static final int LAYOUT_ACTIVITYCONDITIONCONTROL = 13;

  private static final int LAYOUT_ACTIVITYCONDITIONHUMITURE = 14;

  private static final int LAYOUT_ACTIVITYCONDITIONTIMING = 15;

  private static final int LAYOUT_ACTIVITYCOUNTRYLIST = 16;

  private static final int LAYOUT_ACTIVITYDEVICECO2 = 17;

  private static final int LAYOUT_ACTIVITYDEVICEEDIT = 18;

  private static final int LAYOUT_ACTIVITYDEVICEHISTROY = 19;

  private static final int LAYOUT_ACTIVITYDEVICEINFO = 20;

  private static final int LAYOUT_ACTIVITYDEVICEOUTDOOR = 21;

  private static final int LAYOUT_ACTIVITYDEVICESOCKET = 22;

  private static final int LAYOUT_ACTIVITYDEVICESUBSET = 23;

  private static final int LAYOUT_ACTIVITYDEVICETEMPHUM = 24;

  private static final int LAYOUT_ACTIVITYDISPOSENET = 25;

  private static final int LAYOUT_ACTIVITYDISTRIBUTENET = 26;

  private static final int LAYOUT_ACTIVITYEVALUATE = 27;

  private static final int LAYOUT_ACTIVITYEXECUTEDETAIL = 28;

  private static final int LAYOUT_ACTIVITYGATEWAYBOOT = 29;

  private static final int LAYOUT_ACTIVITYGATEWAYDETAIL = 30;

  private static final int LAYOUT_ACTIVITYGATEWAYMAIN = 31;

  private static final int LAYOUT_ACTIVITYGATEWAYSHARING = 32;

  private static final int LAYOUT_ACTIVITYGUIDE = 33;

  private static final int LAYOUT_ACTIVITYHEADPORTRAIT = 34;

  private static final int LAYOUT_ACTIVITYHISTORYDETAIL = 35;

  /**
   * Worked value: activity_main is the 36th activity layout in alphabetical order, so it gets 36.
   * A call to getDataBinder with R.layout.activity_main reads 36 from the lookup table and lands
   * on the LAYOUT_ACTIVITYMAIN case further down. The constant is private, so no code outside this
   * class sees the number. Renumbering is harmless as long as the constant, its put in the static
   * block and its case label stay consistent.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 36;

  private static final int LAYOUT_ACTIVITYMANUAL = 37;

  private static final int LAYOUT_ACTIVITYMOBILEAP = 38;

  private static final int LAYOUT_ACTIVITYMONITIORDOWNLOAD = 39;

  private static final int LAYOUT_ACTIVITYMONITORALARMPERIOD = 40;

  private static final int LAYOUT_ACTIVITYMONITORBOOT = 41;

  private static final int LAYOUT_ACTIVITYMONITORBYLAN = 42;

  private static final int LAYOUT_ACTIVITYMONITORBYNET = 43;

  private static final int LAYOUT_ACTIVITYMONITORBYSCAN = 44;

  private static final int LAYOUT_ACTIVITYMONITORCOMMON = 45;

  private static final int LAYOUT_ACTIVITYMONITORDETAIL = 46;

  private static final int LAYOUT_ACTIVITYMONITORDISPOSE = 47;

  private static final int LAYOUT_ACTIVITYMONITORFILECHECK = 48;

  private static final int LAYOUT_ACTIVITYMONITORMAIN = 49;

  private static final int LAYOUT_ACTIVITYMONITORPASSWORD = 50;

  private static final int LAYOUT_ACTIVITYMONITORPICTURE = 51;

  private static final int LAYOUT_ACTIVITYMONITORPLAYBACK = 52;

  private static final int LAYOUT_ACTIVITYMONITORRECORDALARM = 53;

  private static final int LAYOUT_ACTIVITYMONITORRECORDSETTING = 54;

  private static final int LAYOUT_ACTIVITYMONITORSCANCODE = 55;

  private static final int LAYOUT_ACTIVITYMONITORSELECTDATE = 56;

  private static final int LAYOUT_ACTIVITYMONITORSETPERIOD = 57;

  private static final int LAYOUT_ACTIVITYMONITORSETTING = 58;

  private static final int LAYOUT_ACTIVITYMONITORSTORAGE = 59;

  private static final int LAYOUT_ACTIVITYMONITORVIDEOPLAY = 60;

  private static final int LAYOUT_ACTIVITYMONITORVIDEOS = 61;

  private static final int LAYOUT_ACTIVITYPERSONAL = 62;

  private static final int LAYOUT_ACTIVITYPERSONALRENAME = 63;

  private static final int LAYOUT_ACTIVITYPRODUCT = 64;

  private static final int LAYOUT_ACTIVITYQUESTION = 65;

  private static final int LAYOUT_ACTIVITYRECOVERYGUIDE = 66;

  private static final int LAYOUT_ACTIVITYREPEATERGUIDE = 67;

  private static final int LAYOUT_ACTIVITYREPEATERMAIN = 68;

  private static final int LAYOUT_ACTIVITYROOMEDITOR = 69;

  private static final int LAYOUT_ACTIVITYROOMMANAGE = 70;

  private static final int LAYOUT_ACTIVITYSCENEEDIT = 71;

  private static final int LAYOUT_ACTIVITYSCENEMAPPING = 72;

  private static final int LAYOUT_ACTIVITYSCENEMODE = 73;

  private static final int LAYOUT_ACTIVITYSEARCHGATEWAY = 74;

  private static final int LAYOUT_ACTIVITYSETTINGUP = 75;

  private static final int LAYOUT_ACTIVITYSMARTDEVICE = 76;

  private static final int LAYOUT_ACTIVITYSOCKETADDTIMING = 77;

  private static final int LAYOUT_ACTIVITYSOCKETLINKAGELIST = 78;

  private static final int LAYOUT_ACTIVITYSOCKETTIMINGLIST = 79;

  private static final int LAYOUT_ACTIVITYSTART = 80;

  private static final int LAYOUT_ACTIVITYSTATEMENT = 81;

  private static final int LAYOUT_ACTIVITYSUBDEVICEBOOT = 82;

  private static final int LAYOUT_ACTIVITYSUBDEVICEDETAIL = 83;

  private static final int LAYOUT_ACTIVITYTASKDELAYED = 84;

  private static final int LAYOUT_ACTIVITYTHERMOSTAT = 85;

  private static final int LAYOUT_ACTIVITYTHERMOSTATTIMING = 86;

  private static final int LAYOUT_ACTIVITYTIMERWEEKS = 87;

  private static final int LAYOUT_ACTIVITYUNLOCKING = 88;

  /**
   * Dialog layouts continue the sequence without a gap and take 89 through 102, fourteen numbers
   * in all. Neither SparseIntArray nor the switch needs the numbers to be contiguous. However, the
   * capacity passed to INTERNAL_LAYOUT_ID_LOOKUP, 151, equals the highest constant only because
   * the run is unbroken from 1.
   */
  private static final int LAYOUT_DIALOGBASEDISPLAY = 89;

  private static final int LAYOUT_DIALOGBOTTOMLIST = 90;

  private static final int LAYOUT_DIALOGCHOOSEGATEWAY = 91;

  private static final int LAYOUT_DIALOGCONTACTUS = 92;

  private static final int LAYOUT_DIALOGDEVICEOFFLINE = 93;

  private static final int LAYOUT_DIALOGDOWNLOADLAYOUT = 94;

  private static final int LAYOUT_DIALOGEDITINPUT = 95;

  private static final int LAYOUT_DIALOGFUNCTION = 96;

  private static final int LAYOUT_DIALOGPRIVACYPOLICY = 97;

  private static final int LAYOUT_DIALOGSCREENCAPTURE = 98;

  private static final int LAYOUT_DIALOGSELECTCONNECT = 99;

  private static final int LAYOUT_DIALOGSELECTWEEKDAY = 100;

  private static final int LAYOUT_DIALOGSETCO2 = 101;

  private static final int LAYOUT_DIALOGTHERMOSTAT = 102;

  /**
   * Fragment layouts take 103 through 111, nine in all. Like every other constant here, each is
   * used in exactly two places: as the value stored for its R.layout id in the static block, and
   * as a case label in the single-view getDataBinder. If a constant were declared but never put
   * into the table, its case could never be reached, because the lookup would return 0 for that
   * resource id.
   */
  private static final int LAYOUT_FRAGMENTDEVICE = 103;

  private static final int LAYOUT_FRAGMENTDRAWER = 104;

  private static final int LAYOUT_FRAGMENTHISTORY = 105;

  private static final int LAYOUT_FRAGMENTMAIN = 106;

  private static final int LAYOUT_FRAGMENTNOTICE = 107;

  private static final int LAYOUT_FRAGMENTROOM = 108;

  private static final int LAYOUT_FRAGMENTSCENE = 109;

  private static final int LAYOUT_FRAGMENTSHARED = 110;

  private static final int LAYOUT_FRAGMENTSUBSCENE = 111;

  /**
   * List item layouts take the last run, 112 through 151, forty numbers in all. A new bound layout
   * needs four matching pieces: a constant in its group, a put in the static block, a case in the
   * switch, and a tag entry in InnerLayoutIdLookup. If any one of the four is missing, either
   * getDataBinder or getLayoutId cannot resolve that layout.
   */
  private static final int LAYOUT_ITEMAUTOMATEDLIST = 112;

  private static final int LAYOUT_ITEMBOTTOMLIST = 113;

  private static final int LAYOUT_ITEMCHOSEACTION = 114;

  private static final int LAYOUT_ITEMCHOSECOLOR = 115;

  private static final int LAYOUT_ITEMCOMMONFUNCTIONS = 116;

  private static final int LAYOUT_ITEMCONDITIONANDTASK = 117;

  private static final int LAYOUT_ITEMCONDITIONTASK = 118;

  private static final int LAYOUT_ITEMDETAILHISTORY = 119;

  private static final int LAYOUT_ITEMDETAILSUBHISTORY = 120;

  private static final int LAYOUT_ITEMDEVICE = 121;

  private static final int LAYOUT_ITEMDEVICEHISTORY = 122;

  private static final int LAYOUT_ITEMDEVICELIST = 123;

  private static final int LAYOUT_ITEMDEVICESHARE = 124;

  private static final int LAYOUT_ITEMEVALUATEDEVICE = 125;

  private static final int LAYOUT_ITEMEVALUATELIST = 126;

  private static final int LAYOUT_ITEMGATEWAYLIST = 127;

  private static final int LAYOUT_ITEMLOCALFOUND = 128;

  private static final int LAYOUT_ITEMMANUALDETAIL = 129;

  private static final int LAYOUT_ITEMMONITORALARMPERIOD = 130;

  private static final int LAYOUT_ITEMMONITORDOWNLOAD = 131;

  private static final int LAYOUT_ITEMMONITORLIST = 132;

  private static final int LAYOUT_ITEMMONITORPICTURE = 133;

  private static final int LAYOUT_ITEMMONITORRECORD = 134;

  private static final int LAYOUT_ITEMMONITORREMOTE = 135;

  private static final int LAYOUT_ITEMNOTICELIST = 136;

  private static final int LAYOUT_ITEMQUESTIONLIST = 137;

  private static final int LAYOUT_ITEMRECORDTIME = 138;

  private static final int LAYOUT_ITEMREPEATERDEVICE = 139;

  private static final int LAYOUT_ITEMROOMMANAGE = 140;

  private static final int LAYOUT_ITEMROOMRECOMMEND = 141;

  private static final int LAYOUT_ITEMSCENEINGATEWAY = 142;

  private static final int LAYOUT_ITEMSCENEMAPPING = 143;

  private static final int LAYOUT_ITEMSELECTROOM = 144;

  private static final int LAYOUT_ITEMSELECTSCENE = 145;

  private static final int LAYOUT_ITEMSMARTDEVICE = 146;

  private static final int LAYOUT_ITEMSOCKETLINKAGE = 147;

  private static final int LAYOUT_ITEMSOCKETTIMING = 148;

  private static final int LAYOUT_ITEMSUBSCENE = 149;

  private static final int LAYOUT_ITEMTIMERWEEK = 150;

  /**
   * 151 is both the last local number and the total count of bound layouts in this module, because
   * the constants run from 1 without gaps. The groups add up as 88 activities, 14 dialogs, 9
   * fragments and 40 items, giving 151. The same total is the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and of the InnerLayoutIdLookup map.
   */
  private static final int LAYOUT_ITEMWEEKDAY = 151;

  /**
   * Maps an R.layout resource id, which the build assigns and can be any large int, to the small
   * local number declared above. SparseIntArray keeps its keys in a sorted int array, finds them
   * by binary search and stores no boxed Integer keys. With 151 entries, a lookup needs at most
   * about eight comparisons. The initial capacity of 151 lets the static block fill the table
   * without the backing arrays growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(151);

  static {
    // This block runs once, during class initialization, before any getDataBinder call can read
    // the table, and JVM class initialization makes the filled table visible to every thread. Each
    // put pairs a resource id with its local number. SparseIntArray.put inserts each key at its
    // sorted position whatever the call order, so the order of these lines does not affect
    // lookups. Putting the same resource id twice would overwrite the earlier value rather than
    // add a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_add_socket_linkage, LAYOUT_ACTIVITYADDSOCKETLINKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_assign_rooms, LAYOUT_ACTIVITYASSIGNROOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_automated_built, LAYOUT_ACTIVITYAUTOMATEDBUILT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_automated_detail, LAYOUT_ACTIVITYAUTOMATEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_automated_list, LAYOUT_ACTIVITYAUTOMATEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_browse, LAYOUT_ACTIVITYBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_cancellation, LAYOUT_ACTIVITYCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_chose_humiture, LAYOUT_ACTIVITYCHOSEHUMITURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_co2_history, LAYOUT_ACTIVITYCO2HISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_co2_seetting, LAYOUT_ACTIVITYCO2SEETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_condition_action, LAYOUT_ACTIVITYCONDITIONACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_condition_control, LAYOUT_ACTIVITYCONDITIONCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_condition_humiture, LAYOUT_ACTIVITYCONDITIONHUMITURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_condition_timing, LAYOUT_ACTIVITYCONDITIONTIMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_country_list, LAYOUT_ACTIVITYCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_device_co2, LAYOUT_ACTIVITYDEVICECO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_device_edit, LAYOUT_ACTIVITYDEVICEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_device_histroy, LAYOUT_ACTIVITYDEVICEHISTROY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_device_info, LAYOUT_ACTIVITYDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_device_out_door, LAYOUT_ACTIVITYDEVICEOUTDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_device_socket, LAYOUT_ACTIVITYDEVICESOCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_device_subset, LAYOUT_ACTIVITYDEVICESUBSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_device_temp_hum, LAYOUT_ACTIVITYDEVICETEMPHUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_dispose_net, LAYOUT_ACTIVITYDISPOSENET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_distribute_net, LAYOUT_ACTIVITYDISTRIBUTENET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_evaluate, LAYOUT_ACTIVITYEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_execute_detail, LAYOUT_ACTIVITYEXECUTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_gateway_boot, LAYOUT_ACTIVITYGATEWAYBOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_gateway_detail, LAYOUT_ACTIVITYGATEWAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_gateway_main, LAYOUT_ACTIVITYGATEWAYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_gateway_sharing, LAYOUT_ACTIVITYGATEWAYSHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_head_portrait, LAYOUT_ACTIVITYHEADPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_history_detail, LAYOUT_ACTIVITYHISTORYDETAIL);
    // Worked example: whatever int the build assigns to R.layout.activity_main, this line stores
    // it with the value 36. When getDataBinder later calls get with that same int, it receives 36.
    // Calling get with an int that was never put, such as a layout id from another module, returns
    // the default 0 instead.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_manual, LAYOUT_ACTIVITYMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_mobile_ap, LAYOUT_ACTIVITYMOBILEAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_monitior_download, LAYOUT_ACTIVITYMONITIORDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_monitor_alarm_period, LAYOUT_ACTIVITYMONITORALARMPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_monitor_boot, LAYOUT_ACTIVITYMONITORBOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_monitor_by_lan, LAYOUT_ACTIVITYMONITORBYLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_monitor_by_net, LAYOUT_ACTIVITYMONITORBYNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_monitor_by_scan, LAYOUT_ACTIVITYMONITORBYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_monitor_common, LAYOUT_ACTIVITYMONITORCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_monitor_detail, LAYOUT_ACTIVITYMONITORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_monitor_dispose, LAYOUT_ACTIVITYMONITORDISPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_monitor_file_check, LAYOUT_ACTIVITYMONITORFILECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_monitor_main, LAYOUT_ACTIVITYMONITORMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_monitor_password, LAYOUT_ACTIVITYMONITORPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_monitor_picture, LAYOUT_ACTIVITYMONITORPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_monitor_playback, LAYOUT_ACTIVITYMONITORPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_monitor_record_alarm, LAYOUT_ACTIVITYMONITORRECORDALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_monitor_record_setting, LAYOUT_ACTIVITYMONITORRECORDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_monitor_scan_code, LAYOUT_ACTIVITYMONITORSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_monitor_select_date, LAYOUT_ACTIVITYMONITORSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_monitor_set_period, LAYOUT_ACTIVITYMONITORSETPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_monitor_setting, LAYOUT_ACTIVITYMONITORSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_monitor_storage, LAYOUT_ACTIVITYMONITORSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_monitor_video_play, LAYOUT_ACTIVITYMONITORVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_monitor_videos, LAYOUT_ACTIVITYMONITORVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_personal, LAYOUT_ACTIVITYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_personal_rename, LAYOUT_ACTIVITYPERSONALRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_product, LAYOUT_ACTIVITYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_recovery_guide, LAYOUT_ACTIVITYRECOVERYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_repeater_guide, LAYOUT_ACTIVITYREPEATERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_repeater_main, LAYOUT_ACTIVITYREPEATERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_room_editor, LAYOUT_ACTIVITYROOMEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_room_manage, LAYOUT_ACTIVITYROOMMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_scene_edit, LAYOUT_ACTIVITYSCENEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_scene_mapping, LAYOUT_ACTIVITYSCENEMAPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_scene_mode, LAYOUT_ACTIVITYSCENEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_search_gateway, LAYOUT_ACTIVITYSEARCHGATEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_setting_up, LAYOUT_ACTIVITYSETTINGUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_smart_device, LAYOUT_ACTIVITYSMARTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_socket_add_timing, LAYOUT_ACTIVITYSOCKETADDTIMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_socket_linkage_list, LAYOUT_ACTIVITYSOCKETLINKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_socket_timing_list, LAYOUT_ACTIVITYSOCKETTIMINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_statement, LAYOUT_ACTIVITYSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_sub_device_boot, LAYOUT_ACTIVITYSUBDEVICEBOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_sub_device_detail, LAYOUT_ACTIVITYSUBDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_task_delayed, LAYOUT_ACTIVITYTASKDELAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_thermostat, LAYOUT_ACTIVITYTHERMOSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_thermostat_timing, LAYOUT_ACTIVITYTHERMOSTATTIMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_timer_weeks, LAYOUT_ACTIVITYTIMERWEEKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.activity_unlocking, LAYOUT_ACTIVITYUNLOCKING);
    // Dialog resource ids are mapped to 89 through 102. Each name after R.layout is a direct field
    // reference, so it must match the resource file name exactly, spelled as it stands. If a
    // layout file is renamed, compilation fails here until four things are updated together: this
    // line, the case's tag string, its error message, and the InnerLayoutIdLookup entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.dialog_base_display, LAYOUT_DIALOGBASEDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.dialog_bottom_list, LAYOUT_DIALOGBOTTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.dialog_choose_gateway, LAYOUT_DIALOGCHOOSEGATEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.dialog_contact_us, LAYOUT_DIALOGCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.dialog_device_offline, LAYOUT_DIALOGDEVICEOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.dialog_download_layout, LAYOUT_DIALOGDOWNLOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.dialog_edit_input, LAYOUT_DIALOGEDITINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.dialog_function, LAYOUT_DIALOGFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.dialog_privacy_policy, LAYOUT_DIALOGPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.dialog_screen_capture, LAYOUT_DIALOGSCREENCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.dialog_select_connect, LAYOUT_DIALOGSELECTCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.dialog_select_week_day, LAYOUT_DIALOGSELECTWEEKDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.dialog_set_co2, LAYOUT_DIALOGSETCO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.dialog_thermostat, LAYOUT_DIALOGTHERMOSTAT);
    // Fragment resource ids map to 103 through 111. The puts follow the same order as the
    // constants and the switch cases. That order has no effect on behaviour, but it makes it easy
    // to check by eye that each layout appears once in each of the three places.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.fragment_drawer, LAYOUT_FRAGMENTDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.fragment_room, LAYOUT_FRAGMENTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.fragment_scene, LAYOUT_FRAGMENTSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.fragment_shared, LAYOUT_FRAGMENTSHARED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.fragment_sub_scene, LAYOUT_FRAGMENTSUBSCENE);
    // Item layout ids map to 112 through 151, forty puts in all. Some layouts have similar names,
    // such as item_condition_and_task at 117 and item_condition_task at 118. They are separate
    // resources with separate ids and separate local numbers, so each resolves to its own binding
    // class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_automated_list, LAYOUT_ITEMAUTOMATEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_bottom_list, LAYOUT_ITEMBOTTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_chose_action, LAYOUT_ITEMCHOSEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_chose_color, LAYOUT_ITEMCHOSECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_common_functions, LAYOUT_ITEMCOMMONFUNCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_condition_and_task, LAYOUT_ITEMCONDITIONANDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_condition_task, LAYOUT_ITEMCONDITIONTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_detail_history, LAYOUT_ITEMDETAILHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_detail_sub_history, LAYOUT_ITEMDETAILSUBHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_device, LAYOUT_ITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_device_history, LAYOUT_ITEMDEVICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_device_list, LAYOUT_ITEMDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_device_share, LAYOUT_ITEMDEVICESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_evaluate_device, LAYOUT_ITEMEVALUATEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_evaluate_list, LAYOUT_ITEMEVALUATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_gateway_list, LAYOUT_ITEMGATEWAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_local_found, LAYOUT_ITEMLOCALFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_manual_detail, LAYOUT_ITEMMANUALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_monitor_alarm_period, LAYOUT_ITEMMONITORALARMPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_monitor_download, LAYOUT_ITEMMONITORDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_monitor_list, LAYOUT_ITEMMONITORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_monitor_picture, LAYOUT_ITEMMONITORPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_monitor_record, LAYOUT_ITEMMONITORRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_monitor_remote, LAYOUT_ITEMMONITORREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_notice_list, LAYOUT_ITEMNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_question_list, LAYOUT_ITEMQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_record_time, LAYOUT_ITEMRECORDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_repeater_device, LAYOUT_ITEMREPEATERDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_room_manage, LAYOUT_ITEMROOMMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_room_recommend, LAYOUT_ITEMROOMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_scene_in_gateway, LAYOUT_ITEMSCENEINGATEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_scene_mapping, LAYOUT_ITEMSCENEMAPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_select_room, LAYOUT_ITEMSELECTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_select_scene, LAYOUT_ITEMSELECTSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_smart_device, LAYOUT_ITEMSMARTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_socket_linkage, LAYOUT_ITEMSOCKETLINKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_socket_timing, LAYOUT_ITEMSOCKETTIMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_sub_scene, LAYOUT_ITEMSUBSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_timer_week, LAYOUT_ITEMTIMERWEEK);
    // This is the last of 151 puts. Nothing in the class writes to INTERNAL_LAYOUT_ID_LOOKUP after
    // the static block ends, so every later access from either getDataBinder overload is a read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorletec.flinter.R.layout.item_week_day, LAYOUT_ITEMWEEKDAY);
  }

  /**
   * Creates the binding object for a single inflated root view. It translates layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP, requires the view to have a tag, and then the switch picks the one
   * binding class whose expected tag equals it. The result is null only when layoutId is not one
   * of this module's 151 layouts. For a known layout, the method either returns a newly
   * constructed binding or throws. component is passed to the binding constructor unchanged and is
   * not inspected here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default argument returns 0 for a missing key. Local numbers
    // start at 1, so 0 here can only mean the layout id is not one of the 151 registered in this
    // class's static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guard for layouts this module does not own. When the check fails, the method skips to the
    // final return null without touching view at all, so a null view with an unknown layoutId
    // returns null rather than throwing. With a known layoutId, a null view would fail at the
    // getTag call just below.
    if(localizedLayoutId > 0) {
      // The root view's tag is read once and held in a final local for the whole switch. In data
      // binding, the root of a bound layout carries a tag that identifies the layout file, and
      // each case compares this value against its own expected string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported before the switch, as a plain RuntimeException rather than the
        // IllegalArgumentException used for a wrong tag. Callers can therefore tell a view with no
        // tag apart from a view tagged for another layout. For instance, R.layout.activity_main
        // with a view whose getTag() returns null ends here, before any binding class is loaded or
        // constructed.
        throw new RuntimeException("view must have a tag");
      }
      // There is one case for each local number from 1 to 151, and every case has the same shape:
      // compare the tag, construct the binding on a match, otherwise throw. No case falls through
      // into the next, because every path inside a case returns or throws. There is no default
      // branch, but none is reached in practice: the lookup yields only 1 through 151 or 0, and 0
      // never enters the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The constant string is the receiver of equals, so any tag object is accepted as the
          // argument. A String with the same characters matches, while a tag of another type, or a
          // different string, simply compares false and leads to the throw below. The expected tag
          // is "layout/", then the resource name, then "_0", so this case accepts only the exact
          // string for activity_about_us.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Reached when the tag is present but is not the expected one. For example, a view
          // tagged "layout/activity_main_0" passed with R.layout.activity_about_us ends here. The
          // message names the expected layout and appends the received tag through string
          // concatenation, which uses the tag's toString. The mismatch can therefore be read
          // directly from the exception message.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSOCKETLINKAGE: {
          if ("layout/activity_add_socket_linkage_0".equals(tag)) {
            return new ActivityAddSocketLinkageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_socket_linkage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSIGNROOMS: {
          if ("layout/activity_assign_rooms_0".equals(tag)) {
            return new ActivityAssignRoomsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assign_rooms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOMATEDBUILT: {
          if ("layout/activity_automated_built_0".equals(tag)) {
            return new ActivityAutomatedBuiltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_automated_built is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOMATEDDETAIL: {
          if ("layout/activity_automated_detail_0".equals(tag)) {
            return new ActivityAutomatedDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_automated_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOMATEDLIST: {
          if ("layout/activity_automated_list_0".equals(tag)) {
            return new ActivityAutomatedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_automated_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROWSE: {
          if ("layout/activity_browse_0".equals(tag)) {
            return new ActivityBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELLATION: {
          if ("layout/activity_cancellation_0".equals(tag)) {
            return new ActivityCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOSEHUMITURE: {
          if ("layout/activity_chose_humiture_0".equals(tag)) {
            return new ActivityChoseHumitureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chose_humiture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCO2HISTORY: {
          if ("layout/activity_co2_history_0".equals(tag)) {
            return new ActivityCo2HistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_co2_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCO2SEETTING: {
          if ("layout/activity_co2_seetting_0".equals(tag)) {
            return new ActivityCo2SeettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_co2_seetting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONDITIONACTION: {
          if ("layout/activity_condition_action_0".equals(tag)) {
            return new ActivityConditionActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_condition_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONDITIONCONTROL: {
          if ("layout/activity_condition_control_0".equals(tag)) {
            return new ActivityConditionControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_condition_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONDITIONHUMITURE: {
          if ("layout/activity_condition_humiture_0".equals(tag)) {
            return new ActivityConditionHumitureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_condition_humiture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONDITIONTIMING: {
          if ("layout/activity_condition_timing_0".equals(tag)) {
            return new ActivityConditionTimingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_condition_timing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYLIST: {
          if ("layout/activity_country_list_0".equals(tag)) {
            return new ActivityCountryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICECO2: {
          if ("layout/activity_device_co2_0".equals(tag)) {
            return new ActivityDeviceCo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_co2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEEDIT: {
          if ("layout/activity_device_edit_0".equals(tag)) {
            return new ActivityDeviceEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEHISTROY: {
          // The tag string, binding class name and constant all use the layout name
          // activity_device_histroy spelled exactly as the resource file is, so they line up with
          // R.layout.activity_device_histroy. Correcting the spelling in only one of them would
          // make this case reject every view or fail to compile.
          if ("layout/activity_device_histroy_0".equals(tag)) {
            return new ActivityDeviceHistroyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_histroy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEINFO: {
          if ("layout/activity_device_info_0".equals(tag)) {
            return new ActivityDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEOUTDOOR: {
          if ("layout/activity_device_out_door_0".equals(tag)) {
            return new ActivityDeviceOutDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_out_door is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICESOCKET: {
          if ("layout/activity_device_socket_0".equals(tag)) {
            return new ActivityDeviceSocketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_socket is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICESUBSET: {
          if ("layout/activity_device_subset_0".equals(tag)) {
            return new ActivityDeviceSubsetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_subset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICETEMPHUM: {
          if ("layout/activity_device_temp_hum_0".equals(tag)) {
            return new ActivityDeviceTempHumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_temp_hum is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISPOSENET: {
          if ("layout/activity_dispose_net_0".equals(tag)) {
            return new ActivityDisposeNetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dispose_net is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISTRIBUTENET: {
          if ("layout/activity_distribute_net_0".equals(tag)) {
            return new ActivityDistributeNetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distribute_net is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALUATE: {
          if ("layout/activity_evaluate_0".equals(tag)) {
            return new ActivityEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXECUTEDETAIL: {
          if ("layout/activity_execute_detail_0".equals(tag)) {
            return new ActivityExecuteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_execute_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGATEWAYBOOT: {
          if ("layout/activity_gateway_boot_0".equals(tag)) {
            return new ActivityGatewayBootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gateway_boot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGATEWAYDETAIL: {
          if ("layout/activity_gateway_detail_0".equals(tag)) {
            return new ActivityGatewayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gateway_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGATEWAYMAIN: {
          if ("layout/activity_gateway_main_0".equals(tag)) {
            return new ActivityGatewayMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gateway_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGATEWAYSHARING: {
          if ("layout/activity_gateway_sharing_0".equals(tag)) {
            return new ActivityGatewaySharingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gateway_sharing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADPORTRAIT: {
          if ("layout/activity_head_portrait_0".equals(tag)) {
            return new ActivityHeadPortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_head_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYDETAIL: {
          if ("layout/activity_history_detail_0".equals(tag)) {
            return new ActivityHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_detail is invalid. Received: " + tag);
        }
        // Worked path: layoutId R.layout.activity_main gives local number 36, which selects this
        // case. A tag of "layout/activity_main_0" then yields a new ActivityMainBindingImpl built
        // from the same component and view. This method caches nothing, so calling it twice for
        // the same view constructs two separate binding objects.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANUAL: {
          if ("layout/activity_manual_0".equals(tag)) {
            return new ActivityManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBILEAP: {
          if ("layout/activity_mobile_ap_0".equals(tag)) {
            return new ActivityMobileApBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_ap is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITIORDOWNLOAD: {
          if ("layout/activity_monitior_download_0".equals(tag)) {
            return new ActivityMonitiorDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitior_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORALARMPERIOD: {
          if ("layout/activity_monitor_alarm_period_0".equals(tag)) {
            return new ActivityMonitorAlarmPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_alarm_period is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORBOOT: {
          if ("layout/activity_monitor_boot_0".equals(tag)) {
            return new ActivityMonitorBootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_boot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORBYLAN: {
          if ("layout/activity_monitor_by_lan_0".equals(tag)) {
            return new ActivityMonitorByLanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_by_lan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORBYNET: {
          if ("layout/activity_monitor_by_net_0".equals(tag)) {
            return new ActivityMonitorByNetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_by_net is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORBYSCAN: {
          if ("layout/activity_monitor_by_scan_0".equals(tag)) {
            return new ActivityMonitorByScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_by_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORCOMMON: {
          if ("layout/activity_monitor_common_0".equals(tag)) {
            return new ActivityMonitorCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORDETAIL: {
          if ("layout/activity_monitor_detail_0".equals(tag)) {
            return new ActivityMonitorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORDISPOSE: {
          if ("layout/activity_monitor_dispose_0".equals(tag)) {
            return new ActivityMonitorDisposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_dispose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORFILECHECK: {
          if ("layout/activity_monitor_file_check_0".equals(tag)) {
            return new ActivityMonitorFileCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_file_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORMAIN: {
          if ("layout/activity_monitor_main_0".equals(tag)) {
            return new ActivityMonitorMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORPASSWORD: {
          if ("layout/activity_monitor_password_0".equals(tag)) {
            return new ActivityMonitorPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORPICTURE: {
          if ("layout/activity_monitor_picture_0".equals(tag)) {
            return new ActivityMonitorPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORPLAYBACK: {
          if ("layout/activity_monitor_playback_0".equals(tag)) {
            return new ActivityMonitorPlaybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_playback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORRECORDALARM: {
          if ("layout/activity_monitor_record_alarm_0".equals(tag)) {
            return new ActivityMonitorRecordAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_record_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORRECORDSETTING: {
          if ("layout/activity_monitor_record_setting_0".equals(tag)) {
            return new ActivityMonitorRecordSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_record_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORSCANCODE: {
          if ("layout/activity_monitor_scan_code_0".equals(tag)) {
            return new ActivityMonitorScanCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_scan_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORSELECTDATE: {
          if ("layout/activity_monitor_select_date_0".equals(tag)) {
            return new ActivityMonitorSelectDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_select_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORSETPERIOD: {
          if ("layout/activity_monitor_set_period_0".equals(tag)) {
            return new ActivityMonitorSetPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_set_period is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORSETTING: {
          if ("layout/activity_monitor_setting_0".equals(tag)) {
            return new ActivityMonitorSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORSTORAGE: {
          if ("layout/activity_monitor_storage_0".equals(tag)) {
            return new ActivityMonitorStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORVIDEOPLAY: {
          if ("layout/activity_monitor_video_play_0".equals(tag)) {
            return new ActivityMonitorVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORVIDEOS: {
          if ("layout/activity_monitor_videos_0".equals(tag)) {
            return new ActivityMonitorVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONAL: {
          if ("layout/activity_personal_0".equals(tag)) {
            return new ActivityPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALRENAME: {
          if ("layout/activity_personal_rename_0".equals(tag)) {
            return new ActivityPersonalRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCT: {
          if ("layout/activity_product_0".equals(tag)) {
            return new ActivityProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTION: {
          if ("layout/activity_question_0".equals(tag)) {
            return new ActivityQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOVERYGUIDE: {
          if ("layout/activity_recovery_guide_0".equals(tag)) {
            return new ActivityRecoveryGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recovery_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPEATERGUIDE: {
          if ("layout/activity_repeater_guide_0".equals(tag)) {
            return new ActivityRepeaterGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repeater_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPEATERMAIN: {
          if ("layout/activity_repeater_main_0".equals(tag)) {
            return new ActivityRepeaterMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repeater_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMEDITOR: {
          if ("layout/activity_room_editor_0".equals(tag)) {
            return new ActivityRoomEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMMANAGE: {
          if ("layout/activity_room_manage_0".equals(tag)) {
            return new ActivityRoomManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENEEDIT: {
          if ("layout/activity_scene_edit_0".equals(tag)) {
            return new ActivitySceneEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scene_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENEMAPPING: {
          if ("layout/activity_scene_mapping_0".equals(tag)) {
            return new ActivitySceneMappingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scene_mapping is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENEMODE: {
          if ("layout/activity_scene_mode_0".equals(tag)) {
            return new ActivitySceneModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scene_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHGATEWAY: {
          if ("layout/activity_search_gateway_0".equals(tag)) {
            return new ActivitySearchGatewayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_gateway is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGUP: {
          if ("layout/activity_setting_up_0".equals(tag)) {
            return new ActivitySettingUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMARTDEVICE: {
          if ("layout/activity_smart_device_0".equals(tag)) {
            return new ActivitySmartDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCKETADDTIMING: {
          if ("layout/activity_socket_add_timing_0".equals(tag)) {
            return new ActivitySocketAddTimingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_socket_add_timing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCKETLINKAGELIST: {
          if ("layout/activity_socket_linkage_list_0".equals(tag)) {
            return new ActivitySocketLinkageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_socket_linkage_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCKETTIMINGLIST: {
          if ("layout/activity_socket_timing_list_0".equals(tag)) {
            return new ActivitySocketTimingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_socket_timing_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATEMENT: {
          if ("layout/activity_statement_0".equals(tag)) {
            return new ActivityStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBDEVICEBOOT: {
          if ("layout/activity_sub_device_boot_0".equals(tag)) {
            return new ActivitySubDeviceBootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_device_boot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBDEVICEDETAIL: {
          if ("layout/activity_sub_device_detail_0".equals(tag)) {
            return new ActivitySubDeviceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_device_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKDELAYED: {
          if ("layout/activity_task_delayed_0".equals(tag)) {
            return new ActivityTaskDelayedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_delayed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHERMOSTAT: {
          if ("layout/activity_thermostat_0".equals(tag)) {
            return new ActivityThermostatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thermostat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHERMOSTATTIMING: {
          if ("layout/activity_thermostat_timing_0".equals(tag)) {
            return new ActivityThermostatTimingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thermostat_timing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMERWEEKS: {
          if ("layout/activity_timer_weeks_0".equals(tag)) {
            return new ActivityTimerWeeksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timer_weeks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNLOCKING: {
          if ("layout/activity_unlocking_0".equals(tag)) {
            return new ActivityUnlockingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unlocking is invalid. Received: " + tag);
        }
        // The dialog cases, numbers 89 through 102, behave exactly like the activity cases; the
        // mapper distinguishes only local numbers, not kinds of layout. If a dialog's layout file
        // is renamed, both the expected tag string and the name in the error message here must
        // change with it. Otherwise the case rejects every view, because the tag produced for the
        // renamed file no longer matches.
        case  LAYOUT_DIALOGBASEDISPLAY: {
          if ("layout/dialog_base_display_0".equals(tag)) {
            return new DialogBaseDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_display is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMLIST: {
          if ("layout/dialog_bottom_list_0".equals(tag)) {
            return new DialogBottomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSEGATEWAY: {
          if ("layout/dialog_choose_gateway_0".equals(tag)) {
            return new DialogChooseGatewayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_gateway is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTACTUS: {
          if ("layout/dialog_contact_us_0".equals(tag)) {
            return new DialogContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEVICEOFFLINE: {
          if ("layout/dialog_device_offline_0".equals(tag)) {
            return new DialogDeviceOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_device_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOADLAYOUT: {
          if ("layout/dialog_download_layout_0".equals(tag)) {
            return new DialogDownloadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITINPUT: {
          if ("layout/dialog_edit_input_0".equals(tag)) {
            return new DialogEditInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFUNCTION: {
          if ("layout/dialog_function_0".equals(tag)) {
            return new DialogFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_function is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYPOLICY: {
          if ("layout/dialog_privacy_policy_0".equals(tag)) {
            return new DialogPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCREENCAPTURE: {
          if ("layout/dialog_screen_capture_0".equals(tag)) {
            return new DialogScreenCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_screen_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTCONNECT: {
          if ("layout/dialog_select_connect_0".equals(tag)) {
            return new DialogSelectConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTWEEKDAY: {
          if ("layout/dialog_select_week_day_0".equals(tag)) {
            return new DialogSelectWeekDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_week_day is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETCO2: {
          if ("layout/dialog_set_co2_0".equals(tag)) {
            return new DialogSetCo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_co2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTHERMOSTAT: {
          if ("layout/dialog_thermostat_0".equals(tag)) {
            return new DialogThermostatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_thermostat is invalid. Received: " + tag);
        }
        // Fragment cases, 103 through 111. Each binding constructor receives the root view itself;
        // this method neither inflates nor attaches any view. The caller must therefore already
        // hold a view inflated from the fragment's layout, with its tag in place, before a binding
        // can be created here.
        case  LAYOUT_FRAGMENTDEVICE: {
          if ("layout/fragment_device_0".equals(tag)) {
            return new FragmentDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAWER: {
          if ("layout/fragment_drawer_0".equals(tag)) {
            return new FragmentDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICE: {
          if ("layout/fragment_notice_0".equals(tag)) {
            return new FragmentNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOM: {
          if ("layout/fragment_room_0".equals(tag)) {
            return new FragmentRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCENE: {
          if ("layout/fragment_scene_0".equals(tag)) {
            return new FragmentSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARED: {
          if ("layout/fragment_shared_0".equals(tag)) {
            return new FragmentSharedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shared is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCENE: {
          if ("layout/fragment_sub_scene_0".equals(tag)) {
            return new FragmentSubSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_scene is invalid. Received: " + tag);
        }
        // Item cases, 112 through 151. The tag compared in each case must stay identical to the
        // key stored for the same layout in InnerLayoutIdLookup, because getLayoutId turns that
        // tag into the R.layout id a caller can then pass here. If the two strings differed, a tag
        // would resolve in one direction but not the other.
        case  LAYOUT_ITEMAUTOMATEDLIST: {
          if ("layout/item_automated_list_0".equals(tag)) {
            return new ItemAutomatedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_automated_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMLIST: {
          if ("layout/item_bottom_list_0".equals(tag)) {
            return new ItemBottomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOSEACTION: {
          if ("layout/item_chose_action_0".equals(tag)) {
            return new ItemChoseActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chose_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOSECOLOR: {
          if ("layout/item_chose_color_0".equals(tag)) {
            return new ItemChoseColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chose_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONFUNCTIONS: {
          if ("layout/item_common_functions_0".equals(tag)) {
            return new ItemCommonFunctionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_functions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONDITIONANDTASK: {
          if ("layout/item_condition_and_task_0".equals(tag)) {
            return new ItemConditionAndTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_condition_and_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONDITIONTASK: {
          if ("layout/item_condition_task_0".equals(tag)) {
            return new ItemConditionTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_condition_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILHISTORY: {
          if ("layout/item_detail_history_0".equals(tag)) {
            return new ItemDetailHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSUBHISTORY: {
          if ("layout/item_detail_sub_history_0".equals(tag)) {
            return new ItemDetailSubHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_sub_history is invalid. Received: " + tag);
        }
        // item_device at 121, item_device_history at 122, item_device_list at 123 and
        // item_device_share at 124 have distinct tags. equals compares whole strings, so
        // "layout/item_device_0" never matches the longer names that share its prefix, and each
        // layout id reaches only its own binding class.
        case  LAYOUT_ITEMDEVICE: {
          if ("layout/item_device_0".equals(tag)) {
            return new ItemDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEHISTORY: {
          if ("layout/item_device_history_0".equals(tag)) {
            return new ItemDeviceHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICELIST: {
          if ("layout/item_device_list_0".equals(tag)) {
            return new ItemDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICESHARE: {
          if ("layout/item_device_share_0".equals(tag)) {
            return new ItemDeviceShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVALUATEDEVICE: {
          if ("layout/item_evaluate_device_0".equals(tag)) {
            return new ItemEvaluateDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluate_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVALUATELIST: {
          if ("layout/item_evaluate_list_0".equals(tag)) {
            return new ItemEvaluateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluate_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGATEWAYLIST: {
          if ("layout/item_gateway_list_0".equals(tag)) {
            return new ItemGatewayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gateway_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCALFOUND: {
          if ("layout/item_local_found_0".equals(tag)) {
            return new ItemLocalFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_local_found is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANUALDETAIL: {
          if ("layout/item_manual_detail_0".equals(tag)) {
            return new ItemManualDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manual_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONITORALARMPERIOD: {
          if ("layout/item_monitor_alarm_period_0".equals(tag)) {
            return new ItemMonitorAlarmPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monitor_alarm_period is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONITORDOWNLOAD: {
          if ("layout/item_monitor_download_0".equals(tag)) {
            return new ItemMonitorDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monitor_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONITORLIST: {
          if ("layout/item_monitor_list_0".equals(tag)) {
            return new ItemMonitorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monitor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONITORPICTURE: {
          if ("layout/item_monitor_picture_0".equals(tag)) {
            return new ItemMonitorPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monitor_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONITORRECORD: {
          if ("layout/item_monitor_record_0".equals(tag)) {
            return new ItemMonitorRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monitor_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONITORREMOTE: {
          if ("layout/item_monitor_remote_0".equals(tag)) {
            return new ItemMonitorRemoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monitor_remote is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICELIST: {
          if ("layout/item_notice_list_0".equals(tag)) {
            return new ItemNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONLIST: {
          if ("layout/item_question_list_0".equals(tag)) {
            return new ItemQuestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDTIME: {
          if ("layout/item_record_time_0".equals(tag)) {
            return new ItemRecordTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPEATERDEVICE: {
          if ("layout/item_repeater_device_0".equals(tag)) {
            return new ItemRepeaterDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repeater_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMMANAGE: {
          if ("layout/item_room_manage_0".equals(tag)) {
            return new ItemRoomManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMRECOMMEND: {
          if ("layout/item_room_recommend_0".equals(tag)) {
            return new ItemRoomRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCENEINGATEWAY: {
          if ("layout/item_scene_in_gateway_0".equals(tag)) {
            return new ItemSceneInGatewayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scene_in_gateway is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCENEMAPPING: {
          if ("layout/item_scene_mapping_0".equals(tag)) {
            return new ItemSceneMappingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scene_mapping is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTROOM: {
          if ("layout/item_select_room_0".equals(tag)) {
            return new ItemSelectRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTSCENE: {
          if ("layout/item_select_scene_0".equals(tag)) {
            return new ItemSelectSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMARTDEVICE: {
          if ("layout/item_smart_device_0".equals(tag)) {
            return new ItemSmartDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOCKETLINKAGE: {
          if ("layout/item_socket_linkage_0".equals(tag)) {
            return new ItemSocketLinkageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_socket_linkage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOCKETTIMING: {
          if ("layout/item_socket_timing_0".equals(tag)) {
            return new ItemSocketTimingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_socket_timing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCENE: {
          if ("layout/item_sub_scene_0".equals(tag)) {
            return new ItemSubSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMERWEEK: {
          if ("layout/item_timer_week_0".equals(tag)) {
            return new ItemTimerWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timer_week is invalid. Received: " + tag);
        }
        // This is the last case, local number 151. No case exists for any higher value, which
        // matches the lookup table never storing a number above 151.
        case  LAYOUT_ITEMWEEKDAY: {
          if ("layout/item_week_day_0".equals(tag)) {
            return new ItemWeekDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_week_day is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning layoutId is not among this module's
    // layouts. Every known layout has already returned or thrown inside the switch. Returning null
    // instead of throwing leaves an unknown layout for another mapper to resolve.
    return null;
  }

  /**
   * Array form of getDataBinder, taking several root views; only the tag of views[0] is read. For
   * a non-empty array and one of this module's layouts, the method throws if the first view has no
   * tag. Otherwise nothing in the switch matches, and it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, before the lookup. views[0] below is therefore
    // never read from an empty array, and no ArrayIndexOutOfBoundsException can occur. For
    // example, new View[0] gives null for any layoutId, known or not.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 for layout ids not registered here, 1
    // through 151 for this module's own layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the other views in the array are not examined. If
      // views[0] is itself null, getTag throws a NullPointerException, because only the array
      // reference and its length were checked above.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same null-tag rule as the single-view overload. It applies only when the array is
        // non-empty and layoutId is one of this module's layouts.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Returned both for layouts not registered here and for this module's own layouts once the tag
    // check passes, because the switch above lists no cases.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, answering 0 when the tag is not
   * one of this module's. For example, "layout/activity_main_0" returns R.layout.activity_main,
   * while "layout/activity_main_1" or any other string returns 0. The method does not read
   * INTERNAL_LAYOUT_ID_LOOKUP. The id it returns is a plain R.layout id, which getDataBinder
   * translates on its own if passed back.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched. If this is the first call, the
    // early return also means InnerLayoutIdLookup is not initialized for a value that could never
    // be found in it.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer. The
    // 151-entry map is therefore built on the first non-null call, not when DataBinderMapperImpl
    // loads. The JVM runs that initializer only once, even when several threads make their first
    // call at the same time, and every later call only reads the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integer values, and a missing key gives null. The ternary turns null
    // into 0 instead of unboxing it, because unboxing null would throw a NullPointerException. 0
    // here means the same as the 0 from INTERNAL_LAYOUT_ID_LOOKUP in getDataBinder: the tag or
    // layout is not one of this module's.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name using InnerBrLookup. Unlike getLayoutId, it has no
   * fallback value: an id missing from the table, such as 48 or -1, returns null. For example, 45
   * gives "vm" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here builds InnerBrLookup's table through its static initializer.
    // SparseArray.get returns null for an absent key, and that null is returned unchanged, so
    // callers must handle it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries and modules this one depends on, so layouts and property
   * ids missing from this class's tables can still be resolved through them. Each call builds a
   * new list holding new mapper instances. Nothing is kept in a field, so repeated calls create
   * repeated instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 6 equals the number of adds that follow, so the list never grows while it
    // is being filled. The returned list keeps the order of the adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first entry is the mapper of the androidx data binding base adapters library. Like the
    // others, it is constructed with its no-argument constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mappers of five more modules follow, each created with new and no arguments. Each class is
    // referenced directly and must be on the compile classpath. If one of those dependencies is
    // removed from the build, this method fails to compile until its line is removed too.
    result.add(new com.example.common.DataBinderMapperImpl());
    result.add(new com.zallalix.funsdk.DataBinderMapperImpl());
    result.add(new com.kunminx.architecture.DataBinderMapperImpl());
    result.add(new com.kunminx.binding_recyclerview.DataBinderMapperImpl());
    result.add(new com.kunminx.strictdatabinding.DataBinderMapperImpl());
    // The returned list is a mutable ArrayList. A caller that changes it affects only its own
    // list, because the next call builds a fresh one.
    return result;
  }

  /**
   * Holder class for the property-name table. Because the table lives in a nested class, it is
   * built only when convertBrIdToString first reads sKeys, not when the outer mapper loads, since
   * the JVM initializes a class on the first use of its static field.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 49 leaves room for the 48 entries below, ids 0 through 47, so the backing
     * arrays never grow. The ids are put in ascending order, so each new key lands after every
     * existing one in the sorted key array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(49);

    static {
      // Id 0 maps to "_all", the data binding name for all properties of a binding rather than one
      // specific variable.
      sKeys.put(0, "_all");
      // "device_adapter" at 1 and "deviceAdapter" at 15 are different strings with different ids,
      // and a lookup for one never returns the other. Names are returned exactly as stored,
      // underscores and camel case alike, with no normalization.
      sKeys.put(1, "device_adapter");
      sKeys.put(2, "shake");
      sKeys.put(3, "save_listener");
      sKeys.put(4, "listener");
      // The wheel names sit at scattered ids: temp_wheel at 5, hour_wheel at 6, minute_wheel at 7,
      // decimal_wheel at 29 and second_wheel at 44. Ids follow neither alphabetical order nor any
      // grouping by kind. The order of these lines carries no meaning beyond each id-name pair.
      sKeys.put(5, "temp_wheel");
      sKeys.put(6, "hour_wheel");
      sKeys.put(7, "minute_wheel");
      sKeys.put(8, "function_adapter");
      sKeys.put(9, "setting");
      sKeys.put(10, "check_listener");
      sKeys.put(11, "time_adapter");
      sKeys.put(12, "navigation");
      sKeys.put(13, "snap_listener");
      sKeys.put(14, "confirm_watcher");
      sKeys.put(15, "deviceAdapter");
      sKeys.put(16, "seek_listener");
      sKeys.put(17, "event");
      sKeys.put(18, "item_click");
      sKeys.put(19, "verification");
      sKeys.put(20, "bean");
      sKeys.put(21, "info");
      sKeys.put(22, "watcher");
      sKeys.put(23, "dropSelect");
      sKeys.put(24, "range_refresh");
      sKeys.put(25, "adapter");
      sKeys.put(26, "adapter2");
      sKeys.put(27, "light_listener");
      sKeys.put(28, "new_watcher");
      sKeys.put(29, "decimal_wheel");
      // "adapter" at 25, "adapter2" at 26, "myAdapter" at 43, "sceneAdapter" at 46 and
      // "output_adapter" at 47 are all separate entries. convertBrIdToString(26), for instance,
      // returns "adapter2", not a name derived from the entry at 25.
      sKeys.put(30, "refresh");
      sKeys.put(31, "dismiss");
      sKeys.put(32, "touch");
      sKeys.put(33, "old_watcher");
      sKeys.put(34, "audio_listener");
      sKeys.put(35, "input_adapter");
      sKeys.put(36, "right_click");
      sKeys.put(37, "mirror_listener");
      sKeys.put(38, "back_click");
      sKeys.put(39, "click");
      sKeys.put(40, "share_adapter");
      sKeys.put(41, "flip_listener");
      sKeys.put(42, "record_listener");
      sKeys.put(43, "myAdapter");
      sKeys.put(44, "second_wheel");
      // Id 45 is "vm". Worked lookup: convertBrIdToString(45) binary-searches the 48 sorted keys,
      // finds 45 and returns this string.
      sKeys.put(45, "vm");
      sKeys.put(46, "sceneAdapter");
      // 47 is the highest id, so the table covers 0 through 47 with no gaps, 48 names in all. Any
      // id from 48 upward misses, and convertBrIdToString returns null for it.
      sKeys.put(47, "output_adapter");
    }
  }

  /**
   * Holder for the tag-to-layout-id map used by getLayoutId. Its static initializer runs on the
   * first read of sKeys, so these 151 strings and their boxed ids are created only when that
   * method is first called with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap with an initial capacity of 151. The map rounds this up to a power-of-two table of
     * 256 buckets, whose resize threshold at the default load factor of 0.75 is 192. Inserting the
     * 151 entries below therefore never triggers a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(151);

    static {
      // Keys are the exact root tag strings that getDataBinder checks, and values are the matching
      // R.layout ids, boxed on insertion. Lookups are exact and case-sensitive. A differently
      // cased tag, or one with trailing whitespace, is not found, and getLayoutId answers 0.
      sKeys.put("layout/activity_about_us_0", com.lorletec.flinter.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_socket_linkage_0", com.lorletec.flinter.R.layout.activity_add_socket_linkage);
      sKeys.put("layout/activity_assign_rooms_0", com.lorletec.flinter.R.layout.activity_assign_rooms);
      sKeys.put("layout/activity_automated_built_0", com.lorletec.flinter.R.layout.activity_automated_built);
      sKeys.put("layout/activity_automated_detail_0", com.lorletec.flinter.R.layout.activity_automated_detail);
      sKeys.put("layout/activity_automated_list_0", com.lorletec.flinter.R.layout.activity_automated_list);
      sKeys.put("layout/activity_browse_0", com.lorletec.flinter.R.layout.activity_browse);
      sKeys.put("layout/activity_cancellation_0", com.lorletec.flinter.R.layout.activity_cancellation);
      sKeys.put("layout/activity_chose_humiture_0", com.lorletec.flinter.R.layout.activity_chose_humiture);
      sKeys.put("layout/activity_co2_history_0", com.lorletec.flinter.R.layout.activity_co2_history);
      sKeys.put("layout/activity_co2_seetting_0", com.lorletec.flinter.R.layout.activity_co2_seetting);
      sKeys.put("layout/activity_condition_action_0", com.lorletec.flinter.R.layout.activity_condition_action);
      sKeys.put("layout/activity_condition_control_0", com.lorletec.flinter.R.layout.activity_condition_control);
      sKeys.put("layout/activity_condition_humiture_0", com.lorletec.flinter.R.layout.activity_condition_humiture);
      sKeys.put("layout/activity_condition_timing_0", com.lorletec.flinter.R.layout.activity_condition_timing);
      sKeys.put("layout/activity_country_list_0", com.lorletec.flinter.R.layout.activity_country_list);
      sKeys.put("layout/activity_device_co2_0", com.lorletec.flinter.R.layout.activity_device_co2);
      sKeys.put("layout/activity_device_edit_0", com.lorletec.flinter.R.layout.activity_device_edit);
      sKeys.put("layout/activity_device_histroy_0", com.lorletec.flinter.R.layout.activity_device_histroy);
      sKeys.put("layout/activity_device_info_0", com.lorletec.flinter.R.layout.activity_device_info);
      sKeys.put("layout/activity_device_out_door_0", com.lorletec.flinter.R.layout.activity_device_out_door);
      sKeys.put("layout/activity_device_socket_0", com.lorletec.flinter.R.layout.activity_device_socket);
      sKeys.put("layout/activity_device_subset_0", com.lorletec.flinter.R.layout.activity_device_subset);
      sKeys.put("layout/activity_device_temp_hum_0", com.lorletec.flinter.R.layout.activity_device_temp_hum);
      sKeys.put("layout/activity_dispose_net_0", com.lorletec.flinter.R.layout.activity_dispose_net);
      sKeys.put("layout/activity_distribute_net_0", com.lorletec.flinter.R.layout.activity_distribute_net);
      sKeys.put("layout/activity_evaluate_0", com.lorletec.flinter.R.layout.activity_evaluate);
      sKeys.put("layout/activity_execute_detail_0", com.lorletec.flinter.R.layout.activity_execute_detail);
      sKeys.put("layout/activity_gateway_boot_0", com.lorletec.flinter.R.layout.activity_gateway_boot);
      sKeys.put("layout/activity_gateway_detail_0", com.lorletec.flinter.R.layout.activity_gateway_detail);
      sKeys.put("layout/activity_gateway_main_0", com.lorletec.flinter.R.layout.activity_gateway_main);
      sKeys.put("layout/activity_gateway_sharing_0", com.lorletec.flinter.R.layout.activity_gateway_sharing);
      sKeys.put("layout/activity_guide_0", com.lorletec.flinter.R.layout.activity_guide);
      sKeys.put("layout/activity_head_portrait_0", com.lorletec.flinter.R.layout.activity_head_portrait);
      sKeys.put("layout/activity_history_detail_0", com.lorletec.flinter.R.layout.activity_history_detail);
      // Round trip: getLayoutId("layout/activity_main_0") returns R.layout.activity_main from this
      // entry. Passing that id to getDataBinder with a view tagged the same way reaches local
      // number 36 and builds ActivityMainBindingImpl. Both directions depend on this key and the
      // string in the LAYOUT_ACTIVITYMAIN case being identical.
      sKeys.put("layout/activity_main_0", com.lorletec.flinter.R.layout.activity_main);
      sKeys.put("layout/activity_manual_0", com.lorletec.flinter.R.layout.activity_manual);
      sKeys.put("layout/activity_mobile_ap_0", com.lorletec.flinter.R.layout.activity_mobile_ap);
      sKeys.put("layout/activity_monitior_download_0", com.lorletec.flinter.R.layout.activity_monitior_download);
      sKeys.put("layout/activity_monitor_alarm_period_0", com.lorletec.flinter.R.layout.activity_monitor_alarm_period);
      sKeys.put("layout/activity_monitor_boot_0", com.lorletec.flinter.R.layout.activity_monitor_boot);
      sKeys.put("layout/activity_monitor_by_lan_0", com.lorletec.flinter.R.layout.activity_monitor_by_lan);
      sKeys.put("layout/activity_monitor_by_net_0", com.lorletec.flinter.R.layout.activity_monitor_by_net);
      sKeys.put("layout/activity_monitor_by_scan_0", com.lorletec.flinter.R.layout.activity_monitor_by_scan);
      sKeys.put("layout/activity_monitor_common_0", com.lorletec.flinter.R.layout.activity_monitor_common);
      sKeys.put("layout/activity_monitor_detail_0", com.lorletec.flinter.R.layout.activity_monitor_detail);
      sKeys.put("layout/activity_monitor_dispose_0", com.lorletec.flinter.R.layout.activity_monitor_dispose);
      sKeys.put("layout/activity_monitor_file_check_0", com.lorletec.flinter.R.layout.activity_monitor_file_check);
      sKeys.put("layout/activity_monitor_main_0", com.lorletec.flinter.R.layout.activity_monitor_main);
      sKeys.put("layout/activity_monitor_password_0", com.lorletec.flinter.R.layout.activity_monitor_password);
      sKeys.put("layout/activity_monitor_picture_0", com.lorletec.flinter.R.layout.activity_monitor_picture);
      sKeys.put("layout/activity_monitor_playback_0", com.lorletec.flinter.R.layout.activity_monitor_playback);
      sKeys.put("layout/activity_monitor_record_alarm_0", com.lorletec.flinter.R.layout.activity_monitor_record_alarm);
      sKeys.put("layout/activity_monitor_record_setting_0", com.lorletec.flinter.R.layout.activity_monitor_record_setting);
      sKeys.put("layout/activity_monitor_scan_code_0", com.lorletec.flinter.R.layout.activity_monitor_scan_code);
      sKeys.put("layout/activity_monitor_select_date_0", com.lorletec.flinter.R.layout.activity_monitor_select_date);
      sKeys.put("layout/activity_monitor_set_period_0", com.lorletec.flinter.R.layout.activity_monitor_set_period);
      sKeys.put("layout/activity_monitor_setting_0", com.lorletec.flinter.R.layout.activity_monitor_setting);
      sKeys.put("layout/activity_monitor_storage_0", com.lorletec.flinter.R.layout.activity_monitor_storage);
      sKeys.put("layout/activity_monitor_video_play_0", com.lorletec.flinter.R.layout.activity_monitor_video_play);
      sKeys.put("layout/activity_monitor_videos_0", com.lorletec.flinter.R.layout.activity_monitor_videos);
      sKeys.put("layout/activity_personal_0", com.lorletec.flinter.R.layout.activity_personal);
      sKeys.put("layout/activity_personal_rename_0", com.lorletec.flinter.R.layout.activity_personal_rename);
      sKeys.put("layout/activity_product_0", com.lorletec.flinter.R.layout.activity_product);
      sKeys.put("layout/activity_question_0", com.lorletec.flinter.R.layout.activity_question);
      sKeys.put("layout/activity_recovery_guide_0", com.lorletec.flinter.R.layout.activity_recovery_guide);
      sKeys.put("layout/activity_repeater_guide_0", com.lorletec.flinter.R.layout.activity_repeater_guide);
      sKeys.put("layout/activity_repeater_main_0", com.lorletec.flinter.R.layout.activity_repeater_main);
      sKeys.put("layout/activity_room_editor_0", com.lorletec.flinter.R.layout.activity_room_editor);
      sKeys.put("layout/activity_room_manage_0", com.lorletec.flinter.R.layout.activity_room_manage);
      sKeys.put("layout/activity_scene_edit_0", com.lorletec.flinter.R.layout.activity_scene_edit);
      sKeys.put("layout/activity_scene_mapping_0", com.lorletec.flinter.R.layout.activity_scene_mapping);
      sKeys.put("layout/activity_scene_mode_0", com.lorletec.flinter.R.layout.activity_scene_mode);
      sKeys.put("layout/activity_search_gateway_0", com.lorletec.flinter.R.layout.activity_search_gateway);
      sKeys.put("layout/activity_setting_up_0", com.lorletec.flinter.R.layout.activity_setting_up);
      sKeys.put("layout/activity_smart_device_0", com.lorletec.flinter.R.layout.activity_smart_device);
      sKeys.put("layout/activity_socket_add_timing_0", com.lorletec.flinter.R.layout.activity_socket_add_timing);
      sKeys.put("layout/activity_socket_linkage_list_0", com.lorletec.flinter.R.layout.activity_socket_linkage_list);
      sKeys.put("layout/activity_socket_timing_list_0", com.lorletec.flinter.R.layout.activity_socket_timing_list);
      sKeys.put("layout/activity_start_0", com.lorletec.flinter.R.layout.activity_start);
      sKeys.put("layout/activity_statement_0", com.lorletec.flinter.R.layout.activity_statement);
      sKeys.put("layout/activity_sub_device_boot_0", com.lorletec.flinter.R.layout.activity_sub_device_boot);
      sKeys.put("layout/activity_sub_device_detail_0", com.lorletec.flinter.R.layout.activity_sub_device_detail);
      sKeys.put("layout/activity_task_delayed_0", com.lorletec.flinter.R.layout.activity_task_delayed);
      sKeys.put("layout/activity_thermostat_0", com.lorletec.flinter.R.layout.activity_thermostat);
      sKeys.put("layout/activity_thermostat_timing_0", com.lorletec.flinter.R.layout.activity_thermostat_timing);
      sKeys.put("layout/activity_timer_weeks_0", com.lorletec.flinter.R.layout.activity_timer_weeks);
      sKeys.put("layout/activity_unlocking_0", com.lorletec.flinter.R.layout.activity_unlocking);
      // Dialog tags. As with every entry here, a duplicate key would replace the earlier value
      // rather than add a second mapping, so two layouts must never share a tag string.
      sKeys.put("layout/dialog_base_display_0", com.lorletec.flinter.R.layout.dialog_base_display);
      sKeys.put("layout/dialog_bottom_list_0", com.lorletec.flinter.R.layout.dialog_bottom_list);
      sKeys.put("layout/dialog_choose_gateway_0", com.lorletec.flinter.R.layout.dialog_choose_gateway);
      sKeys.put("layout/dialog_contact_us_0", com.lorletec.flinter.R.layout.dialog_contact_us);
      sKeys.put("layout/dialog_device_offline_0", com.lorletec.flinter.R.layout.dialog_device_offline);
      sKeys.put("layout/dialog_download_layout_0", com.lorletec.flinter.R.layout.dialog_download_layout);
      sKeys.put("layout/dialog_edit_input_0", com.lorletec.flinter.R.layout.dialog_edit_input);
      sKeys.put("layout/dialog_function_0", com.lorletec.flinter.R.layout.dialog_function);
      sKeys.put("layout/dialog_privacy_policy_0", com.lorletec.flinter.R.layout.dialog_privacy_policy);
      sKeys.put("layout/dialog_screen_capture_0", com.lorletec.flinter.R.layout.dialog_screen_capture);
      sKeys.put("layout/dialog_select_connect_0", com.lorletec.flinter.R.layout.dialog_select_connect);
      sKeys.put("layout/dialog_select_week_day_0", com.lorletec.flinter.R.layout.dialog_select_week_day);
      sKeys.put("layout/dialog_set_co2_0", com.lorletec.flinter.R.layout.dialog_set_co2);
      sKeys.put("layout/dialog_thermostat_0", com.lorletec.flinter.R.layout.dialog_thermostat);
      // Fragment tags, nine entries. The map holds only this module's tags. Tags of layouts from
      // other modules resolve to 0 here, and their own mappers are among those returned by
      // collectDependencies.
      sKeys.put("layout/fragment_device_0", com.lorletec.flinter.R.layout.fragment_device);
      sKeys.put("layout/fragment_drawer_0", com.lorletec.flinter.R.layout.fragment_drawer);
      sKeys.put("layout/fragment_history_0", com.lorletec.flinter.R.layout.fragment_history);
      sKeys.put("layout/fragment_main_0", com.lorletec.flinter.R.layout.fragment_main);
      sKeys.put("layout/fragment_notice_0", com.lorletec.flinter.R.layout.fragment_notice);
      sKeys.put("layout/fragment_room_0", com.lorletec.flinter.R.layout.fragment_room);
      sKeys.put("layout/fragment_scene_0", com.lorletec.flinter.R.layout.fragment_scene);
      sKeys.put("layout/fragment_shared_0", com.lorletec.flinter.R.layout.fragment_shared);
      sKeys.put("layout/fragment_sub_scene_0", com.lorletec.flinter.R.layout.fragment_sub_scene);
      // Item tags, forty entries, the last group. Every key ends in "_0", and that suffix is part
      // of the exact match. The table neither strips nor parses it, so a tag with any other suffix
      // is not found.
      sKeys.put("layout/item_automated_list_0", com.lorletec.flinter.R.layout.item_automated_list);
      sKeys.put("layout/item_bottom_list_0", com.lorletec.flinter.R.layout.item_bottom_list);
      sKeys.put("layout/item_chose_action_0", com.lorletec.flinter.R.layout.item_chose_action);
      sKeys.put("layout/item_chose_color_0", com.lorletec.flinter.R.layout.item_chose_color);
      sKeys.put("layout/item_common_functions_0", com.lorletec.flinter.R.layout.item_common_functions);
      sKeys.put("layout/item_condition_and_task_0", com.lorletec.flinter.R.layout.item_condition_and_task);
      sKeys.put("layout/item_condition_task_0", com.lorletec.flinter.R.layout.item_condition_task);
      sKeys.put("layout/item_detail_history_0", com.lorletec.flinter.R.layout.item_detail_history);
      sKeys.put("layout/item_detail_sub_history_0", com.lorletec.flinter.R.layout.item_detail_sub_history);
      sKeys.put("layout/item_device_0", com.lorletec.flinter.R.layout.item_device);
      sKeys.put("layout/item_device_history_0", com.lorletec.flinter.R.layout.item_device_history);
      sKeys.put("layout/item_device_list_0", com.lorletec.flinter.R.layout.item_device_list);
      sKeys.put("layout/item_device_share_0", com.lorletec.flinter.R.layout.item_device_share);
      sKeys.put("layout/item_evaluate_device_0", com.lorletec.flinter.R.layout.item_evaluate_device);
      sKeys.put("layout/item_evaluate_list_0", com.lorletec.flinter.R.layout.item_evaluate_list);
      sKeys.put("layout/item_gateway_list_0", com.lorletec.flinter.R.layout.item_gateway_list);
      sKeys.put("layout/item_local_found_0", com.lorletec.flinter.R.layout.item_local_found);
      sKeys.put("layout/item_manual_detail_0", com.lorletec.flinter.R.layout.item_manual_detail);
      sKeys.put("layout/item_monitor_alarm_period_0", com.lorletec.flinter.R.layout.item_monitor_alarm_period);
      sKeys.put("layout/item_monitor_download_0", com.lorletec.flinter.R.layout.item_monitor_download);
      sKeys.put("layout/item_monitor_list_0", com.lorletec.flinter.R.layout.item_monitor_list);
      sKeys.put("layout/item_monitor_picture_0", com.lorletec.flinter.R.layout.item_monitor_picture);
      sKeys.put("layout/item_monitor_record_0", com.lorletec.flinter.R.layout.item_monitor_record);
      sKeys.put("layout/item_monitor_remote_0", com.lorletec.flinter.R.layout.item_monitor_remote);
      sKeys.put("layout/item_notice_list_0", com.lorletec.flinter.R.layout.item_notice_list);
      sKeys.put("layout/item_question_list_0", com.lorletec.flinter.R.layout.item_question_list);
      sKeys.put("layout/item_record_time_0", com.lorletec.flinter.R.layout.item_record_time);
      sKeys.put("layout/item_repeater_device_0", com.lorletec.flinter.R.layout.item_repeater_device);
      sKeys.put("layout/item_room_manage_0", com.lorletec.flinter.R.layout.item_room_manage);
      sKeys.put("layout/item_room_recommend_0", com.lorletec.flinter.R.layout.item_room_recommend);
      sKeys.put("layout/item_scene_in_gateway_0", com.lorletec.flinter.R.layout.item_scene_in_gateway);
      sKeys.put("layout/item_scene_mapping_0", com.lorletec.flinter.R.layout.item_scene_mapping);
      sKeys.put("layout/item_select_room_0", com.lorletec.flinter.R.layout.item_select_room);
      sKeys.put("layout/item_select_scene_0", com.lorletec.flinter.R.layout.item_select_scene);
      sKeys.put("layout/item_smart_device_0", com.lorletec.flinter.R.layout.item_smart_device);
      sKeys.put("layout/item_socket_linkage_0", com.lorletec.flinter.R.layout.item_socket_linkage);
      sKeys.put("layout/item_socket_timing_0", com.lorletec.flinter.R.layout.item_socket_timing);
      sKeys.put("layout/item_sub_scene_0", com.lorletec.flinter.R.layout.item_sub_scene);
      sKeys.put("layout/item_timer_week_0", com.lorletec.flinter.R.layout.item_timer_week);
      // This is the last of 151 entries, one for each local layout number declared at the top of
      // the class. They appear in the same order as those constants, the static lookup block and
      // the switch cases.
      sKeys.put("layout/item_week_day_0", com.lorletec.flinter.R.layout.item_week_day);
    }
  }
}
