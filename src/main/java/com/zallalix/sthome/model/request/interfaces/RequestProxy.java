package com.zallalix.sthome.model.request.interfaces;

import com.zallalix.architecture.data.response.DataResult;

/**
 * 描述:连接云端的代理类，外部所有请求都通过该类进行
 * 连接云端操作的类需要在这里独立出来的方法，提供外部直接引用
 */
public class RequestProxy {

    /**
     * Volatile, so another thread reading this field sees a fully built proxy once the reference
     * is stored.
     */
    public static volatile RequestProxy mInstance;
    /**
     * Every public method forwards to this one repository, so the implementation chosen here
     * decides where all requests go.
     */
    private final RequestRepository mRequest = new RequestRepositoryImpl();


    /**
     * Creates the proxy on the first call that finds no instance, and returns the stored one on
     * later calls.
     */
    public static RequestProxy getInstance() {

        if (mInstance == null) {
            synchronized (RequestProxy.class) {
                if (mInstance == null) {
                    mInstance = new RequestProxy();
                }
            }
        }
        return mInstance;
    }

//gateway

    /**
     * 调用该方法获取设备列表,在回调{@link DataResult.Result}
     * 当 {@link DataResult#getResponseStatus()} ::getStatus 此方法值为true,且
     * {@link DataResult#getResponseStatus()} ::getCode 此方法为200时才是请求成功,数据消息可通过
     * {@link DataResult#getData()}获取
     *
     * @param listener 数据反馈回调
     */
    public void onGetGatewayList(DataResult.Result<Object> listener) {
        // The repository fixes the paging for this list at page 1, 50 devices.
        mRequest.onQueryGatewayList(listener);
    }

    /**
     * 获取设备通知列表
     * <p>
     * 当 {@link DataResult#getResponseStatus()} ::getStatus 此方法值为true,且
     * {@link DataResult#getResponseStatus()} ::getCode 此方法为200时才是请求成功,数据消息可通过
     * {@link DataResult#getData()}获取
     *
     * @param iotId 产品id
     */
    public void onGetDeviceNoticeList(String iotId, DataResult.Result<Object> listener) {
        mRequest.onQueryDeviceNoticeList(iotId, listener);
    }

    /**
     * 设置事件通知开关
     *
     * @param iotId         产品id
     * @param eventId       事件id,从事件列表获取，按事件划分通知的接口，设备的通知能力请在物联网平台定义
     * @param noticeEnabled 通知开关 true为开启，false为关闭
     */
    public void onSetDeviceNoticeEnable(String iotId, String eventId, boolean noticeEnabled, DataResult.Result<Object> listener) {
        mRequest.onSetDeviceNoticeEnable(iotId, eventId, noticeEnabled, listener);

    }

    /**
     * 修改设备的昵称
     * 当 {@link DataResult#getResponseStatus()} ::getStatus 此方法值为true,且
     * {@link DataResult#getResponseStatus()} ::getCode 此方法为200时才是请求成功,数据消息可通过
     * {@link DataResult#getData()}获取
     *
     * @param iotId    ：产品id
     * @param nickName 要修改的昵称
     */
    public void onRenameGateway(String iotId, String nickName, DataResult.Result<Object> listener) {
        mRequest.onRenameGateway(iotId, nickName, listener);
    }

    /**
     * 设备解绑，删除当前的网关设备
     *
     * @param iotId 设备id
     */
    public void onUnBindGateway(String iotId, DataResult.Result<Object> listener) {
        mRequest.onUnbindGateway(iotId, listener);
    }
    //gateway


    //user

    /**
     * 获取房间列表-->改为用来获取用户的老年人列表
     * 当 {@link DataResult#getResponseStatus()} ::getStatus 此方法值为true,且
     * {@link DataResult#getResponseStatus()} ::getCode 此方法为200时才是请求成功,数据消息可通过
     * {@link DataResult#getData()}获取
     */
    public void onGetRoomList(DataResult.Result<Object> listener) {
        // Paging is fixed to page 1 with 100 entries, so virtual users past the hundredth are not
        // returned through this method.
        mRequest.onQueryRoomList(1, 100, listener);
    }

    /**
     * 创建房间 ---> 改为用来保存老年人
     * <p>
     * 注:方法会将提供的参数设置成创建账号时相同的参数格式
     *
     * @param employeeId  employeeID 属性值
     * @param roomName    extNum 属性值
     * @param eventLisner 数据反馈回调
     */
    public void onSaveRoom(String employeeId, String roomName, DataResult.Result<Object> eventLisner) {
        // roomName becomes the extNum attribute and employeeId becomes the employeeID attribute of
        // a new virtual user.
        mRequest.onCreateRoom(employeeId, roomName, eventLisner);
    }

    /**
     * 修改房间名称--->修改老年人信息 原来是电表设备id ---> 改为用来保存老年人所佩戴手表的id
     * 当 {@link DataResult#getResponseStatus()} ::getStatus 此方法值为true,且
     * {@link DataResult#getResponseStatus()} ::getCode 此方法为200时才是请求成功,数据消息可通过
     * {@link DataResult#getData()}获取
     *
     * @param virtualUserId  用户id（虚拟用户id）
     * @param name  新的名称
     */
    public void onUpdateRoom(String virtualUserId, String name, DataResult.Result<Object> eventLisnre) {
        // The name argument is sent as the extNum attribute of the virtual user, not as a display
        // name.
        mRequest.onUpdateRoomName(virtualUserId, name, eventLisnre);
    }

