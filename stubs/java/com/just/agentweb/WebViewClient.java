// Stand-in for AgentWeb (com.just.agentweb; not served by the registry): a plain android.webkit.WebView
// added to the given parent; no progress indicator is drawn.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
