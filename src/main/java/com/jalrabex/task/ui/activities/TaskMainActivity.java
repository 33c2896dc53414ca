/*
 * Puts the fragment returned by fragment() into the window's content area; subclasses change only
 * which fragment that is.
 */
package com.jalrabex.task.ui.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalrabex.task.ui.fragments.TaskMainFragment;

/**
 * Shows a task page on its own screen.
 */
public class TaskMainActivity extends FragmentActivity {

    protected Fragment fragment() {
        return new TaskMainFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the earlier fragment, so a new one is added
        // only the first time; commitNow attaches it before onCreate returns.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment()).commitNow();
    }
}
