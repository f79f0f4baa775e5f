/*
 * Runs a one-per-second countdown on a Button. The button is disabled and its caption shows the
 * seconds left through textFormat; when the count runs out, the idle caption returns and the
 * button is enabled again. start builds a private instance, starts the timer stream into a
 * PublishSubject, then attaches the UI subscriber. A value emitted before that subscription would
 * be lost, but the first tick only comes after one second. The button is held weakly, and every
 * callback skips its work once the button has been collected.
 */
package com.cyvira.cashierapp.utils;

import android.widget.Button;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.schedulers.Schedulers;

public class CountdownButton {

    private WeakReference<Button> buttonRef;
    private String textFormat;
    /**
     * Updated on each tick; it starts at the full period.
     */
    private int remainingSeconds;
    private rx.subjects.PublishSubject<Integer> subject;
    private rx.Subscriber<Integer> subscription;

    private final String tag = this.getClass().getName();

    private CountdownButton() {
    }

    private void createSubscriber() {
        subscription = new rx.Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                if (buttonRef.get() != null) buttonRef.get().setEnabled(true);
            }

            @Override
            public void onError(Throwable e) {
                if (buttonRef.get() != null) {
                    buttonRef.get().setEnabled(true);
                    buttonRef.get().setText(idleText());
                }
            }

            @Override
            public void onNext(Integer n) {
                if (buttonRef.get() != null) {
                    remainingSeconds = n;
                    // A count of zero shows the idle caption, so the last tick restores the plain
                    // text just before onCompleted re-enables the button.
                    String caption = n <= 0 ? idleText() : tickText(n);
                    buttonRef.get().setText(caption);
                }
            }
        };
    }

    private void startCountdown(int period) {

        final rx.subjects.PublishSubject<Integer> s = rx.subjects.PublishSubject.create();

        rx.Observable tick = rx.Observable.interval(1L, TimeUnit.SECONDS);
        rx.Observable<Integer> countDown = rx.Observable.range(1, period);
        // Zipping one-per-second ticks with 1..period, mapped as period minus i, yields period-1
        // down to 0. For period 3 the captions read (3) at start, then (2), then (1), then the
        // idle text.
        countDown = countDown.map(RemainingCountMapper.create(period));

        // Timing runs on the computation scheduler, but results are delivered on the main thread
        // so the subscriber can touch the button.
        rx.Observable.zip(tick, countDown, TickZipFunction.getInstance())
                .subscribeOn(Schedulers.computation())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {
                        s.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        s.onError(e);
                    }

                    @Override
                    public void onNext(Object i) {
                        s.onNext((Integer) i);
                    }
                });
        subject = s;
    }

    public static void start(Button button, int period, String textFormat) {
        CountdownButton b = new CountdownButton();
        b.buttonRef = new WeakReference<>(button);
        b.textFormat = textFormat;
        b.remainingSeconds = period;

        // startCountdown must run first because it assigns subject, which the subscribe call below
        // needs.
        b.startCountdown(period);
        b.createSubscriber();

        button.setEnabled(false);
        button.setText(b.tickText(period));

        b.subject.subscribe(b.subscription);
    }

    private String idleText() {
        // textFormat needs exactly one %s slot. With "Resend%s" this returns "Resend", and
        // tickText(5) returns "Resend (5)".
        return String.format(textFormat, "");
    }

    private String tickText(int remainingSeconds) {
        return String.format(textFormat, " (" + Integer.toString(remainingSeconds) + ")");
    }
}
