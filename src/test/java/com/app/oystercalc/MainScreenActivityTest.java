/*
 * Robolectric tests that build MainScreenActivity through setup and check its WebView: it starts
 * invisible with JavaScript on, loads the fares page, and has a MainWebViewClient and a
 * ScriptBridge registered under the name the injected script calls. setUp runs before each test,
 * so every test gets a fresh activity, view and shadow. One test drives the page-finished callback
 * by hand, and another calls the bridge from a background thread, then drains the main looper
 * before checking visibility.
 */
package com.app.oystercalc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainScreenActivityTest {
    private WebView webView;
    private ShadowWebView shadow;

    @Before
    public void setUp() {
        MainScreenActivity activity = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        webView = activity.findViewById(R.id.webView_act_viewer);
        shadow = shadowOf(webView);
    }

    @Test
    public void mainScreenLoadsFaresPageHidden() {
        assertEquals(View.INVISIBLE, webView.getVisibility());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("https://tube-fares.example", shadow.getLastLoadedUrl());
        assertTrue(shadow.getWebViewClient() instanceof MainWebViewClient);
        assertTrue(shadow.getJavascriptInterface("CallToAnAndroidFunction") instanceof ScriptBridge);
    }

    @Test
    public void pageTidyEndsBySettingViewVisible() {
        // The callback is invoked directly, so the test itself decides when the page counts as
        // finished.
        shadow.getWebViewClient().onPageFinished(webView, "https://tube-fares.example");
        // The bridge call must be the last URL loaded, so any later loadUrl in onPageFinished
        // would fail this check.
        assertEquals("javascript: window.CallToAnAndroidFunction.setVisible()", shadow.getLastLoadedUrl());
        assertTrue(webView.getSettings().getLoadWithOverviewMode());
        assertTrue(webView.getSettings().getUseWideViewPort());
    }

    @Test
    public void bridgeShowsViewFromScriptThread() throws Exception {
        ScriptBridge bridge = (ScriptBridge) shadow.getJavascriptInterface("CallToAnAndroidFunction");
        assertTrue(ScriptBridge.class.getMethod("setVisible").isAnnotationPresent(JavascriptInterface.class));
        // Runs setVisible off the main thread, as script calls through the bridge would arrive.
        Thread script = new Thread(bridge::setVisible);
        script.start();
        script.join();
        // The visibility change is expected to be posted to the main looper, so without idling the
        // view would still read INVISIBLE.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, webView.getVisibility());
    }
}
