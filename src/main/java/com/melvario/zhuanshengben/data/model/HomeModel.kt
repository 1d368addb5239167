/*
 * Groups the home page data: banners, entries, topics, advertisements and a pack, which may be
 * null.
 */
package com.melvario.zhuanshengben.data.model

import com.melvario.libprovider.data.model.BaseModel

data class HomeModel(
    val swiperList: List<BannerListModel>,
    val enters: List<HomeQuickListEntersModel>,
    val topics: List<HomeTopicModel>,
    val advertisementList: List<AdvertisementListModel>,
    val pack: PackModel?
) : BaseModel()
