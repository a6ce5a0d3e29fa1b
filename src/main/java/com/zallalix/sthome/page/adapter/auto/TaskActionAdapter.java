package com.zallalix.sthome.page.adapter.auto;

import android.content.Context;


/**
 * The tasks of an automation. Unlike conditions, each task can be removed while editable.
 */
public class TaskActionAdapter extends ConditionAdapter {

    public TaskActionAdapter(Context context, OnConditionListener listener) {
        super(context, listener);
    }

    @Override
    protected boolean isRemovable() {
        return mEditable;
    }
}
