/*
 * Wires a tap target in the given activity to a server-side reset of the current user.
 * SecretClickListener counts taps in tapCount and, on the fourth, subscribes to resetUser, which
 * runs executeReset off the main thread. The activity is held weakly; executeReset and the toast
 * actions read it through activityRef.
 */
package com.cyvira.cashierapp.utils;

import android.util.Log;
import android.widget.FrameLayout;

import com.cyvira.cashierapp.R;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.lang.ref.WeakReference;

import rx.schedulers.Schedulers;

public class ResetUserController {

    private FrameLayout secretButton;
    private final String resetUrlFormat = "/misc/%s/reset-user";
    WeakReference<android.support.v7.app.AppCompatActivity> activityRef;
    private final String tag = this.getClass().getName();
    int tapCount;

    public ResetUserController(android.support.v7.app.AppCompatActivity activity) {
        activityRef = new WeakReference<>(activity);

        // The activity's layout must contain a FrameLayout with this id, or the cast or the
        // listener call fails.
        secretButton = (FrameLayout)activity.findViewById(R.id.secret_but);
        secretButton.setOnClickListener(SecretClickListener.create(this, activity));
    }

    String executeReset(OkHttpClient client, String userId) throws IOException {
        // The base URL comes from DebugPrefs, so the request goes to whichever debug server is
        // currently selected, with userId placed in the path.
        String url = String.format(DebugPrefs.getCurrentUrl(activityRef.get()) + resetUrlFormat, userId);
        Log.d(tag, url);
        Request r = new Request.Builder()
            .url(url).header("User-Agent", "Android").get().build();
        Response resp = client.newCall(r).execute();
        // This is the response's toString summary, not its body. The response is closed so its
        // connection is released.
        String res = resp.toString();
        resp.close();
        Log.d(tag, res);
        return res;
    }

    public rx.Observable<String> resetUser(OkHttpClient client, String userId) {
        return rx.Observable.fromCallable(ResetUserCallable.create(this, client, userId))
            .subscribeOn(Schedulers.io());
    }
}
