/*
 * Edits a temperature or humidity threshold condition and converts it to and from a four-character
 * code: two characters name the condition type and two hex characters carry the value.
 * mConditionType 0 and 1 are temperature lower and higher, and 2 and 3 are humidity lower and
 * higher. Temperature spans -40 to 90 and is stored as a signed byte; humidity spans 0 to 100.
 * getCurrentNum parses a stored code and refreshes the title, range, value text and seek position.
 * The tips setters and getFinalCode then turn the edited state back into a code.
 */
package com.zallalix.sthome.vm.auto;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.example.common.R;
import com.zallalix.architecture.utils.Utils;
import com.zallalix.sthome.data.enums.CellsEnum;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.vm.base.BaseModel;

public class ConditionHumModel extends BaseModel {

    public final ObservableField<String> rightText = new ObservableField<>();
    public final ObservableField<String> titleMessage = new ObservableField<>();
    public final ObservableField<String> tipsMessage = new ObservableField<>();
    public final ObservableField<String> settingCurrent = new ObservableField<>();
    public final MutableLiveData<Boolean> isLowerOrHigher = new MutableLiveData<>();
    public final ObservableBoolean isTempView = new ObservableBoolean();
    public final ObservableInt seekProgress = new ObservableInt();
    public final ObservableField<String> seekMin = new ObservableField<>();
    public final ObservableField<String> seekMax = new ObservableField<>();
    public final ObservableField<String> lowerText = new ObservableField<>();
    public final ObservableField<String> higherText = new ObservableField<>();

    /**
     * Defaults to 0 in a fresh instance, so getFinalCode returns a code starting with 11 before
     * any setter runs.
     */
    private int mConditionType;
    private int mNumberValue;

    public ConditionHumModel() {
        this.isLowerOrHigher.setValue(true);
        this.lowerText.set("<=");
        this.higherText.set(">=");
    }

    public int getNumberValue() {
        return this.mNumberValue;
    }

    /**
     * True while one more step stays inside the current range: below 90 for temperature and below
     * 100 for humidity. isMinusOne checks the lower bound the same way.
     */
    public boolean isAndOne() {
        if (this.isTempView.get())
            return this.mNumberValue < 90;
        return this.mNumberValue < 100;
    }

    public boolean isMinusOne() {
        if (this.isTempView.get())
            return this.mNumberValue > -40;
        return this.mNumberValue > 0;
    }

    public void setConditionTitle(int conditionType) {
        this.mConditionType = conditionType;
        Context mContext = Utils.getApp();
        // Types outside 0 to 3 leave isTempView unchanged, though the range is still reapplied
        // from it.
        switch (this.mConditionType) {
            case 2:
            case 3:
                this.isTempView.set(false);
                this.titleMessage.set(mContext.getString(R.string.humidity_triggering_mode));
                break;
            case 0:
            case 1:
                this.isTempView.set(true);
                this.titleMessage.set(mContext.getString(R.string.temperature_triggering_mode));
                break;
        }
        setConditionRange();
    }

    private void setConditionRange() {
        if (this.isTempView.get()) {
            this.seekMin.set(String.valueOf(-40));
            this.seekMax.set(String.valueOf(90));
        } else {
            this.seekMin.set(String.valueOf(0));
            this.seekMax.set(String.valueOf(100));
        }
    }

    public void setDefaultValue(int defaults) {
        setCurrentNum(defaults);
        // 设置绑定的进度
        this.seekProgress.set(this.isTempView.get() ? (defaults + 40) : defaults);
    }

    public void setFunctionView(String function) {
        if (CellsEnum.TEMP_RECOMMEND_TYPE.equals(function)) {
            setConditionTitle(0);
        } else if (CellsEnum.HUM_RECOMMEND_TYPE.equals(function)) {
            setConditionTitle(2);
        }
    }

