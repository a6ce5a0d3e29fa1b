package com.example.common.view.product;

/**
 * A section of the product list: its title, the category name it belongs to, and the productType
 * (alarmType) whose devices it shows.
 */
public class ProductTitleBean {

    private String name;
    private String type;
    private int alarmType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }
}
