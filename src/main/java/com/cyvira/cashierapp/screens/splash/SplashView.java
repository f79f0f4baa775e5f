/*
 * Activity that wipes the cashier's local state when it is created and offers a button that starts
 * registration. The three fields are null until inject sets them, so onCreate does its clean-up
 * only after getAppComponent().inject(this). It then resets the account, saves that reset account,
 * clears the session id and deletes every stored purchase. onResume reports the screen to
 * analytics each time the activity returns to the foreground.
 */
package com.cyvira.cashierapp.screens.splash;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.common.BaseActivity;
import com.cyvira.cashierapp.purchase.PurchaseDao;
import com.cyvira.cashierapp.purchase.PurchaseDbHelper;
import com.cyvira.cashierapp.rpc.SessionStore;
import com.cyvira.cashierapp.screens.registration.RegistrationView;
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.user.AccountRepository;
import com.cyvira.cashierapp.utils.ActivityUtils;

/**
 * First screen of an unregistered cashier, and where session errors lead: the old registration,
 * session and purchases are forgotten, and the button opens registration.
 */
public class SplashView extends BaseActivity {

    private AccountStore account;
    private AccountRepository accountRepository;
    private SessionStore sessionStore;

    /**
     * Plain setter for the three collaborators; it only stores references and must run before
     * onCreate's reset steps use them.
     */
    public void inject(AccountStore account, AccountRepository accountRepository, SessionStore sessionStore) {
        this.account = account;
        this.accountRepository = accountRepository;
        this.sessionStore = sessionStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        getAppComponent().inject(this);

        // The reset must come before saveUser so that the saved user is the cleared one. In the
        // reverse order the old registration would be written back.
        account.reset();
        accountRepository.saveUser(account);
        sessionStore.clearSessionId();
        // Builds a new DAO over the shared helper and passes this activity's fully qualified class
        // name to clearAllPurchases.
        new PurchaseDao(PurchaseDbHelper.getInstance(this)).clearAllPurchases(getClass().getName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume, not just the first, so each return to this screen is reported.
        appUtils.sendScreenResource(R.string.splash_analytics);
    }

    @OnClick(R.id.register_button)
    public void register() {
        ActivityUtils.startActivity(this, RegistrationView.class);
    }
}
