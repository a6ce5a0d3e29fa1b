// Stand-in for XM's FunSDK bean of the "AVEnc.VideoWidget" config (the overlays a camera blends
// into its picture).
package com.lib.sdk.bean;

public class VideoWidgetBean {
    public Attribute ChannelTitleAttribute;

    public Attribute getChannelTitleAttribute() {
        return ChannelTitleAttribute;
    }

    public static class Attribute {
        public boolean EncodeBlend;

        public boolean isEncodeBlend() {
            return EncodeBlend;
        }
    }
}
