/*
 * Keeps one account in the private user_data preferences as four keys and rebuilds it into a new
 * AccountStore on every loadUser call. saveUser writes all four keys at once, so callers load the
 * account, change fields and save the whole object back, as SuccessView and the test helpers do.
 */
package com.cyvira.cashierapp.user;

import android.content.Context;
import android.content.SharedPreferences;

public class AccountRepository {

    private SharedPreferences preferences;

    public AccountRepository(Context context) {
        preferences = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
    }

    /**
     * Missing keys give a null phone and country, state 0 and 5 tests left, the same values
     * AccountStore.reset sets.
     */
    public AccountStore loadUser() {
        // Each call makes a new object, so two loads give separate instances that do not see each
        // other's later changes.
        AccountStore store = new AccountStore();
        String phone = preferences.getString("user_phone", null);
        String code = preferences.getString("user_country", null);
        int status = preferences.getInt("user_state", 0);
        // The tests-left count is stored under tested_purchase, not under a user_ key.
        int testsLeft = preferences.getInt("tested_purchase", 5);

        store.setPhone(phone);
        store.setCountry(code);
        store.setTestsLeft(testsLeft);
        store.setState(status);
        return store;
    }

    /**
     * Keys must match loadUser. apply() updates memory at once and writes to disk later, so a
     * following loadUser sees the new values.
     */
    public void saveUser(AccountStore user) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("user_phone", user.getPhone());
        editor.putString("user_country", user.getCountry());
        editor.putInt("user_state", user.getState());
        editor.putInt("tested_purchase", user.getTestsLeft());
        editor.apply();
    }

}
