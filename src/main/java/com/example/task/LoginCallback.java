/*
 * Receives the outcome of a login that Manager.login hands to the host app.
 */
package com.example.task;

import com.jalrabex.task.api.models.Login;

public interface LoginCallback {

    void onLoginSuccess(Login login);

    void onLoginError(String msg);

}
