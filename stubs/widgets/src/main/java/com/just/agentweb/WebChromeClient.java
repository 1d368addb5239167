// Stand-in for AgentWeb 4.x (not served here): only the members this project calls.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
