package com.app.oystercalc;

import android.view.View;
import android.webkit.JavascriptInterface;

/**
 * Handed to the WebView under the name CallToAnAndroidFunction; holds the activity it serves.
 */
public class ScriptBridge {
    final MainScreenActivity activity;

    public ScriptBridge(MainScreenActivity activity) {
        this.activity = activity;
    }

    // Called by the page on the WebView's script thread, so the view is shown on the UI thread.
    @JavascriptInterface
    public void setVisible() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.webView.setVisibility(View.VISIBLE);
            }
        });
    }
}
