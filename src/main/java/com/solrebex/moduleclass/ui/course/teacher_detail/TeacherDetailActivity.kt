/*
 * Shows a teacher's name, HTML intro and photo. When a non-empty teacherId extra is present, the
 * details are fetched by POST and bound once the response arrives. Otherwise the views are filled
 * directly from the realName, intro and photo extras. In both paths, a null or empty photo falls
 * back to the default head image.
 */
package com.solrebex.moduleclass.ui.course.teacher_detail

import androidx.core.text.HtmlCompat
import coil.load
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.solrebex.libbase.base.BaseActivity
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.ActivityTeacherDetailBinding
import com.solrebex.moduleclass.model.bean.TeacherDetail
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeacherDetailActivity :
    Hilt_TeacherDetailActivity<ActivityTeacherDetailBinding>(R.layout.activity_teacher_detail) {

    override fun initView() {
        binding.apply {
            // Sets dark status-bar content; statusPadding then pads llRoot so its content clears
            // the status bar.
            immersive(darkMode = true)
            llRoot.statusPadding()
        }
    }

    override fun initData() {

        intent.getStringExtra("teacherId")?.takeIf { it.isNotEmpty() }?.let { teacherId ->
            scopeNetLife {
                val detail = Post<TeacherDetail>("cx/course/teacherInfo") {
                    json("teacherId" to teacherId)
                }.await()

                binding.apply {
                    tvTeacherDetailName.text = detail.realName
                    tvTeacherDetailDesc.text = HtmlCompat.fromHtml(detail.intro, 0)
                    detail.photo?.takeIf { it.isNotEmpty() }?.let {
                        ivTeacherDetailHead.load(it)
                    } ?: run {
                        ivTeacherDetailHead.setImageResource(R.mipmap.icon_teacher_head_default)
                    }
                }
            }
        } ?: run {
            binding.apply {
                tvTeacherDetailName.text = intent.getStringExtra("realName")
                tvTeacherDetailDesc.text =
                    HtmlCompat.fromHtml(intent.getStringExtra("intro") ?: "", 0)
                intent.getStringExtra("photo")?.takeIf { it.isNotEmpty() }?.let {
                    ivTeacherDetailHead.load(it)
                } ?: run {
                    ivTeacherDetailHead.setImageResource(R.mipmap.icon_teacher_head_default)
                }
            }
        }
    }
}
