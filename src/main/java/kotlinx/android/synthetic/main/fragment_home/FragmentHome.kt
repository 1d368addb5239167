// Generated from res/layout/fragment_home.xml in the shape of the Kotlin Android Extensions plugin's synthetic
// properties (the plugin left Kotlin in 1.8): one view accessor per id, for activities and fragments.
@file:JvmName("FragmentHomeKt")
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_home

import android.app.Activity
import androidx.fragment.app.Fragment
import com.melvario.zhuanshengben.R

val Activity.mBannerHome: com.youth.banner.Banner get() = findViewById(R.id.mBannerHome)
val Fragment.mBannerHome: com.youth.banner.Banner get() = requireView().findViewById(R.id.mBannerHome)

val Activity.mBannerHomeAdvertisement: com.youth.banner.Banner get() = findViewById(R.id.mBannerHomeAdvertisement)
val Fragment.mBannerHomeAdvertisement: com.youth.banner.Banner get() = requireView().findViewById(R.id.mBannerHomeAdvertisement)

val Activity.mClHomeHotContainer: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.mClHomeHotContainer)
val Fragment.mClHomeHotContainer: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById(R.id.mClHomeHotContainer)

val Activity.mFlHomeHotTitleContainer: android.widget.FrameLayout get() = findViewById(R.id.mFlHomeHotTitleContainer)
val Fragment.mFlHomeHotTitleContainer: android.widget.FrameLayout get() = requireView().findViewById(R.id.mFlHomeHotTitleContainer)

val Activity.mNnvHome: com.melvario.libprovider.ui.widget.NoNetView get() = findViewById(R.id.mNnvHome)
val Fragment.mNnvHome: com.melvario.libprovider.ui.widget.NoNetView get() = requireView().findViewById(R.id.mNnvHome)

val Activity.mNsvHome: androidx.core.widget.NestedScrollView get() = findViewById(R.id.mNsvHome)
val Fragment.mNsvHome: androidx.core.widget.NestedScrollView get() = requireView().findViewById(R.id.mNsvHome)

val Activity.mRvHomeQuickList: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRvHomeQuickList)
val Fragment.mRvHomeQuickList: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.mRvHomeQuickList)

val Activity.mRvHotList: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRvHotList)
val Fragment.mRvHotList: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.mRvHotList)

val Activity.mTlHome: com.google.android.material.tabs.TabLayout get() = findViewById(R.id.mTlHome)
val Fragment.mTlHome: com.google.android.material.tabs.TabLayout get() = requireView().findViewById(R.id.mTlHome)
