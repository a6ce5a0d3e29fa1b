/*
 * Holds the list of scenes a mapping screen binds to, on top of BaseModel.
 */
package com.zallalix.sthome.vm.scene;

import androidx.databinding.ObservableField;

import com.zallalix.sthome.data.greendao.SceneBean;
import com.zallalix.sthome.vm.base.BaseModel;

import java.util.List;

public class SceneMappingModel extends BaseModel {
    //场景列表
    public final ObservableField<List<SceneBean>> sceneList = new ObservableField<>();
}
