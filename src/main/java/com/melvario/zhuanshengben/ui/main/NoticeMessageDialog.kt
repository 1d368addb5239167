/*
 * Centered popup that shows a notice title and body, with a close button and a "read" button.
 * Callers configure it through the chainable setData and setReadClickListener before it is shown,
 * because onCreate copies title and content into the bound views only once. The read button runs
 * the optional listener and then dismisses; close only dismisses.
 */
package com.melvario.zhuanshengben.ui.main

import android.content.Context

import com.lxj.xpopup.core.CenterPopupView
import com.melvario.zhuanshengben.R
import com.melvario.zhuanshengben.databinding.DialogNoticeMessageBinding
import com.solrebex.libbase.binding.bind
import com.solrebex.libbase.exts.throttleClick

/**
 * 通知消息dialog
 */
class NoticeMessageDialog(context: Context) : CenterPopupView(context) {

    private var title=""
    private var content=""
    /**
     * Optional; when unset, the read button just dismisses the popup.
     */
    private var readClickListener: (() -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        val viewBinding = getPopupImplView().bind<DialogNoticeMessageBinding>()
        viewBinding.tvNoticeMessageTitle.text=title
        viewBinding.tvNoticeMessageContent.text=content
        viewBinding.ivClose.throttleClick { dismiss() }
        // The listener runs before dismiss, so it fires while the popup is still showing.
        viewBinding.slNoticeMessageRead.throttleClick { readClickListener?.invoke();dismiss() }
    }

    /**
     * 设置显示的数据
     * @param title 标题
     * @param content 内容
     */
    fun setData(title:String,content:String):NoticeMessageDialog{
        this.title=title
        this.content=content
        return this
    }

    /**
     * 监听读完按钮的点击
     * @param l 点击事件
     */
    fun setReadClickListener(l: () -> Unit) :NoticeMessageDialog{
        readClickListener=l
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_notice_message
    }
}
