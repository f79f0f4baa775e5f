/*
 * Checks and requests location and camera permissions and relays request results to subscribers
 * through an RxJava PublishSubject. An activity sends a request through one of the request methods
 * and forwards its permission callback to handleRequestResult. Each subscriber registered through
 * subscribeResults then receives the matching PermissionResult.
 */
package com.cyvira.cashierapp.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import rx.Subscriber;

public class PermissionManager {
    private static final String[] LOCATION_PERMISSIONS = {
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION
    };

    private static final String[] CAMERA_PERMISSIONS = {
            android.Manifest.permission.CAMERA
    };

    private final Context context;
    /**
     * Location and camera requests share this code, so a result can only be told apart by the
     * permissions array it carries.
     */
    private final int requestCode = 88;

    private rx.subjects.PublishSubject<Object> readySubject = rx.subjects.PublishSubject.create();
    /**
     * A PublishSubject delivers only results emitted after subscription, so subscribeResults must
     * be called before the callback arrives.
     */
    private rx.subjects.PublishSubject<PermissionResult> resultSubject = rx.subjects.PublishSubject.create();

    public PermissionManager(Context context) {
        this.context = context;
    }

    public void handleRequestResult(int requestCode, String permissions[], int[] grantResults) {
        // Results with any other request code are dropped silently.
        if (this.requestCode == requestCode) {
            resultSubject.onNext(new PermissionResult(permissions, grantResults));
        }
    }

    public void requestLocationPermission(AppCompatActivity activity) {
        ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, requestCode);
    }

    public void subscribeResults(Subscriber<PermissionResult> result) {
        resultSubject.subscribe(result);
    }

    public boolean hasLocationPermission() {
        return hasPermissions(LOCATION_PERMISSIONS);
    }

    /**
     * Returns true only if every listed permission is granted, stopping at the first one that is
     * not; an empty array gives true.
     */
    public boolean hasPermissions(String[] permissions) {
        boolean has = true;
        for(String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                has = false;
                break;
            }
        }
        return has;
    }

    public void requestCameraPermission(AppCompatActivity activity) {
        ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, requestCode);
    }

    public boolean hasCameraPermission() {
        return hasPermissions(CAMERA_PERMISSIONS);
    }


    public static class PermissionResult {
        public final String[] permissions;
        public final int[] grantResults;

        public PermissionResult(String[] permissions, int[] grantResults) {
            this.permissions = permissions;
            this.grantResults = grantResults;
        }

        /**
         * An empty grantResults array also counts as all granted.
         */
        public boolean allGranted() {
            boolean allGranted = true;
            for(int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            return allGranted;
        }
    }
}
