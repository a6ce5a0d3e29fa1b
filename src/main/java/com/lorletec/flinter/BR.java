/*
 * Maps each bindable variable or property name to a distinct int id, covering 0 through 47, so
 * binding classes can name a variable by number. ActivityAboutUsBindingImpl uses BR.vm and
 * BR.click to route setVariable calls and to announce property changes. It uses BR._all to
 * recognise that a whole observable has changed.
 */
package com.lorletec.flinter;

public class BR {
  /**
   * Id 0 stands for every property of an observable at once; onChangeVmVersion marks its field
   * dirty only when this id arrives.
   */
  public static final int _all = 0;

  public static final int adapter = 25;

  public static final int adapter2 = 26;

  public static final int audio_listener = 34;

  public static final int back_click = 38;

  public static final int bean = 20;

  public static final int check_listener = 10;

  public static final int click = 39;

  public static final int confirm_watcher = 14;

  public static final int decimal_wheel = 29;

  public static final int deviceAdapter = 15;

  /**
   * This id (1) is separate from deviceAdapter (15), so a lookup by one name never matches the
   * other's id.
   */
  public static final int device_adapter = 1;

  public static final int dismiss = 31;

  public static final int dropSelect = 23;

  public static final int event = 17;

  public static final int flip_listener = 41;

  public static final int function_adapter = 8;

  public static final int hour_wheel = 6;

  public static final int info = 21;

  public static final int input_adapter = 35;

  public static final int item_click = 18;

  public static final int light_listener = 27;

  public static final int listener = 4;

  public static final int minute_wheel = 7;

  public static final int mirror_listener = 37;

  public static final int myAdapter = 43;

  public static final int navigation = 12;

  public static final int new_watcher = 28;

  public static final int old_watcher = 33;

  public static final int output_adapter = 47;

  public static final int range_refresh = 24;

  public static final int record_listener = 42;

  public static final int refresh = 30;

  public static final int right_click = 36;

  public static final int save_listener = 3;

  public static final int sceneAdapter = 46;

  public static final int second_wheel = 44;

  public static final int seek_listener = 16;

  public static final int setting = 9;

  public static final int shake = 2;

  public static final int share_adapter = 40;

  public static final int snap_listener = 13;

  public static final int temp_wheel = 5;

  public static final int time_adapter = 11;

  public static final int touch = 32;

  public static final int verification = 19;

  /**
   * setVariable(BR.vm, value) routes to setVm, and setVm passes this id to notifyPropertyChanged.
   */
  public static final int vm = 45;

  public static final int watcher = 22;
}
