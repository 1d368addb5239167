/*
 * Lets the user write a homework reply made of text plus up to nine local images, then submit it
 * for a clock-in task. The grid's model list holds image file paths, with an empty string as the
 * trailing "add" tile, which stays while fewer than nine images are chosen. Picking, deleting and
 * previewing images all edit or read that list. On commit, each path is uploaded in turn, the
 * returned URLs are joined with commas, and the reply is posted with the clock id and day taken
 * from the launching intent.
 */
package com.solrebex.modulehome.ui.upload_homework

import coil.load
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.solrebex.libbase.base.AppManager
import com.solrebex.libbase.base.BaseActivity
import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbase.exts.visible
import com.solrebex.libbase.utils.GlideEngine
import com.solrebex.libbase.utils.PictureCompressEngine
import com.solrebex.libbase.utils.UriToFileEngine
import com.solrebex.libbaseprovider.events.RefreshClockInTaskData
import com.solrebex.libbaseprovider.events.RefreshHomeData
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.ActivityUploadHomeworkBinding
import com.solrebex.modulehome.databinding.ItemUploadHomeworkImgBinding
import com.solrebex.modulehome.ui.daily_clock_in.DailyClockInActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

/**
 * @desc:作业上传
 */
@AndroidEntryPoint
class UploadHomeworkActivity : Hilt_UploadHomeworkActivity<ActivityUploadHomeworkBinding>(R.layout.activity_upload_homework) {

    /**
     * These engines are handed to PictureSelector in selectPicture for loading thumbnails, turning
     * picked URIs into files and compressing them.
     */
    @Inject
    lateinit var glideEngine: GlideEngine
    @Inject
    lateinit var pictureCompressEngine: PictureCompressEngine
    @Inject
    lateinit var uriToFileEngine: UriToFileEngine

    /**
     * Read once from the launching intent; if the extra is missing this is null and is sent to the
     * server as is.
     */
    private val clockId by lazy { intent.getStringExtra("clockId") }
    private val dateStr by lazy { intent.getStringExtra("dateStr") }

    override fun initView() {

        binding.slUploadHomeworkCommit.throttleClick {
            scopeDialog {
                // Uploads run one after another inside the dialog scope, so an exception from any
                // upload stops the block before the reply is posted.
                val imgUrl = StringBuilder()
                //调用协程进行多张图片上传
                binding.recyclerView.models?.filter { it != "" }
                    ?.forEach { imgUrl.append(uploadImg(it.toString())).append(",") }
                // Drops the trailing comma: URLs a and b build "a,b," and become "a,b".
                if (imgUrl.isNotEmpty()) imgUrl.deleteCharAt(imgUrl.length - 1)
                val content = binding.etUploadHomework.text.toString()
                //打卡内容为空
                if (content.isEmpty() && imgUrl.isEmpty()) {
                    toast("打卡内容不能为空！")
                    return@scopeDialog
                }
                // The server's msg from this response becomes the success dialog's text.
                val result = Post<BaseBean>("clock/saveReply") {
                    json(
                        "submitContent" to binding.etUploadHomework.text.toString(),
                        "submitContentUrl" to imgUrl.toString(),
                        "clockId" to clockId,
                        "clockDay" to dateStr,
                        "parentReplyId" to "0"
                    )
                }.await()
                val uploadHomeworkSuccessDialog =
                    UploadHomeworkSuccessDialog(this@UploadHomeworkActivity).setContent(result.msg).setOnCloseClickListener {
                        // Closing sends refresh events for other screens, then finishes the
                        // clock-in screen and this one.
                        sendEvent(RefreshHomeData())
                        sendEvent(RefreshClockInTaskData())
                        AppManager.finishActivity(DailyClockInActivity::class.java)
                        finish()
                    }
                // Neither touching outside nor the back key closes the dialog, so leaving always
                // goes through the close listener below.
                XPopup.Builder(this@UploadHomeworkActivity).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(uploadHomeworkSuccessDialog).show()
            }
        }

        binding.recyclerView.grid(3).divider {
            setDivider(10, true)
        }.setup {
            addType<String>(R.layout.item_upload_homework_img)
            onBind {
                val currentModel = getModel<String>()
                val itemBinding = getBinding<ItemUploadHomeworkImgBinding>()
                // The empty-string model is the add tile, so it shows the default picture and
                // hides the delete button.
                if (currentModel.isEmpty()) {
                    itemBinding.ivItemUploadHomeworkImgDelete.gone()
                    itemBinding.ivItemUploadHomeworkImg.load(R.mipmap.icon_upload_homework_img_default)
                } else {
                    itemBinding.ivItemUploadHomeworkImgDelete.visible()
                    itemBinding.ivItemUploadHomeworkImg.load(File(currentModel))
                }
            }
            onClick(R.id.iv_item_upload_homework_img) {
                val currentModel = getModel<String>()
                val itemBinding = getBinding<ItemUploadHomeworkImgBinding>()
                // 添加按钮的逻辑
                if (currentModel == "") {
                    // The picker allows only what is left of nine: with three images chosen it
                    // allows 9 - 3 = 6 more.
                    selectPicture(9 - models!!.filter { it != "" }.size)
                } else {
                    // The viewer gets the list without the placeholder. The placeholder is always
                    // kept last, so an image's modelPosition is also its index in that filtered
                    // list.
                    XPopup.Builder(this@UploadHomeworkActivity)
                        .asImageViewer(itemBinding.ivItemUploadHomeworkImg,
                            modelPosition,
                            models?.filter { it != "" },
                            { popupView, position ->
                                popupView.updateSrcView(binding.recyclerView.getChildAt(position).findViewById(R.id.iv_item_upload_homework_img))
                            },
                            SmartGlideImageLoader())
                        .show()
                }
            }
            onClick(R.id.iv_item_upload_homework_img_delete) {
                val currentModel = getModel<String>()

                // Removes by value, so if a path appears twice, its first occurrence is removed.
                mutable.remove(currentModel)
                notifyItemRemoved(modelPosition)

                // 重新添加添加按钮
                val size = models?.size!!
                if (size < 9) {
                    if (models?.firstOrNull { it == "" } == null) {
                        addModels(listOf(""))
                    }
                }
            }
        }
    }

    override fun initData() {
        // The grid starts with only the add tile.
        binding.recyclerView.models = listOf("")
    }

    private fun selectPicture(maxSelectNum: Int) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(glideEngine)
            .setSandboxFileEngine(uriToFileEngine)
            .setCompressEngine(pictureCompressEngine)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxSelectNum)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // The placeholder is taken out before new paths are appended, so it ends up last
                // again. For example, 4 images plus 3 picked gives 7, and "" is added back; 6 plus
                // 3 gives 9 and no add tile.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val mutableList = result.map { it.availablePath }
                    val models = binding.recyclerView.mutable as ArrayList<String>
                    models.remove("")
                    models.addAll(mutableList)
                    if (models.size < 9) {
                        models.add("")
                    }
                    binding.recyclerView.models = models
                }

                // Cancelling leaves the grid unchanged.
                override fun onCancel() {

                }
            })
    }

    /**
     * Sends one file as the field "file" and returns the response's "url" entry, or an empty
     * string when there is none.
     */
    private suspend fun uploadImg(filePath: String) = coroutineScope {
        val result = Post<Map<String, String>>("file/upload") {
            param("file", File(filePath))
        }.await()
        result["url"] ?: ""
    }
}
