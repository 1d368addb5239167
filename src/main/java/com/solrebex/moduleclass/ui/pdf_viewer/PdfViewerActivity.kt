/*
 * Shows a PDF named by the "name" extra and downloaded from the "url" extra. The file is stored in
 * a pdfFile cache directory and reused on later opens. Loading runs in a scope tied to a dialog
 * and renders into the layout's PDF view.
 */
package com.solrebex.moduleclass.ui.pdf_viewer

import androidx.activity.viewModels

import com.drake.net.Get
import com.drake.net.utils.scopeDialog
import com.solrebex.libbase.exts.getCommonFileDirPath
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.ActivityPdfViewerBinding

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

@AndroidEntryPoint
class PdfViewerActivity : Hilt_PdfViewerActivity<ActivityPdfViewerBinding>(R.layout.activity_pdf_viewer) {

    private val viewModel: PdfViewerViewModel by viewModels()
    private val url by lazy { intent.getStringExtra("url") }
    private val name by lazy { intent.getStringExtra("name") }
    override fun initView() {}
    override fun initData() {
        // If either extra is missing or empty, the screen closes, which keeps the later !!
        // assertions from failing.
        if (url.isNullOrEmpty() || name.isNullOrEmpty()) {
            finish()
            return
        }
        binding.hbPdfViewer.setTitleText(name!!)
        scopeDialog {
            val fileDir = getCommonFileDirPath() + "/pdfFile"
            val file = File(fileDir)
            if (!file.exists()) file.mkdirs()
            // Only the name forms the cache key, so different URLs with the same name share one
            // cached file.
            val pdfFile = File(file, "${name!!}.pdf")

            // Download only when the file is not cached yet
            if (!pdfFile.exists()) {
                Get<File>(url!!) {
                    setDownloadDir(pdfFile)
                }.await()
            }
            // This line is reached only after await returns, so the view never loads a download
            // that is still in progress.
            binding.pdfViewer
                .fromFile(pdfFile)
                .load()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
