// Stand-in for AgentWeb 4.x (not served here): only the members this project calls.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Puts a WebView into the given parent and loads the URL in it. */
public class AgentWeb {
    private final WebView webView;

    private AgentWeb(WebView webView) { this.webView = webView; }

    public static AgentBuilder with(Activity activity) { return new AgentBuilder(activity); }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @SuppressLint("JavascriptInterface")
            @Override public JsInterfaceHolder addJavaObject(String k, Object v) {
                webView.addJavascriptInterface(v, k);
                return this;
            }
        };
    }

    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override public void onResume() { webView.onResume(); }
            @Override public void onPause() { webView.onPause(); }
            @Override public void onDestroy() {
                if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
                webView.destroy();
            }
        };
    }

    public WebCreator getWebCreator() { return () -> webView; }

    public IUrlLoader getUrlLoader() { return webView::loadUrl; }

    public interface JsInterfaceHolder {
        JsInterfaceHolder addJavaObject(String k, Object v);
    }

    public interface WebLifeCycle {
        void onResume();

        void onPause();

        void onDestroy();
    }

    public interface WebCreator {
        WebView getWebView();
    }

    public interface IUrlLoader {
        void loadUrl(String url);
    }

    public static class AgentBuilder {
        final Activity activity;

        AgentBuilder(Activity activity) { this.activity = activity; }

        public IndicatorBuilder setAgentWebParent(ViewGroup v, ViewGroup.LayoutParams lp) { return new IndicatorBuilder(this, v, lp); }
    }

    public static class IndicatorBuilder {
        private final CommonBuilder common;

        IndicatorBuilder(AgentBuilder b, ViewGroup parent, ViewGroup.LayoutParams lp) { common = new CommonBuilder(b.activity, parent, lp); }

        /**
         * Returns the same builder and adds no progress indicator, whereas AgentWeb's
         * useDefaultIndicator shows a progress bar over the page while it loads.
         */
        public CommonBuilder useDefaultIndicator() { return common; }
    }

    public static class CommonBuilder {
        private final WebView webView;

        @SuppressLint("SetJavaScriptEnabled")
        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams lp) {
            webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            parent.addView(webView, lp);
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            webView.setWebViewClient(webViewClient);
            return this;
        }

        public CommonBuilder setWebChromeClient(android.webkit.WebChromeClient webChromeClient) {
            webView.setWebChromeClient(webChromeClient);
            return this;
        }

        public PreAgentWeb createAgentWeb() { return new PreAgentWeb(new AgentWeb(webView)); }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) { this.agentWeb = agentWeb; }

        public PreAgentWeb ready() { return this; }

        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
