package com.cyvira.cashierapp.utils;

import android.widget.Toast;

final class ShowToastAction implements rx.c.b_2 {
    private final ResetUserController handler;

    private ShowToastAction(ResetUserController handler) {
        this.handler = handler;
    }

    public static rx.c.b_2 create(ResetUserController handler) {
        return new ShowToastAction(handler);
    }

    @Override
    public void a(Object res) {
        String r = (String)res;
        if (handler.activityRef.get() != null)
            Toast.makeText(handler.activityRef.get(), r ==null ? "null" : r, Toast.LENGTH_SHORT).show();
    }
}
