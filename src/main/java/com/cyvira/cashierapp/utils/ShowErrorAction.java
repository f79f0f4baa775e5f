/*
 * Shows an Rx error from the reset request as a short toast with the Throwable's toString. It does
 * nothing once the activity held by the controller has been collected.
 */
package com.cyvira.cashierapp.utils;

import android.widget.Toast;

final class ShowErrorAction implements rx.functions.Action1 {
    private final ResetUserController handler;

    private ShowErrorAction(ResetUserController handler) {
        this.handler = handler;
    }

    public static rx.functions.Action1 create(ResetUserController handler) {
        return new ShowErrorAction(handler);
    }

    @Override
    public void call(Object e) {
        Throwable r = (Throwable)e;
        if (handler.activityRef.get() != null)
            Toast.makeText(handler.activityRef.get(), r.toString(), Toast.LENGTH_SHORT).show();
    }
}
