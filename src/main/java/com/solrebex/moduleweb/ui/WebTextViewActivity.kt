package com.solrebex.moduleweb.ui

import android.text.Html
import androidx.activity.viewModels
import com.solrebex.moduleweb.R
import com.solrebex.moduleweb.databinding.ActivityWebTextViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebTextViewActivity :
    Hilt_WebTextViewActivity<ActivityWebTextViewBinding, WebViewModel>(R.layout.activity_web_text_view) {

    override val viewModel: WebViewModel by viewModels()

    /**
     * Read from the launching intent on first access; null when the extra is missing.
     */
    private val title by lazy { intent.getStringExtra("title") }

    private val data by lazy { intent.getStringExtra("data") }

    override val delayContentView: Boolean get() = false

    override fun initView() {

    }

    override fun initData() {
        if (!title.isNullOrEmpty()) {
            // The null-or-empty check above makes this assertion hold; a missing or empty title
            // leaves the header title as it was.
            viewDataBinding.hbWeb.setTitleText(title!!)
        }
        if (!data.isNullOrEmpty()) {
            // Parses the extra as HTML into styled text; without it the view keeps its layout
            // text.
            viewDataBinding.tvWeb.text = Html.fromHtml(data)
        }
    }

    override fun startObserve() {

    }

}
