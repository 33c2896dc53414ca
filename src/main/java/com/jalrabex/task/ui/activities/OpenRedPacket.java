/*
 * Hands a plain TaskMainFragment the value of TaskUtils.getOpenRedPacket as its url argument,
 * which the fragment's url() prefers over its default task address.
 */
package com.jalrabex.task.ui.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.jalrabex.task.utils.TaskUtils;

/**
 * The open-red-packet task page.
 */
public class OpenRedPacket extends TaskMainActivity {
    @Override
    protected Fragment fragment() {
        Fragment fragment = new TaskMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", TaskUtils.getOpenRedPacket(this));
        fragment.setArguments(bundle);
        return fragment;
    }
}
