package com.cyvira.cashierapp.utils;

import android.view.View;

import com.cyvira.cashierapp.rpc.SessionStore;

import d.u;

/**
 * Click handler for the hidden reset button.
 */
final class SecretClickListener implements View.OnClickListener {
    private final ResetUserController handler;
    private final android.support.v7.app.c_2 activity;

    private SecretClickListener(ResetUserController handler, android.support.v7.app.c_2 activity) {
        this.handler = handler;
        this.activity = activity;
    }

    public static View.OnClickListener create(ResetUserController handler, android.support.v7.app.c_2 activity) {
        return new SecretClickListener(handler, activity);
    }

    @Override
    public void onClick(View v) {
        // tapCount is never reset here, so only the fourth tap triggers a reset and later taps do
        // nothing.
        ++handler.tapCount;
        if (handler.tapCount == 4) {
            // The session id is read at the moment of the fourth tap. Success shows the result, an
            // error shows its text, and completion does nothing.
            String userId = new SessionStore(activity).getSessionId();
            handler
                .resetUser(new u(), userId)
                .a(rx.a.b.a_2.a())
                .a(
                    ShowToastAction.create(handler),
                    ShowErrorAction.create(handler),
                    EmptyAction.getInstance()
                );
        }
    }
}
