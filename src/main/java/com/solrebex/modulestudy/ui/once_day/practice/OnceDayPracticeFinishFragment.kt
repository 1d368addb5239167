/*
 * Shows the closing page of the practice pager. Its two buttons only post events through the
 * channel library, one to continue studying and one to finish, and leave any reaction to whatever
 * receives those events. It shares the practice view model with its activity but never reads it.
 */
package com.solrebex.modulestudy.ui.once_day.practice

import androidx.fragment.app.activityViewModels
import com.drake.channel.sendEvent
import com.solrebex.libbase.base.BaseVmDbFragment
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbaseprovider.events.OnceDayPracticeContinueStudy
import com.solrebex.libbaseprovider.events.OnceDayPracticeFinish
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.FragmentOnceDayPracticeFinishBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnceDayPracticeFinishFragment :
    Hilt_OnceDayPracticeFinishFragment<FragmentOnceDayPracticeFinishBinding, OnceDayPracticeViewModel>(R.layout.fragment_once_day_practice_finish) {

    override val delayContentView: Boolean
        get() = false

    override fun initData() {
    }

    override fun initView() {
        viewDataBinding.tvOnceDayFinishNext.doClick {
            sendEvent(OnceDayPracticeContinueStudy())
        }
        viewDataBinding.tvOnceDayFinishBack.doClick {
            sendEvent(OnceDayPracticeFinish())
        }
    }

    override fun startObserve() {
    }

    /**
     * Scoped to the host activity, so this page and the practice pages get the same instance.
     */
    override val viewModel: OnceDayPracticeViewModel by activityViewModels()
}
