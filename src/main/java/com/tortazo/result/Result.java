/*
 * Build picks an activity or a fragment as the host. Each call resolves the host's
 * ComponentActivity at that moment and works through its ActivityResultRegistry directly, not
 * through the lifecycle-bound register methods, which is why requests can be made after the screen
 * has started. Each launch gets a unique key. Wrapper callbacks turn the contract output into this
 * class's own callbacks, and the request code is passed through unchanged.
 */
package com.tortazo.result;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Permission checks and requests, and activities started for a result, for a screen that has
 * already started: each request registers a one-time launcher with the activity's result
 * registry and drops it once the answer arrives.
 */
public class Result {
    /**
     * Shared by all instances, so two requests with the same request code, even when both are
     * pending, still get different registry keys.
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final ComponentActivity activity;
    private final Fragment fragment;

    private Result(ComponentActivity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * The activity, or the fragment's activity at the time of the call.
     */
    private ComponentActivity activity() {
        // For a fragment host, requireActivity throws IllegalStateException when the fragment is
        // not attached.
        return activity != null ? activity : fragment.requireActivity();
    }

    /**
     * The permissions among these that are not granted yet; empty when all are.
     */
    public String[] check(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }

    /**
     * Asks for the permissions; the callback gets those still denied (empty when all are granted).
     */
    public void requestPermissions(int requestCode, PermissionCallback callback, String... permissions) {
        launch(requestCode, new ActivityResultContracts.RequestMultiplePermissions(), permissions,
                (Map<String, Boolean> granted) -> {
                    // The map from the contract is ignored and the permissions are checked again.
                    // Example: asking for camera and microphone with only camera granted passes
                    // just the microphone.
                    if (callback != null) callback.onResult(check(permissions));
                });
    }

    public void startActivityForResult(int requestCode, Intent intent, ActivityResultCallback callback) {
        launch(requestCode, new ActivityResultContracts.StartActivityForResult(), intent,
                (ActivityResult r) -> {
                    if (callback != null) callback.onActivityResult(requestCode, r.getResultCode(), r.getData());
                });
    }

    public void startActivityForResult(int requestCode, Intent intent, Callback callback) {
        launch(requestCode, new ActivityResultContracts.StartActivityForResult(), intent,
                (ActivityResult r) -> {
                    if (callback != null) callback.onReceive(r.getResultCode(), r.getData());
                });
    }

    private <I, O> void launch(int requestCode, ActivityResultContract<I, O> contract, I input,
                               androidx.activity.result.ActivityResultCallback<O> callback) {
        ActivityResultRegistry registry = activity().getActivityResultRegistry();
        // Example: the first request with code 5 in the process gets the key
        // com.tortazo.result#5#0, and the next one gets com.tortazo.result#5#1.
        String key = "com.tortazo.result#" + requestCode + "#" + NEXT_KEY.getAndIncrement();
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<I>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = registry.register(key, contract, output -> {
            // Unregistered before the callback runs, so each launcher serves one result and its
            // registry entries do not pile up.
            launcher[0].unregister();
            callback.onActivityResult(output);
        });
        launcher[0].launch(input);
    }

    public interface PermissionCallback {
        void onResult(String[] denied);
    }

    public interface ActivityResultCallback {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public interface Callback {
        void onReceive(int resultCode, Intent data);
    }

    public static class Build {
        private ComponentActivity activity;
        private Fragment fragment;

        public Build(Activity activity) {
            // The cast throws ClassCastException for an Activity that is not a ComponentActivity.
            this.activity = (ComponentActivity) activity;
        }

        public Build(Fragment fragment) {
            this.fragment = fragment;
        }

        public Result build() {
            return new Result(activity, fragment);
        }
    }
}
