/*
 * Lets the user enter a weekly-test score and attach up to nine images, then saves both. The image
 * grid's models are strings: a remote URL, a local file path, or one empty string that serves as
 * the "add" tile and is kept last while fewer than nine images exist. initData seeds the grid from
 * the intent extras, and the click handlers edit the same list. On commit, uploadImg turns each
 * local path into a URL, then the comma-joined URLs are posted with the score, an event is sent
 * and the screen closes.
 */
package com.solrebex.modulequestionbank.ui.evaluating.week_score.upload

import android.graphics.Color
import coil.Coil
import coil.request.ImageRequest
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeLife
import com.drake.tooltip.toast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbase.exts.visible
import com.solrebex.libbaseprovider.events.FinishWeekScoreDetailActivity
import com.solrebex.libbaseprovider.utils.SelectPictureUtil
import com.solrebex.modulequestionbank.R
import com.solrebex.modulequestionbank.databinding.ActivityUploadWeekScoreBinding
import com.solrebex.modulequestionbank.databinding.ItemUploadImgBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.coroutineScope

/**
 * @description: 一周评测-上传成绩
 */
@AndroidEntryPoint
class UploadWeekScoreActivity :
    Hilt_UploadWeekScoreActivity<ActivityUploadWeekScoreBinding>(R.layout.activity_upload_week_score) {

    /**
     * Each extra is read from the launching intent on first access and is null when the extra is
     * absent.
     */
    private val testId by lazy { intent.getStringExtra("testId") }
    private val name by lazy { intent.getStringExtra("name") }
    private val time by lazy { intent.getStringExtra("time") }
    private val score by lazy { intent.getStringExtra("score") }
    private val resultId by lazy { intent.getStringExtra("resultId") }
    private val fileUrl by lazy { intent.getStringExtra("fileUrl") }

    override fun initView() {
        binding.textView9.text = name
        binding.textView10.text = time
        // A non-empty resultId marks an existing result: the status label is recolored and
        // relabeled, and the same id is sent on save instead of "0".
        if (!resultId.isNullOrEmpty()) {
            binding.slUploadWeekScoreStatus.setLayoutBackground(Color.parseColor("#CCECFF"))
            binding.tvUploadWeekScoreStatus.setTextColor(Color.parseColor("#FF941E"))
            binding.tvUploadWeekScoreStatus.text = "已录入"
        }
        binding.slUploadWeekScoreCommit.throttleClick {
            // The work runs inside scopeDialog, so each return@scopeDialog ends only this save
            // attempt and leaves the screen open.
            scopeDialog {
                val text = binding.etUploadWeekScore.text
                if (text.isEmpty()) {
                    toast("分数不能为空")
                    return@scopeDialog
                }
                val builder = StringBuilder()
                val filterNot = binding.recyclerViewImg.models.orEmpty().filterNot { it == "" }
                for (it in filterNot) {
                    builder.append(uploadImg(it.toString())).append(",")
                }
                if (builder.isNotEmpty()) {
                    builder.deleteCharAt(builder.length - 1)
                }
                // This is empty when the grid holds no image, or when the only image's upload
                // returned no url.
                if (builder.isEmpty()) {
                    toast("图片不能为空")
                    return@scopeDialog
                }

                Post<Any>("cx/test/saveWeek") {
                    json(
                        "resultId" to (resultId ?: "0"),
                        "testId" to testId,
                        "totalScore" to binding.etUploadWeekScore.text.toString(),
                        "fileUrl" to builder.toString()

                    )
                }.await()
                // The event is sent before finish() so that a listener on the channel can react to
                // the saved score.
                FinishWeekScoreDetailActivity().sendEvent()
                finish()
            }
        }
        // Three-column grid; the models are set in initData, which must run after this setup.
        binding.recyclerViewImg.grid(3)
            .divider {
                setDivider(10, true)
            }
            .setup {
                addType<String>(R.layout.item_upload_img)
                // An empty model shows the default add icon without a delete button, a model
                // starting with "http" is loaded as a URL, and any other model is loaded as a
                // local File.
                onBind {
                    val model = getModel<String>()
                    val binding = getBinding<ItemUploadImgBinding>()
                    val imageLoader = Coil.imageLoader(binding.ivItemUploadImg.context)
                    if (model.isEmpty()) {
                        binding.ivItemUploadImgDelete.gone()
                        imageLoader.enqueue(
                            ImageRequest.Builder(binding.ivItemUploadImg.context)
                                .data(R.mipmap.icon_upload_img_default)
                                .target(binding.ivItemUploadImg)
                                .build()
                        )
                    } else {
                        binding.ivItemUploadImgDelete.visible()
                        if (model.startsWith("http")) {
                            imageLoader.enqueue(
                                ImageRequest.Builder(binding.ivItemUploadImg.context)
                                    .data(model)
                                    .target(binding.ivItemUploadImg)
                                    .build()
                            )
                        } else {
                            imageLoader.enqueue(
                                ImageRequest.Builder(binding.ivItemUploadImg.context)
                                    .data(File(model))
                                    .target(binding.ivItemUploadImg)
                                    .build()
                            )
                        }
                    }
                }
                onClick(R.id.iv_item_upload_img) {
                    val model = getModel<String>()
                    val binding = getBinding<ItemUploadImgBinding>()
                    // Tapping the placeholder opens the picker limited to the free slots; with 4
                    // images, 9 - 4 = 5 may be picked.
                    if (model == "") {
                        scopeLife {
                            val count = models!!.filterNot { it == "" }.size
                            val selectPicture =
                                SelectPictureUtil.selectPicture(
                                    this@UploadWeekScoreActivity,
                                    "选择答题卡图片",
                                    9 - count
                                )
                            if (!selectPicture.isNullOrEmpty()) {
                                val mutable =
                                    this@UploadWeekScoreActivity.binding.recyclerViewImg.mutable as ArrayList<String>

                                // The placeholder is removed first so that new images land before
                                // it, and it is re-added only while under nine; 4 images plus 5
                                // picked makes 9, so no placeholder is added.
                                mutable.remove("")
                                mutable.addAll(selectPicture)
                                if (mutable.size < 9) {
                                    mutable.add("")
                                }
                                this@UploadWeekScoreActivity.binding.recyclerViewImg.setModels(mutable)
                            }
                        }
                    } else {
                        // Any other tap previews the images without the placeholder; because the
                        // placeholder is always last, modelPosition is also the index in that
                        // filtered list. The callback points the viewer at the grid child for the
                        // current page.
                        XPopup.Builder(this@UploadWeekScoreActivity)
                            .asImageViewer(
                                binding.ivItemUploadImg,
                                modelPosition,
                                models?.filterNot { it == "" },
                                { popupView, position ->
                                    popupView.updateSrcView(
                                        this@UploadWeekScoreActivity.binding.recyclerViewImg.getChildAt(position)
                                            .findViewById(R.id.iv_item_upload_img)
                                    )
                                },
                                SmartGlideImageLoader()
                            ).show()
                    }


                }
                onClick(R.id.iv_item_upload_img_delete) {
                    val model = getModel<String>()
                    // Removes the tapped string from the backing list, then animates the removal
                    // at its adapter position.
                    mutable.remove(model)
                    notifyItemRemoved(modelPosition)
                    // Deleting from a full grid leaves no placeholder, so one is appended; for
                    // example, 9 images minus 1 gives 8 images plus the add tile.
                    if (models!!.size < 9) {
                        models!!.find { it == "" } ?: run {
                            addModels(listOf(""))
                        }
                    }
                }

            }
    }

    /**
     * A URL is returned unchanged, and a local path is sent as the "file" parameter, returning the
     * response's "url" entry or "" if it is missing. An exception from await propagates to the
     * caller, so no save is posted.
     */
    private suspend fun uploadImg(path: String): String = coroutineScope {
        if (path.startsWith("http")) {
            path
        } else {
            val post = Post<Map<String, String>>("file/upload") {
                param("file", File(path))
            }
            val await = post.await()
            await.get("url") ?: ""
        }
    }

    override fun initData() {
        // Prefills the previous score, or nothing when the extra is missing.
        binding.etUploadWeekScore.setText(score ?: "")
        if (!fileUrl.isNullOrEmpty()) {
            // Splitting on commas reverses the join done at commit, and a placeholder is added
            // only when fewer than nine URLs exist; with no fileUrl, the grid holds just the
            // placeholder.
            val split = fileUrl!!.split(",")
            binding.recyclerViewImg.setModels(split)
            if (split.size < 9) {
                binding.recyclerViewImg.addModels(listOf(""))
            }
        } else {
            binding.recyclerViewImg.setModels(listOf(""))
        }
    }
}