    public void setLowerThenTips() {
        // The type comes only from isTempView, which setConditionTitle must have set: lower-than
        // is 0 for temperature and 2 for humidity.
        this.mConditionType = this.isTempView.get() ? 0 : 2;
        if (this.mConditionType == 0) {
            this.tipsMessage.set(Utils.getApp().getString(R.string.temp_lower_than_what_trigger));
        } else {
            this.tipsMessage.set(Utils.getApp().getString(R.string.hum_lower_than_what_trigger));
        }
    }

    public void setHigherThenTips() {
        this.mConditionType = this.isTempView.get() ? 1 : 3;
        if (this.mConditionType == 1) {
            this.tipsMessage.set(Utils.getApp().getString(R.string.temp_higher_than_what_trigger));
        } else {
            this.tipsMessage.set(Utils.getApp().getString(R.string.hum_higher_than_what_trigger));
        }
    }

    public void setCurrentNum(int value) {
        this.mNumberValue = value;
        // The unit follows isTempView, so the title must be set before this runs; for example, -10
        // shows as "-10°C" and 55 as "55%".
        this.settingCurrent.set(this.mNumberValue + (this.isTempView.get() ? "°C" : "%"));
    }

    public void getCurrentNum(String deviceCode) {
        if ("1100".equals(deviceCode)) {
            this.mConditionType = 0;
            getTempText(true, 0);
        } else if ("410F".equals(deviceCode)) {
            this.mConditionType = 2;
            getHumText(true, 15);
        } else {
            // Characters 0-1 pick the type and the lower/higher flag, and characters 2-3 are a hex
            // value; for example, "11F6" gives type 0, lower, and 0xF6 = 246. An unknown prefix
            // keeps the previous type and value. A code shorter than four characters, or one with
            // non-hex digits, throws.
            String condition = deviceCode.substring(0, 2);
            int number = Integer.parseInt(deviceCode.substring(2, 4), 16);
            switch (condition) {
                case "31":
                    this.mConditionType = 3;
                    getHumText(false, number);
                    break;
                case "41":
                    this.mConditionType = 2;
                    getHumText(true, number);
                    break;
                case "11":
                    this.mConditionType = 0;
                    getTempText(true, number);
                    break;
                case "01":
                    this.mConditionType = 1;
                    getTempText(false, number);
                    break;
            }
        }
        // The title must be set before setDefaultValue so that the unit and seek offset match the
        // parsed type.
        setConditionTitle(this.mConditionType);
        setDefaultValue(this.mNumberValue);
    }

    private void getTempText(boolean isLower, int number) {
        // Reads the byte as signed, so 246 becomes 246 - 256 = -10.
        if (number > 0x80) {
            this.mNumberValue = (number - 0x100);
        } else {
            this.mNumberValue = number;
        }
        this.isLowerOrHigher.setValue(isLower);
    }

    private void getHumText(boolean isLower, int number) {
        this.mNumberValue = number;
        this.isLowerOrHigher.setValue(isLower);
    }

    public String getFinalCode() {
        // Stays null when mConditionType is outside 0 to 3.
        String finalCode = null;
        switch (this.mConditionType) {
            case 3:
                finalCode = "31" + getHumCode();
                break;
            case 2:
                finalCode = "41" + getHumCode();
                break;
            case 1:
                finalCode = "01" + getTempCode();
                break;
            case 0:
                finalCode = "11" + getTempCode();
                break;
        }
        return finalCode;
    }

    private String getTempCode() {
        // Negative temperatures go back to a byte value, so -10 + 256 = 246, giving "F6" before
        // setCodeSupplement1Byte.
        int tempCode = (mNumberValue < 0) ? (mNumberValue + 0x100) : mNumberValue;
        String code = Integer.toHexString(tempCode).toUpperCase();
        return CoderUtils.setCodeSupplement1Byte(code);
    }

    private String getHumCode() {
        // Humidity is encoded unsigned; for example, 55 becomes "37".
        String code = Integer.toHexString(mNumberValue).toUpperCase();
        return CoderUtils.setCodeSupplement1Byte(code);
    }
}
