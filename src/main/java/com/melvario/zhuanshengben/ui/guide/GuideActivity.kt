package com.melvario.zhuanshengben.ui.guide

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.melvario.zhuanshengben.R
import com.melvario.zhuanshengben.databinding.ActivityGuideBinding
import com.melvario.zhuanshengben.databinding.ItemGuideVpBinding
import com.melvario.zhuanshengben.ui.main.MainActivity
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.utils.DataStoreUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * 首次启动的引导页：左右滑动，最后一页进入主页
 */
@AndroidEntryPoint
class GuideActivity : Hilt_GuideActivity<ActivityGuideBinding, GuideViewModel>(R.layout.activity_guide) {

    override val viewModel: GuideViewModel by viewModels()

    override val delayContentView: Boolean = false

    private val pages = arrayOf("专升本，从这里开始", "名师直播，随时回放", "海量题库，精准练习")

    override fun initView() {
        viewDataBinding.mVpGuide.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val item = ItemGuideVpBinding.inflate(LayoutInflater.from(container.context), container, false)
                item.tvGuideTitle.text = pages[position]
                container.addView(item.root)
                return item.root
            }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        viewDataBinding.mVpGuide.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewDataBinding.mBtGuideNext.text = if (position == pages.size - 1) "立即体验" else "下一步"
            }
        })
        viewDataBinding.mBtGuideNext.doClick {
            val pager = viewDataBinding.mVpGuide
            if (pager.currentItem < pages.size - 1) {
                pager.currentItem = pager.currentItem + 1
            } else {
                DataStoreUtil.putSyncData(KEY_GUIDED, "1")
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }

    override fun initData() {}

    companion object {
        const val KEY_GUIDED = "GUIDE_SHOWN"
    }
}
