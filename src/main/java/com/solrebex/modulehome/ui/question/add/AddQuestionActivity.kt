/*
 * Lets the user send a question with optional pictures to a chosen teacher. initData fetches
 * subjects with their teachers, adds one radio button per subject and checks the first one. The
 * subject listener from startObserve then fills the horizontal teacher list from the view model. A
 * three-column grid holds picked image paths plus an empty-string placeholder cell, with at most
 * nine real paths. On commit, each image is uploaded in turn, the returned URLs are joined with
 * commas and the question is posted, after which a success dialog sends refresh events and closes
 * the screen.
 */
package com.solrebex.modulehome.ui.question.add

import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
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
import com.solrebex.libbase.base.BaseActivity
import com.solrebex.libbase.exts.dp
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbase.exts.visible
import com.solrebex.libbaseprovider.events.RefreshHomeData
import com.solrebex.libbaseprovider.events.RefreshQuestionListData
import com.solrebex.libbase.utils.GlideEngine
import com.solrebex.libbase.utils.PictureCompressEngine
import com.solrebex.libbase.utils.UriToFileEngine
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.ActivityAddQuestionBinding
import com.solrebex.modulehome.databinding.ItemAddQuestionTeacherBinding
import com.solrebex.modulehome.databinding.ItemUploadHomeworkImgBinding
import com.solrebex.modulehome.model.AddQuestion
import com.solrebex.modulehome.model.AddQuestion.AddQuestionTeacherItem
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

@AndroidEntryPoint
class AddQuestionActivity : Hilt_AddQuestionActivity<ActivityAddQuestionBinding>(R.layout.activity_add_question) {
    /**
     * The three injected engines are used only by selectPicture, which hands them to the picture
     * selector for image loading, sandbox file copying and compression.
     */
    @Inject
    lateinit var glideEngine: GlideEngine
    @Inject
    lateinit var uriToFileEngine: UriToFileEngine
    @Inject
    lateinit var pictureCompressEngine: PictureCompressEngine

    /**
     * Holds subjectTeacherData, which initData writes and the subject listener reads.
     */
    private val viewModel: AddQuestionViewModel by viewModels()

    override fun startObserve() {
        super.startObserve()
        // checkedId is matched against subject.toInt() because initData gives each radio button
        // that id. An unmatched id yields an empty teacher list. The isSelect flags live on the
        // shared teacher objects, so an earlier pick survives switching subjects and back.
        binding.rgAddQuestionSubject.setOnCheckedChangeListener { group, checkedId ->
            viewModel.subjectTeacherData?.let { subjects ->
                val teacherList = subjects.firstOrNull { it.subject.toInt() == checkedId }?.teacherVOList ?: emptyList()
                // The first teacher of the chosen subject is preselected unless one was already picked
                if (teacherList.none { it.isSelect }) {
                    // For example, if teachers A, B and C are all unselected, A becomes selected.
                    // If B was picked earlier, nothing changes.
                    teacherList.getOrNull(0)?.isSelect = true
                }
                binding.recyclerView.models = teacherList
            }
        }
    }

