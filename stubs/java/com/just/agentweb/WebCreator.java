// Stand-in for AgentWeb (com.just.agentweb; not served by the registry): a plain android.webkit.WebView
// added to the given parent; no progress indicator is drawn.
package com.just.agentweb;

import android.webkit.WebView;

public class WebCreator {
    private final WebView webView;

    WebCreator(WebView webView) { this.webView = webView; }

    public WebView getWebView() { return webView; }
}
