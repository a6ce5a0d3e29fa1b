/*
 * Holds one evaluation entry: an icon number and type text for a smart category, plus a list of
 * DeviceBen items. Each DeviceBen item has its own icon number, type number, type text, install
 * flag and float value. Callers fill every field through setters and read it back through getters.
 * Nothing is computed or checked.
 */
package com.zallalix.sthome.data.bean;

import java.util.List;

public class EvaluateBean {

    private int smartIcon;
    private String smartType;

    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * later changes to the list show through the bean; it is null until set.
     */
    private List<DeviceBen> smartDevice;

    public int getSmartIcon() {
        return smartIcon;
    }

    public void setSmartIcon(int smartIcon) {
        this.smartIcon = smartIcon;
    }

    public String getSmartType() {
        return smartType;
    }

    public void setSmartType(String smartType) {
        this.smartType = smartType;
    }

    public List<DeviceBen> getSmartDevice() {
        return smartDevice;
    }

    public void setSmartDevice(List<DeviceBen> smartDevice) {
        this.smartDevice = smartDevice;
    }

    /**
     * Declared static, so items can be created without an enclosing EvaluateBean instance.
     */
    public static class DeviceBen {

        private int deviceIcon;
        /**
         * Number form of the type, kept beside the text field below; the two are set separately
         * and nothing keeps them in agreement.
         */
        private int deviceType;
        private String type;
        /**
         * False until setInstall is called, as boolean fields default to false.
         */
        private boolean install;

        //评价
        private float fraction;

        public int getDeviceIcon() {
            return deviceIcon;
        }

        public void setDeviceIcon(int deviceIcon) {
            this.deviceIcon = deviceIcon;
        }

        public int getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(int deviceType) {
            this.deviceType = deviceType;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isInstall() {
            return install;
        }

        public void setInstall(boolean install) {
            this.install = install;
        }

        /**
         * Returns 0.0 until setFraction is called, since float fields start at zero.
         */
        public float getFraction() {
            return fraction;
        }

        public void setFraction(float fraction) {
            this.fraction = fraction;
        }
    }
}
