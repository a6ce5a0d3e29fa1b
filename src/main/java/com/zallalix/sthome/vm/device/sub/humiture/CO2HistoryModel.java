package com.zallalix.sthome.vm.device.sub.humiture;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.data.bean.DeviceHistoryBean;
import com.zallalix.sthome.data.greendao.ChartHistoryBean;
import com.zallalix.sthome.data.greendao.HistoryBean;
import com.zallalix.sthome.model.request.SettingRequest;
import com.zallalix.sthome.utils.data.ByteUtil;
import com.zallalix.sthome.utils.database.helper.ChartHistoryDaoUtil;
import com.zallalix.sthome.utils.database.helper.HistoryDaoUtil;
import com.zallalix.sthome.vm.base.BaseModel;
import com.lorletec.flinter.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * the co2 history
 */
public class CO2HistoryModel extends BaseModel {

    /**
     * the tab init position
     */
    public final ObservableInt initHistoryTab = new ObservableInt();

    /**
     * is the history list empty
     */
    public final ObservableBoolean isHistoryEmpty = new ObservableBoolean();

    /**
     * set the chart data
     */
    public final MutableLiveData<String> chartScript = new MutableLiveData<>();

    /**
     * the history list
     */
    public final MutableLiveData<List<DeviceHistoryBean>> historyList = new MutableLiveData<>();

    /**
     * the request object
     */
    public final SettingRequest request = new SettingRequest();

    /**
     * the device name
     */
    private String mDeviceName;

    /**
     * the device id
     */
    private int mDeviceId;

    /**
     * the bool value for is show fahrenheit
     */
    private boolean isShowFahrenheit;

    /**
     * the string data type
     */
    private String setType;

    /**
     * the string data unit
     */
    private String setUnit;

    /**
     * the device history list
     */
    private final List<DeviceHistoryBean> deviceHistoryList;

    /**
     * isHistoryEmpty starts true, so the empty view shows until getHistoryList finds rows.
     */
    public CO2HistoryModel() {
        super();
        initHistoryTab.set(R.id.co2_history_view_pager);
        isHistoryEmpty.set(true);
        // setType and setUnit are replaced for each known type, even when no row is processed. A call
        // with an unknown type therefore reuses the previous wrapper, or returns just "[]" the first time.
        setType = "";
        setUnit = "";
        deviceHistoryList = new ArrayList<>();
    }

    /**
     * the method of received the parent param
     */
    public void setDeviceNameAndId(String deviceName, int deviceId, boolean isShowFahrenheit) {
        this.mDeviceName = deviceName;
        this.mDeviceId = deviceId;
        this.isShowFahrenheit = isShowFahrenheit;
    }

    /**
     * the method called when refresh the chart data, the type to distinguish temperature,humidity,co2
     */
    public void onRefreshChartList(int type) {
        chartScript.setValue(getHumitureData(type));
    }

