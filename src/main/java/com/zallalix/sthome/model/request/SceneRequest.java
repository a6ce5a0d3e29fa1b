/*
 * Turns scene and automation actions into gateway commands through SendCmdHelper: each method
 * first picks the target with onSend and then chains one command. The sync methods read the stored
 * automation or automation-name CRCs from AutomationDaoUtil and choose the command by how many
 * there are. Scene lists come from SceneDaoUtil and are published through sceneList. The logout
 * check posts the gateway list result to loginLiveData.
 */
package com.zallalix.sthome.model.request;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zallalix.architecture.data.response.DataResult;
import com.zallalix.sthome.data.greendao.SceneBean;
import com.zallalix.sthome.domain.command.SendCmdHelper;
import com.zallalix.sthome.model.request.base.BaseRequest;
import com.zallalix.sthome.model.request.interfaces.RequestProxy;
import com.zallalix.sthome.utils.data.CoderUtils;
import com.zallalix.sthome.utils.database.helper.AutomationDaoUtil;
import com.zallalix.sthome.utils.database.helper.SceneDaoUtil;

import java.util.List;

public class SceneRequest extends BaseRequest {

  private final MutableLiveData<DataResult<Object>> loginLiveData = new MutableLiveData<>();
  private final MutableLiveData<List<SceneBean>> sceneList = new MutableLiveData<>();

  public LiveData<DataResult<Object>> getLoginLiveData() {
    return loginLiveData;
  }

  public LiveData<List<SceneBean>> getSceneLists() {
    return sceneList;
  }

  public void isAccountLogout() {
    RequestProxy.getInstance()
        .onGetGatewayList(loginLiveData::postValue);
  }

  /**
   * The CRC sent is computed locally from the key, so the gateway can compare it with its own
   * scene state.
   */
  public void synchronizationScene(String key) {
    String sceneCRC = CoderUtils.getSceneCRC(key);
    SendCmdHelper.getInstance()
        .onSend(key)
        .synScene(sceneCRC);
  }

  /**
   * The command depends on how many automation CRCs are stored: with none it sends "00" in place
   * of a page; with 1 to 127 it sends one page; with 128 or more it builds two pages from the same
   * list (flag true, then false) and sends both. For example, 130 stored CRCs go out through
   * synAutomationWithPage2.
   */
  public void synchronizationAuto(String key) {
    String automationCode = CoderUtils.getAutomationCode(key, false);
    List<String> findAllAutoCRC = AutomationDaoUtil.getInstance().findAllAutoCRC(key);
    int size = findAllAutoCRC.size();
    if (size == 0) {
      SendCmdHelper.getInstance()
          .onSend(key)
          .synAutomation(automationCode, "00");
    } else if (size < 128) {
      String automationCRCPage = CoderUtils.getAutomationCRCPage(findAllAutoCRC, true);
      SendCmdHelper.getInstance()
          .onSend(key)
          .synAutomation(automationCode, automationCRCPage);
    } else {
      String crc1 = CoderUtils.getAutomationCRCPage(findAllAutoCRC, true);
      String crc2 = CoderUtils.getAutomationCRCPage(findAllAutoCRC, false);
      SendCmdHelper.getInstance()
          .onSend(key)
          .synAutomationWithPage2(automationCode, crc1, crc2);
    }
  }

  /**
   * Same three-way split as synchronizationAuto, but the code is built with the name flag set to
   * true and the CRCs come from the stored automation names.
   */
  public void synchronizationAutoName(String key) {
    String automationCode = CoderUtils.getAutomationCode(key, true);
    List<String> findAllAutoNameCRC = AutomationDaoUtil.getInstance().findAllAutoNameCRC(key);
    int size = findAllAutoNameCRC.size();
    if (size == 0) {
      SendCmdHelper.getInstance()
          .onSend(key)
          .synAutomationName(automationCode, "00");
    } else if (size < 128) {
      String automationNameCRCPage = CoderUtils.getAutomationNameCRCPage(findAllAutoNameCRC, true);
      SendCmdHelper.getInstance()
          .onSend(key)
          .synAutomationName(automationCode, automationNameCRCPage);
    } else {
      String crc1 = CoderUtils.getAutomationNameCRCPage(findAllAutoNameCRC, true);
      String crc2 = CoderUtils.getAutomationNameCRCPage(findAllAutoNameCRC, false);
      SendCmdHelper.getInstance()
          .onSend(key)
          .synAutomationNameWithPage2(automationCode, crc1, crc2);
    }
  }

  /**
   * When no scene is stored for this identity, default scenes are added and the method calls
   * itself again. That call ends only if addDefaultScene leaves at least one scene for the same
   * identity. setValue requires the main thread.
   */
  public void getSceneList(String identity) {
    List<SceneBean> list = SceneDaoUtil.getInstance().findAllScene(identity);
    if (list.size() > 0) {
      sceneList.setValue(list);
    } else {
      SceneDaoUtil.getInstance()
          .addDefaultScene(identity);
      getSceneList(identity);
    }
  }
  /**
   * Unlike the other scene commands, the target is the identity and the key is passed as the
   * command argument.
   */
  public void onIncreaseScene(String identity, String key) {
    SendCmdHelper.getInstance()
        .onSend(identity)
        .increaseScene(key);
  }

  /**
   * Only the bean's sid is sent; no other field of the bean is used.
   */
  public void onReplaceScene(SceneBean bean, String key) {
    SendCmdHelper.getInstance()
        .onSend(key)
        .choseScene(bean.getSid());
  }

  public void onDeleteScene(int deleteId, String key) {
    SendCmdHelper.getInstance()
        .onSend(key)
        .deleteScene(deleteId);
  }

  public void onExecuteAutomation(String key, int code) {
    SendCmdHelper.getInstance()
        .onSend(key)
        .autoClick(code);
  }

  public void onIncreaseAutomation(String key, String cmd) {
    SendCmdHelper.getInstance()
        .onSend(key)
        .increaseAutomation(cmd);
  }

  public void onModifyAutomation(String key, String cmd) {
    SendCmdHelper.getInstance()
        .onSend(key)
        .updateAutomation(cmd);
  }

  public void onModifyAutomationName(String key, int code, String name) {
    SendCmdHelper.getInstance()
        .onSend(key)
        .modifyAutomationName(code, name);
  }

  public void onDeleteAutomation(String key, int code) {
    SendCmdHelper.getInstance()
        .onSend(key)
        .deleteAutomation(code);
  }

}
