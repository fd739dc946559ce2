/*
 * Once a page finishes loading, this client injects scripts that hide the page's first header,
 * first footer and first two elements with class adsbygoogle. It then calls the bridge's
 * setVisible to reveal the WebView, which loadWeb kept invisible until now. It reads the
 * activity's webView field, so that field must be assigned before any page loads.
 */
package com.app.oystercalc;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class MainWebViewClient extends WebViewClient {
    final MainScreenActivity activity;

    MainWebViewClient(MainScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Each javascript: URL runs on its own, so if one element is missing, that script fails
        // without stopping the later ones.
        activity.webView.loadUrl("javascript:(function(){document.getElementsByTagName('header')[0].style.display ='none';})()");
        activity.webView.loadUrl("javascript:(function(){document.getElementsByTagName('footer')[0].style.display ='none';})()");
        activity.webView.loadUrl("javascript:(function(){document.getElementsByClassName('adsbygoogle')[0].style.display ='none';})()");
        activity.webView.loadUrl("javascript:(function(){document.getElementsByClassName('adsbygoogle')[1].style.display ='none';})()");

        activity.webView.loadUrl("javascript: window.CallToAnAndroidFunction.setVisible()");// call setVisible on the registered bridge

        activity.webView.getSettings().setLoadWithOverviewMode(true);
        activity.webView.getSettings().setUseWideViewPort(true);
    }
}
