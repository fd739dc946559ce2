package com.app.oystercalc;

/**
 * Handed to the WebView under the name CallToAnAndroidFunction; holds the activity it serves.
 */
public class ScriptBridge {
    final MainScreenActivity activity;

    public ScriptBridge(MainScreenActivity activity) {
        this.activity = activity;
    }
}
