/*
 * Lists one constant per product model, each with the model text, a string resource for the
 * product name, a mipmap picture and the manual's file name. Every file name is the model followed
 * by ".pdf". Two models can share a product string: GS350 and GS356 both use socket. So the model,
 * not the name, tells entries apart, and values() returns them in the order written here.
 */
package com.zallalix.sthome.data.enums;

import com.lorletec.flinter.R;

/**
 * The product manuals the manual page lists: model, product name, picture and the manual's file
 * under CellsEnum.SMART_HOME_INSTRUCTIONS.
 */
public enum ManualEN {
    /**
     * Each constant's name matches its model string, so valueOf(model) finds the entry for any
     * listed model and throws IllegalArgumentException for any other.
     */
    GS198("GS198", R.string.ali_gateway, R.mipmap.gs198, "GS198.pdf"),
    GS940("GS940", R.string.gs940, R.mipmap.gs940, "GS940.pdf"),
    GS530("GS530", R.string.smalarm, R.mipmap.gs530, "GS530.pdf"),
    GS559("GS559", R.string.cxsmalarm, R.mipmap.gs559, "GS559.pdf"),
    GS592("GS592", R.string.cx2smalarm, R.mipmap.gs592, "GS592.pdf"),
    GS816("GS816", R.string.coalarm, R.mipmap.gs816, "GS816.pdf"),
    GS818("GS818", R.string.co2alarm, R.mipmap.gs818, "GS818.pdf"),
    GS871("GS871", R.string.co_and_gas_alarmer, R.mipmap.gs871, "GS871.pdf"),
    /**
     * Some picture ids differ from their model, such as gs870w here and gs300d, gs320d and gs240d
     * below, so a picture cannot be derived from the model.
     */
    GS870("GS870", R.string.gasalarm, R.mipmap.gs870w, "GS870.pdf"),
    GS412("GS412", R.string.thermalalarm, R.mipmap.gs412, "GS412.pdf"),
    GS156("GS156", R.string.wt, R.mipmap.gs156, "GS156.pdf"),
    GS241("GS241", R.string.co2_detector, R.mipmap.gs241, "GS241.pdf"),
    GS163("GS163", R.string.vibration_flash_compound_alarm, R.mipmap.gs163, "GS163.pdf"),
    GS361("GS361", R.string.temp_controler, R.mipmap.gs361, "GS361.pdf"),
    GS970("GS970", R.string.manipulator, R.mipmap.gs970, "GS970.pdf"),
    GS972("GS972", R.string.solenoid_valve_controller, R.mipmap.gs972, "GS972.pdf"),
    GS350("GS350", R.string.socket, R.mipmap.gs350, "GS350.pdf"),
    GS356("GS356", R.string.socket, R.mipmap.gs356, "GS356.pdf"),
    GS344("GS344", R.string.lamp_model, R.mipmap.gs344, "GS344.pdf"),
    GS290("GS290", R.string.ali_camera, R.mipmap.gs290, "GS290.pdf"),
    GS920("GS920", R.string.lock, R.mipmap.gs920, "GS920.pdf"),
    GS300("GS300", R.string.pir, R.mipmap.gs300d, "GS300.pdf"),
    GS320("GS320", R.string.door, R.mipmap.gs320d, "GS320.pdf"),
    GS390("GS390", R.string.soskey, R.mipmap.gs390, "GS390.pdf"),
    GS380("GS380", R.string.outdoor_siren, R.mipmap.gs380, "GS380.pdf"),
    GS585("GS585", R.string.button, R.mipmap.gs585, "GS585.pdf"),
    GS584("GS584", R.string.mode_button, R.mipmap.gs584, "GS584.pdf"),
    GS240("GS240", R.string.thcheck, R.mipmap.gs240d, "GS240.pdf");

    /**
     * All four fields are final and set only by the constructor.
     */
    private final String model;
    private final int productRes;
    private final int drawableRes;
    private final String link;

    ManualEN(String model, int productRes, int drawableRes, String link) {
        this.model = model;
        this.productRes = productRes;
        this.drawableRes = drawableRes;
        this.link = link;
    }

    public String getModel() {
        return model;
    }

    public int getProductRes() {
        return productRes;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public String getLink() {
        return link;
    }
}
