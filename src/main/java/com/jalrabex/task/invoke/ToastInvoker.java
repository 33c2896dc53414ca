/*
 * Saves sign-in state 2 and adds params[0] red packets; null or empty params do nothing.
 */
package com.jalrabex.task.invoke;

import com.example.task.Manager;
import com.jalrabex.task.utils.TaskUtils;

public class ToastInvoker implements Invoker{
    @Override
    public void execute(String... params) {
        if (params != null && params.length > 0) {
            // Defaults to 1, so a non-numeric params[0] such as "x" still adds one red packet.
            int num = 1;
            try {
                num = Integer.parseInt(params[0]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            TaskUtils.saveSignInState(Manager.getInstance().getContext(), 2);
            TaskUtils.addRedPacketNum(Manager.getInstance().getContext(), num);
        }
    }
}
