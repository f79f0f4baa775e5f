/*
 * Application subclass that builds the AppComponent once in onCreate and hands it to activities
 * through getAppComponent.
 */
package com.cyvira.cashierapp.di;

import android.app.Application;

/**
 * Application that holds the AppComponent.
 */
public class App extends Application {
    private AppComponent appComponent;

    /**
     * Returns null if read before onCreate has run.
     */
    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override public void onCreate() {
        super.onCreate();

        // create main application component
        appComponent = DaggerAppComponent.builder()
                .setModule(new AppModule(this))
                .build();
    }
}
