/*
 * Holds one virtual user as an id plus a list of key-value attribute pairs. Reading a room's or
 * camera's values means scanning attrList for the wanted attrKey, because nothing here indexes the
 * pairs.
 */
package com.zallalix.sthome.data.bean;

import java.util.List;

/**
 * A virtual user of the cloud's /uc/virtual/user/list: a room (attributes employeeID and extNum)
 * or a camera (displayName, name, birthday).
 */
public class VirtualUserBean {
    private String userId;
    private List<AttrList> attrList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<AttrList> getAttrList() {
        return attrList;
    }

    public void setAttrList(List<AttrList> attrList) {
        this.attrList = attrList;
    }

    /**
     * One attribute pair; nothing checks the keys or rejects duplicates.
     */
    public static class AttrList {
        private String attrKey;
        private String attrValue;

        public String getAttrKey() {
            return attrKey;
        }

        public void setAttrKey(String attrKey) {
            this.attrKey = attrKey;
        }

        public String getAttrValue() {
            return attrValue;
        }

        public void setAttrValue(String attrValue) {
            this.attrValue = attrValue;
        }
    }
}
