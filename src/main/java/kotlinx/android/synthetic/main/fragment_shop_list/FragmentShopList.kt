// Generated from res/layout/fragment_shop_list.xml in the shape of the Kotlin Android Extensions plugin's synthetic
// properties (the plugin left Kotlin in 1.8): one view accessor per id, for activities and fragments.
@file:JvmName("FragmentShopListKt")
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_shop_list

import android.app.Activity
import androidx.fragment.app.Fragment
import com.melvario.moduleshop.R

val Activity.mSrlShopList: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewById(R.id.mSrlShopList)
val Fragment.mSrlShopList: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = requireView().findViewById(R.id.mSrlShopList)

val Activity.mRvShopList: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRvShopList)
val Fragment.mRvShopList: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.mRvShopList)
