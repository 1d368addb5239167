// Generated from res/layout/fragment_shop.xml in the shape of the Kotlin Android Extensions plugin's synthetic
// properties (the plugin left Kotlin in 1.8): one view accessor per id, for activities and fragments.
@file:JvmName("FragmentShopKt")
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_shop

import android.app.Activity
import androidx.fragment.app.Fragment
import com.melvario.moduleshop.R

val Activity.mNnvShop: com.melvario.libprovider.ui.widget.NoNetView get() = findViewById(R.id.mNnvShop)
val Fragment.mNnvShop: com.melvario.libprovider.ui.widget.NoNetView get() = requireView().findViewById(R.id.mNnvShop)

val Activity.mTlShop: com.google.android.material.tabs.TabLayout get() = findViewById(R.id.mTlShop)
val Fragment.mTlShop: com.google.android.material.tabs.TabLayout get() = requireView().findViewById(R.id.mTlShop)

val Activity.mVpShop: androidx.viewpager2.widget.ViewPager2 get() = findViewById(R.id.mVpShop)
val Fragment.mVpShop: androidx.viewpager2.widget.ViewPager2 get() = requireView().findViewById(R.id.mVpShop)
