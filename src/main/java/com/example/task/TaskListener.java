/*
 * Callbacks from Manager to the host app. Every method has a default, so an implementation
 * overrides only what it needs, and the default dialog is a LoadAdDialog.
 */
package com.example.task;

import android.app.Activity;
import android.app.Dialog;

import com.jalrabex.task.ui.dialogs.LoadAdDialog;

public interface TaskListener {

    default Dialog loadDialog(Activity activity){
        return new LoadAdDialog(activity);
    }

    default void loginIn(int type, LoginCallback callback){

    }

    default void onInitError(String msg){

    }

    default void onInitSuccess(){

    }
}
