/*
 * Turns each repository call into one HTTPS request to the IoT API gateway, marked with the
 * "iotAuth" auth type, and reports the outcome through the caller's DataResult listener. Each
 * public method builds a fresh parameter map, sets a path and an API version, and hands the built
 * IoTRequest to onSendIoTRequest. That method gets a client from a new IoTAPIClientFactory, sends
 * the request, and converts the callback into a DataResult with a ResponseStatus. Structured
 * parameters are nested maps and lists: virtual-user attributes go in an attrList of
 * attrKey/attrValue maps, and single ids are wrapped in one-element lists where the API takes
 * lists. The class holds no fields, so calls share no state and need no particular order.
 */
package com.zallalix.sthome.model.request.interfaces;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.zallalix.architecture.data.response.DataResult;
import com.zallalix.architecture.data.response.ResponseStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述:实现获取网关所有事件的接口
 */
public class RequestRepositoryImpl implements RequestRepository {

    /**
     * 列出绑定关系
     * 获取设备list
     */
    @Override
    public void onQueryGatewayList(DataResult.Result<Object> listener) {

        // Lists the account's bindings of type DEVICE, asking only for page 1 with at most 50
        // entries, so bindings past the fiftieth are not returned by this call.
        Map<String, Object> params = new HashMap<>();
        params.put("thingType", "DEVICE");
        params.put("pageNo", 1);
        params.put("pageSize", 50);
        // The builder chain is the same in every method: path, HTTPS, API version, iotAuth,
        // params; only the path, the version and the map change.
        onSendIoTRequest(new IoTRequestBuilder()
                .setPath("/uc/listBindingByAccount")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build(), listener);
    }

    /**
     * 房间列表 （实际改为查询用户的老人）
     */
    @Override
    public void onQueryRoomList(int pageNo, int pageSiez, DataResult.Result<Object> eventLisner) {
        // Page number and size go to the virtual-user list unchanged; RequestProxy.onGetRoomList
        // always calls this with page 1 and size 100.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSiez);
        onSendIoTRequest(new IoTRequestBuilder()
                .setPath("/uc/virtual/user/list")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.4")
                .setAuthType("iotAuth")
                .setParams(params)
                .build(), eventLisner);
    }

    /**
     * 添加房间 --> 创建虚拟用户保存老人信息
     */
    @Override
    public void onCreateRoom(String employeeId, String extNum, DataResult.Result<Object> eventLisner) {
        // The virtual user is created with two attributes, each a map of attrKey and attrValue in
        // one list, giving
        // {"attrList":[{"attrKey":"employeeID","attrValue":employeeId},{"attrKey":"extNum","attrValue":extNum}]}.
        List<Map<String, Object>> attrList = new ArrayList<>();

        Map<String, Object> idcard = new HashMap<>();
        idcard.put("attrKey", "employeeID");
        idcard.put("attrValue", employeeId);
        attrList.add(idcard);

        Map<String, Object> externNum = new HashMap<>();
        externNum.put("attrKey", "extNum");
        externNum.put("attrValue", extNum);
        attrList.add(externNum);

        Map<String, Object> params = new HashMap<>();
        params.put("attrList", attrList);

        // This create path and version are also used by onInsertMonitor; the two differ only in
        // the attributes placed in attrList.
        onSendIoTRequest(new IoTRequestBuilder()
                .setPath("/uc/virtual/user/create")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.4")
                .setAuthType("iotAuth")
                .setParams(params)
                .build(), eventLisner);
    }

    /**
     * 修改老人id或者头像
     */
    @Override
    public void onUpdateRoomName(String virtualUserId, String extNum, DataResult.Result<Object> eventLisnre) {

        // Only the extNum attribute is sent, so this update leaves any attribute not listed here
        // out of the request.
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> externNum = new HashMap<>();
        externNum.put("attrKey", "extNum");
        externNum.put("attrValue", extNum);
        list.add(externNum);

        Map<String, Object> params = new HashMap<>();
        params.put("virtualUserId", virtualUserId);
        // opType is fixed at 2, the same value onUpdateMonitorNameAndRoom sends to this update
        // path.
        params.put("opType", 2);
        params.put("attrList", list);
        onSendIoTRequest(new IoTRequestBuilder()
                .setPath("/uc/virtual/user/update")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.4")
                .setAuthType("iotAuth")
                .setParams(params)
                .build(), eventLisnre);

    }


    /**
     * 获取设备通知
     */
    @Override
    public void onQueryDeviceNoticeList(String iotId, DataResult.Result<Object> listener) {

        // Notices are asked for one device at a time, keyed only by its iotId.
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        onSendIoTRequest(new IoTRequestBuilder()
                .setPath("/message/center/device/notice/list")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.5")
                .setAuthType("iotAuth")
                .setParams(params)
                .build(), listener);
    }

