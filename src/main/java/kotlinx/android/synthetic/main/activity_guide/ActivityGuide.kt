// Generated from res/layout/activity_guide.xml in the shape of the Kotlin Android Extensions plugin's synthetic
// properties (the plugin left Kotlin in 1.8): one view accessor per id, for activities and fragments.
@file:JvmName("ActivityGuideKt")
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_guide

import android.app.Activity
import androidx.fragment.app.Fragment
import com.melvario.zhuanshengben.R

val Activity.mVpGuide: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.mVpGuide)
val Fragment.mVpGuide: androidx.viewpager.widget.ViewPager get() = requireView().findViewById(R.id.mVpGuide)

val Activity.mBtGuideNext: android.widget.Button get() = findViewById(R.id.mBtGuideNext)
val Fragment.mBtGuideNext: android.widget.Button get() = requireView().findViewById(R.id.mBtGuideNext)
