/*
 * Counts taps for a ResetUserController and, on the fourth, asks it to reset the user named by the
 * current session id. The result or error is shown as a toast on the main thread.
 */
package com.cyvira.cashierapp.utils;

import android.view.View;

import com.cyvira.cashierapp.rpc.SessionStore;

import okhttp3.OkHttpClient;

final class SecretClickListener implements View.OnClickListener {
    private final ResetUserController handler;
    private final android.support.v7.app.AppCompatActivity activity;

    private SecretClickListener(ResetUserController handler, android.support.v7.app.AppCompatActivity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    public static View.OnClickListener create(ResetUserController handler, android.support.v7.app.AppCompatActivity activity) {
        return new SecretClickListener(handler, activity);
    }

    @Override
    public void onClick(View v) {
        ++handler.tapCount;
        // tapCount is only incremented here, so exactly the fourth tap sends the request; later
        // taps move past four and do nothing.
        if (handler.tapCount == 4) {
            String userId = new SessionStore(activity).getSessionId();
            // A new OkHttpClient is made for this single request. Completion needs no action, so
            // EmptyAction fills that slot.
            handler
                .resetUser(new OkHttpClient(), userId)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    ShowToastAction.create(handler),
                    ShowErrorAction.create(handler),
                    EmptyAction.getInstance()
                );
        }
    }
}
