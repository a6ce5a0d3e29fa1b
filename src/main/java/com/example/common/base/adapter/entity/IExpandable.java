package com.example.common.base.adapter.entity;

import java.util.List;

/**
 * An item that owns child items, which the adapter can show or hide beneath it.
 */
public interface IExpandable<T> {
    /**
     * get the sub items list
     */
    List<T> getSubItems();

    /**
     * expand flag in the first level entity
     */
    boolean isExpanded();

    /**
     * set expand flag
     * @param expand
     */
    void setExpanded(boolean expand);

    /**
     * Level deep, already contains the initial value, the lowest is 0
     * Level差异， 已经包括了初始值， 最低是0
     */
    int getLevel();
}