    /**
     * 删除房间
     *
     * @param virtualUserId 用户id（虚拟用户id）
     * @param eventLisner 回调
     */
    public void onDeleteRoom(String virtualUserId, DataResult.Result<Object> eventLisner) {
        // Deletes the virtual user with this id; this is the same call that onDeleteMonitor makes.
        mRequest.onDeleteVirtualUser(virtualUserId, eventLisner);
    }


    /**
     * 根据账号id查询账号信息
     *
     * @param identityId 想要查询的账号id
     * @param eventLisner 回调
     */
    public void onQueryUserInfo(String identityId, DataResult.Result<Object> eventLisner) {
        mRequest.onQueryUserInfo(identityId, eventLisner);
    }

    /**
     * 修改昵称或头像地址 (accountMeta 不能传""和null)
     *
     * @param identityId  用户 ID
     * @param accountMeta JSON 字符串
     *                    accountName:用户昵称
     *                    headImage:头像链接
     */
    public void onUpdateUserInfo(String identityId, String accountMeta, DataResult.Result<Object> eventLisner) {
        // The repository parses accountMeta as a JSON object before sending, so it must hold valid
        // JSON text.
        mRequest.onUpdateUserInfo(identityId, accountMeta, eventLisner);
    }

    /**
     * 获取头像上传图片地址
     *
     * @param eventLisner 回调
     */
    public void onGetImageUrl(DataResult.Result<Object> eventLisner) {
        mRequest.onGetUploadUrl(eventLisner);
    }
    //user

    /**
     * 注销账号
     *
     * @param eventLisner 回调
     */
    public void onCancellationAccount(DataResult.Result<Object> eventLisner) {
        // No account id or other parameter goes into this request.
        mRequest.onCancellationAccount(eventLisner);
    }


    /**
     * 共享给另一个人
     *
     * @param iotId 设备ID
     * @param eventLisner 回调
     */
    public void onSharedToAnother(String iotId, String accountAttr, String accountAttrType, DataResult.Result<Object> eventLisner) {
        mRequest.onSharedToAnotherAccount(iotId, accountAttr, accountAttrType, eventLisner);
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
    public void onGetBindingByDevice(String iotId, int pageNo, int pageSize, int owned, DataResult.Result<Object> eventLisner) {
        // pageNo, pageSize and owned are passed through unchanged; no range check is done here.
        mRequest.onGetBindingByDevice(iotId, pageNo, pageSize, owned, eventLisner);
    }

    /**
     * 设备共享接收者，确认接收分享设备和场景。
     *
     * @param recordId 记录id
     * @param agree  是否同意recordID对应分享关系
     * @param eventLisner 回调
     */
    public void onConfirmShare(String recordId, int agree, DataResult.Result<Object> eventLisner) {
        mRequest.onConfirmShare(recordId, agree, eventLisner);
    }

    /**
     *  设备共享发起者，取消分享设备和场景。
     * @param recordId 取消 recordID 对应分享关系
     * @param eventLisner 回调
     */
    public void onCancelShare(String recordId, DataResult.Result<Object> eventLisner) {
        mRequest.onCancelShare(recordId, eventLisner);
    }

    /**
     *  管理解绑授权设备
     * @param targetIdentityId 解绑授权关系者 identityID
     * @param iotId 设备ID
     * @param eventLisner 回调
     */
    public void unbindByManager(String targetIdentityId, String iotId, DataResult.Result<Object> eventLisner) {
        mRequest.onUnbindByManager(targetIdentityId, iotId, eventLisner);
    }

    /**
     * 清空分享消息列表
     * @param eventLisner 回调
     */
    public void onClearShareNoticeList(DataResult.Result<Object> eventLisner)  {
        mRequest.onClearShareNoticeList(eventLisner);
    }

    /**
     * 获取共享消息列表
     * 当 {@link DataResult#getResponseStatus()} ::getStatus 此方法值为true,且
     * {@link DataResult#getResponseStatus()} ::getCode 此方法为200时才是请求成功,数据消息可通过
     * {@link DataResult#getData()}获取
     */
    public void onGetShareNoticeList(DataResult.Result<Object> listener) {
        // Same fixed paging as onGetRoomList: page 1, at most 100 notices.
        mRequest.onGetShareNoticeList(1, 100, listener);
    }

    /**
     * ------------------------------老人管理---------------------------------------------
     * --> 实际是虚拟用户的管理
     * 新增老人账号
     * @param name 老人姓名
     * @param displayName 显示名称
     * @param birthday 用户生日
     * @param eventListener 回调
     */
    public void onInsertMonitor(String name, String displayName, String birthday, DataResult.Result<Object> eventListener) {
        mRequest.onInsertMonitor(name, displayName, birthday, eventListener);
    }

    /**
     * 修改老人的信息(修改单个老人信息，指定虚拟用户ID)
     * @param virtualUserId 虚拟用户ID
     * @param name 名字
     * @param birthday 生日
     * @param eventLisner 回调
     */
    public void onUpdateMonitorNameAndRoom(String virtualUserId, String name, String birthday, DataResult.Result<Object> eventLisner) {
        // The name argument is stored under the displayName key. Only displayName and birthday are
        // sent in this update.
        mRequest.onUpdateMonitorNameAndRoom(virtualUserId, name, birthday, eventLisner);
    }

    /**
     * 删除老人，需要传递虚拟用户id
     * @param virtualUserId 虚拟用户id (可从 {@link RequestProxy#onGetRoomList} 中获取)
     * @param eventListener 回调
     */
    public void onDeleteMonitor(String virtualUserId, DataResult.Result<Object> eventListener) {
        // Goes to the same delete call as onDeleteRoom, so the two methods behave the same for a
        // given virtualUserId.
        mRequest.onDeleteVirtualUser(virtualUserId, eventListener);
    }

}
