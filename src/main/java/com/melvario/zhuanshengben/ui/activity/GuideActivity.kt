/*
 * Shows a full-screen pager of guide pages, and a button that opens MainActivity and closes this
 * screen. initView wires the pager adapter and the button click. initListener then shows the
 * button when the page at position 2 is selected and hides it for every other page.
 */
package com.melvario.zhuanshengben.ui.activity

import android.view.View

import androidx.viewpager.widget.ViewPager

import com.melvario.libbase.ext.click
import com.melvario.libbase.ext.hide
import com.melvario.libbase.ext.show
import com.melvario.libbase.ext.startActivity
import com.melvario.libbase.ui.activity.BaseActivity
import com.melvario.zhuanshengben.R
import com.melvario.zhuanshengben.ui.adapter.GuidePagerAdapter
import kotlinx.android.synthetic.main.activity_guide.*

class GuideActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_guide



    override fun initView() {

        // The full-screen flag is set on the pager's view, so the status bar is hidden while the
        // pager is shown.
        mVpGuide.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN


        mVpGuide.adapter = GuidePagerAdapter()


        mBtGuideNext.click {
            startActivity(MainActivity::class.java)
            // Finishing removes the guide from the back stack, so pressing Back in MainActivity
            // does not return here.
            finish()
        }
    }

    override fun initListener() {
        mVpGuide.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
             // the "next" button only appears on the last guide page
             if (position==2){
                 mBtGuideNext.show()
             }else{
                 mBtGuideNext.hide()
             }
            }

        })
    }
}
