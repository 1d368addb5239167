/*
 * Builds a message board post from typed text and up to nine images, then submits it for the room
 * passed in the intent. The image grid holds plain strings: an empty string is the trailing add
 * tile, a string starting with "http" is a remote image, and anything else is a local file path.
 * Tapping the add tile opens the gallery, capped at the free slots. Each delete restores the add
 * tile when it is missing. Submitting uploads the local files, builds one comma-joined image
 * string, saves through the view model, broadcasts a tag and closes the screen.
 */
package com.solrebex.moduleclass.ui.messageboard.add

import android.widget.ImageView
import androidx.activity.viewModels
import coil.load
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.channel.sendTag
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.solrebex.libbase.base.BaseActivity
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbase.exts.visible
import com.solrebex.libbase.utils.GlideEngine
import com.solrebex.libbase.utils.PictureCompressEngine
import com.solrebex.libbase.utils.UriToFileEngine
import com.solrebex.libbaseprovider.common.net.CommonReq
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.ActivityMessageBoardAddBinding
import com.solrebex.moduleclass.databinding.ItemUploadImgBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class MessageBoardAddActivity :
    Hilt_MessageBoardAddActivity<ActivityMessageBoardAddBinding>(R.layout.activity_message_board_add) {

    private val roomId: String by lazy {
        // Read once, on first access; a missing extra gives an empty string instead of null.
        intent.getStringExtra("roomId") ?: ""
    }

    private val viewModel: MessageBoardAddViewModel by viewModels()

    @Inject
    lateinit var glideEngine: GlideEngine

    @Inject
    lateinit var pictureCompressEngine: PictureCompressEngine

    @Inject
    lateinit var uriToFileEngine: UriToFileEngine

    override fun initView() {
        binding.recyclerViewImg.grid(3).divider {
            setDivider(10, true)
        }.setup {
            addType<String>(R.layout.item_upload_img)
            onBind {
                val model = getModel<String>()
                val binding = getBinding<ItemUploadImgBinding>()
                if (model.isEmpty()) { //添加按钮
                    binding.ivItemUploadImgDelete.gone()
                    binding.ivItemUploadImg.load(R.mipmap.icon_upload_img_default)
                } else {
                    binding.ivItemUploadImgDelete.visible()
                    // Remote addresses load as URLs, while any other value loads as a local file.
                    if (model.startsWith("http")) binding.ivItemUploadImg.load(model)
                    else binding.ivItemUploadImg.load(File(model))
                }
            }

            //点击图片
            onClick(R.id.iv_item_upload_img) {
                val model = getModel<String>()
                val binding = getBinding<ItemUploadImgBinding>()
                if (model == "") {   //添加按钮
                    // Free slots equal nine minus the real images; with three images plus the add
                    // tile, the picker allows six more.
                    selectPicture(9 - models!!.filter {
                        it != ""
                    }.size)
                } else {
                    val view = binding.ivItemUploadImg
                    // The add tile is always last, so modelPosition is also the index in the
                    // filtered list the viewer gets. The callback points the popup at the
                    // thumbnail for the page being shown.
                    XPopup.Builder(this@MessageBoardAddActivity).asImageViewer(
                        view,
                        modelPosition,
                        models?.filter { it != "" }, { popupView, position ->
                            popupView.updateSrcView(
                                this@MessageBoardAddActivity.binding.recyclerViewImg.getChildAt(position)
                                    .findViewById<ImageView>(R.id.iv_item_upload_img)
                            )
                        },
                        SmartGlideImageLoader()
                    )
                        .show()
                }
            }
            onClick(R.id.iv_item_upload_img_delete) {
                // Removes by value, so if the same path appears twice, the first match is the one
                // removed.
                mutable.remove(getModel<String>())
                notifyItemRemoved(modelPosition)
                // Once an image is removed the list is under nine, so the add tile comes back if
                // it was missing; a full grid of nine drops to eight plus the tile.
                if (models?.size!! < 9) {
                    if (models?.firstOrNull { it == "" } == null) {
                        addModels(listOf(""))
                    }
                }
            }
        }

        binding.slMessageBoardAddCommit.throttleClick {
            if (binding.etMessageBoardAdd.text.toString()
                    .isEmpty()
            ) return@throttleClick toast("留言内容不能为空")
            // Uploads and saving run in a coroutine while a loading dialog is shown.
            scopeDialog {
                val sbImg = StringBuilder()
                (binding.recyclerViewImg.models as? List<String>)?.filter {
                    it.isNotEmpty()
                }?.forEach {
                    // Remote images are kept as they are, while each local path is replaced by the
                    // result of its upload.
                    if (it.startsWith("http")) sbImg.append(it)
                    else sbImg.append(CommonReq.uploadImg(it))
                    sbImg.append(",")
                }
                // Drops the trailing comma, so "a,b," becomes "a,b"; with no images the string
                // stays empty.
                if (sbImg.isNotEmpty()) sbImg.deleteCharAt(sbImg.length - 1)

                viewModel.saveMessageBoard(
                    roomId, binding.etMessageBoardAdd.text.toString(), sbImg.toString()
                ).also {
                    // Lets other screens that listen for this tag react to the new post.
                    sendTag("ADD_MESSAGE_BOARD_SUCCESS")
                    toast(it.msg)
                    finish()
                }
            }
        }
    }

    override fun initData() {
        // The grid starts with only the add tile.
        binding.recyclerViewImg.models = listOf("")
    }

    private fun selectPicture(maxSelectNum: Int) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(glideEngine)
            .setSandboxFileEngine(uriToFileEngine)
            .setCompressEngine(pictureCompressEngine
            ).setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxSelectNum)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    result.map {
                        it.availablePath
                    }.also { real ->
                        (binding.recyclerViewImg.mutable as ArrayList<String>).apply {
                            // The add tile comes off before the picked paths are added, then
                            // returns at the end only while there is room. Two images plus seven
                            // picked fill all nine slots, leaving no tile.
                            remove("")
                            addAll(real)
                            if (size < 9) add("")
                            // Reassigning models redraws the whole grid with the updated list.
                            binding.recyclerViewImg.models = this
                        }
                    }
                }

                // Cancelling leaves the grid unchanged.
                override fun onCancel() {
                }

            })
    }
}
