/*
 * Holds one advertisement's URL, link URL and link type, all as strings.
 */
package com.melvario.zhuanshengben.data.model

data class AdvertisementListModel(
    val advertisementUrl: String,
    val linkUrl: String,
    val linkType: String
)
