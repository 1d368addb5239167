/*
 * Shows a question's answer thread as a chat list, plays its audio and video answers, and lets the
 * user add photos or send a reply. initData posts the question id to "question/info" and turns
 * each answer into a model. Answers whose creator matches the stored student id become "mine"
 * rows; the rest become text, image, video, audio or PDF rows chosen by their type code. initView
 * registers those model types with the list, binds each row and wires the camera, gallery and send
 * buttons. Audio playback is shared state: one MediaPlayer, the row binding it drives and a
 * polling scope, all replaced whenever another row's audio is tapped.
 */
package com.solrebex.modulehome.ui.question.detail

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.widget.ImageView
import android.widget.SeekBar
import coil.load
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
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
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.solrebex.libbase.exts.hideKeyBoard
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.visible
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbase.exts.startActivity
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.libbase.utils.DateUtil
import com.solrebex.libbase.utils.GlideEngine
import com.solrebex.libbase.utils.PictureCompressEngine
import com.solrebex.libbase.utils.UriToFileEngine
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.ActivityQuestionDetailBinding
import com.solrebex.modulehome.databinding.ItemMessageMineBinding
import com.solrebex.modulehome.databinding.ItemMessageOtherAudioBinding
import com.solrebex.modulehome.databinding.ItemMessageOtherImageBinding
import com.solrebex.modulehome.model.ClockQuestionMessageMine
import com.solrebex.modulehome.model.ClockQuestionMessageOtherAudio
import com.solrebex.modulehome.model.ClockQuestionMessageOtherImage
import com.solrebex.modulehome.model.ClockQuestionMessageOtherPdf
import com.solrebex.modulehome.model.ClockQuestionMessageOtherText
import com.solrebex.modulehome.model.ClockQuestionMessageOtherVideo
import com.solrebex.modulehome.model.QuestionDetail
import com.solrebex.modulehome.ui.daily_clock_in.play_video.DailyClockPlayVideoActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * 问题详情
 */
@AndroidEntryPoint
class QuestionDetailActivity : Hilt_QuestionDetailActivity<ActivityQuestionDetailBinding>(R.layout.activity_question_detail) {
    /**
     * Engines passed to the picture selector: this one turns picked content URIs into sandbox
     * files; the next two compress photos and load gallery thumbnails.
     */
    @Inject
    lateinit var uriToFileEngine: UriToFileEngine

    @Inject
    lateinit var pictureCompressEngine: PictureCompressEngine

    @Inject
    lateinit var glideEngine: GlideEngine

    //问题ID
    internal val questionId by lazy { intent.getStringExtra("questionId") }

    //教师ID
    internal val teacherId by lazy { intent.getStringExtra("teacherId") }

    //教师名字
    internal val teacherName by lazy { intent.getStringExtra("teacherName") }

    //老师头像
    internal val teacherImg by lazy { intent.getStringExtra("teacherImg") }

    //我的头像
    internal var mineHeadUrl = ""