    /**
     * 设置设备事件通知
     */
    @Override
    public void onSetDeviceNoticeEnable(String iotId, String eventId, boolean noticeEnabled, DataResult.Result<Object> listener) {
        // noticeEnabled is put as a Boolean value, not as a string, so it is sent as a boolean
        // parameter.
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("eventId", eventId);
        params.put("noticeEnabled", noticeEnabled);
        onSendIoTRequest(new IoTRequestBuilder()
                .setPath("/message/center/device/notice/set")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.5")
                .setAuthType("iotAuth")
                .setParams(params)
                .build(), listener);
    }

    /**
     * 修改设备的昵称
     */
    @Override
    public void onRenameGateway(String iotId, String nickName, DataResult.Result<Object> listener) {
        // Both the device id and the new nickname are passed as given; no check is made here for
        // null or empty values.
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("nickName", nickName);
        onSendIoTRequest(new IoTRequestBuilder()
                .setPath("/uc/setDeviceNickName")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build(), listener);
    }

    /**
     * 解绑设备
     */
    @Override
    public void onUnbindGateway(String iotId, DataResult.Result<Object> listener) {

        // Unbinds the current account from the device named by iotId; RequestProxy.onUnBindGateway
        // is the caller.
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        onSendIoTRequest(new IoTRequestBuilder()
                .setPath("/uc/unbindAccountAndDev")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build(), listener);
    }

    /**
     * 删除虚拟用户
     *
     * @param virtualUserId 虚拟用户的id
     */
    @Override
    public void onDeleteVirtualUser(String virtualUserId, DataResult.Result<Object> listener) {
        // Deletes one virtual user by id; RequestProxy routes both onDeleteRoom and
        // onDeleteMonitor here.
        Map<String, Object> params = new HashMap<>();
        params.put("virtualUserId", virtualUserId);
        onSendIoTRequest(new IoTRequestBuilder()
                .setPath("/uc/virtual/user/delete")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.4")
                .setAuthType("iotAuth")
                .setParams(params)
                .build(), listener);
    }

    /**
     * 查询账号信息
     *
     * @param identityId 账号ID
     * @param eventLisner 回调
     */
    @Override
    public void onQueryUserInfo(String identityId, DataResult.Result<Object> eventLisner) {

        // The identity query takes a list wrapped in a "request" object, so one id becomes
        // {"request":{"identityIds":[identityId]}}.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> requestMap = new HashMap<>();

        List<String> identityIds = new ArrayList<>();
        identityIds.add(identityId);
        requestMap.put("identityIds", identityIds);
        params.put("request", requestMap);
        onSendIoTRequest(new IoTRequestBuilder()
                .setPath("/iotx/account/queryIdentityList")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.4")
                .setAuthType("iotAuth")
                .setParams(params)
                .build(), eventLisner);
    }

