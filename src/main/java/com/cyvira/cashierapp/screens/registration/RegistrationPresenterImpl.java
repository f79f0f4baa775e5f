/*
 * Looks up the user's country and checks whether an entered phone number is registered, moving the
 * screen on to SMS code entry. The constructor passes itself to AppComponent, and
 * injectDependencies and injectSystemServices also fill the fields, which must be set before
 * attachView, sendCode or getCountryInfo run. Network results are observed on the injected
 * scheduler, and the stream callbacks here recheck getView() because the view can detach while a
 * request is pending.
 */
package com.cyvira.cashierapp.screens.registration;

import android.location.Location;
import android.location.LocationManager;
import android.telephony.TelephonyManager;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.thetransactioncompany.jsonrpc2.JSONRPC2Error;
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.user.AccountRepository;
import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.di.AppComponent;
import com.cyvira.cashierapp.model.CountryCodes;
import com.cyvira.cashierapp.permission.PermissionManager;
import com.cyvira.cashierapp.utils.CommonUtils;

import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.Subscriber;

public class RegistrationPresenterImpl extends MvpBasePresenter<RegistrationMvpView> implements RegistrationPresenter {
    public CashierService registrationApi;

    public AccountRepository accountRepository;

    public AccountStore accountStore;

    public CountryCodes countryRegistry;

    public Scheduler scheduler;

    public PermissionManager permissionHelper;

    public TelephonyManager telephonyManager;

    private String tag = this.getClass().getName();

    public LocationManager locationManager;

    private Subscriber<PermissionManager.PermissionResult> sendCodeSubscriber;


