/*
 * Shows the RedPacketGroup fragment on its own screen through TaskMainActivity's fragment hook.
 */
package com.jalrabex.task.ui.activities;

import androidx.fragment.app.Fragment;

import com.jalrabex.task.ui.fragments.RedPacketGroup;

public class RedPacketGroupActivity extends TaskMainActivity {
    @Override
    protected Fragment fragment() {
        return new RedPacketGroup();
    }
}
