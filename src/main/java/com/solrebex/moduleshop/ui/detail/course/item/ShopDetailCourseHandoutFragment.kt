/*
 * Shows a course's handouts as a list and opens a PDF viewer for the one tapped. The list comes
 * from the lecture list of a view model shared with the host activity and is set in initData,
 * while initView only attaches the list to the layout. A tap hands the row's name and url to
 * openPdf. openPdf downloads the file once into a "pdfs" folder under the app's downloads
 * directory, shows a loading state while it works, and then routes to the viewer.
 */
package com.solrebex.moduleshop.ui.detail.course.item

import android.os.Environment
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.solrebex.libbase.base.BaseActivity
import com.solrebex.libbase.exts.getCommonFileDirPath
import com.solrebex.libbase.exts.getDp
import com.solrebex.moduleshop.R
import com.solrebex.moduleshop.databinding.FragmentShopDetailVpItemCommonBinding
import com.solrebex.moduleshop.model.ShopDetailCourse
import com.solrebex.moduleshop.ui.detail.course.ShopDetailCourseViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

// 课程详情-讲义
@AndroidEntryPoint
class ShopDetailCourseHandoutFragment :
    Hilt_ShopDetailCourseHandoutFragment<FragmentShopDetailVpItemCommonBinding>(
        R.layout.fragment_shop_detail_vp_item_common
    ) {

    /**
     * Scoped to the host activity, so this page reads the same view model instance the activity
     * holds.
     */
    private val actViewModel by activityViewModels<ShopDetailCourseViewModel>()

    /**
     * Built on first access, which happens in initView, and created with the application context.
     */
    private val recyclerView by lazy {
        RecyclerView(requireContext().applicationContext).apply {
            linear().setup {
                addType<ShopDetailCourse.ShopDetailCourseLectureItem>(R.layout.item_shop_detail_course_handout)
                // A tap anywhere on a row's fl_root reads that row's lecture item and opens its
                // name and url.
                onClick(R.id.fl_root) {
                    getModel<ShopDetailCourse.ShopDetailCourseLectureItem>().run {
                        openPdf(name, url)
                    }
                }
            }
        }
    }

    override fun initView() {
        // -1 for width and height fills flRoot, leaving a 10dp gap at the top.
        binding.flRoot.addView(recyclerView, FrameLayout.LayoutParams(-1, -1).apply {
            topMargin = 10.getDp()
        })
    }

    private fun openPdf(name: String, url: String) {
        // Runs on the IO dispatcher in the fragment's lifecycle scope, so the work is cancelled
        // when that lifecycle ends.
        lifecycleScope.launch(Dispatchers.IO) {
            (activity as? BaseActivity<*, *>)?.showLoading()
            // 创建 OkHttpClient 对象和Request对象来获取PDF文件
            val pdfsDir =
                requireContext().getCommonFileDirPath(Environment.DIRECTORY_DOWNLOADS) + "/pdfs/"
            val pdfsDirFile = File(pdfsDir)
            if (!pdfsDirFile.exists()) {
                pdfsDirFile.mkdirs()
            }
            // A name of "ch1" gives ".../pdfs/ch1.pdf".
            val file =
                requireContext().getCommonFileDirPath(Environment.DIRECTORY_DOWNLOADS) + "/pdfs/" + "${name}.pdf"
            val pdfFile = File(file)
            // A name such as "../x" resolves to a path outside the pdfs folder. The check then
            // fails, so the loading state is hidden and nothing is downloaded or opened.
            if (!pdfFile.canonicalPath.startsWith(pdfsDirFile.canonicalPath + File.separator)) {
                withContext(Dispatchers.Main) {
                    (activity as? BaseActivity<*, *>)?.hideLoading()
                }
                return@launch
            }
            // A file already on disk is reused, so each handout is fetched only once.
            if (!pdfFile.exists()) {
                val request = Request.Builder()
                    .url(url)
                    .build()
                val call = OkHttpClient.Builder().build().newCall(request)
                // On a network failure the loading state is hidden and the viewer is not opened.
                val response = try {
                    call.execute()
                } catch (e: IOException) {
                    withContext(Dispatchers.Main) {
                        (activity as? BaseActivity<*, *>)?.hideLoading()
                    }
                    return@launch
                }
                response.body?.run {

                    // A response that is not successful writes nothing but still falls through to
                    // navigation below.
                    if (response.isSuccessful) {
                        var inputStream: InputStream? = null
                        var outputStream: OutputStream? = null

                        try {
                            inputStream = byteStream() // Android won't like this if done in the main thread
                            outputStream = FileOutputStream(pdfFile)

                            contentLength()
                            // Copies in 1 KB chunks until read returns -1 at the end of the
                            // stream.
                            val bytes = ByteArray(1024)

                            var read = inputStream.read(bytes)
                            while (read != -1) {
                                outputStream.write(bytes, 0, read)
                                read = inputStream.read(bytes)
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Removes the partly written file so that the exists check above does
                            // not reuse it on the next tap.
                            pdfFile.delete()
                        } finally {
                            inputStream?.close()
                            outputStream?.close()
                        }

                    }
                }
                // Closed on every path that reaches here, whether or not a body was written.
                response.close()
            }

            // The viewer is started on the main thread and receives the handout's url and name.
            withContext(Dispatchers.Main) {
                (activity as? BaseActivity<*, *>)?.hideLoading()
                // The viewer is given the remote url, not the local file path.
                ARouter.getInstance()
                    .build("/moduleClass/pdfViewer")
                    .withString("name", name)
                    .withString("url", url)
                    .navigation()
            }
        }
    }

    override fun initData() {
        // Fetches the course data, then replaces the list with its lecture items.
        scopeNetLife {
            recyclerView.setModels(actViewModel.reqShopDetailCourseData().lectureList)
        }
    }
}
