/*
 * Collects a student's profile and submits it with a token that the launching intent supplies. The
 * exam-year field does not accept typing: a tap hides the keyboard and opens a year-only time
 * picker, and the picker writes the chosen year back into the field. On commit, all five trimmed
 * fields must be non-empty. They are packed into an UpdateStuInfoModel and sent with
 * updateStudentInfoWithToken. When the response code is 0, the intent's isFinish flag chooses
 * between returning a result to the caller and saving the token before opening the main screen.
 */
package com.melvario.moduleuser.ui.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.melvario.libbase.ext.ToastUtil
import com.melvario.libbase.ui.activity.BaseMVVMActivity
import com.melvario.libbase.util.SPUtil
import com.melvario.moduleuser.R
import com.melvario.moduleuser.data.model.UpdateStuInfoModel
import com.melvario.moduleuser.data.vm.UserViewModel
import com.melvario.moduleuser.data.vm.UserViewModelFactory
import kotlinx.android.synthetic.main.activity_perfecting_user_info.*
import java.util.Calendar
import java.util.Date

/**
 * ARouter path other modules use to open this screen.
 */
@Route(path = "/moduleUser/perfectingUserInfo")
class PerfectingUserInfoActivity : BaseMVVMActivity<UserViewModel>() {

    /**
     * If no view has focus, currentFocus is null and a null window token is passed to
     * hideSoftInputFromWindow.
     */
    private fun hideKeyboard () {
        val view = this.currentFocus
        val method = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        method.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun getLayoutId() = R.layout.activity_perfecting_user_info
    override fun initData() {

    }
    override fun initView() {
        // 对输入框做操作
        mEtPerfectionYear.isFocusableInTouchMode = false
        mEtPerfectionYear.keyListener = null
        mEtPerfectionYear.isFocusable = false
        setClickListeners(mEtPerfectionYear, mBtPerfectionCommit)
    }

    override fun createViewModel(): UserViewModel = ViewModelProviders.of(
        this, UserViewModelFactory()
    ).get(UserViewModel::class.java)

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.mEtPerfectionYear -> {
                hideKeyboard()
                //时间选择器
                val pvTime =
                    TimePickerBuilder(this) { date: Date, _: View? ->
                        val cal = Calendar.getInstance()
                        cal.time = date
                        mEtPerfectionYear.setText(cal.get(Calendar.YEAR).toString())
                        Unit
                }
                    .setTitleText("选择考试年份")
                    .setType(booleanArrayOf(true, false, false, false, false, false))
                    .build()
                pvTime.show()
            }
            R.id.mBtPerfectionCommit -> {
                val name = mEtPerfectionName.text.toString().trim()
                val school = mEtPerfectionSchool.text.toString().trim()
                val exam = mEtPerfectionYear.text.toString().trim()
                val professional = mEtPerfectionSpecialty.text.toString().trim()
                val msg = mEtPerfectionQQWx.text.toString().trim()
                // Every field is required. Because the values are trimmed first, whitespace-only
                // input also counts as empty.
                if (name.isEmpty() || exam.isEmpty() || school.isEmpty() || professional.isEmpty() || msg.isEmpty()) {
                    ToastUtil.showToast(this, "资料填写不完整")
                    return
                }
                val updateModel = UpdateStuInfoModel().apply {
                    this.realName = name
                    this.school = school
                    this.examTime = exam
                    this.specialty = professional
                    this.qqWx = msg
                }
                // The token comes from the intent and is null if the caller did not supply the
                // "token" extra.
                val token = intent.getStringExtra("token")
                // Without the extra this defaults to false, which takes the
                // save-token-and-navigate branch.
                val isFinish = intent.getBooleanExtra("isFinish", false)
                viewModel.updateStudentInfoWithToken(
                    token, updateModel
                ).observe(this, androidx.lifecycle.Observer {
                    // Only code 0 is acted on; any other code leaves the user on this screen with
                    // no message.
                    if (it.code == 0) {
                        if (isFinish) {
                            // 273 is the result code the launching screen receives before this one
                            // closes.
                            setResult(273)
                            finish()
                        } else {
                            // The token is persisted before navigating, and the main screen opens
                            // with select_page 3.
                            SPUtil.saveToken(token)
                            ARouter.getInstance()
                                .build("/moduleApp/main")
                                .withInt("select_page", 3)
                                .navigation()
                        }
                    }
                })
            }
        }
    }

}
