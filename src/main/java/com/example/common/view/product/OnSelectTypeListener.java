/*
 * Callback receiving the device-type string of a tapped device cell.
 */
package com.example.common.view.product;

public interface OnSelectTypeListener {

    void setSelectType(String type);

}
