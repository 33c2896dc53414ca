/*
 * Shows a dialog chosen by class name: startIntent stores the name as the dialog extra, and
 * onCreate builds that class by reflection with this activity as its one argument. If the dialog
 * cannot be made, the screen finishes.
 */
package com.jalrabex.task.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * A screen that shows one task dialog, named by its class; the dialog closes the screen.
 */
public class DialogActivity extends FragmentActivity {

    public static Intent startIntent(Context context, Class<? extends Dialog> dialog) {
        Intent intent = new Intent(context, DialogActivity.class);
        intent.putExtra("dialog", dialog.getName());
        // From a non-activity context, startActivity needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDialog(getIntent().getStringExtra("dialog"));
    }

    protected void showDialog(String name) {
        // The class needs a public constructor taking Activity; a null name, an unknown class or a
        // non-Dialog class ends in the catch below.
        try {
            ((Dialog) Class.forName(name).getConstructor(Activity.class).newInstance(this)).show();
        } catch (ReflectiveOperationException | RuntimeException e) {
            e.printStackTrace();
            finish();
        }
    }
}
