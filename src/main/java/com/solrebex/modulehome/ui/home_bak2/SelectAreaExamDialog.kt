/*
 * Full-screen popup that lets the user pick an exam area, then one exam type within that area,
 * and, unless opened from the home page, a student or non-student status. Callers chain setsData,
 * setCurrentData and setCommitListener before the popup is created, because onCreate reads the
 * list, the flag and the preset values when it builds the rows. Tapping an area rebuilds the exam
 * rows from that area's examTypeVOList and reselects an exam, so the two choices stay paired. The
 * selection lives in currentDictArea, currentDictId and currentIsStu, and the commit button passes
 * them to the listener only when every required value is non-empty.
 */
package com.solrebex.modulehome.ui.home_bak2

import android.content.Context
import android.graphics.Color
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.allViews
import androidx.core.view.children
import com.lxj.xpopup.impl.FullScreenPopupView
import com.solrebex.libbase.binding.bind
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbase.exts.visible
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.DialogSelectAreaExamBinding
import com.solrebex.modulehome.databinding.ItemSelectAreaExamBinding
import com.solrebex.modulehome.model.Home

class SelectAreaExamDialog(
    context: Context
) : FullScreenPopupView(context) {
    private val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    /**
     * When true, the student rows are never added and commit passes an empty string as the third
     * listener argument.
     */
    private var fromHome: Boolean = false
    private var areaList: List<Home.HomeAreaItem>? = null

    /**
     * Current selection, preset through setCurrentData and overwritten by checkArea, checkExam and
     * checkStu as rows are tapped; the student value is "1" for 学员 and "0" otherwise.
     */
    private var currentDictArea: String? = null
    private var currentDictId: String? = null
    private var currentIsStu: String? = null

    private lateinit var binding: DialogSelectAreaExamBinding

    /**
     * Caches each row view's binding, so the repeated highlight passes over the containers bind
     * each view only once.
     */
    private val itemBindingHashMap = ArrayMap<View, ItemSelectAreaExamBinding>()

    /**
     * Receives the area code, the exam dictId and the student flag, in that order.
     */
    private var commitListener: ((String, String, String) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_area_exam
    }

    override fun onCreate() {
        super.onCreate()

        // Must be assigned before checkArea runs below, since checkArea reads binding.
        binding = getPopupImplView().bind()

        //添加考试地域列表
        areaList?.forEach { item ->
            ItemSelectAreaExamBinding.inflate(
                layoutInflater,
                binding.flSelectArea,
                false
            ).also { itemBinding ->
                itemBinding.tvItemSelectAreaExam.text = item.name
                itemBinding.slItemSelectAreaExam.throttleClick {
                    checkArea(item)
                }
                binding.flSelectArea.addView(itemBinding.root)
            }
        }
        //选中当前地域
        val currentDictArea =
            this.currentDictArea ?: DataStoreUtil.getSyncData("HOME_DICT_AREA", "")
        // With a null list i becomes 0 and getOrNull yields null, so checkArea returns without
        // selecting anything; an unmatched code (-1) falls back to the first area. For codes [a,
        // b] and saved b, i = 1.
        val i = areaList?.indexOfFirst {
            it.code == currentDictArea
        } ?: 0
        checkArea(areaList?.getOrNull(if (i == -1) 0 else i))

        //提交
        binding.slCommit.throttleClick {
            // A missing selection returns before dismiss, so the popup stays open.
            if (fromHome) {
                val area = this@SelectAreaExamDialog.currentDictArea
                val id = currentDictId
                if (area.isNullOrEmpty() || id.isNullOrEmpty()) return@throttleClick
                commitListener?.invoke(area, id, "")
            } else {
                val area = this@SelectAreaExamDialog.currentDictArea
                val id = currentDictId
                val stu = currentIsStu
                if (area.isNullOrEmpty() || id.isNullOrEmpty()
                    || stu.isNullOrEmpty()
                ) return@throttleClick
                commitListener?.invoke(area, id, stu)
            }
            dismiss()
        }

        // Home-page callers get no student rows, and the views tagged selectStu keep whatever
        // visibility the layout gives them.
        if (fromHome) return

        //非首页才添加学员选项
        listOf("学员", "非学员").forEach { s ->
            ItemSelectAreaExamBinding.inflate(
                layoutInflater,
                binding.flSelectArea,
                false
            ).also { itemBinding ->
                itemBinding.tvItemSelectAreaExam.text = s
                itemBinding.slItemSelectAreaExam.throttleClick {
                    checkStu(s)
                }
                binding.flSelectStu.addView(itemBinding.root)
            }
        }
        //选中当前学员
        if (currentIsStu.isNullOrEmpty() || currentIsStu!! == "1") {
            checkStu("学员")
        } else {
            checkStu("非学员")
        }

        //显示学员选项
        binding.clSelectAreaExamRoot.allViews.filter {
            it.tag == "selectStu"
        }.forEach {
            it.visible()
        }
    }

    /**
     * 选择学员
     */
    private fun checkStu(name: String) {
        // Rows are matched by their displayed text, so every row whose label equals name is
        // highlighted.
        binding.flSelectStu.children.forEach {
            val itemBinding = getItemBinding(it)
            setItemStatus(itemBinding, itemBinding.tvItemSelectAreaExam.text == name)
            // The flag depends on name alone, so each pass writes the same value.
            currentIsStu = if (name == "学员") "1" else "0"
        }
    }

    /**
     * 选中地域
     */
    private fun checkArea(areaItem: Home.HomeAreaItem?) {
        if (areaItem == null) return

        currentDictArea = areaItem.code

        binding.flSelectArea.children.forEach {
            val itemBinding = getItemBinding(it)
            setItemStatus(itemBinding, itemBinding.tvItemSelectAreaExam.text == areaItem.name)
        }

        //添加证书列表
        binding.flSelectExam.removeAllViews()
        areaItem.examTypeVOList.forEach { item ->
            ItemSelectAreaExamBinding.inflate(
                layoutInflater,
                binding.flSelectArea,
                false
            ).also { itemBinding ->
                itemBinding.tvItemSelectAreaExam.text = item.name
                itemBinding.slItemSelectAreaExam.throttleClick {
                    checkExam(item)
                }
                binding.flSelectExam.addView(itemBinding.root)
            }
        }

        // Once an exam has been picked the field is set, so switching areas keeps the previous
        // dictId when the new area offers it. After picking dictId 7, an area with exams [5, 7]
        // reselects 7, while one with [5, 6] falls back to 5.
        val currentDictId =
            this.currentDictId ?: DataStoreUtil.getSyncData("HOME_DICT_ID", "")
        val i = areaItem.examTypeVOList.indexOfFirst {
            it.dictId == currentDictId
        }
        checkExam(areaItem.examTypeVOList.get(if (i != -1) i else 0))
    }

    /**
     * 选中证书
     */
    private fun checkExam(examItem: Home.HomeExamTypeItem?) {
        if (examItem == null) return

        currentDictId = examItem.dictId

        binding.flSelectExam.children.forEach {
            val itemBinding = getItemBinding(it)
            setItemStatus(itemBinding, itemBinding.tvItemSelectAreaExam.text == examItem.name)
        }
    }

    /**
     * 获取地域考试select item
     */
    private fun getItemBinding(v: View): ItemSelectAreaExamBinding {
        // The lookup runs on every highlight pass; binding happens only the first time a view is
        // seen.
        return if (itemBindingHashMap.containsKey(v)) {
            itemBindingHashMap[v]!!
        } else {
            v.bind<ItemSelectAreaExamBinding>().also {
                itemBindingHashMap[v] = it
            }
        }
    }

    /**
     * 切换地域考试item选中状态
     */
    private fun setItemStatus(itemBinding: ItemSelectAreaExamBinding, checked: Boolean) {
        // Selected rows get primary text and a primary stroke on white; the others get
        // text_primary on page_background_gray with a transparent stroke.
        when (checked) {
            true -> {
                itemBinding.tvItemSelectAreaExam.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.primary
                    )
                )
                itemBinding.slItemSelectAreaExam.setLayoutBackground(
                    ContextCompat.getColor(
                        context, R.color.white
                    )
                )
                itemBinding.slItemSelectAreaExam.setStrokeColor(
                    ContextCompat.getColor(
                        context, R.color.primary
                    )
                )
            }
            else -> {
                itemBinding.tvItemSelectAreaExam.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.text_primary
                    )
                )
                itemBinding.slItemSelectAreaExam.setLayoutBackground(
                    ContextCompat.getColor(
                        context, R.color.page_background_gray
                    )
                )
                itemBinding.slItemSelectAreaExam.setStrokeColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * 设置地域考试数据 以及来源是否为首页
     */
    fun setsData(
        areaList: List<Home.HomeAreaItem>,
        fromHome: Boolean = false,
    ): SelectAreaExamDialog {
        // Must be called before the popup is created, because onCreate reads these values only
        // then.
        this.areaList = areaList
        this.fromHome = fromHome
        return this
    }

    /**
     * 当前地域考试选中数据
     */
    fun setCurrentData(
        currentDictArea: String? = null,
        currentDictId: String? = null,
        currentIsStu: String? = null,
    ): SelectAreaExamDialog {
        // Null or empty arguments are ignored, so earlier values, or the stored fallbacks used in
        // onCreate, stay in effect.
        if (!currentDictArea.isNullOrEmpty()) {
            this.currentDictArea = currentDictArea
        }
        if (!currentDictId.isNullOrEmpty()) {
            this.currentDictId = currentDictId
        }
        if (!currentIsStu.isNullOrEmpty()) {
            this.currentIsStu = currentIsStu
        }
        return this
    }

    fun setCommitListener(l: (String, String, String) -> Unit): SelectAreaExamDialog {
        this.commitListener = l
        return this
    }
}
