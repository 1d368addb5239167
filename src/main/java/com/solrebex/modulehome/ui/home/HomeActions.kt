package com.solrebex.modulehome.ui.home

import com.solrebex.modulehome.model.Home
import kotlinx.coroutines.CoroutineScope

/*
 * The actions that HomeFragment's clicks start inside their request scopes; each hands over to the
 * fragment helper beside it.
 */

/** "立即预约": reserves the live class, then reloads home and shows the server's message. */
internal suspend fun CoroutineScope.reserveLiving(fragment: HomeFragment, data: Home.HomeLivingItem) {
    fragment.signRoomCourse(this, data)
}

/** "直播中": enters the live room. */
internal suspend fun enterLiving(fragment: HomeFragment, data: Home.HomeLivingItem) {
    fragment.enterLivingRoom(data)
}

/** "看回放" of a cloud room: opens its replay. */
internal suspend fun watchReplayCloud(fragment: HomeFragment, data: Home.HomeLivingItem) {
    fragment.jumpLivingBack(data)
}

/** The exam count-down names the exam area: tapping it picks the area again and reloads home. */
internal suspend fun countDownRequest(fragment: HomeFragment) {
    fragment.selectArea()
}

/** The school/major look-up tile: completes the student's info first when the look-up needs it. */
internal suspend fun HomeFragment.inquireInfo() {
    navigateInfoInquiry()
}

/** Pull to refresh: loads home again. */
internal suspend fun refreshHome(fragment: HomeFragment) {
    fragment.refreshHomeData()
}
