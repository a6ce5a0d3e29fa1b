package com.example.common.view.product;

/**
 * A device of the product list: its product id, name, icon and deviceType code.
 */
public class DeviceTypeBean {

    private int id;
    private String name;
    private int icon;
    private String type;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
