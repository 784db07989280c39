package com.fentevia.client.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.util.Log;


/**
 * A WebViewClient that loads web pages itself and hands every other kind of link (mailto:, tel:,
 * market:, app links) to the app that handles it. Both forms of shouldOverrideUrlLoading take the
 * same path, so subclasses override only the one they need.
 */
public class FixedWebViewClient extends WebViewClient {

    private static final String LOG_TAG = "FixedWebViewClient";

    /**
     * True when the link was handed to another app (or no app takes it); false for http and https
     * links, which the WebView should load.
     */
    public static boolean defaultShouldOverrideUrlLoading(Context context, String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(LOG_TAG, "No app for " + url, e);
        }
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return defaultShouldOverrideUrlLoading(view.getContext(), url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }
}
