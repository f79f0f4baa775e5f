/*
 * Keeps a stack of screen keys and copies it to LocalDatabase after each change. showStack reloads
 * the stack and launches the stored screens from bottom to top. The constructor maps keys to
 * ScreenEntry objects; keys without an entry are stored but skipped at launch. The in-memory stack
 * starts empty, so push, pop or reset before showStack overwrite the saved stack.
 */
package com.cyvira.cashierapp.model.navigation;

import android.content.Context;
import android.util.Log;

import com.cyvira.cashierapp.prefs.LocalDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

public class ScreenNavigator {
    private final String stackKey = "stack";
    private final String stackSizeKey = "stack_size";
    private final String tag = this.getClass().getName();
    private final Map<String, ScreenEntry> screens;
    private final ScreenEntry calculatorScreen = new ScreenEntry(CalcLaunchAction.getInstance());
    private final ScreenEntry scannerScreen = new ScreenEntry(ScannerLaunchAction.getInstance());
    private final ScreenEntry noCardScreen = new ScreenEntry(NoCardLaunchAction.getInstance());
    private final ScreenEntry cardScreen = new ScreenEntry(BonusLaunchAction.getInstance());
    private final ScreenEntry lastSplashScreen = new ScreenEntry(LastSplashLaunchAction.getInstance());
    private LocalDatabase storage;
    /**
     * Replaced by the saved contents on each showStack call.
     */
    private Stack<String> stack;

    public ScreenNavigator(final LocalDatabase storage) {
        this.storage = storage;
        this.stack = new Stack<>();
        this.screens = new HashMap<>();
        this.screens.put("calculator", calculatorScreen);
        this.screens.put("scanner", scannerScreen);
        this.screens.put("no_card", noCardScreen);
        this.screens.put("card", cardScreen);
        this.screens.put("last_splash", lastSplashScreen);
    }

    private String screenKey(final int index) {
        // Index 2 gives "screen2".
        return "screen" + Integer.toString(index);
    }

    // Persists the stack as its size plus one entry per screen.
    private void saveStack() {
        final String[] array = new String[stack.size()];
        // Stack extends Vector, so index 0 is the bottom and the array runs bottom to top.
        stack.toArray(array);
        // Keys past the new size are not removed. loadStack reads only up to stack_size, so after
        // a shrink from 3 to 2 the old "screen2" is ignored.
        storage.saveInt(stackSizeKey, stack.size());

        for (int i = 0; i < stack.size(); i++) {
            storage.saveString(screenKey(i), array[i]);
        }
    }

    private Stack<String> loadStack() {
        final int size = storage.getInt(stackSizeKey, 0);
        final Stack<String> stack = new Stack<>();

        for (int i = 0; i < size; i++) {
            final String screen = storage.getString(screenKey(i), null);
            // Missing entries are skipped, so a gap moves later screens down one place.
            if (screen != null) stack.push(screen);
        }

        return stack;
    }

    public void pop() {
        // Popping an empty stack does nothing and saves nothing.
        if (!stack.isEmpty()) {
            stack.pop();
            saveStack();
            Log.d(tag, "pop: " + stack.toString());
        }
    }

    public void showStack(final Context context) {
        stack = loadStack();
        // The calculator default is not saved until the next push, pop or reset.
        if (stack.isEmpty()) stack.push("calculator");
        Log.d(tag, "stack: " + stack.toString());

        // Iteration runs bottom to top, so the top screen launches last.
        for (final String id : stack) {
            final ScreenEntry screen = screens.get(id);

            if (screen != null) {
                screen.launch(context);
            }
        }
    }

    public void push(final String key) {
        // A key already present anywhere is ignored and nothing is saved; pushing "card" twice
        // keeps one entry.
        if (!stack.contains(key)) {
            stack.push(key);
            saveStack();
            Log.d(tag, "push: " + stack.toString());
        }
    }

    public void reset(final String key) {
        // Drops all history and saves a stack holding only the given key.
        stack.clear();
        stack.push(key);
        saveStack();
        Log.d(tag, "reset and push: " + stack.toString());
    }
}
