/*
 * A serializable holder of the signed-in account's identity fields, with no logic. The full
 * constructor or the setters fill it, and the getters hand the values back unchanged.
 */
package com.zallalix.sthome.data.greendao;

import java.io.Serializable;

/**
 * The signed-in account as the cloud's identity list gives it; the one row has id 1.
 */
public class UserInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * id is a boxed Long, so it can be null, for instance after the no-argument constructor. Code
     * that unboxes it must check for null first; gmtModified instead is a primitive that defaults
     * to 0.
     */
    private Long id;
    private String identityId;
    private String loginName;
    private String phone;
    private String email;
    private String nickName;
    private String createAppKey;
    private String avatarUrl;
    /**
     * gmtModified is a primitive long stored as given. No unit conversion or check is applied
     * here.
     */
    private long gmtModified;

    /**
     * The no-argument constructor leaves id and every string null, and gmtModified at 0.
     */
    public UserInfoBean() {
    }

    /**
     * The arguments follow the field declaration order. Several neighbours share the String type,
     * such as phone and email, so swapping two of them still compiles and silently stores the
     * values in the wrong fields.
     */
    public UserInfoBean(Long id, String identityId, String loginName, String phone, String email,
                        String nickName, String createAppKey, String avatarUrl, long gmtModified) {
        this.id = id;
        this.identityId = identityId;
        this.loginName = loginName;
        this.phone = phone;
        this.email = email;
        this.nickName = nickName;
        this.createAppKey = createAppKey;
        this.avatarUrl = avatarUrl;
        this.gmtModified = gmtModified;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCreateAppKey() {
        return createAppKey;
    }

    public void setCreateAppKey(String createAppKey) {
        this.createAppKey = createAppKey;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }
}
