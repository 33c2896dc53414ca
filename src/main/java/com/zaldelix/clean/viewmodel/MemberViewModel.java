/*
 * Looks up the current user's membership through the app's api and cancels a membership on
 * request. refreshMembership writes its result into the data-binding fields titleText and
 * expireText and into LoginSession's member flag. cancelMembership reports its outcome through
 * memberResult.
 */
package com.zaldelix.clean.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.model.CancelReq;
import com.zaldelix.clean.model.PayResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.config.LoginSession;
import app.config.AppSettings;

public class MemberViewModel extends AndroidViewModel {

    /**
     * Holds the body of the cancel call, or null when the call fails or returns no body, so
     * observers cannot tell those two cases apart.
     */
    private MutableLiveData<Boolean> memberResult = new MutableLiveData<>();

    /**
     * ObservableField is used so that bound layouts update when refreshMembership sets these
     * values.
     */
    public ObservableField<String> expireText = new ObservableField<String>();

    public ObservableField<String> titleText = new ObservableField<String>();

    public MemberViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Boolean> getMemberResult() {
        return memberResult;
    }

    @SuppressLint("CheckResult")
    public void refreshMembership() {
        // With no user id above zero, no request is made and the fields keep their previous
        // values.
        if (AppSettings.getInstance().getUserId() > 0) {
            ((com.zaldelix.clean.Application) getApplication()).api.queryPayResult(AppSettings.getInstance().getUserId()).enqueue(new Callback<PayResult>() {

                @Override
                public void onResponse(Call<PayResult> call, Response<PayResult> response) {
                    PayResult response_payResult = response.body();
                    if (response_payResult != null) {
                        // Only the exact string "1" counts as a member. Any other value, including
                        // null, stores false.
                        LoginSession.setMember("1".equals(response_payResult.isMember));
                        if ("1".equals(response_payResult.isMember)) {
                            titleText.set("解除权益");
                            String date = "--";
                            // An empty invalidTime leaves "--" in place. Otherwise only the text
                            // before the first space is kept, which drops a trailing time part.
                            if (!response_payResult.invalidTime.isEmpty()) {
                                date = response_payResult.invalidTime.split(" ")[0];
                            }
                            expireText.set("超级会员 | 到期：" + date);
                        } else {
                            // Non-member branch, which sets the opposite title and plain label
                            // text.
                            titleText.set("立即开通");
                            expireText.set("超级会员");
                        }
                    }
                }

                // A network failure leaves titleText, expireText and the session flag as they
                // were.
                @Override
                public void onFailure(Call<PayResult> call, Throwable t) {

                }
            });
        }
    }

    @SuppressLint("CheckResult")
    public void cancelMembership(CancelReq req) {
        ((com.zaldelix.clean.Application) getApplication()).api.cancel(req).enqueue(new Callback<Boolean>() {

            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // An unsuccessful HTTP response gives a null body, which observers receive the
                // same way as a failure.
                memberResult.setValue(response.body());
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                memberResult.setValue(null);
            }
        });
    }

}
