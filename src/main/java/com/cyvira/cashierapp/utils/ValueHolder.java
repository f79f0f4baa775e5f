package com.cyvira.cashierapp.utils;

public class ValueHolder<T> {

    private rx.g.a_2<T> subject;
    private final String tag = this.getClass().getName();

    public ValueHolder() {
        subject = rx.g.a_2.e();
    }

    public void emit(T v) {
        // Null values are dropped and never reach subscribers.
        if (v != null) {
            subject.a_(v);
        }
    }

    public void subscribe(rx.k<T> s) {
        subject.b(s);
    }

    /**
     * Acts on s directly and leaves subject untouched.
     */
    public void unsubscribe(rx.k<T> s) {
        s.d_();
    }
}
