package com.app.oystercalc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

public class MainScreenActivity extends Activity {
    //  Globals
    WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView; Android throws if a window feature is requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main);
        loadWeb();
    }

    //  Web view loadup
    @SuppressLint("SetJavaScriptEnabled")
    void loadWeb() {
        webView = findViewById(R.id.webView_act_viewer);// get the view id from xml file
        // Stays hidden until the page has loaded and MainWebViewClient.onPageFinished has run its
        // scripts.
        webView.setVisibility(View.INVISIBLE);// take any view like webview, linearlayout etc and and make it invisibale mode

        webView.getSettings().setJavaScriptEnabled(true);// enable javascript for webview

        // Set before loadUrl so onPageFinished also fires for the first page.
        webView.setWebViewClient(new MainWebViewClient(this));//set webview to the web client class object

        // Page scripts reach this object as window.CallToAnAndroidFunction, so the name must match
        // theirs.
        webView.addJavascriptInterface(new ScriptBridge(this), "CallToAnAndroidFunction");// register android function class as name CallToAnAndroidFunction

        webView.loadUrl("https://tube-fares.example"); // finally lets load url with the webview
    }
}
