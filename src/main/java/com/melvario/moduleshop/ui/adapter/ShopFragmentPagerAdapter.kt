/*
 * Holds an ordered list of tab models and turns each position into a ShopListFragment for that
 * model's shopId, with the tab title read from the same list. Models are appended with addModel,
 * which does not notify the adapter, so the caller has to notify it before the pager sees the new
 * count.
 */
package com.melvario.moduleshop.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melvario.moduleshop.ui.fragment.ShopListFragment

class ShopFragmentPagerAdapter(fmt: Fragment) : FragmentStateAdapter(fmt) {

    // ShopFragment Tab Model
    data class ShopFragmentPagerAdapterModel(
        var shopId: String = "",
        var shopTabsTitle: String = ""
    )

    private val fmtShopModels = lazy { ArrayList<ShopFragmentPagerAdapterModel>() }

    private fun getModels(): ArrayList<ShopFragmentPagerAdapterModel> {
        return fmtShopModels.value
    }

    // Add ShopFragmentPagerAdapterModel
    fun addModel(fmtModel: ShopFragmentPagerAdapterModel) {
        getModels().add(fmtModel)
    }

    override fun createFragment(position: Int): Fragment {
        // Position indexes the list directly, so it must be below getItemCount; the shopId string
        // becomes the new fragment's argument.
        return ShopListFragment.newInstance(getModels()[position].shopId)
    }

    override fun getItemCount(): Int {
        return getModels().size
    }

    fun getPageTitle(position: Int): CharSequence {
        return getModels()[position].shopTabsTitle
    }
}