    override fun initView() {
        binding.recyclerView.linear(RecyclerView.HORIZONTAL).setup {
            addType<AddQuestionTeacherItem>(R.layout.item_add_question_teacher)
            onBind {
                val itemModel = getModel<AddQuestionTeacherItem>()
                val itemBinding = getBinding<ItemAddQuestionTeacherBinding>()
                if (!itemModel.photo.isNullOrEmpty()) {
                    itemBinding.ivItemAddQuestionTeacherHead.load(itemModel.photo) {
                        transformations(RoundedCornersTransformation(10.dp.toFloat()))
                    }
                } else {
                    itemBinding.ivItemAddQuestionTeacherHead.load(R.mipmap.icon_teacher_default) {
                        transformations(RoundedCornersTransformation(10.dp.toFloat()))
                    }
                }
                // The border colour is read from the item on every bind, so the full rebind after
                // a click repaints both the old and the new selection.
                itemBinding.slItemAddQuestionTeacherHeadRoot.setStrokeColor(itemModel.imgBorderColor(applicationContext))
            }
            onClick(R.id.fl_add_question_teacher_root) {
                // Keeps a single selection: it clears whichever item is selected, marks the
                // clicked one, then rebinds every row. The casts are needed because models holds
                // untyped items.
                models!!.firstOrNull { (it as AddQuestionTeacherItem).isSelect }?.let {
                    it as AddQuestionTeacherItem
                    it.isSelect = false
                }
                getModel<AddQuestionTeacherItem>().isSelect = true
                notifyDataSetChanged()
            }
        }
        binding.recyclerViewImg.grid(3)
            .divider {
                setDivider(10, true)
            }
            .setup {
                addType<String>(R.layout.item_upload_homework_img)
                onBind {
                    val itemBinding = getBinding<ItemUploadHomeworkImgBinding>()
                    getModel<String>().let {
                        // An empty string is the placeholder cell, so it shows the default picture
                        // and hides the delete button.
                        if (it.isEmpty()) {
                            itemBinding.ivItemUploadHomeworkImgDelete.gone()
                            itemBinding.ivItemUploadHomeworkImg.load(R.mipmap.icon_upload_homework_img_default)
                        } else {
                            itemBinding.ivItemUploadHomeworkImgDelete.visible()
                            itemBinding.ivItemUploadHomeworkImg.load(File(it))
                        }
                    }
                }
                onClick(R.id.iv_item_upload_homework_img) {
                    val itemBinding = getBinding<ItemUploadHomeworkImgBinding>()
                    when (getModel<String>()) {
                        // The empty entry is the "add picture" placeholder
                        "" -> {
                            // The picker's limit is whatever room is left. For example, with three
                            // real paths it may return at most six more.
                            selectPicture(9 - models!!.filter { it != "" }.size)
                        }
                        else -> {
                            // The viewer gets only real paths. modelPosition still matches an
                            // index in that filtered list because the placeholder is always
                            // appended last. The callback points the viewer's closing animation at
                            // the grid cell with the same position.
                            XPopup.Builder(this@AddQuestionActivity).asImageViewer(
                                itemBinding.ivItemUploadHomeworkImg,
                                modelPosition,
                                models?.filter { it != "" },
                                { popupView, position ->
                                    popupView.updateSrcView(binding.recyclerViewImg.getChildAt(position).findViewById<ImageView>(R.id.iv_item_upload_homework_img))
                                },
                                SmartGlideImageLoader()
                            ).show()
                        }
                    }
                }
                onClick(R.id.iv_item_upload_homework_img_delete) {
                    // Removal is by value, so the first equal path in the list goes.
                    mutable.remove(getModel<String>())
                    notifyItemRemoved(modelPosition)
                    // Brings the placeholder back once there is room. For example, deleting one of
                    // nine paths leaves eight and no placeholder, so "" is appended.
                    if (models!!.size < 9 && models!!.firstOrNull { it == "" } == null) {
                        addModels(listOf(""))
                    }
                }
            }
        binding.slAddQuestionCommit.throttleClick {
            scopeDialog {
                // Uploads run one after another. For example, returned URLs a and b build "a,b,"
                // and the trim below leaves "a,b". With no pictures the string stays empty.
                var imgs = ""
                binding.recyclerViewImg.models?.filter { it != "" }?.forEach {
                    imgs += uploadImg(it.toString())
                    imgs += ","
                }
                if (imgs.isNotEmpty()) {
                    imgs = imgs.removeRange(imgs.length - 1, imgs.length)
                }
                // This is null when the list is empty or no teacher is selected. In that case a
                // toast is shown and the request is not sent.
                val teacherModel = binding.recyclerView.models!!.firstOrNull { (it as AddQuestionTeacherItem).isSelect } as? AddQuestionTeacherItem
                if (teacherModel == null) {
                    toast("还没有选择老师")
                    return@scopeDialog
                }
                // questionId "0" is always sent. The subject comes from the checked button's tag,
                // which holds the subject value unchanged, not the integer id.
                Post<String>("question/save") {
                    json(
                        "questionId" to "0",
                        "content" to binding.etAddQuestionContent.text.toString(),
                        "contentUrl" to imgs,
                        "teacherId" to teacherModel.teacherId,
                        "teacherName" to teacherModel.realName,
                        "teacherImg" to teacherModel.photo,
                        "subject" to binding.rgAddQuestionSubject.findViewById<RadioButton>(binding.rgAddQuestionSubject.checkedRadioButtonId).tag.toString()
                    )
                }.await()
                // Both refresh events are sent, and the screen finishes, only when the dialog's
                // close listener fires. dismissOnTouchOutside(false) stops a tap outside from
                // closing the dialog.
                val successDialog = AddQuestionSuccessDialog(this@AddQuestionActivity).setOnCloseClickListener {
                    sendEvent(RefreshQuestionListData())
                    sendEvent(RefreshHomeData())
                    finish()
                }
                XPopup.Builder(this@AddQuestionActivity)
                    .dismissOnTouchOutside(false)
                    .asCustom(successDialog)
                    .show()
            }
        }
    }

