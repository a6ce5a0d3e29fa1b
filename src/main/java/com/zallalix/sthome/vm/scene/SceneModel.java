/*
 * Keeps a gateway id-to-nickname map for a scene screen and maps a position index to a gateway id.
 * onRefreshSceneView must run first to fill the map that getCurrentDeviceName reads.
 */
package com.zallalix.sthome.vm.scene;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.zallalix.sthome.utils.database.helper.DeviceDaoUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class SceneModel extends ViewModel {
    //网关列表
    public final ObservableField<Map<String, String>> gatewayList = new ObservableField<>();
    //是否没有网关
    public final ObservableBoolean isSceneEmpty = new ObservableBoolean();
    //网关名称
    private final Map<String, String> gateways = new LinkedHashMap<>();

    /**
     * 获取网关名称列表
     */
    public void onRefreshSceneView() {
        Map<String, String> map = DeviceDaoUtil.getInstance().findAllGatewayNickname();
        isSceneEmpty.set(map.size() == 0);
        // The bound map is replaced only when its contents change, so an unchanged result does not
        // notify bindings; the empty flag is set every time.
        if (!map.equals(gateways)) {
            gatewayList.set(map);
            gateways.clear();
            gateways.putAll(map);
        }
    }

    /**
     * 获取网关名称
     */
    public String getCurrentDeviceName(int index){
        // Numbers the keys in insertion order, so keys A and B give index 1 -> B. An index outside
        // 0 to size-1 returns null.
        Map<Integer, String> indexLog = new HashMap<>();
        int i = 0;
        for (String gatewayId : gateways.keySet()) {
            indexLog.put(i, gatewayId);
            i++;
        }
        return indexLog.get(index);
    }
}
