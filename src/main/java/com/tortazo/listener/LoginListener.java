/*
 * Callback for one sign-in attempt: success carries the user, failure nothing.
 */
package com.tortazo.listener;

import com.tortazo.model.User;

public interface LoginListener {
    void onLoginSucceed(User user);

    void onLoginFailure();
}
