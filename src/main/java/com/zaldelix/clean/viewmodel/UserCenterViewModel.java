package com.zaldelix.clean.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class UserCenterViewModel extends AndroidViewModel {

    public UserCenterViewModel(@NonNull Application application) {
        super(application);
    }
}
