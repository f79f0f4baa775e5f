/*
 * Presenter contract for the bonus activity: start picks the first screen, and resume runs when
 * the activity resumes.
 */
package com.cyvira.cashierapp.screens.bonus.parent;

public interface BonusPresenter extends com.hannesdorfmann.mosby.mvp.MvpPresenter<BonusMvpView> {
    void start();
    void resume();
}
