/*
 * Broadcasts values to Rx subscribers through a PublishSubject. A subscriber sees only values
 * emitted after it subscribed, and null values are dropped instead of sent.
 */
package com.cyvira.cashierapp.utils;

public class ValueHolder<T> {

    private rx.subjects.PublishSubject<T> subject;
    private final String tag = this.getClass().getName();

    public ValueHolder() {
        subject = rx.subjects.PublishSubject.create();
    }

    public void emit(T v) {
        if (v != null) {
            subject.onNext(v);
        }
    }

    public void subscribe(rx.Subscriber<T> s) {
        subject.subscribe(s);
    }

    public void unsubscribe(rx.Subscriber<T> s) {
        // Unsubscribes the given subscriber directly; the subject is not involved.
        s.unsubscribe();
    }
}
