// Stand-in for XM's FunSDK bean of the "General.General" config: what the card does when full.
package com.lib.sdk.bean;

public class GeneralInfoBean {
    /** "OverWrite" or "StopRecord". */
    public String OverWrite;
}
