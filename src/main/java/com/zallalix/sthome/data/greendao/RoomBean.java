/*
 * A serializable holder of one room's values. The constructor and setters store what they are
 * given, so the rid format and range are not checked here.
 */
package com.zallalix.sthome.data.greendao;

import java.io.Serializable;

/**
 * A room of the account: rid "00".."09" is the key; nickname is the name the cloud holds for it.
 */
public class RoomBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String rid;
    /**
     * room_name and nickname are held side by side, and nothing in this class derives one from the
     * other.
     */
    private String room_name;
    private String nickname;
    /**
     * userId ties the room to an account. It is a free string that this class never validates.
     */
    private String userId;

    /**
     * After the no-argument constructor, all four fields stay null until the setters fill them.
     */
    public RoomBean() {
    }

    public RoomBean(String rid, String room_name, String nickname, String userId) {
        this.rid = rid;
        this.room_name = room_name;
        this.nickname = nickname;
        this.userId = userId;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
