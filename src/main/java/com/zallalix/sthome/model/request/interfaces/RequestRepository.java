package com.zallalix.sthome.model.request.interfaces;

import com.zallalix.architecture.data.response.DataResult;

/**
 * 描述:请求云服务仓库的接口，负责发送所有的请求的实现
 * 请在该接口方法支持发送的所有请求
 */
public interface RequestRepository {


    /**
     * 获取设备列表,在回调{@link DataResult.Result}
     * 当 {@link DataResult#getResponseStatus()} ::getStatus 此方法值为true,且
     * {@link DataResult#getResponseStatus()} ::getCode 此方法为200时才是请求成功,数据消息可通过
     * {@link DataResult#getData()}获取
     *
     * @param listener 数据反馈回调
     */
    void onQueryGatewayList(DataResult.Result<Object> listener);

    /**
     * 获取房间列表(实际改为查询用户的老人)
     * @param pageNo 第几页
     * @param pageSiez 每页多少个
     * @param eventLisner 回调
     */
    void onQueryRoomList(int pageNo, int pageSiez, DataResult.Result<Object> eventLisner);

    /**
     * 添加房间 ---> 改为新建老人的信息
     * @param employeeId employeeID 属性值
     * @param extNum 老人所佩戴的手表设备id
     * @param eventLisnre 回调
     */
    void onCreateRoom(String employeeId, String extNum, DataResult.Result<Object> eventLisnre);

    /**
     * 老人id或者头像以及其他修改
     * @param virtualUserId 老人的id
     * @param extNum 老人手表的id 【或老人的其他数据】
     * @param eventLisnre 回调
     */
    void onUpdateRoomName(String virtualUserId, String extNum, DataResult.Result<Object> eventLisnre);


    /**
     * 获取设备通知列表
     * <p>
     * 当 {@link DataResult#getResponseStatus()} ::getStatus 此方法值为true,且
     * {@link DataResult#getResponseStatus()} ::getCode 此方法为200时才是请求成功,数据消息可通过
     * {@link DataResult#getData()}获取
     *
     * @param iotId 产品id
     */
    void onQueryDeviceNoticeList(String iotId, DataResult.Result<Object> listener);

    /**
     * 设置事件通知开关
     *
     * @param iotId         产品id
     * @param eventId       事件id,从事件列表获取，按事件划分通知的接口，设备的通知能力请在物联网平台定义
     * @param noticeEnabled 通知开关 true为开启，false为关闭
     */
    void onSetDeviceNoticeEnable(String iotId, String eventId, boolean noticeEnabled, DataResult.Result<Object> listener);

    /**
     * 修改设备的昵称
     * 当 {@link DataResult#getResponseStatus()} ::getStatus 此方法值为true,且
     * {@link DataResult#getResponseStatus()} ::getCode 此方法为200时才是请求成功,数据消息可通过
     * {@link DataResult#getData()}获取
     *
     * @param iotId    ：产品id
     * @param nickName 要修改的昵称
     */
    void onRenameGateway(String iotId, String nickName, DataResult.Result<Object> listener);

    /**
     * 设备解绑，删除当前的网关设备
     *
     * @param iotId 设备id
     */
    void onUnbindGateway(String iotId, DataResult.Result<Object> listener);

    /**
     * 删除虚拟用户
     *
     * @param virtualUserId 用户的id
     * @param eventListener 回调
     */
    void onDeleteVirtualUser(String virtualUserId, DataResult.Result<Object> eventListener);

    /**
     * 查询账号用户信息
     *
     * @param identityId 用户id
     * @param eventLisner 回调
     */
    void onQueryUserInfo(String identityId, DataResult.Result<Object> eventLisner);

    /**
     * 查询分享信息列表
     *
     * @param pageNo 第几页
     * @param pageSize 单页多少
     * @param eventListener 回调
     */
    void onGetShareNoticeList(int pageNo, int pageSize, DataResult.Result<Object> eventListener);

    /**
     * 共享给另一个人
     * @param iotId 设备ID
     * @param accountAttr 不一定是账号 可以为手机号和邮箱
     * @param accountAttrType 不一定是统一的为account  可以为手机号和邮箱
     * @param eventLisner 回调
     */
    void onSharedToAnotherAccount(String iotId, String accountAttr, String accountAttrType,
                                  DataResult.Result<Object> eventLisner);

    /**
     * 查询设备绑定信息
     * @param iotId 设备id
     * @param pageNo 第几页
     * @param pageSize 单页多少
     * @param owned 设备类型
     * @param eventListener 回调
     */
    void onGetBindingByDevice(String iotId, int pageNo, int pageSize, int owned, DataResult.Result<Object> eventListener);

    /**
     * 确认共享的设备或场景
     * @param recordId 记录id
     * @param agree  是否同意recordID对应分享关系
     * @param eventListener 回调
     */
    void onConfirmShare(String recordId, int agree, DataResult.Result<Object> eventListener);

    /**
     *  取消共享的设备和场景
     * @param recordId 取消 recordID 对应分享关系
     * @param eventLisner 回调
     */
    void onCancelShare(String recordId, DataResult.Result<Object> eventLisner);

    /**
     * 管理解绑授权设备
     * @param targetIdentityId 解绑授权关系者 identityID
     * @param iotId 设备ID
     * @param eventLisner 回调
     */
    void onUnbindByManager(String targetIdentityId, String iotId, DataResult.Result<Object> eventLisner);

    /**
     * 清空分享信息列表
     * @param eventListener 回调
     */
    void onClearShareNoticeList(DataResult.Result<Object> eventListener);

    /**
     * 修改昵称或头像地址 (accountMeta 不能传""和null)
     * @param identityId 用户 ID
     * @param accountName 账号信息 JSON 字符串（accountName:用户昵称，headImage:头像链接）
     * @param eventLisner 回调
     */
    void onUpdateUserInfo(String identityId, String accountName, DataResult.Result<Object> eventLisner);

    /**
     * 获取上传图片的链接地址
     *
     * @param eventLisner 回调
     */
    void onGetUploadUrl(DataResult.Result<Object> eventLisner);

    /**
     *  注销用户账号
     * @param eventLisner 回调
     */
    void onCancellationAccount(DataResult.Result<Object> eventLisner);

    /**
     * 添加监护对象（老人）
     * @param name 老人姓名
     * @param displayName 显示名称
     * @param birthday 用户生日
     * @param eventListener 回调
     */
    void onInsertMonitor(String name, String displayName, String birthday, DataResult.Result<Object> eventListener);

    /**
     * 修改老人的基本信息
     * @param virtualUserId 虚拟用户ID
     * @param name 名字
     * @param birthday 生日
     * @param eventLisner 回调
     */
    void onUpdateMonitorNameAndRoom(String virtualUserId, String name, String birthday, DataResult.Result<Object> eventLisner);
}
