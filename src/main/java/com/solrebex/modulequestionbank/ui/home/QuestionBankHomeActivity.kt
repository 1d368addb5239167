/*
 * Hosts QuestionBankHomeFragment under a title bar as a standalone screen.
 */
package com.solrebex.modulequestionbank.ui.home

import com.solrebex.modulequestionbank.R
import com.solrebex.modulequestionbank.databinding.ActivityQuestionBankHomeBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The question-bank home as a screen of its own: QuestionBankHomeFragment under a title bar.
 */
@AndroidEntryPoint
class QuestionBankHomeActivity :
    Hilt_QuestionBankHomeActivity<ActivityQuestionBankHomeBinding>(R.layout.activity_question_bank_home) {

    override fun initView() {
        binding.headerBar.setTitleText("题库")
        // The fragment is added only when the container is empty. After recreation, the restored
        // fragment is kept instead of being replaced by a fresh one.
        if (supportFragmentManager.findFragmentById(R.id.flQuestionBankHome) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.flQuestionBankHome, QuestionBankHomeFragment())
                .commit()
        }
    }

    override fun initData() {
    }
}
