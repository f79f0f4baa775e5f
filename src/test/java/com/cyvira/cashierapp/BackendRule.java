/*
 * JUnit rule that starts a CashierBackend from the stubs/server/data folder before each test,
 * saves its url as the debug url and stops it afterwards.
 */
package com.cyvira.cashierapp;

import com.cyvira.cashierapp.backend.CashierBackend;
import com.cyvira.cashierapp.utils.DebugPrefs;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

/** Starts the backend stand-in on a free port of 127.0.0.1 and points the dev build's DebugPrefs at it. */
public class BackendRule extends ExternalResource {
    public CashierBackend backend;
    public String url;

    @Override
    protected void before() throws Throwable {
        backend = new CashierBackend(Paths.get("stubs/server/data"));
        url = "http://127.0.0.1:" + backend.start(0);
        DebugPrefs.saveDebugUrl(RuntimeEnvironment.getApplication(), url);
    }

    @Override
    protected void after() {
        // ExternalResource runs after() even when the test fails, but not when before() threw.
        backend.stop();
    }
}
