package com.jalrabex.task.ui.fragments;

import com.jalrabex.task.utils.TaskUtils;

/**
 * The task page at the backend's WelfareGroup address.
 */
public class WelfareGroup extends TaskMainFragment {
    @Override
    protected String url() {
        return TaskUtils.getWelfareGroup(getContext());
    }
}
