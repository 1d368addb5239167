/*
 * End page of a collection or wrong-question review. Its title and back label follow the
 * isCollection argument. Re-look posts a ReLookCollectionErrSetQuestion event, and back finishes
 * the host activity.
 */
package com.solrebex.libanswer.ui.collection_err_set_examination

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.drake.channel.sendEvent
import com.solrebex.libanswer.R
import com.solrebex.libanswer.databinding.FragmentCollectionErrSetLastBinding
import com.solrebex.libbase.base.BaseFragment
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbaseprovider.events.ReLookCollectionErrSetQuestion

class CollectionErrSetLastFragment : BaseFragment<FragmentCollectionErrSetLastBinding,BaseViewModel>(R.layout.fragment_collection_err_set_last) {
    /**
     * Falls back to true only when no arguments were set; a bundle that lacks the key reads as
     * false.
     */
    private val isCollection by lazy { arguments?.getBoolean("isCollection")?:true }
    override val viewModel: BaseViewModel by viewModels()
    override val delayContentView: Boolean get() {
        return false
    }

    override fun initView() {
        viewDataBinding.btLastBack.text = if(isCollection) "返回收藏集" else "返回错题集"
        viewDataBinding.tvLastTitle.text = if(isCollection) "你已经浏览完当前知识点中所有收藏的题" else "你已经浏览完当前知识点中所有错题"
        viewDataBinding.btLastReLook.doClick {
            sendEvent(ReLookCollectionErrSetQuestion())
        }
        viewDataBinding.btLastBack.doClick {
            requireActivity().finish()
        }
    }

    override fun initData() {

    }

    override fun startObserve() {

    }

    companion object{
        //是否是收藏集 true是收藏集 false是错题集
        fun createLastFragment(isCollection:Boolean)=CollectionErrSetLastFragment().apply {
            arguments = bundleOf(
                "isCollection" to isCollection
            )
        }
    }
}
