/*
 * Lets the user choose one daily study plan (a count and a number of days) for the word type
 * passed in the "typeId" extra, then save it. initData stores the type in the view model and
 * requests the plan list. The first state collector fills the header and the list, and makes sure
 * exactly one plan carries status "1". Clicks in the list move that mark. Both paths copy the
 * marked plan's num and days into viewModel.planNum and planDays, so the view model already holds
 * the chosen values when the save button calls saveOnceDayPlanData. The second collector reacts to
 * a finished save by going back according to the "from" extra and closing this screen.
 */
package com.solrebex.modulestudy.ui.once_day.set_plan

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.spannable.addSpan
import com.drake.spannable.span.ColorSpan
import com.drake.statusbar.getStatusBarHeight
import com.drake.statusbar.immersive
import com.solrebex.libbase.base.BaseActivity
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.visible
import com.solrebex.libbaseprovider.events.RefreshOnceDayFront
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.ActivityOnceDaySetPlanBinding
import com.solrebex.modulestudy.databinding.ItemOnceDaySetPlanBinding
import com.solrebex.modulestudy.model.bean.OnceDaySetPlan
import com.solrebex.modulestudy.model.bean.OnceDaySetPlan.OnceDayPlanPlan
import com.solrebex.modulestudy.ui.once_day.front.OnceDayFrontActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class OnceDaySetPlanActivity :
    Hilt_OnceDaySetPlanActivity<ActivityOnceDaySetPlanBinding, OnceDaySetPlanViewModel>(R.layout.activity_once_day_set_plan) {

    override val viewModel: OnceDaySetPlanViewModel by viewModels()

    override fun initStatusBar() {
        immersive(darkMode = true)
    }

    override fun initData() {
        // orEmpty turns a missing extra into a non-null string, so wordType never holds null.
        viewModel.wordType = intent.getStringExtra("typeId").orEmpty()
        viewModel.requestOnceDayPlanData()
    }

    override fun initView() {
        // The status bar is immersive, so content would draw under it; the root's top margin is
        // set to the status bar height to push the layout below it.
        val params = viewDataBinding.llRoot.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = getStatusBarHeight()
        viewDataBinding.llRoot.layoutParams = params
        viewDataBinding.rvOnceDaySetPlan.linear().setup {
            addType<OnceDayPlanPlan>(R.layout.item_once_day_set_plan)

            onBind {
                val itemBinding = getBinding<ItemOnceDaySetPlanBinding>()
                val itemModel = getModel<OnceDayPlanPlan>()
                // A status of "1" marks the selected plan; it shows both selection views and uses
                // the primary text colour. Any other value hides them and uses the tertiary
                // colour.
                if (itemModel.status == "1") {
                    itemBinding.vItemOnceDaySetPlanDaysSelected.visible()
                    itemBinding.vItemOnceDaySetPlanNumSelected.visible()
                    itemBinding.tvItemOnceDaySetPlanDays.setTextColor(
                        ContextCompat.getColor(applicationContext, R.color.text_primary)
                    )
                    itemBinding.tvItemOnceDaySetPlanNum.setTextColor(
                        ContextCompat.getColor(applicationContext, R.color.text_primary)
                    )
                } else {
                    itemBinding.vItemOnceDaySetPlanDaysSelected.gone()
                    itemBinding.vItemOnceDaySetPlanNumSelected.gone()
                    itemBinding.tvItemOnceDaySetPlanDays.setTextColor(
                        ContextCompat.getColor(applicationContext, R.color.text_tertiary)
                    )
                    itemBinding.tvItemOnceDaySetPlanNum.setTextColor(
                        ContextCompat.getColor(applicationContext, R.color.text_tertiary)
                    )
                }
            }

            onClick(R.id.ll_root) {
                // The old selection is cleared before the new one is set. Only rows whose status
                // changes are redrawn. Example: with A "1" and B "0", clicking B resets A to "0",
                // notifies row 0, then marks B "1" and notifies row 1.
                mutable.forEachIndexed { index, any ->
                    any as OnceDayPlanPlan
                    if (any.status == "1") {
                        any.status = "0"
                        notifyItemChanged(index)
                    }
                }
                // The clicked plan's num and days are copied into the view model, so a later save
                // uses this row.
                val itemModel = getModel<OnceDayPlanPlan>()
                viewModel.planNum = itemModel.num
                viewModel.planDays = itemModel.days
                itemModel.status = "1"
                notifyItemChanged(modelPosition)
            }
        }

        viewDataBinding.btOnceDaySetPlanSuccess.doClick {
            viewModel.saveOnceDayPlanData()
        }
    }

    override fun startObserve() {
        collectUiStateFlow(viewModel.onceDaySetPlanUiState) { onceDaySetPlan ->
            with(viewDataBinding) {
                tvOnceDaySetPlanName.text = onceDaySetPlan.type.name
                // Renders the label followed by the study value, coloured with the primary colour.
                tvOnceDaySetPlanProgress.text = "数量：".addSpan(
                    onceDaySetPlan.study,
                    ColorSpan(applicationContext, R.color.primary)
                )

                // Select the first plan when none is marked as selected
                if (onceDaySetPlan.plan.firstOrNull { it.status == "1" } != null) {
                    // indexOfFirst cannot return -1 here, because the check above already found a
                    // plan with status "1".
                    onceDaySetPlan.plan.indexOfFirst { it.status == "1" }.let { index ->
                        viewModel.planNum = onceDaySetPlan.plan[index].num
                        viewModel.planDays = onceDaySetPlan.plan[index].days
                    }
                } else {
                    // Setting the status on the received model itself makes the first row bind as
                    // selected. This keeps the view model's planNum and planDays matching what the
                    // list shows.
                    onceDaySetPlan.plan[0].status = "1"
                    viewModel.planNum = onceDaySetPlan.plan[0].num
                    viewModel.planDays = onceDaySetPlan.plan[0].days
                }
                // The models are set only after the status fix above, so onBind sees the final
                // selection mark.
                rvOnceDaySetPlan.setModels(onceDaySetPlan.plan)
            }
        }

        collectUiStateFlow(viewModel.saveOnceDayPlanUiState) {
            // Refresh or open the front page depending on the caller, then close
            when (intent.getStringExtra("from")) {
                "OnceDayFrontActivity" -> {
                    // The front page is already on the back stack, so it is told to refresh;
                    // finish below then returns to it.
                    sendEvent(RefreshOnceDayFront())
                }
                "OnceDaySelectSubjectActivity" -> {
                    // name and url are read from the current plan state by casting it to Success.
                    // This holds only once plan data has loaded, which is what shows the list and
                    // makes a selection possible.
                    val extras = listOf<Pair<String, Any?>>(
                        "typeId" to viewModel.wordType,
                        "name" to (viewModel.onceDaySetPlanUiState.value as BaseViewModel.UiState.Success<OnceDaySetPlan>).data.type.name,
                        "url" to (viewModel.onceDaySetPlanUiState.value as BaseViewModel.UiState.Success<OnceDaySetPlan>).data.type.url,
                        "classify" to intent.getStringExtra("classify")
                    )
                    startActivity(
                        Intent(
                            this@OnceDaySetPlanActivity,
                            OnceDayFrontActivity::class.java
                        ).apply {
                            // Each value goes to the putExtra overload that matches its runtime
                            // type, and the first matching branch wins. For example, a String
                            // takes the String branch before CharSequence, and arrays or
                            // ArrayLists are passed as Serializable before the general
                            // Serializable branch. A null value, such as an absent "classify",
                            // matches no branch and is left out of the Intent.
                            for ((key, value) in extras) {
                                when (value) {
                                    is Int -> putExtra(key, value)
                                    is Byte -> putExtra(key, value)
                                    is Char -> putExtra(key, value)
                                    is Short -> putExtra(key, value)
                                    is Boolean -> putExtra(key, value)
                                    is Long -> putExtra(key, value)
                                    is Float -> putExtra(key, value)
                                    is Double -> putExtra(key, value)
                                    is String -> putExtra(key, value)
                                    is CharSequence -> putExtra(key, value)
                                    is Parcelable -> putExtra(key, value)
                                    is Array<*> -> putExtra(key, value as Serializable)
                                    is ArrayList<*> -> putExtra(key, value as Serializable)
                                    is Serializable -> putExtra(key, value)
                                    is BooleanArray -> putExtra(key, value)
                                    is ByteArray -> putExtra(key, value)
                                    is ShortArray -> putExtra(key, value)
                                    is CharArray -> putExtra(key, value)
                                    is IntArray -> putExtra(key, value)
                                    is LongArray -> putExtra(key, value)
                                    is FloatArray -> putExtra(key, value)
                                    is DoubleArray -> putExtra(key, value)
                                    is Bundle -> putExtra(key, value)
                                    is Intent -> putExtra(key, value as Parcelable)
                                }
                            }
                        }
                    )
                }
            }
            // The screen closes after every save result, including when "from" is missing or
            // matches neither caller, in which case it simply closes.
            finish()
        }
    }

    override val delayContentView: Boolean
        get() = false
}
