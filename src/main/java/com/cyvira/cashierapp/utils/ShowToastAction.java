/*
 * Shows the reset request's result string as a short toast, writing "null" for a null result. It
 * does nothing once the controller's activity has been collected.
 */
package com.cyvira.cashierapp.utils;

import android.widget.Toast;

final class ShowToastAction implements rx.functions.Action1 {
    private final ResetUserController handler;

    private ShowToastAction(ResetUserController handler) {
        this.handler = handler;
    }

    public static rx.functions.Action1 create(ResetUserController handler) {
        return new ShowToastAction(handler);
    }

    @Override
    public void call(Object res) {
        String r = (String)res;
        if (handler.activityRef.get() != null)
            Toast.makeText(handler.activityRef.get(), r ==null ? "null" : r, Toast.LENGTH_SHORT).show();
    }
}
