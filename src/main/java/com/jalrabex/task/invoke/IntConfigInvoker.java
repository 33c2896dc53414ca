/*
 * Adds the number in params[0] to the red packet count stored through TaskUtils.
 */
package com.jalrabex.task.invoke;

import com.example.task.Manager;
import com.jalrabex.task.utils.TaskUtils;

public class IntConfigInvoker implements Invoker{
   @Override
   public void execute(String... params) {
      if (params != null && params.length > 0) {
         int num = 0;
         // Non-numeric input leaves num at 0, yet the add below still runs.
         try {
            num = Integer.valueOf(params[0]);
         } catch (NumberFormatException e) {
            e.printStackTrace();
         }
         TaskUtils.addRedPacketNum(Manager.getInstance().getContext(), num);
      }
   }
}
