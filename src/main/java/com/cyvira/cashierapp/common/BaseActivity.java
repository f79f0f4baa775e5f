/*
 * Activity base that tracks whether it is in the foreground and pops the ScreenNavigator on every
 * back press, with its appUtils and router fields set from outside by
 * BaseActivity_MembersInjector.
 */
package com.cyvira.cashierapp.common;

import android.support.v7.app.AppCompatActivity;

import com.cyvira.cashierapp.model.navigation.ScreenNavigator;
import com.cyvira.cashierapp.di.App;
import com.cyvira.cashierapp.di.AppComponent;
import com.cyvira.cashierapp.utils.ResourceScreenTracker;

public class BaseActivity extends AppCompatActivity
{

   protected ResourceScreenTracker appUtils;
   protected String tag = getClass().getName();
    protected boolean resumed;

    protected AppComponent getAppComponent() {
        return ((App)getApplication()).getAppComponent();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // router must be injected before the first back press, or this line throws a
        // NullPointerException.
        router.pop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }
    protected ScreenNavigator router;
}