    override fun initData() {
        scopeDialog {
            // The response's subject list drives both the view model data and the radio buttons
            // below.
            val question = Post<AddQuestion>("question/subjects") { json() }.await()
            viewModel.subjectTeacherData = question.subject
            question.subject.forEach {
                binding.rgAddQuestionSubject.addView(
                    RadioButton(applicationContext).apply {
                        // The integer id lets the subject listener find this subject again. The
                        // tag keeps the original value for the save request.
                        id = it.subject.toInt()
                        tag = it.subject
                        text = it.subjectName
                        layoutParams = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.MATCH_PARENT).apply {
                            marginEnd = 15.dp
                        }
                        setPadding(25.dp, 0, 25.dp, 0)
                        background = ContextCompat.getDrawable(applicationContext, R.drawable.selector_add_question_subject_bg)
                        setTextColor(ContextCompat.getColorStateList(applicationContext, R.drawable.selector_add_question_subject_text_color))
                        // Removing the radio circle leaves the background and text-colour
                        // selectors as the only sign of which subject is checked.
                        buttonDrawable = null
                    }
                )
            }
            (binding.rgAddQuestionSubject[0] as RadioButton).isChecked = true
        }
        // This runs outside scopeDialog, so the placeholder cell appears at once while the
        // subjects request is still pending.
        binding.recyclerViewImg.models = listOf("")
    }

    /**
     * Sends the file as a request parameter and returns the response's "url" entry. A missing
     * entry becomes an empty string, which still adds a comma-separated slot in the joined string.
     */
    suspend fun uploadImg(path: String): String = coroutineScope {
        Post<Map<String, String>>("file/upload") {
            param("file", File(path))
        }.await()["url"] ?: ""
    }

    /**
     * Opens a multi-select image gallery limited to maxSelectNum. The chosen file paths are merged
     * into the image grid.
     */
    private fun selectPicture(maxSelectNum: Int) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(glideEngine)
            .setSandboxFileEngine(uriToFileEngine)
            .setCompressEngine(pictureCompressEngine)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxSelectNum)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Drops the placeholder, appends the new paths, and re-adds the placeholder
                    // only while under nine. For example, two existing paths plus seven picked
                    // makes nine with no placeholder. Reassigning models refreshes the grid.
                    binding.recyclerViewImg.mutable.run {
                        remove("")
                        addAll(result.map {
                            it.availablePath
                        })
                        if (size < 9) {
                            add("")
                        }
                        binding.recyclerViewImg.models = this
                    }
                }

                // Cancelling leaves the grid, placeholder included, unchanged.
                override fun onCancel() {
                }
            })
    }
}
