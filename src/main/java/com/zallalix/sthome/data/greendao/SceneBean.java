/*
 * A serializable holder of one gateway scene, with no logic. The composite key, sid, display
 * fields and the current-scene flag are stored exactly as the constructor or setters receive them.
 */
package com.zallalix.sthome.data.greendao;

import java.io.Serializable;

/**
 * A scene (mode) of one gateway, keyed by sceneOnly "deviceName-sid"; choice 1 marks the current scene.
 */
public class SceneBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * sceneOnly is not built from deviceName and sid in this class. Whoever sets it must keep it
     * in step with those two fields; for example, device "gw1" with sid 3 gives "gw1-3", and
     * changing sid alone leaves the key stale.
     */
    private String sceneOnly;
    /**
     * sid defaults to 0. The gateway scene adapter uses it to pick the scene's icon.
     */
    private int sid;
    private String deviceName;
    private String modelName;
    private String color;
    /**
     * choice is a plain int. The gateway scene adapter draws a row at full opacity only for choice
     * 1, so 0 from the no-argument constructor, or any other value, shows the scene as not
     * current.
     */
    private int choice;
    private String code;

    public SceneBean() {
    }

    public SceneBean(String sceneOnly, int sid, String deviceName, String modelName, String color,
                     int choice, String code) {
        this.sceneOnly = sceneOnly;
        this.sid = sid;
        this.deviceName = deviceName;
        this.modelName = modelName;
        this.color = color;
        this.choice = choice;
        this.code = code;
    }

    public String getSceneOnly() {
        return sceneOnly;
    }

    public void setSceneOnly(String sceneOnly) {
        this.sceneOnly = sceneOnly;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getChoice() {
        return choice;
    }

    public void setChoice(int choice) {
        this.choice = choice;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
