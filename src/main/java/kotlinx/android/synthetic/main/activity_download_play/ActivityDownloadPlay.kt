// Generated from res/layout/activity_download_play.xml in the shape of the Kotlin Android Extensions plugin's synthetic
// properties (the plugin left Kotlin in 1.8): one view accessor per id, for activities and fragments.
@file:JvmName("ActivityDownloadPlayKt")
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_download_play

import android.app.Activity
import androidx.fragment.app.Fragment
import com.melvario.modulecourse.R

val Activity.mBjyVodDownloadPlay: com.melvario.libplayer.widget.BJYVideoView get() = findViewById(R.id.mBjyVodDownloadPlay)
val Fragment.mBjyVodDownloadPlay: com.melvario.libplayer.widget.BJYVideoView get() = requireView().findViewById(R.id.mBjyVodDownloadPlay)
