package com.example.common.view.product;

/**
 * A category of the product list, with its name, icon and index.
 */
public class ProductTypeBean {

    private String name;
    private int icon;
    private int type;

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

    public void setType(int type) {
        this.type = type;
    }
}
