/*
 * Holds a scene list, a flag for showing the delete button and a SceneRequest for a sub-scene
 * screen; BaseModel supplies the shared fields.
 */
package com.zallalix.sthome.vm.scene;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zallalix.sthome.data.greendao.SceneBean;
import com.zallalix.sthome.model.request.SceneRequest;
import com.zallalix.sthome.vm.base.BaseModel;

import java.util.List;

public class SubSceneModel extends BaseModel {
    //场景列表
    public final ObservableField<List<SceneBean>> sceneList = new ObservableField<>();
    //是否显示删除按钮
    public final ObservableBoolean deleteVisible = new ObservableBoolean();
    //请求接口数据
    public SceneRequest request = new SceneRequest();

}
