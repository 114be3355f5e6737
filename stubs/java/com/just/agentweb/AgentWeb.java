// Stand-in for AgentWeb (com.just.agentweb; not served by the registry): a plain android.webkit.WebView
// added to the given parent; no progress indicator is drawn.
// AgentWeb.with(fragment).setAgentWebParent(parent, params).useDefaultIndicator().createAgentWeb().ready().get()
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

public class AgentWeb {
    private final WebCreator webCreator;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(WebView webView) {
        webCreator = new WebCreator(webView);
        webLifeCycle = new WebLifeCycle(webView);
    }

    public static AgentBuilder with(Fragment fragment) { return new AgentBuilder(fragment); }

    public WebCreator getWebCreator() { return webCreator; }

    public WebLifeCycle getWebLifeCycle() { return webLifeCycle; }

    public static class AgentBuilder {
        private final Fragment fragment;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;

        AgentBuilder(Fragment fragment) { this.fragment = fragment; }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() { return this; }

        public PreAgentWeb createAgentWeb() {
            WebView webView = new WebView(fragment.requireContext());
            if (parent != null) parent.addView(webView, layoutParams);
            return new PreAgentWeb(new AgentWeb(webView));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) { this.agentWeb = agentWeb; }

        public PreAgentWeb ready() { return this; }

        public AgentWeb get() { return agentWeb; }
    }
}
