/*
 * Collects the route path strings as compile-time constants so every module spells each
 * destination the same way. Each path has the form "/module/name", and its first segment names the
 * module that owns it.
 */
package com.solrebex.libbaseprovider.router

/**
 * 路由路径类
 */
object RouterPath {
    // user
    const val SPI_USER = "/moduleUser/spi"
    /**
     * Both user paths share the "/moduleUser" first segment and differ only in the last one.
     */
    const val PATH_USER_LOGIN = "/moduleUser/login"

    // web
    const val PATH_WEB = "/moduleWeb/web"
    const val PATH_WEB_TEXT_VIEW = "/moduleWeb/webTextView"

    // app
    const val PATH_APP_MAIN = "/moduleApp/main"

    // home
    const val SPI_HOME = "/moduleHome/spi"
    const val PATH_DAILY_CLOCK_PLAY_VIDEO = "/moduleHome/DailyClockPlayVideo"
    /**
     * This is the only path here with three segments. The next path sits under the home comment
     * but uses the "/libPlayer" first segment, not "/moduleHome".
     */
    const val PATH_INFO_DETAIL = "/moduleHome/info/detail"
    //======特殊处理===
    const val PATH_LIVING_PLAY_BACK = "/libPlayer/livingPlayBack"

    // class
    const val PATH_COURSE_DETAIL_LIVE_PLAYBACK = "/moduleClass/courseDetailLivePlayback"
    /**
     * The live and live-playback course paths are separate constants, so they must not be merged
     * when editing.
     */
    const val PATH_COURSE_DETAIL_LIVE = "/moduleClass/courseDetailLive"
    const val PATH_TEACHER_DETAIL = "/moduleClass/teacherDetail"
    const val PATH_CLASS_RESULT = "/moduleClass/classResult"
    const val PATH_COURSE_DETAIL = "/moduleClass/courseDetail"
    const val PATH_PDF_VIEWER = "/moduleClass/pdfViewer"

    // order
    const val PATH_COURSE_BUY = "/moduleOrder/courseBuy"
    const val PATH_ORDER_LIST = "/moduleOrder/list"
    const val PATH_SHOP_BUY = "/moduleOrder/shopBuy"

    // mine
    const val PATH_ADDRESS_LIST = "/moduleMine/addressList"

    // shop
    const val PATH_SHOP_DETAIL_COURSE = "/moduleShop/detailCourse"

    // info inquiry
    const val PATH_INFO_INQUIRY_SEARCH = "/moduleInfoInquiry/search"
    const val PATH_INFO_INQUIRY_COMPLETE_INFO = "/moduleInfoInquiry/completeInfo"

    // study
    const val PATH_LEARNING_REPORT_LIST = "/moduleStudy/learningReportList"

}