    public RegistrationPresenterImpl(AppComponent appComponent) {

        appComponent.injectRegistrationPresenter(this);
        // Completion and errors are ignored; any PermissionResult, granted or denied, leads to
        // detectCountry.
        sendCodeSubscriber = new Subscriber<PermissionManager.PermissionResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(PermissionManager.PermissionResult permissionResult) {
                onPermissionResult(permissionResult);
            }

            void onPermissionResult(PermissionManager.PermissionResult result) {
                detectCountry();
            }

        };
    }

    /**
     * Called separately from injectDependencies; permissionHelper must be set before attachView
     * subscribes through it.
     */
    public void injectSystemServices(PermissionManager helper, TelephonyManager manager, LocationManager locationManager) {
        permissionHelper = helper;
        telephonyManager = manager;
        this.locationManager = locationManager;
    }

    /**
     * clearSession is called on the service as soon as it is assigned, so the service must be
     * non-null.
     */
    public void injectDependencies(CashierService registrationApi, AccountRepository accountRepository, AccountStore accountStore, CountryCodes codes, Scheduler scheduler) {
        this.accountRepository = accountRepository;
        this.accountStore = accountStore;
        countryRegistry = codes;
        this.registrationApi = registrationApi;
        this.registrationApi.clearSession();
        this.scheduler = scheduler;
    }

    @Override
    public void attachView(RegistrationMvpView view) {
        super.attachView(view);
        // Subscribed here and unsubscribed in detachView(boolean); permission results arriving in
        // between start detectCountry.
        permissionHelper.subscribeResults(sendCodeSubscriber);

    }

    /**
     * A number identical to the saved profile phone goes straight to SMS entry with no request;
     * the comparison is exact String.equals, so a difference in spacing means the check runs.
     * Otherwise the country request runs first and PhoneCheckFunc discards its value.
     */
    @Override
    public void sendCode(final String phone) {
        if (getView() == null) return;
        String profilePhone = accountRepository.loadUser().getPhone();

        if ((profilePhone != null) && (phone != null) && phone.equals(profilePhone)) {
            getView().openSmsCode();
            return;
        }

        // Loading shows on subscription and hides after either completion or error.
        requestCountryInfo()
                .flatMap(PhoneCheckFunc.create(this, phone))
                .doOnSubscribe(ShowProgressAction.create(this))
                .doAfterTerminate(HideProgressAction.create(this))
                .subscribe(new Observer<Boolean>() {
                    void onPhoneChecked(Boolean registered) {
                        if (getView() == null) return;
                        // Only true saves the raw, unnormalized input as the account phone before
                        // opening SMS entry; false saves nothing.
                        if (registered) {
                            accountStore.setPhone(phone);
                            accountRepository.saveUser(accountStore);
                            getView().openSmsCode();
                        } else {
                            getView().showInvalidPhone();
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        onPhoneChecked(aBoolean);
                    }
                });
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        sendCodeSubscriber.unsubscribe();
    }

    /**
     * Non-JSON-RPC failures show the generic error; among JSON-RPC errors only codes 6 and 15 show
     * the invalid phone state, and any other code, e.g. 7, falls to showError.
     */
    private void handleError(Throwable e) {
        if (getView() == null) return;
        if (!(e instanceof JSONRPC2Error)) {
            getView().showError();
            return;
        }
        int code;
        code = ((JSONRPC2Error) e).getCode();
        switch (code) {
            case 6:
            case 15:
                getView().showInvalidPhone();
                break;
            default:
                getView().showError();
                return;
        }
    }

    /**
     * Normalizes again before register and delivers the result on the injected scheduler, where
     * the observers update the view.
     */
    final Observable<Boolean> checkPhoneRegistered(String phone) {
        return registrationApi.register(CommonUtils.normalizePhone(phone)).observeOn(scheduler);

    }

    /**
     * Each emitted string is selected in the registry, which is then pushed to the view. Loading
     * ends through the view's focusPhoneField, which hides progress and runs on both completion
     * and error.
     */
    private void detectCountry() {

        if (getView() != null) {
            getView().showLoading();
            requestCountryInfo().subscribe(new Observer<String>() {
                void onCountryDetected(String country) {
                    if (getView() != null) {
                        countryRegistry.selectCountry(country);
                        getView().showCountry(countryRegistry);
                    }
                }

                @Override
                public void onCompleted() {
                    if (getView() != null) {
                        getView().focusPhoneField();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {
                        getView().focusPhoneField();
                    }
                }

                @Override
                public void onNext(String s) {
                    onCountryDetected(s);
                }
            });
        }
    }

    /**
     * When isOnline() is false it sends a handshake with the locale, timezone offset, upper-cased
     * SIM country (null stays null), OS info and coordinates, which are null when no fix is known;
     * when true it emits one empty string and sends nothing.
     */
    private Observable<String> requestCountryInfo() {
        Observable<String> result;
        if (!registrationApi.isOnline()) {
            final String locale = Locale.getDefault().toString();
            final String timezone = CommonUtils.getTimezoneOffset();
            String simCountry = telephonyManager.getSimCountryIso();
            if (simCountry != null) {
                simCountry = simCountry.toUpperCase();
            }
            final String[] osInfo = CommonUtils.getOsInfo();
            Location location = findLastKnownLocation();
            final String[] coordinates = location == null ? null : CommonUtils.getLatLngStrings(location);
            final Observable<String> serviceRequest = registrationApi.handshake(
                    locale, timezone, simCountry, osInfo, coordinates
            );
            result = serviceRequest.observeOn(scheduler);
        } else {
            result = Observable.just("").observeOn(scheduler);
        }
        return result;
    }

    /**
     * Null without location permission; otherwise the first non-null fix in getAllProviders order,
     * or null if there is none or the lookup throws SecurityException.
     */
    private Location findLastKnownLocation() {
        Location location = null;
        if (permissionHelper.hasLocationPermission()) {
            List<String> providers = locationManager.getAllProviders();
            try {
                for (String provider : providers) {
                    location = locationManager.getLastKnownLocation(provider);
                    if (location != null) {
                        break;
                    }
                }
            } catch (SecurityException e) {
                location = null;
            }
        }
        return location;
    }

    /**
     * With permission, detection starts now; without it, the view is asked to request permission
     * and detection follows through the permission subscriber. The registry returns at once,
     * before detection finishes.
     */
    @Override
    public CountryCodes getCountryInfo() {
        if (permissionHelper.hasLocationPermission()) {
            detectCountry();
        } else if (getView() != null) {
            getView().requestPermissions();
        }
        return countryRegistry;
    }

    /**
     * The registry selection changes even with no view attached; only the prefix update needs one.
     */
    @Override
    public void selectCountry(final int position) {
        countryRegistry.selectIndex(position);
        if (getView() != null) {
            getView().setPhonePrefix(countryRegistry.getCode(position));
        }
    }
}
