/*
 * WebView for HTML fragments. The constructor turns off scroll bars and zoom. setRichTextData
 * wraps the fragment in a full UTF-8 page whose viewport and CSS keep images and videos within the
 * screen width.
 */
package com.solrebex.libbaseprovider.widget.web

import android.content.Context
import android.util.AttributeSet

/**
 * 展示富文本（HTML 片段）的 WebView，图片与视频不超出宽度；生命周期由 bindLifecycle 管理
 */
class CommonRichTextWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ShsyWebView(context, attrs) {

    init {
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        settings.setSupportZoom(false)
    }

    /**
     * 设置富文本内容
     */
    fun setRichTextData(richTextStr: String) {
        // The fragment is inserted unescaped, so "<p>a</p>" becomes the body as markup.
        val html = "<!DOCTYPE html><html><head><meta charset=\"UTF-8\">" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
                "<style>img,video{max-width:100%;height:auto}</style></head><body>$richTextStr</body></html>"
        // The data is loaded as UTF-8 text/html with no base URL.
        loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }
}
