/*
 * Shows the user's downloads as two tabs, downloaded and downloading, backed by one shared view
 * model. The segmented control writes a boolean into isDownloadingPage. Observing that boolean
 * swaps which adapter the data binding displays. Meanwhile, downloadedUiState drives the loading
 * indicator, error toasts and the contents of both adapters.
 */
package com.melvario.modulestudy.ui.downloaded

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.melvario.modulestudy.R
import com.melvario.modulestudy.databinding.ActivityDownloadedBinding
import com.solrebex.libbase.base.BaseVMActivity
import com.solrebex.libbase.ext.onClick
import com.solrebex.libbase.ext.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

@AndroidEntryPoint
@Route(path = "/moduleStudy/download")
class DownloadedActivity : Hilt_DownloadedActivity() {

    private val mBinding: ActivityDownloadedBinding by binding(R.layout.activity_downloaded)
    private val mViewModel: DownloadedViewModel by viewModels()
    /**
     * Both adapters are created lazily and kept for the activity's lifetime, so switching tabs
     * reuses the same lists instead of rebuilding them.
     */
    private val mDownloadedAdapter: DownloadAdapter.DownloadedAdapter by lazy { DownloadAdapter.DownloadedAdapter(this) }
    private val mDownloadingAdapter: DownloadAdapter.DownloadingAdapter by lazy { DownloadAdapter.DownloadingAdapter() }
    var mScope: CoroutineScope? = null


    override fun initView() {
        mBinding.vm = mViewModel
        mBinding.mIvDownloadedBack.onClick {
            finish()
        }

        mBinding.mSgMyDownload.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.mRbMyDownloaded -> {
                    mViewModel.isDownloadingPage.value = false
                }
                R.id.mRbMyDownloading -> {
                    mViewModel.isDownloadingPage.value = true
                }
            }
        }
    }

    override fun initData() {

    }

    override fun startObserve() {
        // Show the list matching the selected tab
        mViewModel.isDownloadingPage.observe(this) {
            mBinding.adapter = if (it) mDownloadingAdapter else mDownloadedAdapter
        }
        mViewModel.downloadedUiState.observe(this) {
            if (it.isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
            it.isError?.let { it1 -> toast(it1) }
            // Each state field is nullable, and a null list leaves its adapter untouched rather
            // than clearing it.
            it.downloaded?.let { it1 ->
                mDownloadedAdapter.setList(it1)
                // Only an empty downloaded list gets the no-data layout; the downloading list has
                // no empty view.
                if (it1.isEmpty()) {
                    mDownloadedAdapter.setEmptyView(R.layout.view_no_data)
                }
            }
            it.downloading?.let { it1 ->
                mDownloadingAdapter.setList(it1)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The scope is cancelled only if one was assigned; a null scope is skipped.
        mScope?.cancel()
    }


}
