/*
 * Formats and parses dates with the default locale and time zone, and turns second counts into
 * clock text.
 */
package com.solrebex.libbase.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {

    fun getDate(millis: Long, pattern: String = "yyyy-MM-dd"): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /**
     * Whether now lies between start and end ("yyyy-MM-dd HH:mm[:ss]"); false when either is unreadable.
     */
    fun nowTimeInSection(start: String, end: String): Boolean {
        val begin = parse(start) ?: return false
        val finish = parse(end) ?: return false
        // Both ends are inclusive; a start after the end gives an empty range and so false.
        return System.currentTimeMillis() in begin..finish
    }

    /**
     * The pattern with seconds is tried first. Non-lenient parsing rejects out-of-range fields
     * such as month 13, and null comes back when both patterns fail.
     */
    private fun parse(time: String): Long? = listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm").firstNotNullOfOrNull {
        try {
            SimpleDateFormat(it, Locale.getDefault()).apply { isLenient = false }.parse(time.trim())?.time
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Seconds as "mm:ss", or "HH:mm:ss" from one hour up.
     */
    fun sumSecondToTime(second: Int): String {
        val h = second / 3600
        val m = second % 3600 / 60
        val s = second % 60
        // 3725 gives h 1, m 2, s 5, so "01:02:05"; 125 gives "02:05".
        return if (h > 0) "%02d:%02d:%02d".format(h, m, s) else "%02d:%02d".format(m, s)
    }
}
