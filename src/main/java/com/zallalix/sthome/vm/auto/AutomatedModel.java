/*
 * Loads the automations of one scene from AutomationDaoUtil into two LiveData lists for a tabbed
 * view; the constructor sets the pager id. getAutoList is the only loader and replaces both lists
 * on each call. The empty flags and sceneName are left to callers.
 */
package com.zallalix.sthome.vm.auto;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.zallalix.sthome.data.greendao.AutomationBean;
import com.zallalix.sthome.model.request.SceneRequest;
import com.zallalix.sthome.utils.database.helper.AutomationDaoUtil;
import com.zallalix.sthome.vm.base.BaseModel;
import com.lorletec.flinter.R;

import java.util.List;

public class AutomatedModel extends BaseModel {

    public final ObservableInt initAutoTab = new ObservableInt();
    public final MutableLiveData<List<AutomationBean>> autoList = new MutableLiveData<>();
    public final MutableLiveData<List<AutomationBean>> functionList = new MutableLiveData<>();
    public final ObservableField<String> sceneName = new ObservableField<>();
    public final ObservableBoolean isAutoEmpty = new ObservableBoolean();
    public final ObservableBoolean isFunctionEmpty = new ObservableBoolean();
    public SceneRequest request = new SceneRequest();

    public AutomatedModel() {
        this.initAutoTab.set(R.id.auto_view_pager);
    }

    // 获取自动化列表
    public void getAutoList(String sceneId, int state) {
        // autoList gets the result of findAllAllowCheckAuto, and functionList gets the result of
        // findAllNotAllowCheckAuto, the only query that also receives state.
        List<AutomationBean> automationList = AutomationDaoUtil.getInstance().findAllAllowCheckAuto(sceneId);
        List<AutomationBean> functionList = AutomationDaoUtil.getInstance().findAllNotAllowCheckAuto(sceneId, state);
        // LiveData.setValue must run on the main thread, so getAutoList must be called from it.
        this.autoList.setValue(automationList);
        this.functionList.setValue(functionList);
    }
}
