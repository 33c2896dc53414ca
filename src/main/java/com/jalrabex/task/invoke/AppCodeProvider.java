/*
 * Returns the app code from the Manager singleton as a string and ignores params.
 */
package com.jalrabex.task.invoke;

import com.example.task.Manager;

public class AppCodeProvider implements StringProvider {
   @Override
   public String provide(String... params) {
      return String.valueOf(Manager.getInstance().getAppCode());
   }
}
