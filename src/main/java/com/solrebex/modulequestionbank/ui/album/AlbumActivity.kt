/*
 * Lists a category's albums page by page and opens an album's paper list on tap. initData takes
 * categoryId from the intent and requests page 0; refresh resets page to 0, and load-more
 * increments it before asking the view model again. When a result arrives, the observer reads
 * viewModel.page: page 0 replaces the list, and a later page is appended to it.
 */
package com.solrebex.modulequestionbank.ui.album

import android.content.Intent
import androidx.activity.viewModels
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.solrebex.modulequestionbank.R
import com.solrebex.modulequestionbank.databinding.ActivityAlbumBinding
import com.solrebex.modulequestionbank.model.bean.Album
import com.solrebex.modulequestionbank.ui.album_detail_list.AlbumDetailListActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The paper albums of a category (extra categoryId), a page at a time; an album opens its papers.
 */
@AndroidEntryPoint
class AlbumActivity : Hilt_AlbumActivity<ActivityAlbumBinding, AlbumViewModel>(R.layout.activity_album) {

    override val viewModel: AlbumViewModel by viewModels()

    override fun startObserve() {
        collectUiStateFlow(viewModel.albumListUiState, false) {
            // A page-0 result comes from initData or from refresh, so it replaces the rows shown.
            // An empty first page switches the layout to its empty state.
            if (viewModel.page == 0) {
                viewDataBinding.rvAlbum.models = it.list.content
                if (it.list.content.isEmpty()) viewDataBinding.prlAlbum.showEmpty()
                else viewDataBinding.prlAlbum.showContent(!it.list.last)
            } else {
                viewDataBinding.rvAlbum.addModels(it.list.content)
            }
            // This runs for every page, with !last passed as the has-more flag, so loading more
            // stops once the server marks a page as the last.
            viewDataBinding.prlAlbum.finish(true, !it.list.last)
        }
    }

    override fun initView() {
        viewDataBinding.vm = viewModel
        viewDataBinding.headerBar.setTitleText("题库套卷")
        viewDataBinding.rvAlbum.linear().setup {
            addType<Album.AlbumItem>(R.layout.item_album)
            onClick(R.id.fl_item_album_root) {
                val album = getModel<Album.AlbumItem>()
                startActivity(Intent(this@AlbumActivity, AlbumDetailListActivity::class.java).apply {
                    putExtra("albumId", album.albumId)
                    putExtra("title", album.name)
                })
            }
        }
        viewDataBinding.prlAlbum.onRefresh {
            viewModel.page = 0
            viewModel.requestAlbumListData()
        }
        viewDataBinding.prlAlbum.onLoadMore {
            // The page is bumped before the request because requestAlbumListData sends the current
            // page. For example, after page 0, load-more asks for page 1 and appends its result.
            viewModel.page++
            viewModel.requestAlbumListData()
        }
    }

    override fun initData() {
        viewModel.categoryId = intent.getStringExtra("categoryId").orEmpty()
        viewModel.page = 0
        viewModel.requestAlbumListData()
    }
}
