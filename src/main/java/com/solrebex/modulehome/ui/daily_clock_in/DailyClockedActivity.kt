/*
 * Shows one day's check-in screen: it loads the day's themes and replies from "clock/clockInfo"
 * and turns them into a header plus a chat-style list in a multi-type RecyclerView. Replies are
 * mapped to message models by their position, their submitter id and their type, and each model
 * type is bound to its own layout. Audio items in the header and in the list share one MediaPlayer
 * and a set of "current" views, so starting one clip resets whichever item was playing before. The
 * camera, gallery and send buttons hand their work to listener classes and to sendClock. onDestroy
 * stops the progress coroutine and releases the player.
 */
package com.solrebex.modulehome.ui.daily_clock_in

import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.drake.softinput.hasSoftInput
import com.drake.softinput.setWindowSoftInput
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.solrebex.libbase.binding.inflate
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.hideKeyBoard
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbase.exts.visible
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.libbase.utils.GlideEngine
import com.solrebex.libbase.utils.PictureCompressEngine
import com.solrebex.libbase.utils.UriToFileEngine
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.ActivityDailyClockedBinding
import com.solrebex.modulehome.databinding.HeaderDailyClockedBinding
import com.solrebex.modulehome.databinding.ItemMessageMineBinding
import com.solrebex.modulehome.databinding.ItemMessageOtherAudioBinding
import com.solrebex.modulehome.databinding.ItemMessageOtherImageBinding
import com.solrebex.modulehome.databinding.ViewItemAudioBinding
import com.solrebex.modulehome.databinding.ViewItemImageBinding
import com.solrebex.modulehome.databinding.ViewItemPdfBinding
import com.solrebex.modulehome.databinding.ViewItemRichTextBinding
import com.solrebex.modulehome.databinding.ViewItemVideoBinding
import com.solrebex.modulehome.model.ClockQuestionMessageMine
import com.solrebex.modulehome.model.ClockQuestionMessageOtherAudio
import com.solrebex.modulehome.model.ClockQuestionMessageOtherImage
import com.solrebex.modulehome.model.ClockQuestionMessageOtherPdf
import com.solrebex.modulehome.model.ClockQuestionMessageOtherText
import com.solrebex.modulehome.model.ClockQuestionMessageOtherVideo
import com.solrebex.modulehome.model.DailyClocked
import com.solrebex.modulehome.model.DailyClockedHeader
import com.solrebex.modulehome.ui.daily_clock_in.play_video.DailyClockPlayVideoActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class DailyClockedActivity :
    Hilt_DailyClockedActivity<ActivityDailyClockedBinding>(R.layout.activity_daily_clocked) {
    /**
     * Receives the id of the first reply in initData through setReplyId.
     */
    val viewModel: DailyClockedViewModel by viewModels()
    /**
     * Read lazily from the launching intent. A missing extra gives null, which is passed as is in
     * the clockInfo request body.
     */
    val clockId by lazy { intent.getStringExtra("clockId") }
    /**
     * Used both in the title text and as "clockDay" in the clockInfo request. If the extra is
     * missing, string templates print it as "null".
     */
    val dateStr by lazy { intent.getStringExtra("dateStr") }
    private val clockOrder by lazy { intent.getStringExtra("clockOrder") }

    //音频相关属性
    private var audioPlayingScope: AndroidScope? = null
    /**
     * The single player shared by every audio item. It is null when no clip is loaded, and it is
     * set back to null on completion, on switching to another URL and in onDestroy.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * The URL the current player was created for. playOrPauseAudio compares it with the tapped URL
     * to decide between toggling and restarting. Completion does not clear it, so tapping the same
     * item again finds mediaPlayer null and builds a fresh player.
     */
    private var currentPlayingAudioUrl: String? = null

    /**
     * Views of the item that owns the player. They are remembered so their icon, progress and time
     * can be reset when a different URL is tapped.
     */
    private var currentIvStatus: ImageView? = null
    private var currentSbTime: SeekBar? = null
    private var currentTvCurTime: TextView? = null

    /**
     * Passed to both pickers as the sandbox file engine.
     */
    @Inject
    lateinit var uriToFileEngine: UriToFileEngine

    /**
     * Passed to both pickers so taken or chosen images are compressed.
     */
    @Inject
    lateinit var pictureCompressEngine: PictureCompressEngine

    /**
     * Passed only to the gallery picker, as its image loading engine.
     */
    @Inject
    lateinit var glideEngine: GlideEngine


    //第一条回复的头像地址
    internal var mineHeadUrl = ""

    /**
     * Sets the header texts, registers each model class with its layout, wires binding and click
     * handling, sets up the camera, gallery and send buttons, and makes the bottom bar follow the
     * soft keyboard.
     */
    override fun initView() {
        // Shows the day number taken from the clockOrder extra inside the fixed label text.
        binding.tvDailyClockedDay.text = "打卡第 $clockOrder 天"
        // Appends a fixed time window after dateStr.
        binding.tvDailyClockedTime.text = "$dateStr 08:00-24:00"
        // Each addType maps a model class to a layout id. That id is also the itemViewType that
        // onBind branches on.
        binding.recyclerView.linear().setup {
            addType<DailyClockedHeader>(R.layout.header_daily_clocked)
            addType<ClockQuestionMessageMine>(R.layout.item_message_mine)
            addType<ClockQuestionMessageOtherText>(R.layout.item_message_other_text)
            addType<ClockQuestionMessageOtherVideo>(R.layout.item_message_other_video)
            addType<ClockQuestionMessageOtherPdf>(R.layout.item_message_other_pdf)
            addType<ClockQuestionMessageOtherAudio>(R.layout.item_message_other_audio)
            addType<ClockQuestionMessageOtherImage>(R.layout.item_message_other_image)
            // Only the header, "mine" and other-image layouts get code here. The text, video, pdf
            // and audio rows get none in this block.
            onBind {
                if (itemViewType == R.layout.header_daily_clocked) {
                    val model = getModel<DailyClockedHeader>()
                    val binding = getBinding<HeaderDailyClockedBinding>()
                    // Clears the children first, because a rebind of the header would otherwise
                    // append every theme view a second time.
                    binding.llHeaderDailyClockedRoot.removeAllViews()
                    // One view per theme, in server order, built by getHeaderItemView.
                    model.themes.forEach {
                        val itemView =
                            getHeaderItemView(binding.llHeaderDailyClockedRoot, it)
                        binding.llHeaderDailyClockedRoot.addView(itemView)
                    }
                } else if (itemViewType == R.layout.item_message_mine) {
                    val model = getModel<ClockQuestionMessageMine>()
                    val binding = getBinding<ItemMessageMineBinding>()
                    // An empty head URL falls back to the bundled default head image instead of
                    // starting a Glide request.
                    if (model.headUrl.isEmpty()) {
                        binding.ivItemMessageMineHead.setImageResource(R.mipmap.icon_mine_default_head)
                    } else {
                        Glide.with(this@DailyClockedActivity).load(model.headUrl)
                            .into(binding.ivItemMessageMineHead)
                    }
                    // 一次性把九宫格相关的 View 全部隐藏
                    binding.flItemMessageMineImgGroupOne.gone()
                    binding.slItemMessageMineImgGroupOneOne.gone()
                    binding.slItemMessageMineImgGroupOneTwo.gone()
                    binding.slItemMessageMineImgGroupOneThree.gone()
                    binding.flItemMessageMineImgGroupTwo.gone()
                    binding.slItemMessageMineImgGroupTwoOne.gone()
                    binding.slItemMessageMineImgGroupTwoTwo.gone()
                    binding.slItemMessageMineImgGroupTwoThree.gone()
                    binding.flItemMessageMineImgGroupThree.gone()
                    binding.slItemMessageMineImgGroupThreeOne.gone()
                    binding.slItemMessageMineImgGroupThreeTwo.gone()
                    binding.slItemMessageMineImgGroupThreeThree.gone()
                    // The text view is made visible only when there is content; an empty or null
                    // content hides it.
                    if (!model.content.isNullOrEmpty()) {
                        binding.tvItemMessageMineContent.visible()
                        binding.tvItemMessageMineContent.text = model.content
                    } else {
                        binding.tvItemMessageMineContent.gone()
                    }
                    // The time is shown as the raw createTime string, with no formatting.
                    binding.tvItemMessageMineTime.text = model.createTime
                    // contentUrl is a comma-separated list that fills a 3x3 grid by index. For
                    // example, "a,b,c,d" shows row one with all three cells, then row two with
                    // only its first cell, and row three stays hidden. Entries past index 8 have
                    // no cell and are ignored.
                    model.contentUrl?.takeIf { it.isNotEmpty() }?.let { str ->
                        val imgPaths = str.split(",")
                        imgPaths.forEachIndexed { index, imgPath ->
                            if (index == 0) {
                                binding.flItemMessageMineImgGroupOne.visible()
                                binding.slItemMessageMineImgGroupOneOne.visible()
                                binding.ivItemMessageMineImgGroupOneOne.load(imgPath)
                                // throttleClick limits repeated taps. The cell's own ImageView is
                                // passed as the viewer's source view together with the same path.
                                binding.slItemMessageMineImgGroupOneOne.throttleClick {
                                    showImageBig(binding.ivItemMessageMineImgGroupOneOne, imgPath)
                                }
                            }
                            if (index == 1) {
                                binding.slItemMessageMineImgGroupOneTwo.visible()
                                binding.ivItemMessageMineImgGroupOneTwo.load(imgPath)
                                binding.slItemMessageMineImgGroupOneTwo.throttleClick {
                                    showImageBig(binding.ivItemMessageMineImgGroupOneTwo, imgPath)
                                }
                            }
                            if (index == 2) {
                                binding.slItemMessageMineImgGroupOneThree.visible()
                                binding.ivItemMessageMineImgGroupOneThree.load(imgPath)
                                binding.slItemMessageMineImgGroupOneThree.throttleClick {
                                    showImageBig(binding.ivItemMessageMineImgGroupOneThree, imgPath)
                                }
                            }
                            if (index == 3) {
                                binding.flItemMessageMineImgGroupTwo.visible()
                                binding.slItemMessageMineImgGroupTwoOne.visible()
                                binding.ivItemMessageMineImgGroupTwoOne.load(imgPath)
                                binding.slItemMessageMineImgGroupTwoOne.throttleClick {
                                    showImageBig(binding.ivItemMessageMineImgGroupTwoOne, imgPath)
                                }
                            }
                            if (index == 4) {
                                binding.slItemMessageMineImgGroupTwoTwo.visible()
                                binding.ivItemMessageMineImgGroupTwoTwo.load(imgPath)
                                binding.slItemMessageMineImgGroupTwoTwo.throttleClick {
                                    showImageBig(binding.ivItemMessageMineImgGroupTwoTwo, imgPath)
                                }
                            }
                            if (index == 5) {
                                binding.slItemMessageMineImgGroupTwoThree.visible()
                                binding.ivItemMessageMineImgGroupTwoThree.load(imgPath)
                                binding.slItemMessageMineImgGroupTwoThree.throttleClick {
                                    showImageBig(binding.ivItemMessageMineImgGroupTwoThree, imgPath)
                                }
                            }
                            if (index == 6) {
                                binding.flItemMessageMineImgGroupThree.visible()
                                binding.slItemMessageMineImgGroupThreeOne.visible()
                                binding.ivItemMessageMineImgGroupThreeOne.load(imgPath)
                                binding.slItemMessageMineImgGroupThreeOne.throttleClick {
                                    showImageBig(binding.ivItemMessageMineImgGroupThreeOne, imgPath)
                                }
                            }
                            if (index == 7) {
                                binding.slItemMessageMineImgGroupThreeTwo.visible()
                                binding.ivItemMessageMineImgGroupThreeTwo.load(imgPath)
                                binding.slItemMessageMineImgGroupThreeTwo.throttleClick {
                                    showImageBig(binding.ivItemMessageMineImgGroupThreeTwo, imgPath)
                                }
                            }
                            if (index == 8) {
                                binding.slItemMessageMineImgGroupThreeThree.visible()
                                binding.ivItemMessageMineImgGroupThreeThree.load(imgPath)
                                binding.slItemMessageMineImgGroupThreeThree.throttleClick {
                                    showImageBig(
                                        binding.ivItemMessageMineImgGroupThreeThree,
                                        imgPath
                                    )
                                }
                            }
                        }
                    }
                } else if (itemViewType == R.layout.item_message_other_image) {
                    // This is the only row type whose image is loaded through a Glide target
                    // instead of Coil's load.
                    val binding = getBinding<ItemMessageOtherImageBinding>()
                    val model = getModel<ClockQuestionMessageOtherImage>()
                    // Images are loaded as bitmaps into a custom target that receives the binding,
                    // so that target can size the view. A request still pending for a recycled
                    // view is cleared.
                    (binding.ivItemMessageOtherImage.getTag(R.id.iv_item_message_other_image) as? ClockImageTarget)?.let {
                        Glide.with(this@DailyClockedActivity).clear(it)
                    }
                    val imageTarget = Glide.with(this@DailyClockedActivity)
                        .asBitmap()
                        .load(model.imageUrl)
                        .into(ClockImageTarget(binding))
                    // Stores the new target so the next bind of this recycled view can clear it.
                    binding.ivItemMessageOtherImage.setTag(R.id.iv_item_message_other_image, imageTarget)
                }
            }
            // Expands the header to WRAP_CONTENT so every theme view shows, then hides the button.
            // Nothing in this file shrinks the header again.
            onClick(R.id.sl_header_daily_clocked_more) {
                val binding = getBinding<HeaderDailyClockedBinding>()
                binding.llHeaderDailyClockedRoot.updateLayoutParams<FrameLayout.LayoutParams> {
                    height = FrameLayout.LayoutParams.WRAP_CONTENT
                }
                binding.slHeaderDailyClockedMore.gone()
            }
            // Hands this row's status icon, seek bar and time text to playOrPauseAudio. That is
            // the same routine the header audio view uses, so list and header clips share one
            // player.
            onClick(R.id.iv_item_message_other_audio_status) {
                val binding = getBinding<ItemMessageOtherAudioBinding>()
                val model = getModel<ClockQuestionMessageOtherAudio>()
                playOrPauseAudio(
                    binding.ivItemMessageOtherAudioStatus,
                    binding.sbItemMessageOtherAudio,
                    binding.tvItemMessageOtherAudioCurTime,
                    model.audioUrl
                )
            }
            // Opens the video player screen with the reply's URL in the "videoUrl" extra. The
            // header video view does the same.
            onClick(R.id.iv_item_message_other_video_play) {
                val model = getModel<ClockQuestionMessageOtherVideo>()
                Intent(
                    this@DailyClockedActivity,
                    DailyClockPlayVideoActivity::class.java
                ).apply {
                    putExtra("videoUrl", model.videoUrl)
                    startActivity(this)
                }
            }
            // Models built in initData always get an empty children list, so for those rows a tap
            // always opens the single-image viewer.
            onClick(R.id.iv_item_message_other_image) {
                val binding = getBinding<ItemMessageOtherImageBinding>()
                val model = getModel<ClockQuestionMessageOtherImage>()
                //没有子图片时直接查看单张大图
                if (model.children.isNullOrEmpty()) {
                    val smartGlideImageLoader = SmartGlideImageLoader()
                    XPopup.Builder(this@DailyClockedActivity)
                        .asImageViewer(
                            binding.ivItemMessageOtherImage,
                            model.imageUrl,
                            smartGlideImageLoader
                        ).show()
                }
            }
        }

        // Hides the keyboard, then opens the camera for images only. The result goes to
        // CameraResultListener.
        binding.ivDailyClockedPz.throttleClick {
            hideKeyBoard(binding.root)
            PictureSelector.create(this@DailyClockedActivity)
                .openCamera(SelectMimeType.ofImage())
                .setSandboxFileEngine(uriToFileEngine)
                .setCompressEngine(pictureCompressEngine)
                .forResult(CameraResultListener(this, this@DailyClockedActivity))
        }
        // Lets the user pick several images, up to nine, which matches the nine cells of the
        // "mine" image grid.
        binding.ivDailyClockedXc.throttleClick {
            hideKeyBoard(binding.root)
            PictureSelector.create(this@DailyClockedActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(glideEngine)
                .setSandboxFileEngine(uriToFileEngine)
                .setCompressEngine(pictureCompressEngine)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(9)
                .forResult(GalleryResultListener(this, this@DailyClockedActivity))
        }
        // Runs sendClock in a coroutine tied to the activity lifecycle, so leaving the screen
        // cancels the request.
        binding.slDailyClockedSend.throttleClick {
            scopeNetLife {
                sendClock(this@DailyClockedActivity)
            }
        }
        // Moves the bottom bar with the keyboard and pads the layout. The callback runs when the
        // keyboard shows or hides.
        this@DailyClockedActivity.setWindowSoftInput(
            float = binding.viewPageBottom,
            setPadding = true
        ) { // 设置底部 View 跟随键盘移动
            if (hasSoftInput()) {
                // Scrolls to index models.size, which counts the header added with addHeader. With
                // one header and 5 models, adapter positions run from 0 to 5, so position 5 is the
                // last message.
                binding.recyclerView.models?.let { binding.recyclerView.scrollToPosition(it.size) }
            }
        }
    }

    /**
     * Opens a full-screen viewer for one image, using the tapped ImageView as the source view.
     */
    private fun showImageBig(iv: ImageView, imgPath: String) {
        val smartGlideImageLoader = SmartGlideImageLoader()
        XPopup.Builder(this)
            .asImageViewer(iv, imgPath, smartGlideImageLoader)
            .show()
    }

    /**
     * Cancels the progress coroutine, which was handed the player, before releasing the player.
     * Both fields are nulled afterwards.
     */
    override fun onDestroy() {
        audioPlayingScope?.cancel()
        audioPlayingScope = null
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    // 上传图片并返回地址
    suspend fun uploadImg(path: String): String = coroutineScope {
        // Sends the file as a multipart "file" parameter and returns the response body as a
        // String. The Net Post call needs a CoroutineScope, which coroutineScope provides.
        // Failures propagate to the caller.
        Post<String>("file/upload") {
            param("file", File(path))
        }.await()
    }

    /**
     * Shows a loading dialog while the day's data loads, then builds the header and the message
     * list.
     */
    override fun initData() {
        scopeDialog {
            // The request body is JSON holding the clockId and dateStr extras.
            val post = Post<DailyClocked>("clock/clockInfo") {
                json("clockId" to clockId, "clockDay" to dateStr)
            }.await()
            // The header is added through addHeader, so it stays above the models that are
            // assigned later.
            binding.recyclerView.bindingAdapter.addHeader(
                DailyClockedHeader(post.themes)
            )
            val list = mutableListOf<Any>()
            // Reads the stored student id once, with "" as the default, to tell the user's own
            // replies apart from others'.
            val stuId = DataStoreUtil.getData("USER_STU_ID", "").first()
            // The reply at index 0 always becomes a "mine" bubble, whoever submitted it. Later
            // replies become "mine" when submitId matches stuId, and otherwise a type-specific
            // bubble. For example, [first, own reply, other reply of type "3"] becomes Mine, Mine,
            // OtherAudio. Other replies with a type outside "0" to "4" are dropped.
            post.replys.forEachIndexed { index, clockedReply ->
                //提问者
                if (index == 0) {
                    // Remembers the first reply's head image URL.
                    mineHeadUrl = clockedReply.submitImg
                    list.add(
                        ClockQuestionMessageMine(
                            replyId = clockedReply.replyId,
                            name = clockedReply.submitName,
                            headUrl = clockedReply.submitImg,
                            content = clockedReply.submitContent,
                            contentUrl = clockedReply.submitContentUrl,
                            createTime = clockedReply.createTime
                        )
                    )
                    // Gives the view model the first reply's id.
                    viewModel.setReplyId(clockedReply.replyId)
                } else {
                    //回复者
                    if (stuId == clockedReply.submitId) {
                        list.add(
                            ClockQuestionMessageMine(
                                replyId = clockedReply.replyId,
                                name = clockedReply.submitName,
                                headUrl = clockedReply.submitImg,
                                content = clockedReply.submitContent,
                                contentUrl = clockedReply.submitContentUrl,
                                createTime = clockedReply.createTime
                            )
                        )
                    } else {
                        // The type codes match the header theme codes in getHeaderItemView: text,
                        // image, video, audio and pdf.
                        when (clockedReply.type) {
                            "0" -> {
                                list.add(
                                    ClockQuestionMessageOtherText(
                                        replyId = clockedReply.replyId,
                                        name = clockedReply.submitName,
                                        headUrl = clockedReply.submitImg,
                                        createTime = clockedReply.createTime,
                                        content = clockedReply.submitContent
                                    )
                                )
                            }

                            "1" -> {
                                // An image reply uses submitContentUrl as its single image URL and
                                // gets no children.
                                list.add(
                                    ClockQuestionMessageOtherImage(
                                        replyId = clockedReply.replyId,
                                        name = clockedReply.submitName,
                                        headUrl = clockedReply.submitImg,
                                        createTime = clockedReply.createTime,
                                        imageUrl = clockedReply.submitContentUrl,
                                        children = emptyList()
                                    )
                                )
                            }

                            "2" -> {
                                list.add(
                                    ClockQuestionMessageOtherVideo(
                                        replyId = clockedReply.replyId,
                                        name = clockedReply.submitName,
                                        headUrl = clockedReply.submitImg,
                                        createTime = clockedReply.createTime,
                                        videoUrl = clockedReply.submitContentUrl
                                    )
                                )
                            }

                            "3" -> {
                                // Audio replies carry the duration field along with the URL.
                                list.add(
                                    ClockQuestionMessageOtherAudio(
                                        replyId = clockedReply.replyId,
                                        name = clockedReply.submitName,
                                        headUrl = clockedReply.submitImg,
                                        createTime = clockedReply.createTime,
                                        audioUrl = clockedReply.submitContentUrl,
                                        duration = clockedReply.duration
                                    )
                                )
                            }

                            "4" -> {
                                // The pdf name is taken from the reply's duration field, as the
                                // header pdf view does with themeItem.duration.
                                list.add(
                                    ClockQuestionMessageOtherPdf(
                                        replyId = clockedReply.replyId,
                                        name = clockedReply.submitName,
                                        headUrl = clockedReply.submitImg,
                                        createTime = clockedReply.createTime,
                                        pdfUrl = clockedReply.submitContentUrl,
                                        pdfName = clockedReply.duration
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // Replaces all models in one assignment. The header added earlier is unaffected.
            binding.recyclerView.models = list
        }
    }


    /**
     * Builds the header view for one theme by its type code: rich text, image, video, audio or
     * pdf. It returns null for any other type.
     */
    private fun getHeaderItemView(
        root: LinearLayout,
        themeItem: DailyClocked.DailyClockedThemeItem
    ): View? {
        when (themeItem.type) {
            "0" -> {//富文本
                // The content is set as plain text on the TextView.
                return root.inflate<ViewItemRichTextBinding>(R.layout.view_item_rich_text).run {
                    tvViewItemRichText.text = themeItem.content
                    this.root
                }
            }

            "1" -> {//图片
                return root.inflate<ViewItemImageBinding>(R.layout.view_item_image).run {
                    // The image is loaded with Coil. A tap opens the full-screen viewer from this
                    // ImageView.
                    ivViewItemImage.load(themeItem.fileUrl)
                    ivViewItemImage.throttleClick {
                        val smartGlideImageLoader = SmartGlideImageLoader()
                        XPopup.Builder(this@DailyClockedActivity)
                            .asImageViewer(
                                ivViewItemImage,
                                themeItem.fileUrl,
                                smartGlideImageLoader
                            )
                            .show()
                    }
                    this.root
                }
            }

            "2" -> {//视频
                return root.inflate<ViewItemVideoBinding>(R.layout.view_item_video).run {
                    // Only the play icon is clickable. It opens the same player screen as list
                    // videos.
                    ivViewItemVideo.throttleClick {
                        Intent(
                            this@DailyClockedActivity,
                            DailyClockPlayVideoActivity::class.java
                        ).apply {
                            putExtra("videoUrl", themeItem.fileUrl)
                            startActivity(this)
                        }
                    }
                    this.root
                }
            }

            "3" -> {//音频
                return root.inflate<ViewItemAudioBinding>(R.layout.view_item_audio).run {
                    ivViewItemAudioStatus.throttleClick {
                        // Header audio goes through the same playOrPauseAudio as list rows, so it
                        // shares the one player and the "current" view state.
                        playOrPauseAudio(
                            ivViewItemAudioStatus,
                            sbViewItemAudio,
                            tvViewItemAudioCurTime,
                            themeItem.fileUrl
                        )
                    }
                    this.root
                }
            }

            "4" -> {//pdf
                return root.inflate<ViewItemPdfBinding>(R.layout.view_item_pdf).run {
                    // The pdf name shown comes from the theme's duration field.
                    tvViewItemPdfName.text = themeItem.duration
                    slViewItemPdf.throttleClick {
                        // Navigates through ARouter to the pdf viewer route, with a fixed name of
                        // "pdf" and the theme's file URL.
                        ARouter.getInstance()
                            .build("/moduleClass/pdfViewer")
                            .withString("name", "pdf")
                            .withString("url", themeItem.fileUrl)
                            .navigation()
                    }
                    this.root
                }
            }
            else -> return null
        }
    }

    /**
     * Plays or pauses one clip through the shared player. Tapping clip A creates and prepares a
     * player. Tapping A again toggles between pause and play. Tapping clip B resets A's views,
     * releases A's player and starts B.
     */
    private fun playOrPauseAudio(
        ivStatus: ImageView,
        sbTime: SeekBar,
        tvCurTime: TextView,
        audioUrl: String
    ) {
        // This also runs on the first call, when the current URL is null, but then every reset
        // below is a no-op through the null-safe calls.
        if (currentPlayingAudioUrl != audioUrl) {
            //1.处理正在播放的item
            currentSbTime?.progress = 0
            currentTvCurTime?.text = "00:00"
            currentIvStatus?.setImageResource(R.mipmap.icon_view_item_audio_play)
            // Detaches the listener from the old seek bar, so dragging it no longer affects
            // anything.
            currentSbTime?.setOnSeekBarChangeListener(null)
            // Cancels the progress coroutine before releasing the player it was given.
            audioPlayingScope?.cancel()
            audioPlayingScope = null
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
        // mediaPlayer is null here on a first play, right after a switch, or after a clip
        // completed.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
            // Records the URL and this item's views as the new "current" set for the next switch.
            currentPlayingAudioUrl = audioUrl
            currentIvStatus = ivStatus
            currentSbTime = sbTime
            currentTvCurTime = tvCurTime
            // Playback starts only once preparation finishes. The icon switches to pause, and
            // seeking and progress updates are wired up at that point.
            mediaPlayer?.setOnPreparedListener {
                ivStatus.setImageResource(R.mipmap.icon_view_item_audio_pause)
                sbTime.setOnSeekBarChangeListener(SeekTimeListener(tvCurTime))
                // Registers an empty seek-complete listener.
                mediaPlayer!!.setOnSeekCompleteListener {
                }
                // The progress coroutine is tied to the activity lifecycle, and it is kept so
                // switches, completion and onDestroy can cancel it.
                audioPlayingScope = scopeLife {
                    updateAudioProgress(it, tvCurTime, this@DailyClockedActivity, sbTime)
                }
                //准备完成就可以播放了，而不是点击了播放才准备好
                it.start()
            }
            // At the end of a clip, this resets the views, cancels progress and releases the
            // player. The URL is kept, so the next tap on the same item starts over with a new
            // player.
            mediaPlayer?.setOnCompletionListener {
                sbTime.progress = 0
                tvCurTime.text = "00:00"
                ivStatus.setImageResource(R.mipmap.icon_view_item_audio_play)
                sbTime.setOnSeekBarChangeListener(null)
                audioPlayingScope?.cancel()
                audioPlayingScope = null
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            // The URL is the data source, and prepareAsync prepares it off the main thread before
            // the prepared listener starts playback.
            mediaPlayer?.setDataSource(audioUrl)
            //准备完成就可以播放了，而不是点击了播放才准备好
            mediaPlayer?.prepareAsync()
        } else {
            // The same URL with a live player only toggles playback. The icon shows the action the
            // next tap will take.
            if (mediaPlayer?.isPlaying == true) {
                ivStatus.setImageResource(R.mipmap.icon_view_item_audio_play)
                mediaPlayer?.pause()
            } else {
                ivStatus.setImageResource(R.mipmap.icon_view_item_audio_pause)
                mediaPlayer?.start()
            }
        }
    }
}
