/*
 * Adapts ResetUserController.executeReset to a Callable, so the blocking HTTP call runs only when
 * the Observable built by resetUser is subscribed, on that Observable's scheduler. An IOException
 * from the request is not caught here and reaches the subscriber as an error.
 */
package com.cyvira.cashierapp.utils;

import okhttp3.OkHttpClient;

import java.io.IOException;
import java.util.concurrent.Callable;

final class ResetUserCallable implements Callable {

    private final ResetUserController handler;
    private final OkHttpClient client;
    private final String userId;

    private ResetUserCallable(ResetUserController handler, OkHttpClient client, String userId) {
        this.handler = handler;
        this.client = client;
        this.userId = userId;
    }

    public static Callable create(ResetUserController handler, OkHttpClient client, String userId) {
        return new ResetUserCallable(handler, client, userId);
    }

    @Override
    public Object call() throws IOException {
        return handler.executeReset(client, userId);
    }
}
