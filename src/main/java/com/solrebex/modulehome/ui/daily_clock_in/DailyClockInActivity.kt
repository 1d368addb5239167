/*
 * Builds one day's clock-in screen: it reads the clock id, date and day number from the launching
 * intent, fetches that day's themes, and inserts one view per theme into the root layout. Rich
 * text, image, video, audio and PDF themes each get their own row, and taps open a viewer, another
 * activity or the audio player. One MediaPlayer and one polling scope are shared by all audio
 * rows, so only one track plays at a time. The player and scope are released when another track is
 * chosen, when playback completes, or in onDestroy.
 */
package com.solrebex.modulehome.ui.daily_clock_in

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.core.text.HtmlCompat
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeLife
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.solrebex.libbase.binding.inflate
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.ActivityDailyClockInBinding
import com.solrebex.modulehome.databinding.ViewItemAudioBinding
import com.solrebex.modulehome.databinding.ViewItemImageBinding
import com.solrebex.modulehome.databinding.ViewItemPdfBinding
import com.solrebex.modulehome.databinding.ViewItemRichTextBinding
import com.solrebex.modulehome.databinding.ViewItemVideoBinding
import com.solrebex.modulehome.model.DailyClocked
import com.solrebex.modulehome.ui.daily_clock_in.play_video.DailyClockPlayVideoActivity
import com.solrebex.modulehome.ui.upload_homework.UploadHomeworkActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlin.reflect.KClass
import kotlinx.coroutines.delay

