/*
 * Shows one message-board thread as a chat-style list and lets the student who asked it reply with
 * text or images. initData asks the view model for the thread and reads the signed-in student id
 * from DataStore. It then turns each answer into one of seven row models, and the layouts
 * registered in initView are picked by the model's class. The first answer sets up the screen: if
 * the current student wrote it, the title, the input bar and the image buttons are shown, and long
 * lists are anchored to the bottom. Camera, gallery and send actions run in a coroutine scope that
 * shows a dialog. The suspend helpers at the end wrap callback-based permission and picker APIs so
 * each can be awaited as a single call.
 */
package com.solrebex.moduleclass.ui.messageboard.detail

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.permissionx.guolindev.PermissionX
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.hideKeyBoard
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbase.exts.visible
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.libbase.utils.GlideEngine
import com.solrebex.libbase.utils.PictureCompressEngine
import com.solrebex.libbase.utils.UriToFileEngine
import com.solrebex.libbaseprovider.widget.PermissionHintPopupView
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.ActivityMessageBoardDetailBinding
import com.solrebex.moduleclass.databinding.ItemMessageBoardDetailMineBinding
import com.solrebex.moduleclass.databinding.ItemMessageBoardDetailOtherImageBinding
import com.solrebex.moduleclass.databinding.ItemMessageBoardDetailOtherMineBinding
import com.solrebex.moduleclass.databinding.ItemMessageBoardDetailOtherTextBinding
import com.solrebex.moduleclass.model.bean.MessageBoardDetailMine
import com.solrebex.moduleclass.model.bean.MessageBoardDetailOtherAudio
import com.solrebex.moduleclass.model.bean.MessageBoardDetailOtherImage
import com.solrebex.moduleclass.model.bean.MessageBoardDetailOtherMine
import com.solrebex.moduleclass.model.bean.MessageBoardDetailOtherPdf
import com.solrebex.moduleclass.model.bean.MessageBoardDetailOtherText
import com.solrebex.moduleclass.model.bean.MessageBoardDetailOtherVideo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.first

/**
 * Hilt-injected activity bound to the detail layout; its base class is generic over the binding
 * type, and this class supplies initView and initData.
 */
