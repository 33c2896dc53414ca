package com.jalrabex.task.ui.activities;

import com.jalrabex.task.ui.dialogs.BindWechatDialog;
import com.jalrabex.task.ui.dialogs.SignInDialog;
import com.jalrabex.task.utils.TaskUtils;

/**
 * The first task screen: the sign-in, or, once signed in, binding WeChat.
 */
public class FistActivity extends DialogActivity {
    @Override
    protected void showDialog(String name) {
        if (TaskUtils.isSignedIn(this))
            new BindWechatDialog(this).show();
        else
            new SignInDialog(this).show();
    }
}
