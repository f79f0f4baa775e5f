/*
 * Returns the stored device id string parsed back into a UUID, creating and saving a random one
 * when the key is absent.
 */
package com.cyvira.cashierapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * A random id made on first use and kept in the private "device_data" preferences, so the device
 * keeps one id across starts.
 */
public class DeviceUuidProvider {
    private final SharedPreferences prefs;

    public DeviceUuidProvider(Context context) {
        prefs = context.getSharedPreferences("device_data", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized, so two threads sharing one instance cannot both find the key missing and hand
     * out different ids; apply() updates memory at once, so the next call reads the saved value.
     */
    public synchronized UUID getDeviceUuid() {
        String uuid = prefs.getString("device_uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("device_uuid", uuid).apply();
        }
        return UUID.fromString(uuid);
    }
}
