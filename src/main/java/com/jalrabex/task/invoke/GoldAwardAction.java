/*
 * Awards gold for the current app, device and user. execute hands addGold to Manager.runIo.
 * addGold posts an AddGold request built from Manager and TaskUtils values, stores the returned
 * gold amounts in TaskUtils, and then queues showRewardDialog on Manager.runMain. A failed or
 * empty response ends the flow with no dialog.
 */
package com.jalrabex.task.invoke;

import android.app.Activity;

import com.example.task.Manager;
import com.jalrabex.task.api.ApiService;
import com.jalrabex.task.api.models.AddGold;
import com.jalrabex.task.api.models.AddGoldResult;
import com.jalrabex.task.ui.activities.DialogActivity;
import com.jalrabex.task.ui.dialogs.ShowGetGlobDialog;
import com.jalrabex.task.utils.TaskUtils;

import java.io.IOException;

public class GoldAwardAction implements Invoker {
    private Activity activity;

    public GoldAwardAction(Activity activity) {
        this.activity = activity;
    }

    private void showRewardDialog() {
        activity.startActivity(
                DialogActivity.startIntent(
                        Manager.getInstance().getContext()
                        , ShowGetGlobDialog.class));
    }

    private void addGold() {
        AddGold addGold = new AddGold();
        addGold.appCode = Manager.getInstance().getAppCode();
        addGold.ecpm = TaskUtils.todayMoney;
        addGold.source = TaskUtils.getSource(Manager.getInstance().getContext());
        addGold.deviceId = Manager.getInstance().getDeviceId();
        addGold.isDouble = "0";
        addGold.setUserId(Manager.getInstance().getUuid());
        try {
            // execute() waits for the response before returning, which is why the execute method
            // below runs this method through runIo instead of calling it directly.
            AddGoldResult body = ApiService.INSTANCE.addGold(addGold).execute().body();
            // A null body leaves the stored gold values unchanged and opens no dialog; an
            // IOException is only printed.
            if (body != null) {
                TaskUtils.setRewardGold(body.gold);
                TaskUtils.setMyGold(body.myGold);
                Manager.getInstance().
                        runMain(() -> showRewardDialog());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void execute(String... values) {
        Manager.getInstance().
                runIo(() -> addGold());
    }
}
