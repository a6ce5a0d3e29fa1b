/*
 * A mutable holder for a manual's details. It has the same four values ManualEN carries, plus a
 * name string, and each stays null or 0 until its setter runs. None of the values is checked.
 */
package com.zallalix.sthome.data.bean;

/**
 * A product manual: model, product name and picture, and the file under
 * CellsEnum.SMART_HOME_INSTRUCTIONS.
 */
public class ManualBean {
    private String model;
    private int productRes;
    private int drawableRes;
    private String link;
    /**
     * Free text, kept apart from productRes, which is an int.
     */
    private String name;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getProductRes() {
        return productRes;
    }

    public void setProductRes(int productRes) {
        this.productRes = productRes;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
