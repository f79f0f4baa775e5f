/*
 * Static helpers for device and input chores: reading the local UTC offset, cleaning and checking
 * phone numbers, hiding the soft keyboard, testing whether an app package is installed, and
 * packing location and OS details into string arrays. None of them keeps state. isValidPhoneNumber
 * builds on normalizePhone, and isYouTubeAvailable builds on isPackageInstalled.
 */
package com.cyvira.cashierapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneNumberUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class CommonUtils {

    public static String getTimezoneOffset() {

        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
        // The formatter uses the default time zone, not the calendar's GMT zone. The result is
        // therefore the device's current offset in RFC 822 form, such as "+0300", with daylight
        // saving applied.
        SimpleDateFormat dateFormat = new SimpleDateFormat("Z");
        return dateFormat.format(cal.getTime());
    }

    public static String normalizePhone(String phone) {
        // Keeps only digits and '+', so "+7 (912) 345-67-89" becomes "+79123456789". A null input
        // is returned as null.
        return phone == null ? null : phone.replaceAll("[^0-9+]", "");
    }

    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            View view = activity.getCurrentFocus();
            // Without a focused view there is no window token to hide the keyboard from, so
            // nothing happens.
            if (view != null) {
                IBinder binder = view.getWindowToken();
                InputMethodManager inputManager =
                        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(binder, 0);
            }
        }
    }

    private static final String TAG = CommonUtils.class.getName();

    /**
     * Checks Youtube availability
     *
     * @return whether the YouTube app is installed and the SDK is newer than KitKat
     */
    public static boolean isYouTubeAvailable(Context context) {
        return isPackageInstalled("com.google.android.youtube", context)
                && Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT;
    }

    public static boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    public static boolean isValidPhoneNumber(String phone, String originalString) {
        if (phone == null || originalString == null)
            return false;

        String phoneNormalized = normalizePhone(phone);
        // Unlike phone, this string only has its spaces removed; other punctuation stays.
        String originalNormalized =  originalString.replace(" ", "");

        return PhoneNumberUtils
                .isWellFormedSmsAddress(phoneNormalized)
                && Patterns.PHONE
                .matcher(phoneNormalized).matches()
                && phoneNormalized.length() - originalNormalized.length() > 6;
    }

    public static String[] getLatLngStrings (Location location) {
        return location != null ? new String[] {
                Double.toString(location.getLatitude()),
                Double.toString(location.getLongitude())
        } : null;
    }

    public static String[] getOsInfo() {
        return new String[] {"Android", Build.VERSION.RELEASE};
    }

}
