/*
 * Shows a centered popup with one row of area items and a second row listing the exam types of
 * whichever area is selected. Data and listener are set through the chained setters before the
 * popup builds its content, since onCreate reads them only once. Picking an area highlights it,
 * rebuilds the exam row and preselects its first exam. The commit button passes the selected
 * exam's dictId to the listener and closes the popup.
 */
package com.solrebex.modulehome.ui.home

import android.content.Context
import android.graphics.Color
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.lxj.xpopup.core.CenterPopupView
import com.solrebex.libbase.binding.bind
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.DialogSelectAreaExamBinding
import com.solrebex.modulehome.databinding.ItemSelectAreaExamBinding
import com.solrebex.modulehome.model.Home

/**
 * Dialog for picking an area and then one of that area's exam types.
 */
class SelectAreaExamDialog(context: Context) : CenterPopupView(context) {

    /**
     * Lazy, so the inflater is only created when onCreate first builds item views.
     */
    private val layoutInflater by lazy { LayoutInflater.from(context) }
    /**
     * If this is still null when onCreate runs, no area items are built and nothing is
     * preselected.
     */
    private var areaList: List<Home.HomeAreaItem>? = null
    private var commitListener: ((String) -> Unit)? = null
    /**
     * Holds the dictId of the highlighted exam; while it is null or empty, commit does nothing.
     */
    private var currentExamType: String? = null
    private lateinit var binding: DialogSelectAreaExamBinding
    /**
     * Caches bindings of area and exam item views by view identity, so each view is bound only
     * once.
     */
    private val itemBindingHashMap = ArrayMap<View, ItemSelectAreaExamBinding>()

    override fun getImplLayoutId(): Int = R.layout.dialog_select_area_exam

    override fun onCreate() {
        super.onCreate()
        // Must be assigned before checkArea below, which reads binding.
        binding = popupImplView.bind()
        areaList?.forEach { item ->
            binding.flSelectArea.addView(ItemSelectAreaExamBinding.inflate(layoutInflater, binding.flSelectArea, false).apply {
                tvItemSelectAreaExam.text = item.name
                slItemSelectAreaExam.throttleClick {
                    checkArea(item)
                }
            }.root)
        }

        // Preselects the first area; with an empty or unset list this passes null and checkArea
        // returns at once.
        checkArea(areaList?.firstOrNull())


        binding.slCommit.throttleClick {
            // Blocks commit until an exam has been selected, for example when the chosen area
            // lists no exam types.
            if (currentExamType.isNullOrEmpty()) return@throttleClick
            commitListener?.invoke(currentExamType!!)
            dismiss()
        }
    }

    private fun checkArea(areaItem: Home.HomeAreaItem?) {
        if (areaItem == null) return
        // Items are matched by their displayed text, so an area named "A" highlights every item
        // whose text is "A".
        binding.flSelectArea.children.forEach {
            getItemBinding(it).run {
                setItemStatus(this, tvItemSelectAreaExam.text == areaItem.name)
            }
        }

        // Drops the previous area's exam items before this area's exam items are added.
        binding.flSelectExam.removeAllViews()
        areaItem.examTypeVOList.forEach { item ->
            binding.flSelectExam.addView(ItemSelectAreaExamBinding.inflate(layoutInflater, binding.flSelectArea, false).apply {
                tvItemSelectAreaExam.text = item.name
                slItemSelectAreaExam.throttleClick {
                    checkExam(item)
                }
            }.root)
        }

        // Preselects the first exam type, which also sets currentExamType.
        checkExam(areaItem.examTypeVOList.firstOrNull())
    }

    private fun checkExam(examItem: Home.HomeExamTypeItem?) {
        examItem ?: return
        // The dictId is what commit reports, while highlighting below matches on the name.
        currentExamType = examItem.dictId
        binding.flSelectExam.children.forEach {
            getItemBinding(it).run {
                setItemStatus(this, tvItemSelectAreaExam.text == examItem.name)
            }
        }

    }

    /** Returns the cached binding of an item view, binding it on first use. */
    private fun getItemBinding(v: View): ItemSelectAreaExamBinding {
        return if (itemBindingHashMap.containsKey(v)) {
            itemBindingHashMap[v]!!
        } else {
            val itemBinding = v.bind<ItemSelectAreaExamBinding>()
            itemBindingHashMap[v] = itemBinding
            itemBinding
        }
    }

    /**
     * Checked items get primary-colored text on white with a primary stroke; unchecked ones get
     * text_primary on gray with no visible stroke.
     */
    private fun setItemStatus(itemBinding: ItemSelectAreaExamBinding, checked: Boolean) {
        if (checked) {
            itemBinding.tvItemSelectAreaExam.setTextColor(ContextCompat.getColor(context, R.color.primary))
            itemBinding.slItemSelectAreaExam.setLayoutBackground(ContextCompat.getColor(context, R.color.white))
            itemBinding.slItemSelectAreaExam.setStrokeColor(ContextCompat.getColor(context, R.color.primary))
        } else {
            itemBinding.tvItemSelectAreaExam.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
            itemBinding.slItemSelectAreaExam.setLayoutBackground(ContextCompat.getColor(context, R.color.page_background_gray))
            itemBinding.slItemSelectAreaExam.setStrokeColor(Color.TRANSPARENT)
        }
    }

    /**
     * Returns this for chaining; must be called before the popup is shown, since the list is read
     * in onCreate.
     */
    fun setsData(areaList: List<Home.HomeAreaItem>): SelectAreaExamDialog {
        this.areaList = areaList
        return this
    }

    /**
     * The listener receives the dictId of the selected exam type.
     */
    fun setCommitListener(l: ((examType: String) -> Unit)): SelectAreaExamDialog {
        this.commitListener = l
        return this
    }
}
