/*
 * Lists the fifteen products the home evaluation scores, each placed in one of four groups
 * (gateway, fire, theft, environment) and tied to the CellsEnum type array that identifies it. The
 * constants only carry fixed values out through their getters, and nothing here sums points or
 * picks products.
 */
package com.zallalix.sthome.data.enums;

import com.lorletec.flinter.R;

/**
 * The products the home evaluation counts, by group (a CellsEnum SMART_DEVICE_* value): picture,
 * name, the points an installed one adds, its model and the device types that count as it.
 */
public enum ProductGroup {
    /**
     * The gateway is alone in its group and worth the most, 20 points. The fire entries add up to
     * 66 (12+10+8+10+8+8+10), theft to 28 and environment to 16.8, so all fifteen together come to
     * about 130.8 as floats.
     */
    EE_DEV_GATEWAY(CellsEnum.SMART_DEVICE_GATEWAY, R.mipmap.gs198, R.string.ali_gateway, 20f, "GS198",
            CellsEnum.SMART_GATEWAY),
    GS559A(CellsEnum.SMART_DEVICE_FIRE, R.mipmap.gs559, R.string.cxsmalarm, 12f, "GS559A", CellsEnum.SMART_SX_ALARM),
    GS530D(CellsEnum.SMART_DEVICE_FIRE, R.mipmap.gs530, R.string.smalarm, 10f, "GS530D", CellsEnum.SMART_SM_ALARM),
    GS412(CellsEnum.SMART_DEVICE_FIRE, R.mipmap.gs412, R.string.thermalalarm, 8f, "GS412", CellsEnum.SMART_THERM_ALARM),
    GS871A(CellsEnum.SMART_DEVICE_FIRE, R.mipmap.gs871, R.string.co_and_gas_alarmer, 10f, "GS871A",
            CellsEnum.SMART_CO_GAS_ALARM),
    GS870W(CellsEnum.SMART_DEVICE_FIRE, R.mipmap.gs870w, R.string.gasalarm, 8f, "GS870W", CellsEnum.SMART_GAS_ALARM),
    GS816A(CellsEnum.SMART_DEVICE_FIRE, R.mipmap.gs816, R.string.coalarm, 8f, "GS816A", CellsEnum.SMART_CO_ALARM),
    /**
     * Uses the same picture as GS870W, while its name, points and CellsEnum array are its own.
     */
    GS891A(CellsEnum.SMART_DEVICE_FIRE, R.mipmap.gs870w, R.string.new_gas_alarm, 10f, "GS891A",
            CellsEnum.SMART_NEW_STANDARDS_GAS_ALARM),
    GS300D(CellsEnum.SMART_DEVICE_THEFT, R.mipmap.gs300d, R.string.pir, 8f, "GS300D", CellsEnum.SMART_PIR),
    GS320D(CellsEnum.SMART_DEVICE_THEFT, R.mipmap.gs320d, R.string.door, 8f, "GS320D", CellsEnum.SMART_DOOR),
    GS390(CellsEnum.SMART_DEVICE_THEFT, R.mipmap.gs390, R.string.soskey, 6f, "GS390", CellsEnum.SMART_SOS),
    GS920(CellsEnum.SMART_DEVICE_THEFT, R.mipmap.gs920, R.string.lock, 6f, "GS920", CellsEnum.SMART_DOOR_LOCK),
    GS156(CellsEnum.SMART_DEVICE_ENVIRONMENT, R.mipmap.gs156, R.string.wt, 6f, "GS156", CellsEnum.SMART_WT_ALARM),
    GS240D(CellsEnum.SMART_DEVICE_ENVIRONMENT, R.mipmap.gs240d, R.string.thcheck, 4.8f, "GS240D",
            CellsEnum.SMART_TH_CHECK),
    GS241(CellsEnum.SMART_DEVICE_ENVIRONMENT, R.mipmap.gs241, R.string.co2_detector, 6f, "GS241",
            CellsEnum.SMART_CO2_TH_ALARM);

    private final int deviceType;
    private final int drawableResId;
    private final int typeStrId;
    /**
     * A float because GS240D is worth 4.8; every other entry is a whole number.
     */
    private final float fraction;
    private final String modelHm;
    /**
     * Holds the same CellsEnum array as the matching SmartDevice constant (SMART_SX_ALARM for both
     * GS559A and EE_DEV_SX_SM_ALARM), so a type that SmartDevice.getType resolves can be found
     * again among these arrays.
     */
    private final String[] devType;

    ProductGroup(int deviceType, int drawableResId, int typeStrId, float fraction, String modelHm, String[] devType) {
        this.deviceType = deviceType;
        this.drawableResId = drawableResId;
        this.typeStrId = typeStrId;
        this.fraction = fraction;
        this.modelHm = modelHm;
        this.devType = devType;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    public int getTypeStrId() {
        return typeStrId;
    }

    public float getFraction() {
        return fraction;
    }

    public String getModelHm() {
        return modelHm;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it changes the CellsEnum array
     * that every holder shares.
     */
    public String[] getDevType() {
        return devType;
    }
}