@AndroidEntryPoint
class MessageBoardDetailActivity :
    Hilt_MessageBoardDetailActivity<ActivityMessageBoardDetailBinding>(R.layout.activity_message_board_detail) {

    /**
     * Image engine given to the gallery picker in xc, so that the picker's own thumbnails load
     * through it.
     */
    @Inject
    lateinit var glideEngine: GlideEngine

    /**
     * Compression engine set on both picker flows, in pz and in xc.
     */
    @Inject
    lateinit var pictureCompressEngine: PictureCompressEngine

    /**
     * Sandbox file engine set on both picker flows; the paths they resume with come from each
     * result's availablePath.
     */
    @Inject
    lateinit var uriToFileEngine: UriToFileEngine

    /**
     * Read lazily from the launching intent on first use; it is null when the extra is missing,
     * and initData turns that into an empty string before the request.
     */
    private val questionId by lazy { intent.getStringExtra("questionId") }
    /**
     * Same lazy intent read; initData copies it into the view model before the detail request
     * starts.
     */
    private val roomId by lazy { intent.getStringExtra("roomId") }

    /**
     * Activity-scoped view model from the viewModels delegate, so it outlives configuration
     * changes; initData writes roomId, questionId and currentQuestionCreateStuId into it.
     */
    val viewModel: MessageBoardDetailViewModel by viewModels()

    /**
     * Avatar URL of the current student, set from the first answer only when that answer is theirs
     * and left empty otherwise. It is internal, so other code in the module can read it.
     */
    internal var mineHeadUrl = ""

    /**
     * Registers the row types, their binding and click handling, and the three bottom-bar actions.
     * It must run before initData calls setModels, because the adapter and its type table are
     * created here.
     */
    override fun initView() {
        // linear() gives the list a LinearLayoutManager, which initData later casts in order to
        // set stackFromEnd; setup creates the adapter that the addType, onBind and onClick calls
        // below configure.
        binding.recyclerView.linear().setup {

            // Each addType maps a model class to a layout id, and that id becomes itemViewType.
            // onBind and the onClick handlers compare against it to know which model and binding
            // to fetch.
            addType<MessageBoardDetailMine>(R.layout.item_message_board_detail_mine)
            addType<MessageBoardDetailOtherMine>(R.layout.item_message_board_detail_other_mine)
            addType<MessageBoardDetailOtherText>(R.layout.item_message_board_detail_other_text)
            addType<MessageBoardDetailOtherVideo>(R.layout.item_message_board_detail_other_video)
            addType<MessageBoardDetailOtherPdf>(R.layout.item_message_board_detail_other_pdf)
            addType<MessageBoardDetailOtherAudio>(R.layout.item_message_board_detail_other_audio)
            addType<MessageBoardDetailOtherImage>(R.layout.item_message_board_detail_other_image)

            // Runs each time a row is bound, including when a recycled holder is reused, so every
            // branch sets or resets each view it changes.
            onBind {
                // Rows written by the current student. The avatar, the text and the image grid are
                // all set on every bind, because a reused holder still shows the row it had
                // before.
                if (itemViewType == R.layout.item_message_board_detail_mine) {
                    //我的留言
                    val model = getModel<MessageBoardDetailMine>()
                    val itemBinding = getBinding<ItemMessageBoardDetailMineBinding>()

                    // An empty avatar URL falls back to the bundled default head. Otherwise Glide
                    // loads the URL with a request tied to the activity's lifecycle.
                    if (model.headUrl.isEmpty()) {
                        itemBinding.ivItemMessageMineHead.setImageResource(R.mipmap.icon_mine_default_head)
                    } else {
                        Glide.with(this@MessageBoardDetailActivity).load(model.headUrl)
                            .into(itemBinding.ivItemMessageMineHead)
                    }

                    // Hide all three grid rows and all nine slots first, because the loop below
                    // only turns slots on. Without this, a holder reused from a row with six
                    // images would still show slots four to six after binding a row with two.
                    itemBinding.apply {
                        flItemMessageMineImgGroupOne.gone()
                        slItemMessageMineImgGroupOneOne.gone()
                        slItemMessageMineImgGroupOneTwo.gone()
                        slItemMessageMineImgGroupOneThree.gone()
                        flItemMessageMineImgGroupTwo.gone()
                        slItemMessageMineImgGroupTwoOne.gone()
                        slItemMessageMineImgGroupTwoTwo.gone()
                        slItemMessageMineImgGroupTwoThree.gone()
                        flItemMessageMineImgGroupThree.gone()
                        slItemMessageMineImgGroupThreeOne.gone()
                        slItemMessageMineImgGroupThreeTwo.gone()
                        slItemMessageMineImgGroupThreeThree.gone()
                    }

                    // The text bubble is hidden for null or empty content, which is what
                    // image-only answers carry.
                    if (!model.content.isNullOrEmpty()) {
                        itemBinding.tvItemMessageMineContent.visible()

                        itemBinding.tvItemMessageMineContent.text = model.content
                    } else {
                        itemBinding.tvItemMessageMineContent.gone()
                    }

                    // The time string is shown exactly as the server sent it; it is not formatted
                    // here.
                    itemBinding.tvItemMessageMineTime.text = model.createTime

                    // contentUrl holds comma-separated image URLs. For example,
                    // "a.jpg,b.jpg,c.jpg,d.jpg" splits into indices 0 to 3, which fill the three
                    // slots of the first row and the first slot of the second row.
                    if (!model.contentUrl.isNullOrEmpty()) {
                        val urls = model.contentUrl.split(",")

                        // The index picks a fixed slot in a three-by-three grid: 0 to 2 go to row
                        // one, 3 to 5 to row two, and 6 to 8 to row three. Indices of 9 and above
                        // match no branch and are dropped, which lines up with the nine-image
                        // limit in xc.
                        urls.forEachIndexed { index, url ->

                            when (index) {
                                // The first slot of each grid row also makes that row's container
                                // visible, so a row appears only once at least one of its slots
                                // has a URL.
                                0 -> {
                                    itemBinding.apply {
                                        flItemMessageMineImgGroupOne.visible()
                                        slItemMessageMineImgGroupOneOne.visible()
                                        // Grid images load through Coil's ImageView extension,
                                        // while avatars use Glide. A tap opens the full-screen
                                        // viewer with this slot as its source view.
                                        ivItemMessageMineImgGroupOneOne.load(url)
                                        // The click lambda captures this url, so it opens the
                                        // image currently bound to this slot, not one from the
                                        // holder's earlier row.
                                        slItemMessageMineImgGroupOneOne.throttleClick {
                                            showImageBig(ivItemMessageMineImgGroupOneOne, url)
                                        }
                                    }
                                }

                                1 -> {
                                    itemBinding.apply {
                                        slItemMessageMineImgGroupOneTwo.visible()
                                        ivItemMessageMineImgGroupOneTwo.load(url)
                                        slItemMessageMineImgGroupOneTwo.throttleClick {
                                            showImageBig(ivItemMessageMineImgGroupOneTwo, url)
                                        }
                                    }
                                }

                                2 -> {
                                    itemBinding.apply {
                                        slItemMessageMineImgGroupOneThree.visible()
                                        ivItemMessageMineImgGroupOneThree.load(url)
                                        slItemMessageMineImgGroupOneThree.throttleClick {
                                            showImageBig(ivItemMessageMineImgGroupOneThree, url)
                                        }
                                    }
                                }

                                // Index 3 starts the second grid row, so this case opens that
                                // row's container as well as its first slot.
                                3 -> {
                                    itemBinding.apply {
                                        flItemMessageMineImgGroupTwo.visible()
                                        slItemMessageMineImgGroupTwoOne.visible()
                                        ivItemMessageMineImgGroupTwoOne.load(url)
                                        slItemMessageMineImgGroupTwoOne.throttleClick {
                                            showImageBig(ivItemMessageMineImgGroupTwoOne, url)
                                        }
                                    }
                                }

                                4 -> {
                                    itemBinding.apply {
                                        slItemMessageMineImgGroupTwoTwo.visible()
                                        ivItemMessageMineImgGroupTwoTwo.load(url)
                                        slItemMessageMineImgGroupTwoTwo.throttleClick {
                                            showImageBig(ivItemMessageMineImgGroupTwoTwo, url)
                                        }
                                    }
                                }

                                5 -> {
                                    itemBinding.apply {
                                        slItemMessageMineImgGroupTwoThree.visible()
                                        ivItemMessageMineImgGroupTwoThree.load(url)
                                        slItemMessageMineImgGroupTwoThree.throttleClick {
                                            showImageBig(ivItemMessageMineImgGroupTwoThree, url)
                                        }
                                    }
                                }

                                // Index 6 starts the third and last grid row; it is the only place
                                // that container is made visible.
                                6 -> {
                                    itemBinding.apply {
                                        flItemMessageMineImgGroupThree.visible()
                                        slItemMessageMineImgGroupThreeOne.visible()
                                        ivItemMessageMineImgGroupThreeOne.load(url)
                                        slItemMessageMineImgGroupThreeOne.throttleClick {
                                            showImageBig(ivItemMessageMineImgGroupThreeOne, url)
                                        }
                                    }
                                }

                                7 -> {
                                    itemBinding.apply {
                                        slItemMessageMineImgGroupThreeTwo.visible()
                                        ivItemMessageMineImgGroupThreeTwo.load(url)
                                        slItemMessageMineImgGroupThreeTwo.throttleClick {
                                            showImageBig(ivItemMessageMineImgGroupThreeTwo, url)
                                        }
                                    }
                                }

                                8 -> {
                                    itemBinding.apply {
                                        slItemMessageMineImgGroupThreeThree.visible()
                                        ivItemMessageMineImgGroupThreeThree.load(url)
                                        slItemMessageMineImgGroupThreeThree.throttleClick {
                                            showImageBig(ivItemMessageMineImgGroupThreeThree, url)
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (itemViewType == R.layout.item_message_board_detail_other_mine) {
                    //提问者留言
                    val model = getModel<MessageBoardDetailOtherMine>()
                    // Rows by the question's author when that author is not the current student.
                    // The binding follows the own-row branch with the author's name added, and the
                    // view ids have the same names in both item layouts.
                    val itemBinding = getBinding<ItemMessageBoardDetailOtherMineBinding>()

                    itemBinding.tvItemMessageMineName.text = model.name

                    // Same avatar rule as own rows: an empty URL shows the default head.
                    if (model.headUrl.isEmpty()) {
                        itemBinding.ivItemMessageMineHead.setImageResource(R.mipmap.icon_mine_default_head)
                    } else {
                        Glide.with(this@MessageBoardDetailActivity).load(model.headUrl)
                            .into(itemBinding.ivItemMessageMineHead)
                    }

                    // Same reset as for own rows: all nine slots are turned off before the loop
                    // shows only as many as there are URLs.
                    itemBinding.apply {
                        flItemMessageMineImgGroupOne.gone()
                        slItemMessageMineImgGroupOneOne.gone()
                        slItemMessageMineImgGroupOneTwo.gone()
                        slItemMessageMineImgGroupOneThree.gone()
                        flItemMessageMineImgGroupTwo.gone()
                        slItemMessageMineImgGroupTwoOne.gone()
                        slItemMessageMineImgGroupTwoTwo.gone()
                        slItemMessageMineImgGroupTwoThree.gone()
                        flItemMessageMineImgGroupThree.gone()
                        slItemMessageMineImgGroupThreeOne.gone()
                        slItemMessageMineImgGroupThreeTwo.gone()
                        slItemMessageMineImgGroupThreeThree.gone()
                    }

                    // Image answers from the asker are built with empty content in initData, so
                    // for them this hides the text bubble.
                    if (!model.content.isNullOrEmpty()) {
                        itemBinding.tvItemMessageMineContent.visible()

                        itemBinding.tvItemMessageMineContent.text = model.content
                    } else {
                        itemBinding.tvItemMessageMineContent.gone()
                    }

                    itemBinding.tvItemMessageMineTime.text = model.createTime

                    // Up to nine comma-separated URLs fill the grid in order. Rows built from a
                    // type "0" answer have a null contentUrl and skip this block entirely.
                    if (!model.contentUrl.isNullOrEmpty()) {
                        val urls = model.contentUrl.split(",")

                        urls.forEachIndexed { index, url ->

                            when (index) {
                                0 -> {
                                    itemBinding.apply {
                                        flItemMessageMineImgGroupOne.visible()
                                        slItemMessageMineImgGroupOneOne.visible()
                                        ivItemMessageMineImgGroupOneOne.load(url)
                                        slItemMessageMineImgGroupOneOne.throttleClick {
                                            showImageBig(ivItemMessageMineImgGroupOneOne, url)
                                        }
                                    }
                                }

                                1 -> {
                                    itemBinding.apply {
                                        slItemMessageMineImgGroupOneTwo.visible()
                                        ivItemMessageMineImgGroupOneTwo.load(url)
                                        slItemMessageMineImgGroupOneTwo.throttleClick {
                                            showImageBig(ivItemMessageMineImgGroupOneTwo, url)
                                        }
                                    }
                                }

                                2 -> {
                                    itemBinding.apply {
                                        slItemMessageMineImgGroupOneThree.visible()
                                        ivItemMessageMineImgGroupOneThree.load(url)
                                        slItemMessageMineImgGroupOneThree.throttleClick {
                                            showImageBig(ivItemMessageMineImgGroupOneThree, url)
                                        }
                                    }
                                }

                                3 -> {
                                    itemBinding.apply {
                                        flItemMessageMineImgGroupTwo.visible()
                                        slItemMessageMineImgGroupTwoOne.visible()
                                        ivItemMessageMineImgGroupTwoOne.load(url)
                                        slItemMessageMineImgGroupTwoOne.throttleClick {
                                            showImageBig(ivItemMessageMineImgGroupTwoOne, url)
                                        }
                                    }
                                }

                                4 -> {
                                    itemBinding.apply {
                                        slItemMessageMineImgGroupTwoTwo.visible()
                                        ivItemMessageMineImgGroupTwoTwo.load(url)
                                        slItemMessageMineImgGroupTwoTwo.throttleClick {
                                            showImageBig(ivItemMessageMineImgGroupTwoTwo, url)
                                        }
                                    }
                                }

                                5 -> {
                                    itemBinding.apply {
                                        slItemMessageMineImgGroupTwoThree.visible()
                                        ivItemMessageMineImgGroupTwoThree.load(url)
                                        slItemMessageMineImgGroupTwoThree.throttleClick {
                                            showImageBig(ivItemMessageMineImgGroupTwoThree, url)
                                        }
                                    }
                                }

                                6 -> {
                                    itemBinding.apply {
                                        flItemMessageMineImgGroupThree.visible()
                                        slItemMessageMineImgGroupThreeOne.visible()
                                        ivItemMessageMineImgGroupThreeOne.load(url)
                                        slItemMessageMineImgGroupThreeOne.throttleClick {
                                            showImageBig(ivItemMessageMineImgGroupThreeOne, url)
                                        }
                                    }
                                }

                                7 -> {
                                    itemBinding.apply {
                                        slItemMessageMineImgGroupThreeTwo.visible()
                                        ivItemMessageMineImgGroupThreeTwo.load(url)
                                        slItemMessageMineImgGroupThreeTwo.throttleClick {
                                            showImageBig(ivItemMessageMineImgGroupThreeTwo, url)
                                        }
                                    }
                                }

                                8 -> {
                                    itemBinding.apply {
                                        slItemMessageMineImgGroupThreeThree.visible()
                                        ivItemMessageMineImgGroupThreeThree.load(url)
                                        slItemMessageMineImgGroupThreeThree.throttleClick {
                                            showImageBig(ivItemMessageMineImgGroupThreeThree, url)
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (itemViewType == R.layout.item_message_board_detail_other_image) {
                    //他人留言: 图片
                    val itemBinding = getBinding<ItemMessageBoardDetailOtherImageBinding>()
                    // Single-image answers from anyone other than the asker or the current
                    // student, with one URL in imageUrl.
                    val model = getModel<MessageBoardDetailOtherImage>()

                    // The image is loaded as a Bitmap into a custom view target and set by hand.
                    // The target keeps the request on the ImageView, so a rebind replaces the
                    // previous load. Glide.with(activity) ties the load to the activity's lifecycle.
                    Glide.with(this@MessageBoardDetailActivity)
                        .asBitmap()
                        .load(model.imageUrl)
                        .into(object : CustomViewTarget<ImageView, Bitmap>(itemBinding.ivItemMessageOtherImage) {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // The bitmap is set directly on the view, and no transition is
                                // applied.
                                itemBinding.ivItemMessageOtherImage.setImageBitmap(resource)
                            }

                            // No placeholder is set on this request, so the drawable passed here
                            // is null and the view is blank while loading.
                            override fun onResourceLoading(placeholder: Drawable?) {
                                itemBinding.ivItemMessageOtherImage.setImageDrawable(placeholder)
                            }

                            // No error drawable is set on the request either, so a failed load
                            // leaves the view empty.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                itemBinding.ivItemMessageOtherImage.setImageDrawable(errorDrawable)
                            }

                            // When the load is cleared, the view drops the bitmap it was given.
                            override fun onResourceCleared(placeholder: Drawable?) {
                                // Setting the placeholder on clear stops the view from holding on
                                // to a bitmap that Glide has taken back.
                                itemBinding.ivItemMessageOtherImage.setImageDrawable(placeholder)
                            }
                        })
                } else if (itemViewType == R.layout.item_message_board_detail_other_text) {
                    //他人留言: 文字
                    val model = getModel<MessageBoardDetailOtherText>()
                    // Text answers from others go to a rich-text view; the content is passed as-is
                    // together with a fixed colour string.
                    val itemBinding = getBinding<ItemMessageBoardDetailOtherTextBinding>()

                    itemBinding.rtwvItemMessageOtherText.setRichTextData(
                        model.content, "#F7F8FC"
                    )
                }
            }

            // The listener is attached to the view with this id inside rows. The itemViewType
            // check makes sure getModel and getBinding are read with the image-row types before
            // they are used.
            onClick(R.id.fl_item_message_other_image_root) {
                if (itemViewType == R.layout.item_message_board_detail_other_image) {
                    //他人发布的图片
                    val itemBinding = getBinding<ItemMessageBoardDetailOtherImageBinding>()

                    val model = getModel<MessageBoardDetailOtherImage>()

                    // Passes the row's own ImageView as the viewer's source view, together with
                    // the same URL that onBind loaded.
                    showImageBig(itemBinding.ivItemMessageOtherImage, model.imageUrl)
                }
            }

            onClick(R.id.iv_item_message_other_video_play) {
                //播放视频
                if (itemViewType == R.layout.item_message_board_detail_other_video) {
                    // Video rows are matched here by layout id before their model is read, so the
                    // cast to the video model always matches the row.
                    val model = getModel<MessageBoardDetailOtherVideo>()

                    // Opens the video player through its ARouter path and passes only the URL;
                    // nothing comes back to this screen.
                    ARouter.getInstance().build("/moduleHome/DailyClockPlayVideo")
                        .withString("videoUrl", model.videoUrl)
                        .navigation()
                }
            }

            onClick(R.id.fl_item_message_other_pdf_root) {
                //点击pdf
                if (itemViewType == R.layout.item_message_board_detail_other_pdf) {
                    // The pdf model is read only after the layout check, so the click cannot cast
                    // a different row type.
                    val model = getModel<MessageBoardDetailOtherPdf>()

                    // Opens the pdf viewer route with a name and a URL. In initData the name comes
                    // from the answer's duration field.
                    ARouter.getInstance().build("/moduleClass/pdfViewer")
                        .withString("name", model.pdfName)
                        .withString("url", model.pdfUrl)
                        .navigation()
                }
            }
        }

        //拍照上传
        binding.ivMessageBoardDetailPz.throttleClick {
            // Closes the soft keyboard before the photo flow starts.
            hideKeyBoard(this@MessageBoardDetailActivity, binding.root)

            // scopeDialog shows a loading dialog while the block runs. uploadTakenPhoto is given
            // this activity as its only argument.
            scopeDialog {
                uploadTakenPhoto(this@MessageBoardDetailActivity)
            }
        }

        //相册选择上传
        binding.ivMessageBoardDetailXc.throttleClick {
            // Closes the keyboard before the gallery flow, the same as for the camera button.
            hideKeyBoard(this@MessageBoardDetailActivity, binding.root)

            // Same dialog-scoped pattern as the camera button, for images chosen from the gallery.
            scopeDialog {
                uploadPickedImages(this@MessageBoardDetailActivity)
            }
        }

        //发送留言
        binding.slMessageBoardDetailSend.throttleClick {
            // Raw editor text, not trimmed, so input made only of spaces still counts as content.
            val content = binding.etMessageBoardDetail.text.toString()

            // Empty input returns before any dialog or request starts.
            if (content.isEmpty()) return@throttleClick

            // The content is passed to sendMessage together with this activity, inside a
            // dialog-bound scope.
            scopeDialog {
                sendMessage(this@MessageBoardDetailActivity, content)
            }
        }
    }

    /**
     * Opens XPopup's image viewer for one URL, using iv as the source view; SmartGlideImageLoader
     * loads the full image through Glide.
     */
    private fun showImageBig(iv: ImageView, url: String) {
        XPopup.Builder(this).asImageViewer(iv, url, SmartGlideImageLoader()).show()
    }

    /**
     * Loads the thread and builds the row list. Order matters here: roomId goes into the view
     * model before the request, and the first answer is handled before the rest because it sets
     * currentQuestionCreateStuId, which the later type "0" and "1" branches compare against.
     */
    override fun initData() {
        // A missing intent extra becomes an empty string here rather than null.
        viewModel.roomId = roomId.orEmpty()

        scopeDialog {
            // Suspends until the view model returns the thread; its answerList drives every row
            // below.
            val layoutResult =
                viewModel.reqMessageBoardDetailData(questionId.orEmpty())

            // first() suspends until DataStore emits once and then takes that value; an empty
            // string is the default when no id is stored.
            val stuId = DataStoreUtil.getData("USER_STU_ID", "").first()

            // Becomes true only when the current student wrote the first answer; it later decides
            // stackFromEnd.
            var isMine = false

            // Heterogeneous list of row models; the adapter picks each row's layout from the
            // model's class.
            val datas = mutableListOf<Any>()

            // The first answer is the question itself and also sets up the screen; every answer,
            // the first included, becomes exactly one row or none. For example, answers written by
            // [me, X, me] give an own row, then a row chosen by X's type, then another own row.
            layoutResult.answerList.forEachIndexed { index, messageBoardDetail ->
                if (index == 0) {
                    //第一条(问题)
                    if (stuId == messageBoardDetail.createBy) {
                        //我的留言
                        isMine = true

                        // The student's own question: the title is set and both bottom bars become
                        // visible so they can reply.
                        binding.tvMessageBoardDetailTitle.text = "我的留言"
                        binding.flMessageBoardDetailBottomInput.visible()
                        binding.flMessageBoardDetailBottomControl.visible()

                        // The current student's avatar is kept for later use; null becomes an
                        // empty string.
                        mineHeadUrl = messageBoardDetail.createImg.orEmpty()

                        datas.add(
                            MessageBoardDetailMine(
                                id = messageBoardDetail.answerId,
                                name = messageBoardDetail.createName,
                                headUrl = messageBoardDetail.createImg.orEmpty(),
                                content = messageBoardDetail.content,
                                contentUrl = messageBoardDetail.contentUrl,
                                createTime = messageBoardDetail.createTime
                            )
                        )

                        // The question id from the response is stored in the view model only on
                        // this branch.
                        viewModel.questionId = messageBoardDetail.questionId
                    } else {
                        //提问者的留言
                        isMine = false

                        // Remembers the asker, so that later text and image answers by them use
                        // the asker layout instead of the generic layouts for other people.
                        viewModel.currentQuestionCreateStuId = messageBoardDetail.createBy

                        binding.tvMessageBoardDetailTitle.text =
                            "${messageBoardDetail.createName}的留言"
                        // Both bottom bars are hidden, so someone who did not ask the question
                        // cannot reply from this screen.
                        binding.flMessageBoardDetailBottomInput.gone()
                        binding.flMessageBoardDetailBottomControl.gone()

                        datas.add(
                            MessageBoardDetailOtherMine(
                                id = messageBoardDetail.answerId,
                                name = messageBoardDetail.createName,
                                headUrl = messageBoardDetail.createImg.orEmpty(),
                                content = messageBoardDetail.content,
                                contentUrl = messageBoardDetail.contentUrl,
                                createTime = messageBoardDetail.createTime
                            )
                        )
                    }
                } else {
                    // Any later answer by the current student uses the own layout whatever its
                    // type, because that layout shows both text and an image grid.
                    if (stuId == messageBoardDetail.createBy) {
                        //我的留言(do not care text or img or pdf)
                        datas.add(
                            MessageBoardDetailMine(
                                id = messageBoardDetail.answerId,
                                name = messageBoardDetail.createName,
                                headUrl = messageBoardDetail.createImg.orEmpty(),
                                content = messageBoardDetail.content,
                                contentUrl = messageBoardDetail.contentUrl,
                                createTime = messageBoardDetail.createTime
                            )
                        )
                    } else {
                        // type is a string code; the branches below build rows for "0" text, "1"
                        // image, "2" video, "3" audio and "4" pdf. Any other code adds no row.
                        when (messageBoardDetail.type) {
                            "0" -> {
                                // Text from the asker reuses the asker layout with contentUrl
                                // null, so only the text bubble shows in that row.
                                if (messageBoardDetail.createBy == viewModel.currentQuestionCreateStuId
                                ) {
                                    //提问者文字
                                    datas.add(
                                        MessageBoardDetailOtherMine(
                                            id = messageBoardDetail.answerId,
                                            name = messageBoardDetail.createName,
                                            headUrl = messageBoardDetail.createImg.orEmpty(),
                                            content = messageBoardDetail.content,
                                            contentUrl = null,
                                            createTime = messageBoardDetail.createTime
                                        )
                                    )
                                } else {
                                    //他人留言(文字)
                                    datas.add(
                                        MessageBoardDetailOtherText(
                                            id = messageBoardDetail.answerId,
                                            name = messageBoardDetail.createName,
                                            headUrl = messageBoardDetail.createImg.orEmpty(),
                                            createTime = messageBoardDetail.createTime,
                                            content = messageBoardDetail.content
                                        )
                                    )
                                }
                            }

                            "1" -> {
                                // Images from the asker use the asker layout with empty content,
                                // so the bubble hides and contentUrl can hold several
                                // comma-separated URLs for the grid.
                                if (messageBoardDetail.createBy == viewModel.currentQuestionCreateStuId
                                ) {
                                    //提问者图片
                                    datas.add(
                                        MessageBoardDetailOtherMine(
                                            id = messageBoardDetail.answerId,
                                            name = messageBoardDetail.createName,
                                            headUrl = messageBoardDetail.createImg.orEmpty(),
                                            content = "",
                                            contentUrl = messageBoardDetail.contentUrl,
                                            createTime = messageBoardDetail.createTime
                                        )
                                    )
                                } else {
                                    //他人留言(图片)
                                    datas.add(
                                        MessageBoardDetailOtherImage(
                                            id = messageBoardDetail.answerId,
                                            name = messageBoardDetail.createName,
                                            headUrl = messageBoardDetail.createImg.orEmpty(),
                                            createTime = messageBoardDetail.createTime,
                                            imageUrl = messageBoardDetail.contentUrl
                                        )
                                    )
                                }
                            }

                            "2" -> {
                                //他人留言(视频)
                                datas.add(
                                    MessageBoardDetailOtherVideo(
                                        id = messageBoardDetail.answerId,
                                        name = messageBoardDetail.createName,
                                        headUrl = messageBoardDetail.createImg.orEmpty(),
                                        createTime = messageBoardDetail.createTime,
                                        videoUrl = messageBoardDetail.contentUrl
                                    )
                                )
                            }

                            "3" -> {
                                //他人留言(语音)
                                datas.add(
                                    MessageBoardDetailOtherAudio(
                                        id = messageBoardDetail.answerId,
                                        name = messageBoardDetail.createName,
                                        headUrl = messageBoardDetail.createImg.orEmpty(),
                                        createTime = messageBoardDetail.createTime,
                                        audioUrl = messageBoardDetail.contentUrl,
                                        duration = messageBoardDetail.duration,
                                    )
                                )
                            }

                            "4" -> {
                                //他人留言(pdf)
                                datas.add(
                                    MessageBoardDetailOtherPdf(
                                        id = messageBoardDetail.answerId,
                                        name = messageBoardDetail.createName,
                                        headUrl = messageBoardDetail.createImg.orEmpty(),
                                        createTime = messageBoardDetail.createTime,
                                        pdfUrl = messageBoardDetail.contentUrl,
                                        pdfName = messageBoardDetail.duration
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // On the student's own thread with more than four rows, the list is anchored to its
            // end. For example, five rows set stackFromEnd, while four stay aligned to the top.
            // The safe cast leaves things unchanged if the layout manager is of a different type.
            if (isMine && datas.size > 4) {
                (binding.recyclerView.layoutManager as? LinearLayoutManager)?.stackFromEnd = true
            }

            // Hands the built list to the adapter, which matches each model to its layout from the
            // addType table set up in initView.
            binding.recyclerView.setModels(datas)
        }
    }

    //申请相机权限, 未授权时先显示说明弹窗
    suspend fun reqCameraPermission(): Boolean = suspendCoroutine { continuation ->
        var popupView: BasePopupView? = null

        // The explanation popup appears only when camera permission is missing. autoDismiss(false)
        // keeps it up until the request callback below dismisses it.
        if (!PermissionX.isGranted(this, "android.permission.CAMERA")) {
            popupView = XPopup.Builder(this)
                .autoDismiss(false)
                .isCenterHorizontal(true)
                .asCustom(PermissionHintPopupView(this).setPermissionHint("需要相机权限用于拍摄问题照片"))
                .show()
        }

        // The request callback resumes the coroutine once, with true only when every requested
        // permission was granted; if the popup was never shown, dismissing is skipped.
        PermissionX.init(this).permissions("android.permission.CAMERA")
            .request { allGranted, _, _ ->
                popupView?.dismiss()
                continuation.resume(allGranted)
            }
    }

    //申请相册权限, 未授权时先显示说明弹窗
    suspend fun reqPicturePermission(): Boolean = suspendCoroutine { continuation ->
        var popupView: BasePopupView? = null

        // From API 33 the media-images permission is checked and requested; below that, the
        // storage branch runs.
        if (Build.VERSION.SDK_INT >= 33) {
            // The hint popup shows only when the images permission is not yet granted; either way,
            // the request below resolves the suspend call.
            if (!PermissionX.isGranted(this, "android.permission.READ_MEDIA_IMAGES")) {
                popupView = XPopup.Builder(this)
                    .autoDismiss(false)
                    .isCenterHorizontal(true)
                    .asCustom(PermissionHintPopupView(this).setPermissionHint("需要相册权限用于选择问题照片"))
                    .show()
            }

            PermissionX.init(this).permissions("android.permission.READ_MEDIA_IMAGES")
                .request { allGranted, _, _ ->
                    popupView?.dismiss()
                    // Resumes once with the combined grant result after the popup is dismissed.
                    continuation.resume(allGranted)
                }
        } else {
            // Below API 33 the popup shows when either the camera or the read-storage permission
            // is missing. The request itself asks for the write-storage permission, and its result
            // is what the caller receives.
            if (!PermissionX.isGranted(this, "android.permission.CAMERA")
                || !PermissionX.isGranted(this, "android.permission.READ_EXTERNAL_STORAGE")
            ) {
                popupView = XPopup.Builder(this)
                    .autoDismiss(false)
                    .isCenterHorizontal(true)
                    .asCustom(PermissionHintPopupView(this).setPermissionHint("需要存储权限用于选择问题照片"))
                    .show()
            }

            // The resumed value is allGranted for this request alone, whatever the checks above
            // found.
            PermissionX.init(this).permissions("android.permission.WRITE_EXTERNAL_STORAGE")
                .request { allGranted, _, _ ->
                    popupView?.dismiss()
                    continuation.resume(allGranted)
                }
        }
    }

    //拍照, 返回图片路径
    suspend fun pz(): String = suspendCoroutine { continuation ->
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setSandboxFileEngine(uriToFileEngine)
            .setCompressEngine(pictureCompressEngine)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Only the first captured item is used. A null list or a null availablePath
                // resumes with an empty string.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    continuation.resume(result?.firstOrNull()?.availablePath.orEmpty())
                }

                // Cancelling resumes with an empty string, the same value a result with no usable
                // path gives.
                override fun onCancel() {
                    continuation.resume("")
                }
            })
    }

    //相册多选(最多9张), 返回图片路径
    suspend fun xc(): List<String> = suspendCoroutine { continuation ->
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(false)
            .setImageEngine(glideEngine)
            .setSandboxFileEngine(uriToFileEngine)
            .setCompressEngine(pictureCompressEngine)
            .setSelectionMode(2)
            .setMaxSelectNum(9)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Each selected item maps to its availablePath in selection order, and a null list
                // resumes with an empty list.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    continuation.resume(result?.map { it.availablePath }.orEmpty())
                }

                // Cancelling resumes with an empty list, so the suspend call always completes.
                override fun onCancel() {
                    continuation.resume(emptyList())
                }
            })
    }
}
