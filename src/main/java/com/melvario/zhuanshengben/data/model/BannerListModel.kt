/*
 * One banner entry with id, title, image, link and an integer link type.
 */
package com.melvario.zhuanshengben.data.model

data class BannerListModel(
    val swiperId: Int,
    val title: String,
    val imageUrl: String,
    val linkUrl: String,
    val linkType: Int
)