@AndroidEntryPoint
class DailyClockInActivity : Hilt_DailyClockInActivity<ActivityDailyClockInBinding>(
    R.layout.activity_daily_clock_in
) {

    /**
     * Read lazily from the launching intent and may be null; they fill the header and are
     * forwarded to the upload screen.
     */
    private val clockId by lazy { intent.getStringExtra("clockId") }
    private val dateStr by lazy { intent.getStringExtra("dateStr") }
    private val clockOrder by lazy { intent.getStringExtra("clockOrder") }

    /**
     * URL and row of the audio item that currently owns mediaPlayer, so a tap on another row can
     * reset the old row first.
     */
    private var currentPlayingAudioUrl: String? = null
    private var currentPlayingViewItemAudioBinding: ViewItemAudioBinding? = null

    /**
     * Non-null only once the player has been prepared; while mediaPlayer exists but this is null,
     * the player is still preparing.
     */
    private var audioPlayingScope: AndroidScope? = null
    internal var mediaPlayer: MediaPlayer? = null

    override fun initView() {
        binding.tvDailyClockInDay.text = "打卡第 $clockOrder 天"
        binding.tvDailyClockInTime.text = "$dateStr 08:00-24:00"

        binding.slDailyClockInCommit.throttleClick {
            UploadHomeworkActivity::class.start(
                "clockId" to clockId,
                "dateStr" to dateStr
            )
        }
    }

    override fun initData() {

        scopeDialog {

            // The request body carries the clock id and date, and a loading dialog stays up until
            // the request finishes.
            val repInfo = postDailyClocked("clock/clockInfo") {
                json("clockId" to clockId, "clockDay" to dateStr)
            }.await()

            repInfo.themes.forEach { themeItem ->
                getItemView(binding.llRoot, themeItem)?.let {
                    // Inserting at childCount - 1 keeps the layout's last existing child below
                    // every theme; with 3 children, each new view goes in at index 2.
                    binding.llRoot.addView(it, binding.llRoot.childCount - 1)
                }
            }
        }

    }

    /**
     * Stops the progress loop before releasing the player, so the loop never reads a released
     * player.
     */
    override fun onDestroy() {
        super.onDestroy()
        audioPlayingScope?.cancel()
        audioPlayingScope = null
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Starts the activity, putting every non-null value as an extra of its own type.
     */
    private fun <T : Activity> KClass<T>.start(vararg params: Pair<String, Any?>) {
        val intent = Intent(this@DailyClockInActivity, java)
        // The branch order matters: String is matched before CharSequence and Parcelable before
        // Serializable. Null values, and values that match no branch, are silently skipped.
        params.forEach { (key, value) ->
            when (value) {
                is Int -> intent.putExtra(key, value)
                is Byte -> intent.putExtra(key, value)
                is Char -> intent.putExtra(key, value)
                is Short -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is Float -> intent.putExtra(key, value)
                is Double -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
                is CharSequence -> intent.putExtra(key, value)
                is Parcelable -> intent.putExtra(key, value)
                is Array<*> -> intent.putExtra(key, value as Serializable)
                is ArrayList<*> -> intent.putExtra(key, value as Serializable)
                is Serializable -> intent.putExtra(key, value)
                is BooleanArray -> intent.putExtra(key, value)
                is ByteArray -> intent.putExtra(key, value)
                is ShortArray -> intent.putExtra(key, value)
                is CharArray -> intent.putExtra(key, value)
                is IntArray -> intent.putExtra(key, value)
                is LongArray -> intent.putExtra(key, value)
                is FloatArray -> intent.putExtra(key, value)
                is DoubleArray -> intent.putExtra(key, value)
                is Bundle -> intent.putExtra(key, value)
                is Intent -> intent.putExtra(key, value as Parcelable)
            }
        }
        startActivity(intent)
    }

    private fun getItemView(
        llRoot: LinearLayout,
        themeItem: DailyClocked.DailyClockedThemeItem
    ): View? {
        // Types "0" to "4" map to rich text, image, video, audio and PDF; any other type returns
        // null, and initData skips that theme.
        when (themeItem.type) {
            "0" -> {
                val viewItemRichTextBinding = llRoot.inflate<ViewItemRichTextBinding>(R.layout.view_item_rich_text)
                viewItemRichTextBinding.tvViewItemRichText.text = HtmlCompat.fromHtml(themeItem.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
                return viewItemRichTextBinding.root
            }

            "1" -> {
                val viewItemImageBinding = llRoot.inflate<ViewItemImageBinding>(R.layout.view_item_image)
                viewItemImageBinding.ivViewItemImage.load(themeItem.fileUrl)
                viewItemImageBinding.ivViewItemImage.throttleClick {
                    XPopup.Builder(this@DailyClockInActivity)
                        .asImageViewer(
                            viewItemImageBinding.ivViewItemImage,
                            themeItem.fileUrl,
                            SmartGlideImageLoader()
                        ).show()
                }
                return viewItemImageBinding.root
            }

            "2" -> {
                val viewItemVideoBinding = llRoot.inflate<ViewItemVideoBinding>(R.layout.view_item_video)
                viewItemVideoBinding.ivViewItemVideo.throttleClick {
                    DailyClockPlayVideoActivity::class.start("videoUrl" to themeItem.fileUrl)
                }
                return viewItemVideoBinding.root
            }

            "3" -> {
                val viewItemAudioBinding = llRoot.inflate<ViewItemAudioBinding>(R.layout.view_item_audio)
                viewItemAudioBinding.ivViewItemAudioStatus.throttleClick {
                    playOrPauseAudio(viewItemAudioBinding, themeItem.fileUrl)
                }
                return viewItemAudioBinding.root
            }

            "4" -> {
                val viewItemPdfBinding = llRoot.inflate<ViewItemPdfBinding>(R.layout.view_item_pdf)
                // The PDF row's title is taken from the theme's duration field.
                viewItemPdfBinding.tvViewItemPdfName.text = themeItem.duration
                viewItemPdfBinding.slViewItemPdf.throttleClick {
                    ARouter.getInstance().build("/moduleClass/pdfViewer")
                        .withString("name", "pdf")
                        .withString("url", themeItem.fileUrl)
                        .navigation()
                }
                return viewItemPdfBinding.root
            }
        }
        return null

    }


    /**
     * Toggles playback for one audio row, creating and preparing a new player when none exists.
     */
    private fun playOrPauseAudio(
        itemAudioBinding: ViewItemAudioBinding,
        audioUrl: String?
    ) {

        // Tapping a different track resets the previous row's UI and seek listener, cancels its
        // polling and frees its player. On the first tap the current URL is null, so this branch
        // runs for any non-null URL.
        if (currentPlayingAudioUrl != audioUrl) {
            currentPlayingViewItemAudioBinding?.apply {
                sbViewItemAudio.progress = 0
                tvViewItemAudioCurTime.text = "00:00"
                ivViewItemAudioStatus.setImageResource(R.mipmap.icon_view_item_audio_play)
                sbViewItemAudio.setOnSeekBarChangeListener(null)
            }
            audioPlayingScope?.cancel()
            audioPlayingScope = null
            mediaPlayer?.apply {
                stop()
                release()
            }
            mediaPlayer = null
            currentPlayingAudioUrl = audioUrl
            currentPlayingViewItemAudioBinding = itemAudioBinding
        }

        // With an existing player, a null scope means prepareAsync has not finished, so the tap is
        // ignored; otherwise the tap toggles between pause and resume and swaps the icon.
        mediaPlayer?.apply {
            if (audioPlayingScope == null) return
            if (isPlaying) {
                itemAudioBinding.ivViewItemAudioStatus.setImageResource(R.mipmap.icon_view_item_audio_play)
                pause()
            } else {
                itemAudioBinding.ivViewItemAudioStatus.setImageResource(R.mipmap.icon_view_item_audio_pause)
                start()
            }
            return
        }

        // Playback starts only in the prepared callback, after the seek bar, its listener and the
        // polling scope are set up.
        mediaPlayer = MediaPlayer()
        mediaPlayer!!.apply {
            setOnPreparedListener { itemMediaPlayer ->
                itemAudioBinding.ivViewItemAudioStatus.setImageResource(R.mipmap.icon_view_item_audio_pause)
                itemAudioBinding.sbViewItemAudio.setOnSeekBarChangeListener(
                    object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                            // Progress is in milliseconds, so 83500 is shown as 01:23. Only user
                            // drags seek the player; the changes made by polling just update the
                            // time label.
                            if (fromUser) itemMediaPlayer.seekTo(progress)
                            itemAudioBinding.tvViewItemAudioCurTime.text =
                                "%02d:%02d".format(progress / 1000 / 60, progress / 1000 % 60)
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {
                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        }
                    }
                )
                mediaPlayer!!.setOnSeekCompleteListener {
                }
                // Keeps the seek bar in step with playback until the scope is cancelled
                audioPlayingScope =
                    scopeLife {
                        // The seek bar's max is the track duration in milliseconds, so its
                        // progress maps directly onto currentPosition.
                        itemAudioBinding.sbViewItemAudio.max = itemMediaPlayer.duration
                        // Polls the position once a second until the scope is cancelled on track
                        // switch or completion, or by scopeLife when the lifecycle ends.
                        while (true) {
                            itemAudioBinding.sbViewItemAudio.progress = itemMediaPlayer.currentPosition
                            delay(1000)
                        }
                    }
                itemMediaPlayer.start()
            }

            // On completion the row is reset and the player is released and nulled, so the next
            // tap on this row prepares it again from the start.
            setOnCompletionListener {
                itemAudioBinding.sbViewItemAudio.progress = 0
                itemAudioBinding.tvViewItemAudioCurTime.text = "00:00"
                itemAudioBinding.ivViewItemAudioStatus.setImageResource(R.mipmap.icon_view_item_audio_play)
                itemAudioBinding.sbViewItemAudio.setOnSeekBarChangeListener(null)
                audioPlayingScope?.cancel()
                audioPlayingScope = null
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
                mediaPlayer = null
            }

            setDataSource(audioUrl)
            // Preparation is asynchronous, and everything that starts playback lives in the
            // prepared listener above.
            prepareAsync()
        }

    }

}
