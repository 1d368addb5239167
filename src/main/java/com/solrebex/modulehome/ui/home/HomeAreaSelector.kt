/*
 * Fetches areas, lets the user pick one, stores the pick's first two values, then reloads home
 * data.
 */
package com.solrebex.modulehome.ui.home

import com.solrebex.libbase.utils.DataStoreUtil

internal suspend fun HomeFragment.selectArea() {
    val areaList = viewModel.reqAreaData().areaList
    val area = showSelectAreaDialog(areaList)
    DataStoreUtil.putData("HOME_DICT_AREA", area[0])
    DataStoreUtil.putData("HOME_DICT_ID", area[1])
    reqHomeData()
}
