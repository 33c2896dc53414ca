/*
 * A dialog that asks the user to bind a WeChat account. A click with data 0 closes it, and also
 * finishes the host when the host is a FistActivity. Any other click logs in through Manager, then
 * sends the login code with the device id, app code and user id to bindUserWechat on an IO thread.
 * The result is sent to bindWechatFail or bindWechatSuccess, and both switch back to the main
 * thread before touching the UI.
 */
package com.jalrabex.task.ui.dialogs;

import android.app.Activity;
import android.widget.Toast;

import com.example.task.BR;
import com.example.task.LoginCallback;
import com.example.task.Manager;
import com.example.task.ResourceIds;
import com.jalrabex.task.api.ApiService;
import com.jalrabex.task.api.models.BindUserWechatReq;
import com.jalrabex.task.api.models.Login;
import com.jalrabex.task.ui.activities.FistActivity;
import com.jalrabex.task.utils.TaskUtils;
import com.tortazo.databinding.BindData;
import com.tortazo.dp.R;

import java.io.IOException;

public class BindWechatDialog extends BaseDialog implements BindData.OnClickListener {
    Activity activity;

    public BindWechatDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(BR.dialog, this);
    }

    /**
     * Every outcome handled here ends in a dismiss: a login error, a null response body and an
     * IOException all go to bindWechatFail, and a non-null body goes to bindWechatSuccess.
     */
    private void bindWechat() {
        Manager.getInstance().login(new LoginCallback() {
            @Override
            public void onLoginError(String error) {
                bindWechatFail();
            }

            @Override
            public void onLoginSuccess(Login body) {
                // execute() blocks until the response arrives, so the request is built and sent
                // inside runIo.
                Manager.getInstance().runIo(() -> {
                    BindUserWechatReq request = new BindUserWechatReq();
                    request.deviceId = Manager.getInstance().getDeviceId();
                    request.code = body.code;
                    request.appCode = Manager.getInstance().getAppCode();
                    request.setUserId(Manager.getInstance().getUuid());
                    try {
                        // Only a null body counts as a failure. A non-null body is treated as
                        // success without looking at its contents.
                        if (ApiService.INSTANCE.bindUserWechat(request)
                                .execute().body() == null) {
                            bindWechatFail();
                            return;
                        }
                        bindWechatSuccess();
                    } catch (IOException e) {
                        e.printStackTrace();
                        bindWechatFail();
                    }
                });
            }
        }, 0);
    }

    @Override
    public int layout() {
        return ResourceIds.ColorIds.colorRes06;
    }

    private void bindWechatFail() {
        // Failures can be reported from the IO thread, so the toast and dismiss are posted through
        // runMain.
        Manager.getInstance().runMain(() -> {
            Toast.makeText(activity,"微信绑定失败~",Toast.LENGTH_SHORT).show();
            dismiss();
        });
    }

    private void bindWechatSuccess() {
        Manager.getInstance().runMain(() -> {
            dismiss();
            // The dialog is dismissed first, then the binding is recorded through
            // TaskUtils.bindWechat, and finally HintWatchVideoAd is opened on the same activity.
            TaskUtils.bindWechat(activity);
            new HintWatchVideoAd(activity).show();
        });
    }

    @Override
    public void onClick(int data) {
        if (data==0) {
            dismiss();
            // Only a FistActivity host is finished along with the dialog; any other host stays
            // open.
            if (activity instanceof FistActivity) {
                activity.finish();
            }
            return;
        }
        bindWechat();
    }

    @Override
    public int width() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.dp_306);
    }

    @Override
    public boolean backClose() {
        return false;
    }

    @Override
    public boolean touchClose() {
        return false;
    }
}
