package com.cyvira.cashierapp.utils;

import android.widget.Button;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import rx.f_2;
import rx.schedulers.Schedulers;

/**
 * Disables a button and shows a countdown in its text. The button is held weakly, so a running
 * countdown does not keep it alive.
 */
public class CountdownButton {

    private WeakReference<Button> buttonRef;
    private String textFormat;
    private int remainingSeconds;
    private rx.g.a_2<Integer> subject;
    private rx.k<Integer> subscription;

    private final String tag = this.getClass().getName();

    private CountdownButton() {
    }

    private void createSubscriber() {
        subscription = new rx.k<Integer>() {
            @Override
            public void F_() {
                // Every callback checks the weak reference first, so a button that is gone is
                // simply skipped.
                if (buttonRef.get() != null) buttonRef.get().setEnabled(true);
            }

            @Override
            public void a(Throwable e) {
                if (buttonRef.get() != null) {
                    buttonRef.get().setEnabled(true);
                    buttonRef.get().setText(idleText());
                }
            }

            @Override
            public void a_(Integer n) {
                if (buttonRef.get() != null) {
                    remainingSeconds = n;
                    // Zero or less restores the caption without a count.
                    String caption = n <= 0 ? idleText() : tickText(n);
                    buttonRef.get().setText(caption);
                }
            }
        };
    }

    private void startCountdown(int period) {

        final rx.g.a_2<Integer> s = rx.g.a_2.e();

        rx.e_2 tick = rx.e_2.a(1L, TimeUnit.SECONDS);
        rx.e_2<Integer> countDown = rx.e_2.a(1, period);
        countDown = countDown.d(RemainingCountMapper.create(period));

        rx.e_2.a(tick, countDown, TickZipFunction.getInstance())
                .b(Schedulers.computation())
                .a(rx.a.b.a_2.a())
                .a(new f_2<Object>() {
                    @Override
                    public void F_() {
                        s.F_();
                    }

                    @Override
                    public void a(Throwable e) {
                        s.a(e);
                    }

                    @Override
                    public void a_(Object i) {
                        s.a_((Integer) i);
                    }
                });
        subject = s;
    }

    public static void start(Button button, int period, String textFormat) {
        CountdownButton b = new CountdownButton();
        b.buttonRef = new WeakReference<>(button);
        b.textFormat = textFormat;
        b.remainingSeconds = period;

        // The count is set up before the subscriber and attached to it last. By then the button
        // already shows the full period.
        b.startCountdown(period);
        b.createSubscriber();

        // Disabled at once and showing the full period before the first value arrives.
        button.setEnabled(false);
        button.setText(b.tickText(period));

        b.subject.b(b.subscription);
    }

    private String idleText() {
        // textFormat needs exactly one %s. With "Resend%s", ticks show "Resend (5)" and idle shows
        // "Resend".
        return String.format(textFormat, "");
    }

    private String tickText(int remainingSeconds) {
        return String.format(textFormat, " (" + Integer.toString(remainingSeconds) + ")");
    }
}