    /**
     * Each model class maps to one row layout, and onBind picks its branch by that layout id. So a
     * new message type needs both an addType entry and, if its row needs data, a branch in the
     * when below.
     */
    override fun initView() {
        binding.recyclerView.linear().setup {
            addType<ClockQuestionMessageMine>(R.layout.item_message_mine)
            addType<ClockQuestionMessageOtherText>(R.layout.item_message_other_text)
            addType<ClockQuestionMessageOtherVideo>(R.layout.item_message_other_video)
            addType<ClockQuestionMessageOtherPdf>(R.layout.item_message_other_pdf)
            addType<ClockQuestionMessageOtherAudio>(R.layout.item_message_other_audio)
            addType<ClockQuestionMessageOtherImage>(R.layout.item_message_other_image)
            onBind {
                when (itemViewType) {
                    R.layout.item_message_mine -> {
                        val model = getModel<ClockQuestionMessageMine>()
                        val itemBind = getBinding<ItemMessageMineBinding>()
                        // An empty head URL falls back to the bundled default avatar rather than
                        // asking Glide to load "".
                        if (model.headUrl.isEmpty()) {
                            itemBind.ivItemMessageMineHead.setImageResource(R.mipmap.icon_mine_default_head)
                        } else {
                            Glide.with(this@QuestionDetailActivity)
                                .load(model.headUrl)
                                .into(itemBind.ivItemMessageMineHead)
                        }
                        // Rows are recycled, so every grid frame and cell is hidden first. Only
                        // the cells used by this message's URLs are shown again below; otherwise
                        // images from an earlier message could stay visible.
                        itemBind.flItemMessageMineImgGroupOne.gone()
                        itemBind.slItemMessageMineImgGroupOneOne.gone()
                        itemBind.slItemMessageMineImgGroupOneTwo.gone()
                        itemBind.slItemMessageMineImgGroupOneThree.gone()
                        itemBind.flItemMessageMineImgGroupTwo.gone()
                        itemBind.slItemMessageMineImgGroupTwoOne.gone()
                        itemBind.slItemMessageMineImgGroupTwoTwo.gone()
                        itemBind.slItemMessageMineImgGroupTwoThree.gone()
                        itemBind.flItemMessageMineImgGroupThree.gone()
                        itemBind.slItemMessageMineImgGroupThreeOne.gone()
                        itemBind.slItemMessageMineImgGroupThreeTwo.gone()
                        itemBind.slItemMessageMineImgGroupThreeThree.gone()

                        // Text is shown only when content is non-empty. Image-only messages hide
                        // the text view.
                        if (model.content.isNullOrEmpty().not()) {
                            itemBind.tvItemMessageMineContent.visible()
                            itemBind.tvItemMessageMineContent.text = model.content
                        } else {
                            itemBind.tvItemMessageMineContent.gone()
                            itemBind.tvItemMessageMineContent.text = ""
                        }
                        itemBind.tvItemMessageMineTime.text = model.createTime
                        if (model.contentUrl.isNullOrEmpty().not()) {
                            model.contentUrl?.apply {
                                // Comma-separated URLs fill a 3x3 grid in reading order: indices
                                // 0–2 go in row one, 3–5 in row two and 6–8 in row three. For
                                // example, "a,b,c,d" shows all of row one and only the first cell
                                // of row two. The when has no else branch, so a tenth URL or later
                                // is not shown.
                                split(",").forEachIndexed { index, path ->
                                    when (index) {
                                        // The first index of each row (0, 3, 6) also reveals that
                                        // row's frame. Each tapped cell opens its own URL in the
                                        // full-screen viewer.
                                        0 -> {
                                            itemBind.flItemMessageMineImgGroupOne.visible()
                                            itemBind.slItemMessageMineImgGroupOneOne.visible()
                                            itemBind.ivItemMessageMineImgGroupOneOne.load(path)
                                            itemBind.slItemMessageMineImgGroupOneOne.throttleClick {
                                                showImageBig(itemBind.ivItemMessageMineImgGroupOneOne, path)
                                            }
                                        }

                                        1 -> {
                                            itemBind.slItemMessageMineImgGroupOneTwo.visible()
                                            itemBind.ivItemMessageMineImgGroupOneTwo.load(path)
                                            itemBind.slItemMessageMineImgGroupOneTwo.throttleClick {
                                                showImageBig(itemBind.ivItemMessageMineImgGroupOneTwo, path)
                                            }
                                        }

                                        2 -> {
                                            itemBind.slItemMessageMineImgGroupOneThree.visible()
                                            itemBind.ivItemMessageMineImgGroupOneThree.load(path)
                                            itemBind.slItemMessageMineImgGroupOneThree.throttleClick {
                                                showImageBig(itemBind.ivItemMessageMineImgGroupOneThree, path)
                                            }
                                        }

                                        3 -> {
                                            itemBind.flItemMessageMineImgGroupTwo.visible()
                                            itemBind.slItemMessageMineImgGroupTwoOne.visible()
                                            itemBind.ivItemMessageMineImgGroupTwoOne.load(path)
                                            itemBind.slItemMessageMineImgGroupTwoOne.throttleClick {
                                                showImageBig(itemBind.ivItemMessageMineImgGroupTwoOne, path)
                                            }
                                        }

                                        4 -> {
                                            itemBind.slItemMessageMineImgGroupTwoTwo.visible()
                                            itemBind.ivItemMessageMineImgGroupTwoTwo.load(path)
                                            itemBind.slItemMessageMineImgGroupTwoTwo.throttleClick {
                                                showImageBig(itemBind.ivItemMessageMineImgGroupTwoTwo, path)
                                            }
                                        }

                                        5 -> {
                                            itemBind.slItemMessageMineImgGroupTwoThree.visible()
                                            itemBind.ivItemMessageMineImgGroupTwoThree.load(path)
                                            itemBind.slItemMessageMineImgGroupTwoThree.throttleClick {
                                                showImageBig(itemBind.ivItemMessageMineImgGroupTwoThree, path)
                                            }
                                        }

                                        6 -> {
                                            itemBind.flItemMessageMineImgGroupThree.visible()
                                            itemBind.slItemMessageMineImgGroupThreeOne.visible()
                                            itemBind.ivItemMessageMineImgGroupThreeOne.load(path)
                                            itemBind.slItemMessageMineImgGroupThreeOne.throttleClick {
                                                showImageBig(itemBind.ivItemMessageMineImgGroupThreeOne, path)
                                            }
                                        }

                                        7 -> {
                                            itemBind.slItemMessageMineImgGroupThreeTwo.visible()
                                            itemBind.ivItemMessageMineImgGroupThreeTwo.load(path)
                                            itemBind.slItemMessageMineImgGroupThreeTwo.throttleClick {
                                                showImageBig(itemBind.ivItemMessageMineImgGroupThreeTwo, path)
                                            }
                                        }

                                        8 -> {
                                            itemBind.slItemMessageMineImgGroupThreeThree.visible()
                                            itemBind.ivItemMessageMineImgGroupThreeThree.load(path)
                                            itemBind.slItemMessageMineImgGroupThreeThree.throttleClick {
                                                showImageBig(itemBind.ivItemMessageMineImgGroupThreeThree, path)
                                            }
                                        }
                                    }
                                }
                            }

                        }

                    }

                    R.layout.item_message_other_image -> {
                        val itemBind = getBinding<ItemMessageOtherImageBinding>()
                        val model = getModel<ClockQuestionMessageOtherImage>()
                        // The bitmap is loaded into a custom target so its size is known before
                        // the view is sized. A request still pending for a recycled view is cleared.
                        (itemBind.ivItemMessageOtherImage.getTag(R.id.iv_item_message_other_image) as? CustomTarget<*>)?.let {
                            Glide.with(this@QuestionDetailActivity).clear(it)
                        }
                        // The new target is kept so it can be cleared if this view is bound again
                        // before the load finishes.
                        val imageTarget = Glide.with(this@QuestionDetailActivity)
                            .asBitmap()
                            .load(model.imageUrl)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?,
                                ) {
                                    val layoutParams = itemBind.ivItemMessageOtherImage.layoutParams
                                    // The width is fixed at 200 and the height keeps the bitmap's
                                    // aspect ratio, using integer arithmetic. For example, an
                                    // 800x600 bitmap gives 200 * 600 / 800 = 150, and a 300x900
                                    // one gives 600.
                                    val targetHeight = 200 * resource.height / resource.width
                                    layoutParams.apply {
                                        width = 200
                                        height = targetHeight
                                    }
                                    itemBind.ivItemMessageOtherImage.layoutParams = layoutParams
                                    itemBind.ivItemMessageOtherImage.setImageBitmap(resource)
                                }

                                // When the request is cleared, the view keeps whatever bitmap it
                                // already shows.
                                override fun onLoadCleared(placeholder: Drawable?) = Unit
                            })
                        // The tag key is the image view's own id, the same key read above when the
                        // next bind clears the old request.
                        itemBind.ivItemMessageOtherImage.setTag(R.id.iv_item_message_other_image, imageTarget)
                    }

                    R.layout.item_message_other_audio -> {
                        val model = getModel<ClockQuestionMessageOtherAudio>()
                        val itemBind = getBinding<ItemMessageOtherAudioBinding>()
                        // The duration string is parsed as a float. The label gets whole seconds,
                        // and the seek bar is scaled to milliseconds to match MediaPlayer
                        // positions. For "12.5", the label gets 12 and max becomes 12500.
                        itemBind.tvItemMessageOtherAudioAllTime.text =
                            DateUtil.sumSecondToTime(model.audioDuration.toFloat().toInt())
                        itemBind.sbItemMessageOtherAudio.max = (model.audioDuration.toFloat() * 1000).toInt()
                    }
                }
            }

            // Tapping the status icon toggles playback for this row's audio. Shared player state
            // lives in playOrPauseAudio.
            onClick(R.id.iv_item_message_other_audio_status) {
                val itemViewHolderAudioBinding = getBinding<ItemMessageOtherAudioBinding>()
                val model = getModel<ClockQuestionMessageOtherAudio>()
                playOrPauseAudio(itemViewHolderAudioBinding, model.audioUrl)
            }
            // Videos are not played inline; the URL is passed as the "videoUrl" extra to the
            // playback screen.
            onClick(R.id.iv_item_message_other_video_play) {
                val model = getModel<ClockQuestionMessageOtherVideo>()
                startActivity<DailyClockPlayVideoActivity>(
                    "videoUrl" to model.videoUrl
                )
            }

            onClick(R.id.iv_item_message_other_image) {
                val itemBinding = getBinding<ItemMessageOtherImageBinding>()
                val model = getModel<ClockQuestionMessageOtherImage>()
                // The full-screen viewer opens only when children is null or empty. initData
                // always builds image rows with an empty list, so those rows always open it.
                if (model.children.isNullOrEmpty()) {
                    XPopup.Builder(this@QuestionDetailActivity)
                        .asImageViewer(
                            itemBinding.ivItemMessageOtherImage,
                            model.imageUrl,
                            SmartGlideImageLoader()
                        ).show()
                }
            }
        }

        // The bottom bar floats above the soft keyboard. When the keyboard appears, the list
        // scrolls to its last message so the newest one stays visible.
        setWindowSoftInput(float = binding.viewPageBottom, setPadding = true) {
            if (hasSoftInput()) {
                binding.recyclerView.models?.let { binding.recyclerView.scrollToPosition(it.size - 1) }
            }
        }

        //拍摄
        binding.ivQuestionDetailPz.throttleClick {
            hideKeyBoard(binding.root)
            // Captures one photo, copies it into the sandbox and compresses it before the result
            // callback runs. A cancelled capture does nothing.
            PictureSelector.create(this@QuestionDetailActivity)
                .openCamera(SelectMimeType.ofImage())
                .setSandboxFileEngine(uriToFileEngine)
                .setCompressEngine(pictureCompressEngine)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // The photo is uploaded, saved as a message of the question and shown
                        // in the thread.
                        ImageResultCallback(binding.root, this@QuestionDetailActivity)
                            .onResult(result ?: arrayListOf())
                    }

                    override fun onCancel() = Unit
                })
        }
        //相册
        binding.ivQuestionDetailXc.throttleClick {
            hideKeyBoard(binding.root)
            // The gallery allows up to 9 images, the same as the nine cells of the "mine" image
            // grid.
            PictureSelector.create(this@QuestionDetailActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(glideEngine)
                .setSandboxFileEngine(uriToFileEngine)
                .setCompressEngine(pictureCompressEngine)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(9)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        QuestionDetailImageResultListener(binding.root, this@QuestionDetailActivity)
                            .onResult(result ?: arrayListOf())
                    }

                    override fun onCancel() = Unit
                })
        }
        //发送评论
        binding.slQuestionDetailSend.throttleClick {
            // The reply is sent inside a network scope tied to this activity's lifecycle, so the
            // work is cancelled if the screen is destroyed.
            scopeNetLife {
                sendAnswer(this@QuestionDetailActivity)
            }
        }

    }

    /**
     * 上传文件
     */
    internal suspend fun uploadImg(path: String): String = coroutineScope {
        // Suspends the caller until uploadImgContent returns the string result for the given local
        // path.
        uploadImgContent(path)
    }

    /**
     * Opens a zoomable viewer that animates from the tapped thumbnail.
     */
    private fun showImageBig(iv: ImageView, url: String) {
        XPopup.Builder(this)
            .asImageViewer(iv, url, SmartGlideImageLoader())
            .show()
    }


    //播放或暂停音频
    private var currentPlayingAudioUrl: String? = null
    /**
     * Binding of the row that owns the current player. It is kept so that row's seek bar, time
     * label and icon can be reset when another row starts playing.
     */
    private var currentPlayingItemMessageOtherAudioBinding: ItemMessageOtherAudioBinding? = null
    /**
     * Non-null only while a prepared player is being polled for progress. playOrPauseAudio and the
     * completion listener use it to tell a prepared player from one still loading.
     */
    private var audioPlayingScope: AndroidScope? = null
    /**
     * The single player shared by all audio rows. It is null when nothing is loaded, and after
     * completion or a switch to another URL.
     */
    var mediaPlayer: MediaPlayer? = null


    override fun initData() {
        // The request runs while a dialog is shown. The list models are replaced only after the
        // response and the stored student id are both available.
        scopeDialog {
            val result = Post<QuestionDetail>("question/info") {
                json(
                    "questionId" to questionId
                )
            }.await()
            val dataList = arrayListOf<Any>()
            // Reads the first emitted value of the stored student id, defaulting to "" when none
            // is saved.
            val stuId = DataStoreUtil.getData("USER_STU_ID", "").first()
            result.answerList.forEach {
                // Ownership is decided only by comparing createBy with the stored id, whatever the
                // answer's type. Own messages always use the text-plus-image-grid layout.
                if (stuId == it.createBy) {
                    // Overwritten by each own answer, so it ends up holding the avatar of the last
                    // own answer in the list. It stays "" if there are none.
                    mineHeadUrl = it.createImg
                    dataList.add(
                        ClockQuestionMessageMine(
                            answerId = it.answerId,
                            createName = it.createName,
                            headUrl = mineHeadUrl,
                            content = it.content,
                            contentUrl = it.contentUrl,
                            createTime = it.createTime
                        )
                    )
                } else {
                    // The type code selects the row model: "0" text, "1" image, "2" video, "3"
                    // audio, "4" PDF. An answer with any other code gets no row.
                    when (it.type) {
                        "0" -> {
                            dataList.add(
                                ClockQuestionMessageOtherText(
                                    answerId = it.answerId,
                                    createName = it.createName,
                                    headUrl = it.createImg,
                                    createTime = it.createTime,
                                    content = it.content,
                                )
                            )
                        }

                        "1" -> {
                            dataList.add(
                                ClockQuestionMessageOtherImage(
                                    answerId = it.answerId,
                                    createName = it.createName,
                                    headUrl = it.createImg,
                                    createTime = it.createTime,
                                    imageUrl = it.contentUrl,
                                    children = emptyList()
                                )
                            )
                        }

                        "2" -> {
                            dataList.add(
                                ClockQuestionMessageOtherVideo(
                                    answerId = it.answerId,
                                    createName = it.createName,
                                    headUrl = it.createImg,
                                    createTime = it.createTime,
                                    videoUrl = it.contentUrl
                                )
                            )
                        }

                        "3" -> {
                            dataList.add(
                                ClockQuestionMessageOtherAudio(
                                    answerId = it.answerId,
                                    createName = it.createName,
                                    headUrl = it.createImg,
                                    createTime = it.createTime,
                                    audioUrl = it.contentUrl,
                                    audioDuration = it.duration,
                                )
                            )
                        }

                        "4" -> {
                            dataList.add(
                                ClockQuestionMessageOtherPdf(
                                    answerId = it.answerId,
                                    createName = it.createName,
                                    headUrl = it.createImg,
                                    createTime = it.createTime,
                                    pdfUrl = it.contentUrl,
                                    content = ""
                                )
                            )
                        }
                    }
                }
            }
            // Setting models replaces the whole list at once, in the order the server returned the
            // answers.
            binding.recyclerView.models = dataList
        }
    }

    /**
     * Toggles playback for one audio row. If a different URL is requested, the previous row's UI
     * is reset and the old player is released first. An existing player is then paused or resumed;
     * otherwise a new one is created and prepared asynchronously, and playback starts when
     * preparation ends. A tap while a player is still preparing changes nothing, because it is
     * neither playing nor has a progress scope.
     */
    @Throws(IOException::class)
    private fun playOrPauseAudio(itemAudioBinding: ItemMessageOtherAudioBinding, audioUrl: String?) {
        // 创建一个 MediaPlayer，用于播放音频文件
        if (currentPlayingAudioUrl != audioUrl) {
            //新的播放
            //重置上一个
            currentPlayingItemMessageOtherAudioBinding?.sbItemMessageOtherAudio?.progress = 0
            currentPlayingItemMessageOtherAudioBinding?.tvItemMessageOtherAudioCurTime?.text = "00:00"
            currentPlayingItemMessageOtherAudioBinding?.ivItemMessageOtherAudioStatus?.setImageResource(
                R.mipmap.icon_view_item_audio_play
            )
            currentPlayingItemMessageOtherAudioBinding?.sbItemMessageOtherAudio?.setOnSeekBarChangeListener(null)
            // The progress loop is cancelled before the player is released, so it never reads
            // currentPosition from a released player.
            audioPlayingScope?.cancel()
            audioPlayingScope = null
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
        // After a URL change this is always null, so only a second tap on the same URL reaches the
        // pause or resume branches.
        mediaPlayer?.apply {
            //已经添加需要
            if (isPlaying) {
                //正在播放需要暂停
                itemAudioBinding.ivItemMessageOtherAudioStatus.setImageResource(R.mipmap.icon_view_item_audio_play)
                pause()
            } else if (audioPlayingScope != null) {
                // The progress scope exists only once preparation has finished.
                //停止播放需要开始播放
                itemAudioBinding.ivItemMessageOtherAudioStatus.setImageResource(R.mipmap.icon_view_item_audio_pause)
                start()
            }
        } ?: run {
            //没有添加需要播放
            currentPlayingAudioUrl = audioUrl
            currentPlayingItemMessageOtherAudioBinding = itemAudioBinding
            // The URL and row are recorded before preparation. A later tap on the same row then
            // reuses this player instead of resetting it.
            mediaPlayer = MediaPlayer()
            // In this listener, it is the prepared player. The row's seek bar listener is attached
            // only now, so its text updates come from the polling loop below.
            mediaPlayer!!.setOnPreparedListener { it ->
                itemAudioBinding.ivItemMessageOtherAudioStatus.setImageResource(R.mipmap.icon_view_item_audio_pause)
                itemAudioBinding.sbItemMessageOtherAudio.setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        itemAudioBinding.tvItemMessageOtherAudioCurTime.text =
                            DateUtil.sumSecondToTime(progress / 1000)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit
                    override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit

                })
                mediaPlayer!!.setOnSeekCompleteListener { }
                // Polls every 500 ms until the scope is cancelled. It writes the position in
                // milliseconds to the seek bar, which also triggers onProgressChanged, and writes
                // whole seconds to the label. For example, position 65400 gives 65 seconds.
                audioPlayingScope = scopeLife {
                    while (true) {
                        //播放进度
                        itemAudioBinding.sbItemMessageOtherAudio.progress = it.currentPosition
                        itemAudioBinding.tvItemMessageOtherAudioCurTime.text =
                            DateUtil.sumSecondToTime(it.currentPosition / 1000)
                        delay(500)
                    }
                }
                // Playback starts only after the progress loop exists. That makes a non-null
                // audioPlayingScope mean the player is prepared.
                it.start() // 开始播放
            }
            // On completion the row returns to its idle state and the player is released.
            // currentPlayingAudioUrl is kept, so tapping the same row again creates a fresh player
            // for it.
            mediaPlayer!!.setOnCompletionListener {
                //播放完成
                itemAudioBinding.sbItemMessageOtherAudio.progress = 0
                itemAudioBinding.tvItemMessageOtherAudioCurTime.text = "00:00"
                itemAudioBinding.ivItemMessageOtherAudioStatus.setImageResource(R.mipmap.icon_view_item_audio_play)
                itemAudioBinding.sbItemMessageOtherAudio.setOnSeekBarChangeListener(null)
                audioPlayingScope?.cancel()
                // stop() is only valid after preparation; a load that failed is just released.
                if (audioPlayingScope != null) mediaPlayer!!.stop()
                audioPlayingScope = null
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            // prepareAsync returns at once. The prepared listener above then starts playback, so
            // the buttons stay responsive while the audio loads.
            mediaPlayer!!.setDataSource(audioUrl)
            mediaPlayer!!.prepareAsync()
        }
    }

    /**
     * Releases the shared player when the screen is destroyed, so it does not outlive the
     * activity.
     */
    override fun onDestroy() {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }
}
