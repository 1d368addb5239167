/*
 * Loads the local PDF named by the pdfPath extra into the PDFView. When the extra is missing or
 * does not name an existing regular file, it shows a toast and closes instead.
 */
package com.melvario.modulecourse.ui.activity

import com.github.barteksc.pdfviewer.PDFView
import com.melvario.libbase.ext.ToastUtil
import com.melvario.libbase.ui.activity.BaseActivity
import com.melvario.modulecourse.R
import java.io.File

/**
 * Shows a downloaded handout (extra "pdfPath", a local file).
 */
class PdfViewerActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_melvario_pdf_viewer

    override fun initData() {
        val file = intent.getStringExtra("pdfPath")?.let { File(it) }
        if (file == null || !file.isFile) {
            ToastUtil.show(this, "文件不存在")
            finish()
            // finish only schedules the close, so this return is what keeps a missing file away
            // from the viewer.
            return
        }
        findViewById<PDFView>(R.id.mPdfViewMelvario).fromFile(file).load()
    }
}
