/*
 * Test helpers for screens whose work finishes off the main thread. waitFor is the core: it drains
 * the main looper, checks a condition and sleeps, for up to ten seconds. waitForStart and dialog
 * are built on it, ioInline makes Rx io work run inline, and open starts an activity from an
 * intent.
 */
package com.cyvira.cashierapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** Helpers for driving the app's screens under Robolectric. */
public final class Screens {
    private Screens() {
    }

    /** Idles the main looper until the condition holds (work on Rx's io threads arrives there). */
    public static void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                // Idling first delivers results already posted to the main thread, so the
                // condition sees them.
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) return;
                // fail throws AssertionError, an Error rather than an Exception, so the catch
                // below lets it through unwrapped.
                if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
                Thread.sleep(10);
            }
        } catch (Exception e) {
            // A condition that throws, or an interrupted sleep, ends the wait at once as a
            // failure.
            throw new AssertionError(e);
        }
    }

    /**
     * Runs Rx's io work on the calling thread, so that only the answers wait in the main looper, and
     * collects the errors that Rx reports instead of throwing. RxJavaHooks.reset() undoes both.
     */
    public static List<Throwable> ioInline() {
        List<Throwable> errors = new ArrayList<>();
        // The hook adds to this same list, so errors reported after the return still land in it;
        // callers keep the list to check later.
        RxJavaHooks.setOnError(errors::add);
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate());
        return errors;
    }

    /** Waits for the activity to start another one, checks its class and returns the intent. */
    public static Intent waitForStart(Activity from, Class<? extends Activity> expected) {
        // A one-element array lets the lambda hand back the intent it found, since a lambda can
        // only capture effectively final locals.
        final Intent[] next = new Intent[1];
        // permission requests show up as started activities without a component: skip them
        waitFor(expected.getSimpleName(), () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                && next[0].getComponent() != null);
        // The first intent with a component is the one checked, so an unexpected screen started
        // earlier fails here.
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Starts the activity the intent names, through its whole start-up. */
    public static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The dialog fragment shown under a tag (MessageDialog tags with the message id), once it is there. */
    public static DialogFragment dialog(AppCompatActivity activity, String tag) {
        waitFor("dialog " + tag, () -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        // Looked up again because the wait keeps no result; the cast fails if the tag names a
        // fragment that is not a DialogFragment.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(fragment);
        return (DialogFragment) fragment;
    }
}
