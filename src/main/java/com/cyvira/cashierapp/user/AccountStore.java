/*
 * Holds the signed-in account's phone, country, state and remaining test count in memory. reset
 * restores these defaults.
 */
package com.cyvira.cashierapp.user;

public class AccountStore {

    private String phone;
    private String country;
    private int testsLeft;
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setTestsLeft(int testsLeft) {
        this.testsLeft = testsLeft;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    public int getTestsLeft() {
        return testsLeft;
    }

    /**
     * Counts down and never goes below zero. It returns what remains: 1 becomes 0 and returns 0,
     * and 0 stays 0 and returns 0.
     */
    public int consumeTest(){
         if (testsLeft > 0) {
           testsLeft--;
       }
       return testsLeft;
    }

    /**
     * Matches the defaults AccountRepository.loadUser uses for missing keys: no phone or country, 5
     * tests, state 0.
     */
    public void reset() {
        phone = null;
        country = null;
        testsLeft = 5;
        state = 0;
    }
}
