package com.zaldelix.clean.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * App-wide state of the main screen: the badge count that pages report.
 */
public class MainViewModel extends AndroidViewModel {
    private final MutableLiveData<Integer> badgeCount = new MutableLiveData<>();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Integer> getBadgeCount() {
        return badgeCount;
    }
}