    /**
     * 获取共享接口
     */
    @Override
    public void onGetShareNoticeList(int pageNo, int pageSize, DataResult.Result<Object> eventListener) {
        // Paging values are forwarded as given; RequestProxy.onGetShareNoticeList always passes
        // page 1 and size 100.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        onSendIoTRequest(new IoTRequestBuilder()
                .setPath("/uc/getShareNoticeList")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build(), eventListener);
    }

    /**
     * 共享给另一个账号
     */
    @Override
    public void onSharedToAnotherAccount(String iotId, String accountAttr, String accountAttrType, DataResult.Result<Object> eventLisner) {
        Map<String, Object> params = new HashMap<>();
        // The share API takes a list of device ids, so the single iotId is wrapped in a
        // one-element list; accountAttr and accountAttrType are passed through untouched.
        List<String> iotIdList = new ArrayList<>();
        iotIdList.add(iotId);
        params.put("iotIdList", iotIdList);
        params.put("accountAttr", accountAttr);
        params.put("accountAttrType", accountAttrType);

        onSendIoTRequest(new IoTRequestBuilder()
                .setPath("/uc/shareDevicesAndScenes")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.7")
                .setAuthType("iotAuth")
                .setParams(params)
                .build(), eventLisner);
    }

    /**
     * 确认接收分享设备和场景
     * @param recordId 记录id
     * @param agree  是否同意recordID对应分享关系
     * @param eventListener 回调
     */
    @Override
    public void onConfirmShare(String recordId, int agree, DataResult.Result<Object> eventListener) {
        Map<String, Object> params = new HashMap<>();
        // The confirm API takes a list of record ids, so one recordId becomes a one-element list,
        // and agree is sent as the int the caller gave.
        List<String> recordIdList = new ArrayList<>();
        recordIdList.add(recordId);
        params.put("recordIdList", recordIdList);
        params.put("agree", agree);

        onSendIoTRequest(new IoTRequestBuilder()
                .setPath("/uc/confirmShare")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build(), eventListener);
    }


    /**
     * 取消分享设备和场景
     * @param recordId 取消 recordID 对应分享关系
     * @param eventLisner 回调
     */
    @Override
    public void onCancelShare(String recordId, DataResult.Result<Object> eventLisner) {
        // Like onConfirmShare, the single recordId is wrapped in a one-element recordIdList, with
        // no other parameters.
        Map<String, Object> params = new HashMap<>();
        List<String> recordIdList = new ArrayList<>();
        recordIdList.add(recordId);
        params.put("recordIdList", recordIdList);
        onSendIoTRequest(new IoTRequestBuilder()
                .setPath("/uc/cancelShare")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build(), eventLisner);
    }

    /**
     * 查询设备授权
     *
     * @param iotId 设备id
     * @param pageNo 第几页
     * @param pageSize 单页多少
     * @param owned 设备类型
     * @param eventLisner 回调
     */
    @Override
    public void onGetBindingByDevice(String iotId, int pageNo, int pageSize, int owned, DataResult.Result<Object> eventLisner) {
        // All four values go straight into the map; owned is sent as an int, with no range check
        // here.
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("owned", owned);
        onSendIoTRequest(new IoTRequestBuilder()
                .setPath("/uc/listBindingByDev")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build(), eventLisner);
    }

    /**
     *  管理解绑授权设备
     * @param targetIdentityId 解绑授权关系者 identityID
     * @param iotId 设备ID
     * @param eventLisner 回调
     */
    @Override
    public void onUnbindByManager(String targetIdentityId, String iotId, DataResult.Result<Object> eventLisner) {

        // Removes the target identity's binding to one device, wrapped as a one-element iotIdList
        // beside targetIdentityId.
        Map<String, Object> params = new HashMap<>();
        List<String> iotIdList = new ArrayList<>();
        iotIdList.add(iotId);
        params.put("targetIdentityId", targetIdentityId);
        params.put("iotIdList", iotIdList);
        onSendIoTRequest(new IoTRequestBuilder()
                .setPath("/uc/unbindByManager")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build(), eventLisner);

    }

    /**
     * 清空分享消息列表
     */
    @Override
    public void onClearShareNoticeList(DataResult.Result<Object> eventLisner)  {

        // setParams is never called here, so the request carries no parameters at all.
        onSendIoTRequest(new IoTRequestBuilder()
                .setPath("/uc/clearShareNoticeList")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .build(), eventLisner);

    }


    /**
     * 修改用户信息
     * @param accountMetaV2 JSON 字符串：accountName
     *                        headImage
     */
    @Override
    public void onUpdateUserInfo(String identityId, String accountMetaV2, DataResult.Result<Object> eventLisner) {
        // The request body nests the account data inside a "request" object, next to the
        // identityId.
        Map<String, Object> requestMap = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        requestMap.put("identityId", identityId);
        // The JSON string is parsed into an object so it travels as nested JSON rather than as
        // text: {"accountName":"a"} becomes
        // {"request":{"identityId":identityId,"accountMetaV2":{"accountName":"a"}}}. The parsing
        // runs before onSendIoTRequest, so any exception it throws reaches the caller rather than
        // the listener.
        requestMap.put("accountMetaV2", JSONObject.parseObject(accountMetaV2));
        params.put("request", requestMap);
        onSendIoTRequest(new IoTRequestBuilder()
                .setPath("/iotx/account/modifyAccount")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.5")
                .setAuthType("iotAuth")
                .setParams(params)
                .build(), eventLisner);
    }

    /**
     * 获取cdn上传地址
     * @param eventLisner 回调，返回头像上传地址
     */
    @Override
    public void onGetUploadUrl(DataResult.Result<Object> eventLisner) {
        Map<String, Object> params = new HashMap<>();
        // fileSize is a constant, not taken from the size of the image the caller means to upload.
        params.put("fileSize", 300888);
        onSendIoTRequest(new IoTRequestBuilder()
                .setPath("/living/user/avatar/upload/signature/get")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.0")
                .setAuthType("iotAuth")
                .setParams(params)
                .build(), eventLisner);
    }

    /**
     * 注销账号
     * @param eventLisner 回调
     */
    @Override
    public void onCancellationAccount(DataResult.Result<Object> eventLisner) {
        // No parameters are set, so the request names no account itself.
        onSendIoTRequest(new IoTRequestBuilder()
                .setPath("account/unregister")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.6")
                .setAuthType("iotAuth")
                .build(), eventLisner);
    }


    /**
     * Creates a virtual user with three attributes in this order: displayName, name, birthday. It
     * uses the same create path and version as onCreateRoom but a different attribute set.
     */
    @Override
    public void onInsertMonitor(String name, String displayName, String birthday, DataResult.Result<Object> eventListener) {
        // Every attribute value is stored as given, so a null argument is sent as a null
        // attrValue.
        List<Map<String, Object>> attrList = new ArrayList<>();

        Map<String, Object> displayName_map = new HashMap<>();
        displayName_map.put("attrKey", "displayName");
        displayName_map.put("attrValue", displayName);////显示名称 就是 数据库中的线上显示的用户名字
        attrList.add(displayName_map);

        Map<String, Object> name_map = new HashMap<>();
        name_map.put("attrKey", "name");
        name_map.put("attrValue", name); //用户名字
        attrList.add(name_map);

        Map<String, Object> birthday_map = new HashMap<>();
        birthday_map.put("attrKey", "birthday");
        birthday_map.put("attrValue", birthday); //用户生日
        attrList.add(birthday_map);

        Map<String, Object> params = new HashMap<>();
        params.put("attrList", attrList);

        onSendIoTRequest(new IoTRequestBuilder()
                .setPath("/uc/virtual/user/create")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.4")
                .setAuthType("iotAuth")
                .setParams(params)
                .build(), eventListener);
    }

    /**
     * 修改老人的显示名称和生日
     * @param virtualUserId 虚拟用户ID
     * @param name 名字
     * @param birthday 生日
     * @param eventLisner 回调
     */
    @Override
    public void onUpdateMonitorNameAndRoom(String virtualUserId, String name, String birthday, DataResult.Result<Object> eventLisner) {

        // Updates two attributes of an existing virtual user, with opType 2 as in
        // onUpdateRoomName.
        List<Map<String, Object>> attrList = new ArrayList<>();

        Map<String, Object> displayName_map = new HashMap<>();
        displayName_map.put("attrKey", "displayName");
        // The name argument is stored under displayName, not under "name", so the "name" attribute
        // set by onInsertMonitor is not part of this update.
        displayName_map.put("attrValue", name); //显示名称 就是 数据库中的线上显示的用户名字


        Map<String, Object> birthday_map = new HashMap<>();
        birthday_map.put("attrKey", "birthday");
        birthday_map.put("attrValue", birthday); //用户生日

        // Both maps are built first and then added, so attrList holds displayName before birthday.
        attrList.add(displayName_map);
        attrList.add(birthday_map);

        Map<String, Object> params = new HashMap<>();
        params.put("virtualUserId", virtualUserId);
        // Same fixed opType value that onUpdateRoomName uses on this path.
        params.put("opType", 2);
        params.put("attrList", attrList);
        onSendIoTRequest(new IoTRequestBuilder()
                .setPath("/uc/virtual/user/update")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.4")
                .setAuthType("iotAuth")
                .setParams(params)
                .build(), eventLisner);
    }

    /**
     * Every request passes through here. The listener is called from onResponse, with status
     * true only for code 200, and from onFailure with status false and no data.
     */
    private void onSendIoTRequest(IoTRequest request, DataResult.Result<Object> listener) {
        // Only a NullPointerException thrown while getting the client or sending is caught. In
        // that case the stack trace is printed and the listener is never called, so the caller
        // gets no result for that request.
        try {
            // A new factory is created for each request; the anonymous callback captures listener
            // and reports through one of the two methods below.
            new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {

                @Override
                public void onFailure(IoTRequest ioTRequest, Exception e) {
                    // A null listener is allowed: the request is still sent, and only the result
                    // is dropped.
                    if (listener != null) {
                        // A transport failure becomes code -1, status false, the exception's
                        // message and null data.
                        listener.onResult(new DataResult<>(null, new ResponseStatus(-1, false, e.getMessage())));
                    }
                }

                @Override
                public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {

                    // Status is true only for a code of exactly 200. Any other code, for example
                    // 401, gives status false, yet the response data is still passed on below.
                    boolean status = ioTResponse.getCode() == 200;
                    // The gateway's code and message are copied as they are, so callers can tell
                    // failure codes apart by getCode.
                    ResponseStatus responseStatus = new ResponseStatus(ioTResponse.getCode(), status, ioTResponse.getMessage());
                    if (listener != null) {
                        // The response data goes out as an untyped Object; each caller parses it
                        // for its own request.
                        listener.onResult(new DataResult<>(ioTResponse.getData(), responseStatus));
                    }
                }
            });
        } catch (NullPointerException e) {
            // The exception is only printed; no DataResult is built on this path.
            e.printStackTrace();
        }
    }
}
