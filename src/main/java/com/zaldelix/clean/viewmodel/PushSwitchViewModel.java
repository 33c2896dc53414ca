package com.zaldelix.clean.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.config.AppSettings;

/**
 * The push switch, kept in AppSettings' push flag. Push reads it as getSwitchState and
 * PushActivity as getEnabledLiveData: both are the same state.
 */
public class PushSwitchViewModel extends AndroidViewModel {

    private final MutableLiveData<Boolean> switchState = new MutableLiveData<>();

    public PushSwitchViewModel(@NonNull Application application) {
        super(application);
        switchState.setValue(AppSettings.getInstance().isPushChecked());
    }

    public LiveData<Boolean> getSwitchState() {
        return switchState;
    }

    public LiveData<Boolean> getEnabledLiveData() {
        return switchState;
    }

    public void toggle() {
        AppSettings.getInstance().togglePushChecked();
        switchState.setValue(AppSettings.getInstance().isPushChecked());
    }
}
