/*
 * Suspending wrapper that reloads home data by calling reqHomeData.
 */
package com.solrebex.modulehome.ui.home

internal suspend fun HomeFragment.refreshHomeData() {
    reqHomeData()
}
