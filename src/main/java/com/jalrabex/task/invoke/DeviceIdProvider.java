/*
 * Returns the sign-in state from TaskUtils, converted by String.valueOf, and ignores any params.
 */
package com.jalrabex.task.invoke;

import com.example.task.Manager;
import com.jalrabex.task.utils.TaskUtils;

public class DeviceIdProvider implements StringProvider {


    @Override
    public String provide(String... params) {
        return String.valueOf(TaskUtils.getSignInState(Manager.getInstance().getContext()));
    }
}
