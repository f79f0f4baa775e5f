package com.cyvira.cashierapp.common;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * A view that shows or hides a loading indicator.
 */
public interface LoadingView extends MvpView {
    /**
     * Show the loading indicator.
     */
    void showLoading();

    /**
     * Hide previously shown loading indicator.
     */
    void hideLoading();
}
