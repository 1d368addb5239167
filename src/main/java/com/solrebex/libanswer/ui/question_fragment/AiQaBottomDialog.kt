/*
 * A bottom popup that renders AI-generated Markdown and math in a WebView page built in code. A
 * content state of loading, content or error is mapped by applyState onto the loading view, the
 * error text and the page. setMarkdown and showError may arrive before or after the page loads, so
 * Markdown is injected only once the page script calls back through the JavaScript bridge. After
 * dismissal, every entry point is ignored and the WebView is torn down.
 */
package com.solrebex.libanswer.ui.question_fragment

import android.content.Context
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.solrebex.libanswer.R
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.visible
import com.solrebex.libbase.utils.DisplayUtil
import org.json.JSONObject
import java.net.URLEncoder

/**
 * AI 题目解析底部弹窗
 */
class AiQaBottomDialog(
    context: Context,
    private val onDismissRequest: () -> Unit = {}
) : BottomPopupView(context) {

    private enum class ContentState { Loading, Content, Error }

    private var contentState = ContentState.Loading
    private var latestMarkdown: String = ""
    private var errorMessage: String = ""
    // This is set only by the bridge callback; until then, setMarkdown keeps the text in
    // latestMarkdown and leaves the spinner showing.
    private var pageReady = false

    private var loadingView: View? = null
    private var errorView: TextView? = null
    private var webView: WebView? = null

    // Stays false until onCreate has found the views, so state set before the popup is shown is
    // stored and then applied at the end of onCreate.
    private var viewsReady = false
    private var destroyed = false

    override fun getImplLayoutId(): Int = R.layout.dialog_ai_qa

    override fun getMaxHeight(): Int = (DisplayUtil.getScreenHeight() * 0.9).toInt()

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_dialog_ai_qa_close).doClick { dismiss() }
        loadingView = findViewById(R.id.ll_dialog_ai_qa_loading)
        errorView = findViewById(R.id.tv_dialog_ai_qa_error)

        val web = findViewById<WebView>(R.id.wv_dialog_ai_qa)
        web.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = false
        }
        web.addJavascriptInterface(AiQaJsBridge(), "AiQaBridge")
        // The base URL points at the ai_qa asset folder, so the relative script and stylesheet
        // links in the generated HTML resolve to app assets.
        web.loadDataWithBaseURL(
            "file:///android_asset/ai_qa/",
            buildHtml(),
            "text/html",
            "UTF-8",
            null
        )
        webView = web
        viewsReady = true
        applyState()
    }

    fun setMarkdown(markdown: String) {
        if (destroyed) return
        latestMarkdown = markdown
        contentState = ContentState.Content
        applyState()
    }

    fun showError(msg: String) {
        if (destroyed) return
        // A blank message is replaced with a fixed fallback text.
        errorMessage = if (msg.isBlank()) "请求失败" else msg
        contentState = ContentState.Error
        applyState()
    }

    override fun onDismiss() {
        // This is set first so that bridge callbacks or late setMarkdown and showError calls after
        // dismissal do nothing.
        destroyed = true
        onDismissRequest()
        webView?.let { web ->
            web.removeJavascriptInterface("AiQaBridge")
            web.stopLoading()
            web.loadUrl("about:blank")
            web.destroy()
        }
        webView = null
        loadingView = null
        errorView = null
        super.onDismiss()
    }

    private fun applyState() {
        if (!viewsReady || destroyed) return
        when (contentState) {
            ContentState.Loading -> {
                loadingView?.visible()
                errorView?.gone()
            }

            ContentState.Error -> {
                loadingView?.gone()
                errorView?.let {
                    it.text = errorMessage
                    it.visible()
                }
            }

            ContentState.Content -> {
                // Content that arrives early keeps the spinner up; the pageReady callback runs
                // applyState again and injects it then.
                if (!pageReady) {
                    loadingView?.visible()
                    errorView?.gone()
                } else {
                    injectMarkdown(latestMarkdown)
                    loadingView?.gone()
                    errorView?.gone()
                }
            }
        }
    }

    private fun injectMarkdown(markdown: String) {
        // quote yields an escaped string literal, so quotes and newlines in the Markdown cannot
        // break the script; for example, say "hi" becomes "say \"hi\"".
        val encoded = JSONObject.quote(markdown)
        webView?.evaluateJavascript("setMarkdown($encoded)", null)
    }

    private fun watermarkDataUri(): String {
        val wm =
            "\u5185\u5bb9\u7531 AI \u751f\u6210\uff0c\u8bf7\u4ed4\u7ec6\u7504\u522b"
        val svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"200\" height=\"170\">" +
                "<text x=\"100\" y=\"90\" fill=\"#E5E5E5\" font-size=\"15\" " +
                "font-family=\"-apple-system,sans-serif\" text-anchor=\"middle\" " +
                "dominant-baseline=\"middle\" transform=\"rotate(-24 100 90)\">$wm</text></svg>"
        // URLEncoder turns spaces into +, which a data URI does not read as a space, so they are
        // rewritten to %20.
        return "data:image/svg+xml;charset=utf-8," + URLEncoder.encode(svg, "UTF-8")
            .replace("+", "%20")
    }

    private fun buildHtml(): String {
        // The page script defines setMarkdown, which parses with marked and then runs KaTeX
        // auto-render. It reports readiness through AiQaBridge once its scripts have loaded.
        return """
<!DOCTYPE html>
<html>
<head>
  <meta charset="utf-8">
  <meta name="viewport" content="width=device-width, initial-scale=1.0">
  
  <!-- Markdown 样式与脚本 -->
  <link rel="stylesheet" href="github-markdown-light.min.css">
  <script src="marked.min.js"></script>
  
  <!-- KaTeX 公式库与自动渲染扩展 -->
  <link rel="stylesheet" href="katex.min.css">
  <script src="katex.min.js"></script>
  <script src="auto-render.min.js"></script>
  
  <style>
    html, body {
      min-height: 100%;
    }
    body.markdown-body {
      background-color: #fff !important;
      background-image: url("${watermarkDataUri()}");
      background-repeat: repeat;
    }
    #content {
      position: relative;
      background: transparent;
    }
    /* 避免公式超出屏幕宽度时排版破坏，允许横向滚动 */
    .katex-display {
      overflow-x: auto;
      overflow-y: hidden;
      padding: 4px 0;
    }
  </style>
</head>
<body class="markdown-body" style="padding: 12px;">
  <div id="content"></div>
  <script>
    var contentEl = document.getElementById('content');
    function setMarkdown(md) {
      contentEl.innerHTML = marked.parse(md || '');
      renderMathInElement(contentEl);
    }
    if (window.AiQaBridge) {
      AiQaBridge.onPageReady();
    }
  </script>
</body>
</html>
        """.trimIndent()
    }

    private inner class AiQaJsBridge {
        @JavascriptInterface
        fun onPageReady() {
            // JavaScript interface methods run on a WebView background thread, so the state change
            // is posted to the UI thread.
            post {
                if (destroyed) return@post
                pageReady = true
                applyState()
            }
        }
    }
}