    /**
     * the method of get the sensor records
     */
    private String getHumitureData(int type) {
        List<ChartHistoryBean> chartBeanList =
                ChartHistoryDaoUtil.getInstance().findChartByType(mDeviceName, mDeviceId, type);
        List<String> valueList = new ArrayList<>();
        // the first position, to confirm the display unit of temperature
        if (type == 1 && isShowFahrenheit) {type = 4;}
        switch (type) {
            case 1:
                setType = "tempset('";
                setUnit = "','" + App.getInstance().getString(com.example.common.R.string.temperature) + "','°C')";
                break;
            case 2:
                setType = "humset('";
                setUnit = "','" + App.getInstance().getString(com.example.common.R.string.humidity) + "')";
                break;
            case 3:
                setType = "concentrationset('";
                setUnit = "','" + App.getInstance().getString(com.example.common.R.string.co2_concentration) + "')";
                break;
            case 4:
                setType = "tempset('";
                setUnit = "','" + App.getInstance().getString(com.example.common.R.string.temp_huashi) + "','°F')";
                break;
            default:
                break;
        }
        for (ChartHistoryBean chart : chartBeanList) {
            // Times with fewer than ten digits are skipped. The value is in seconds and becomes
            // milliseconds, e.g. "1700000000" -> 1700000000000.
            if (chart.getTime() != null && chart.getTime().length() >= 10) {
                long timestamp = Long.parseLong(chart.getTime()) * 1000L;
                float realValue = 0.0f;
                switch (type) {
                    case 1:
                        int n = Integer.valueOf(chart.getData(), 16);
                        // The raw value is tenths of a degree offset by 300: hex "01F4" = 500 ->
                        // (500 - 300) / 10 = 20.0.
                        realValue = (n - 300) / 10.0f;
                        break;
                    case 2:
                        int n1 = Integer.valueOf(chart.getData(), 16);
                        // Humidity is in tenths: hex "0258" = 600 -> 60.0.
                        realValue = n1 / 10.0f;
                        break;
                    case 3:
                        // Readings below 400 are raised to 400: hex "00C8" = 200 -> 400.0.
                        realValue = Math.max(Integer.valueOf(chart.getData(), 16), 400);
                        break;
                    case 4:
                        int nF = Integer.valueOf(chart.getData(), 16);
                        realValue = ByteUtil.centigrade2Fahrenheit((nF-300)/10f);
                        break;
                    // An unknown type still adds a point, with value 0.0, and leaves the wrapper
                    // from an earlier call.
                    default:
                        break;
                }
                valueList.add("[" + timestamp + "," + realValue + "]");
            }
        }
        // Arrays.toString separates entries with ", ". The result is a script call such as
        // tempset('[[t, v], [t, v]]','label','°C').
        String jsonValue = Arrays.toString(valueList.toArray());
        // [[12345555,35],[2123456,26]...]
        return setType + jsonValue + setUnit;
    }

    /**
     * the method of refresh the history list
     */
    public void getHistoryList(String deviceType, String deviceId, int type) {
        List<HistoryBean> subDeviceBeanList =
                HistoryDaoUtil.getInstance().findHistoryListBySubDevice(deviceType, deviceId, type);
        // An empty result only sets the flag; historyList keeps its previous value.
        if (subDeviceBeanList.size() > 0) {
            // to clear the history
            deviceHistoryList.clear();

            List<String> dayTimeList = new ArrayList<>();
            // One entry per distinct dayTime, in first-seen order. Each entry's records come from
            // a separate query for that day.
            for (HistoryBean historyBean : subDeviceBeanList) {
                String dayTime = historyBean.getDayTime();
                if (!dayTimeList.contains(dayTime)) {
                    dayTimeList.add(dayTime);
                    List<HistoryBean> tempBeanList =
                            HistoryDaoUtil.getInstance().findSubDeviceHistoryByDayTime(deviceType, deviceId, type, dayTime);
                    DeviceHistoryBean temp = new DeviceHistoryBean();
                    temp.setDeviceName(historyBean.getDeviceName());
                    temp.setDeviceType(historyBean.getDeviceType());
                    temp.setDeviceId(historyBean.getDeviceId());
                    temp.setDayTime(dayTime);
                    temp.setHistoryList(tempBeanList);

                    deviceHistoryList.add(temp);
                }
            }

            // The same list instance is posted every time, so observers receive an object they may
            // already hold.
            historyList.setValue(deviceHistoryList);
            isHistoryEmpty.set(false);
        } else {
            isHistoryEmpty.set(true);
        }
    }

    /**
     * clear the chart data
     */
    public void onSetChartEmpty() {
        // Deletes every stored chart row, not only rows for this device.
        ChartHistoryDaoUtil.getInstance().getChartHistoryDao().deleteAll();

        // Posted to the main thread because LiveData.setValue must run there. Each chart gets an
        // empty series at 1 s, 2 s and 5 s.
        ThreadPool.MainThreadHandler.getInstance().post(() ->
                chartScript.setValue("tempset('[]', '', '')"), 1000);
        ThreadPool.MainThreadHandler.getInstance().post(() ->
                chartScript.setValue("humset('[]', '')"), 2000);
        ThreadPool.MainThreadHandler.getInstance().post(() ->
                chartScript.setValue("concentrationset('[]', '')"), 5000);
    }
}
