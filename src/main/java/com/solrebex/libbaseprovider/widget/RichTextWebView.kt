/*
 * A WebView that shows an HTML fragment by wrapping it in a fixed page shell whose styles keep
 * images within the view width. Zoom and scroll bars are off. It follows the hosting activity's
 * lifecycle by itself and reports each finished load through an optional callback.
 */
package com.solrebex.libbaseprovider.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.solrebex.libbase.exts.findFragmentActivity

class RichTextWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    /**
     * This is the opening half of the page shell. The caller's markup is inserted verbatim right
     * after the div.
     */
    private val htmlStart =
        "<!DOCTYPE html>\n" +
                "<html lang=\"en\">\n" +
                "<head>\n" +
                "    <meta charset=\"UTF-8\">\n" +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                "    <title>Document</title>\n" +
                "</head>\n" +
                "<body>\n" +
                "<div>"

    /**
     * This is the default closing half. Its style block limits both images and videos to the view
     * width.
     */
    private val htmlEnd =
        "</div>\n" +
                "</body>\n" +
                "<style>\n" +
                "img {\n" +
                "    max-width: 100%\n" +
                "}\n" +
                "video {\n" +
                "    max-width: 100%\n" +
                "}\n" +
                "</style>\n" +
                "\n" +
                "</html>"

    /**
     * This callback is invoked on every onPageFinished, so each setRichTextData call fires it
     * again.
     */
    private var pageFinishedCallback: (() -> Unit)? = null

    /**
     * If the context has no FragmentActivity, no observer is registered, and the caller must pause
     * and destroy the view itself.
     */
    init {
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        settings.setSupportZoom(false)
        settings.displayZoomControls = false
        settings.builtInZoomControls = false
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                pageFinishedCallback?.invoke()
            }
        }
        // Follow the hosting activity's lifecycle to pause, resume and release the WebView
        context.findFragmentActivity()?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> onResume()
                Lifecycle.Event.ON_PAUSE -> onPause()
                // Any load is stopped before destroy. After ON_DESTROY the view must not be loaded
                // again.
                Lifecycle.Event.ON_DESTROY -> {
                    stopLoading()
                    destroy()
                }
                else -> {
                }
            }
        })
    }

    /**
     * This closing half also sets the body background, but it limits only images, not videos. The
     * color string goes into the CSS as given, e.g. "#F5F5F5".
     */
    private fun getHtmlEndWithBackgroundColor(bgColor: String): String {
        return """
</div>
</body>
<style>
img {
    max-width: 100%
}
body {
    background: $bgColor;
}
</style>
</html>
""".trimIndent()
    }

    /**
     * 设置富文本内容
     *
     * @param richTextStr 富文本
     */
    fun setRichTextData(richTextStr: String) {
        loadDataWithBaseURL(
            null,
            htmlStart + richTextStr + htmlEnd,
            "text/html",
            "UTF-8",
            null
        )
    }

    /**
     * 设置富文本内容
     *
     * @param richTextStr 富文本
     * @param bgColor 背景色
     */
    fun setRichTextData(richTextStr: String, bgColor: String? = null) {
        val stringBuilder = StringBuilder()
        stringBuilder.append(htmlStart)
        stringBuilder.append(richTextStr)
        // A null color falls back to htmlEnd, giving the same page as the one-argument overload.
        if (bgColor == null) {
            stringBuilder.append(htmlEnd)
        } else {
            stringBuilder.append(getHtmlEndWithBackgroundColor(bgColor))
        }
        val content: String = stringBuilder.toString()
        loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
    }

    /**
     * 设置页面加载完成回调
     *
     */
    fun setPageFinishedCallback(cb: () -> Unit) {
        pageFinishedCallback = cb
    }
}
