/*
 * Posts the syllabus id to the share/shareInfo endpoint, waits for the reply map, and opens the
 * system share chooser with the returned link as plain text.
 */
package com.solrebex.libbaseprovider.utils

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.drake.net.Post
import kotlinx.coroutines.coroutineScope

object ShareCourseUtil {

    /**
     * 分享课程
     */
    suspend fun shareCourse(act: FragmentActivity, syllabusId: String) {
        coroutineScope {
            val courseInfo = Post<Map<String, String>>("share/shareInfo") {
                json("syllabusId" to syllabusId)
            }.await()
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            // If the reply has no shareUrl key, the extra is null but the chooser still opens.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, courseInfo["shareUrl"])
            val shareIntent = Intent.createChooser(sharingIntent, null)
            act.startActivity(shareIntent)
        }
    }
}
