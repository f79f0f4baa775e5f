package com.cyvira.cashierapp.utils;

import android.util.Log;
import android.widget.FrameLayout;

import com.cyvira.cashierapp.R;

import d.u;
import d.x;
import d.z;

import java.io.IOException;
import java.lang.ref.WeakReference;

import rx.schedulers.Schedulers;

/**
 * Counts taps on a hidden frame and, on the fourth, sends a reset request for the current
 * session's user.
 */
public class ResetUserController {

    private FrameLayout secretButton;
    private final String resetUrlFormat = "/misc/%s/reset-user";
    /**
     * Held weakly so a pending request does not keep the activity alive just to show a toast.
     */
    WeakReference<android.support.v7.app.c_2> activityRef;
    private final String tag = this.getClass().getName();
    int tapCount;

    public ResetUserController(android.support.v7.app.c_2 activity) {
        activityRef = new WeakReference<>(activity);

        secretButton = (FrameLayout)activity.findViewById(R.id.secret_but);
        secretButton.setOnClickListener(SecretClickListener.create(this, activity));
    }

    String executeReset(u client, String userId) throws IOException {
        // userId is put into the path in place of %s.
        String url = String.format("https://api.service.example:34500" + resetUrlFormat, userId);
        Log.d(tag, url);
        x r = new x.a_2()
            .a(url).a("User-Agent", "Android").a().b();
        // Runs on the calling thread. The result is the string form of resp, and resp is closed
        // before returning.
        z resp = client.a(r).a();
        String res = resp.toString();
        resp.close();
        Log.d(tag, res);
        return res;
    }

    /**
     * The request is deferred through ResetUserCallable and tied to Schedulers.io().
     */
    public rx.e_2<String> resetUser(u client, String userId) {
        return rx.e_2.a(ResetUserCallable.create(this, client, userId))
            .b(Schedulers.io());
    }
}
