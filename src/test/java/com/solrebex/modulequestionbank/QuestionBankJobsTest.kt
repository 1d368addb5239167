/*
 * Runs the question-bank tab end to end under Robolectric: it logs in through the real screens,
 * then works through chapter, special, real, mock and album papers, answer records, the error and
 * collection books, the assessment report, the AI explanation and video analysis. Each test starts
 * from a cleared DataStore and reaches the tab through bank(). From there it chains Device steps,
 * asserting on the top activity, on single views or on the screen dump. The helpers tapFirst,
 * texts, text and page read the live view tree instead of the dump. This lets a test pick one exam
 * page or one list row when the same text appears several times.
 */
package com.solrebex.modulequestionbank

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.melvario.zhuanshengben.ui.guide.GuideActivity
import com.melvario.zhuanshengben.ui.splash.SplashActivity
import com.solrebex.libanswer.ui.collection_err_set_examination.CollectionErrSetExaminationActivity
import com.solrebex.libanswer.ui.examination.ExaminationActivity
import com.solrebex.libanswer.ui.examination.ReExaminationActivity
import com.solrebex.libanswer.ui.examination_plus.ExaminationPlusActivity
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.libplayer.ui.full_screen_player.FullScreenPlayerActivity
import com.solrebex.modulequestionbank.ui.album_detail_list.AlbumDetailListActivity
import com.solrebex.modulequestionbank.ui.answer_record.AnswerRecordActivity
import com.solrebex.modulequestionbank.ui.answer_report.AnswerReportActivity
import com.solrebex.modulequestionbank.ui.assessment_report.AssessmentReportActivity
import com.solrebex.modulequestionbank.ui.chapter_exercise.ChapterExerciseActivity
import com.solrebex.modulequestionbank.ui.collection_error_set.CollectionErrorSetActivity
import com.solrebex.modulequestionbank.ui.year_real_topic.YearRealTopicActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Device
import start.firstStart

/** The question bank (third main tab 题库, behind the login), against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class QuestionBankJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            Device.server()
        }
    }

    /**
     * Runs before every test, so no login, plan or exam state from another test is left in the
     * DataStore. runBlocking makes the test wait until the clear has finished.
     */
    @Before
    fun freshInstall() = runBlocking { DataStoreUtil.clear() }

    /** Logged in as the demo student, on the 题库 tab. */
    private fun bank(): Device {
        // These two keys are written before firstStart(), so the start goes past the agreement and
        // guide screens that a fresh install would show.
        DataStoreUtil.putSyncData(SplashActivity.KEY_AGREED, "1")
        DataStoreUtil.putSyncData(GuideActivity.KEY_GUIDED, "1")
        // The login path is the Mine tab, the login entry, the password form with the demo
        // account, and then the 题库 tab.
        return firstStart().tap("我的").tap("点击登录")
            .type("etPasswordLoginUserName", "13800000000").type("etPasswordLoginPassword", "123456")
            .tap("btPasswordLoginLogin").tap("题库")
    }

    /** Taps the first shown view (in layout order) inside [inId] whose text is [text]: the first page or list row. */
    private fun tapFirst(d: Device, inId: String, text: String): Device = tapFirst(d, d.find(inId), text)

    /**
     * The search is depth-first in layout order and skips any subtree that is not shown. The first
     * match therefore belongs to the first visible page or row, even when later rows hold the same
     * text.
     */
    private fun tapFirst(d: Device, root: View, text: String): Device {
        fun first(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) first(v.getChildAt(i))?.let { return it }
            return null
        }
        // On a miss, the failure message carries the whole screen dump, so the failing screen can
        // be read from the test output.
        var v: View? = first(root) ?: throw AssertionError("no \"$text\" in $root\n" + d.screen())
        // A matched label is often not clickable itself, so the loop climbs to the nearest
        // clickable ancestor, such as the row or option. If no ancestor is clickable, v ends as
        // null and the !! below fails the test.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        // settle() runs after the click, so the next step sees the screen the click produced.
        return d.settle()
    }

    /** The texts shown inside the view [inId] (screen() also lists the activities below the top one). */
    private fun texts(d: Device, inId: String): String {
        // Each shown TextView adds its text and a newline, in layout order, and hidden subtrees
        // add nothing. For example, a last answer-sheet row holding "3" and then "未答" ends the
        // result with "3\n未答\n".
        val sb = StringBuilder()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView) sb.append(v.text).append('\n')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(d.find(inId))
        return sb.toString()
    }

    /**
     * The cast throws if the id names a view that is not a TextView, which fails the test.
     */
    private fun text(d: Device, id: String) = (d.find(id) as TextView).text.toString()

    /** From the bank's home: chapter 函数与极限, 5 questions, practice mode. */
    private fun startChapter(d: Device): Device {
        // tapFirst is used because the chapter name is matched inside the home list only, taking
        // its first row.
        tapFirst(d, "rvQuestionBankHome", "函数与极限")
        assertEquals(ChapterExerciseActivity::class.java, d.top()!!.javaClass)
        // This picks the 5-question size and practice mode, then waits 500 ms for the exam to
        // load.
        return d.tap("5题").tap("开始练习").waitFor(500)
    }

    @Test
    fun homeShowsCategoryStatsAndChaptersAndSwitchesCategory() {
        val d = bank()
        assertEquals("高等数学", text(d, "tvQuestionBankHomeCategory"))
        // The done count must read like "已做 3/8 题": any number done, out of a fixed 8.
        assertTrue(text(d, "tvQuestionBankHomeDone").matches(Regex("已做 \\d+/8 题")))
        assertTrue(d.screen().contains("函数与极限"))
        // Switching the category must replace the chapter list, which the next asserts check both
        // ways.
        d.tap("tvQuestionBankHomeCategory").tap("大学英语").waitFor(500)
        assertEquals("大学英语", text(d, "tvQuestionBankHomeCategory"))
        val s = d.screen()
        assertTrue(s, s.contains("词汇与语法") && !s.contains("函数与极限"))
    }

    @Test
    fun chapterExerciseHandedInShowsReportAnalysisAndRedo() {
        val d = startChapter(bank())
        assertEquals(ExaminationActivity::class.java, d.top()!!.javaClass)
        // Only the first of five questions is answered, so the hand-in below asks for confirmation
        // with 确定.
        tapFirst(d, "vpExamination", "A") // question 1's right answer
        d.tap("答题卡").tap("交卷").tap("确定").waitFor(500)
        assertEquals(AnswerReportActivity::class.java, d.top()!!.javaClass)
        // One right answer out of five gives a yes count of "1".
        assertEquals("1", text(d, "tvAnswerReportYesNum"))
        assertEquals("函数与极限", text(d, "tv_answer_report_chapter_name"))
        // The all-questions button may lie below the window, so the report is scrolled to it
        // before the tap.
        d.scrollTo("action_bar_root", "tv_answer_report_bottom_all_question").tap("tv_answer_report_bottom_all_question")
        assertEquals(ExaminationActivity::class.java, d.top()!!.javaClass)
        // The analysis run is opened with a binder extra under "data", not with a chapter id as in
        // the redo below.
        assertNotNull(d.top()!!.intent.extras!!.getBinder("data"))
        d.back()
        assertEquals(AnswerReportActivity::class.java, d.top()!!.javaClass)
        d.tap("tvContinue").waitFor(500)
        assertEquals(ExaminationActivity::class.java, d.top()!!.javaClass)
        // 继续 starts the same chapter again, by its id, from the first of its five questions.
        assertEquals(11, d.top()!!.intent.getIntExtra("chapterId", -1))
        assertTrue(d.screen().contains("1/5"))
    }

    /** The exam's current page (its pager also holds the pages beside it). */
    private fun page(d: Device): View {
        // ViewPager2's first child is its internal RecyclerView. Its layout manager returns the
        // view at currentItem, so searches stay off the neighbouring pages the pager keeps laid
        // out. The !! fails the test if that page is not laid out.
        val vp = d.find("vpExamination") as ViewPager2
        return (vp.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(vp.currentItem)!!
    }

    @Test
    fun specialExercisesListTopicsThatOpenAnExercise() {
        val d = bank().tap("tvQuestionBankHomeSpecial")
        tapFirst(d, "rvSpecialExercises", "函数与极限")
        assertEquals(ChapterExerciseActivity::class.java, d.top()!!.javaClass)
        assertEquals("函数与极限", text(d, "tvChapterExerciseName"))
        // a topic with a material question: with every question and sub-question answered, 交卷 hands in at once
        d.back().back().tap("tvQuestionBankHomeCategory").tap("大学英语").tap("tvQuestionBankHomeSpecial")
        tapFirst(d, "rvSpecialExercises", "词汇与语法").tap("开始练习").waitFor(500)
        // Each answer is followed by a jump through the answer card to the next question's number,
        // so page(d) then returns that question.
        tapFirst(d, page(d), "B").tap("答题卡").tap("2")
        tapFirst(d, page(d), "C").tap("答题卡").tap("3")
        // 2题 moves to the material question's second part, which is answered on the next line.
        tapFirst(d, page(d), "B").tap("2题")
        // No 确定 is tapped here: with every part answered, the hand-in goes through directly.
        tapFirst(d, page(d), "B").tap("答题卡").tap("交卷").waitFor(500)
        assertEquals(AnswerReportActivity::class.java, d.top()!!.javaClass)
        assertEquals("4", text(d, "tvAnswerReportYesNum"))
        // again with the material question's second part unanswered: that question is unanswered, not wrong
        d.back().tap("开始练习").waitFor(500)
        tapFirst(d, page(d), "B").tap("答题卡").tap("2")
        tapFirst(d, page(d), "C").tap("答题卡").tap("3")
        // This time the material question's second part is left out, so the hand-in asks for
        // confirmation first.
        tapFirst(d, page(d), "B").tap("答题卡").tap("交卷").tap("确定").waitFor(500)
        assertEquals("3", text(d, "tvAnswerReportYesNum"))
        val marks = texts(d, "rv_answer_report")
        // The answer sheet's last row is question 3 marked 未答, and no row carries 错.
        assertTrue(marks, marks.endsWith("3\n未答\n") && !marks.contains("错"))
        d.scrollTo("action_bar_root", "tv_answer_report_bottom_error_question").tap("tv_answer_report_bottom_error_question")
        // With nothing wrong, the wrong-questions button only shows the 没有错题 toast and opens
        // nothing.
        assertEquals("没有错题", d.toast().toString())
    }

    @Test
    fun realAndMockPapersListTakeAndHandIn() {
        val d = bank().tap("tvQuestionBankHomeMock")
        var s = d.screen()
        // The mock list and the real list each show only their own kind of paper.
        assertTrue(s, s.contains("高等数学模拟卷") && !s.contains("2025年高等数学真题"))
        d.back().tap("tvQuestionBankHomeReal")
        assertEquals(YearRealTopicActivity::class.java, d.top()!!.javaClass)
        s = d.screen()
        assertTrue(s, s.contains("2025年高等数学真题") && !s.contains("高等数学模拟卷") && !s.contains("未完成"))
        tapFirst(d, "rvYearRealTopic", "2025年高等数学真题").tap("开始答题").waitFor(500)
        // Leaving a started real paper and confirming the exit leaves it marked 未完成 in the list.
        // Before that, the check above found no such mark.
        d.back().tap("确定退出").waitFor(500)
        assertTrue(texts(d, "rvYearRealTopic").contains("未完成"))
        tapFirst(d, "rvYearRealTopic", "2025年高等数学真题").tap("开始答题").waitFor(500)
        assertEquals(ExaminationPlusActivity::class.java, d.top()!!.javaClass)
        // Nothing is answered, so the hand-in needs confirmation and the report shows 0 right.
        d.tap("答题卡").tap("交卷").tap("确定").waitFor(500)
        assertEquals(AnswerReportActivity::class.java, d.top()!!.javaClass)
        assertEquals("0", text(d, "tvAnswerReportYesNum"))
        // The analysis reopens ExaminationPlusActivity with the binder extra, as the chapter exam
        // did.
        d.scrollTo("action_bar_root", "tv_answer_report_bottom_all_question").tap("tv_answer_report_bottom_all_question").waitFor(500)
        assertEquals(ExaminationPlusActivity::class.java, d.top()!!.javaClass)
        assertNotNull(d.top()!!.intent.extras!!.getBinder("data"))
    }

    @Test
    fun albumListsItsPapers() {
        val d = bank().tap("tvQuestionBankHomeAlbum")
        tapFirst(d, "rvAlbum", "高数历年真题")
        assertEquals(AlbumDetailListActivity::class.java, d.top()!!.javaClass)
        val s = d.screen()
        // The album holds the maths real and mock papers but not the English real paper.
        assertTrue(s, s.contains("2025年高等数学真题") && s.contains("高等数学模拟卷") && !s.contains("大学英语真题"))
    }

    @Test
    fun leftExerciseIsRecordedFilteredAndResumed() {
        val d = startChapter(bank())
        // One answer is given and the exam is left with 关闭 and 确定退出, so the record stays
        // unfinished.
        tapFirst(d, "vpExamination", "A")
        d.tap("关闭").tap("确定退出").waitFor(500)
        assertEquals(ChapterExerciseActivity::class.java, d.top()!!.javaClass)
        d.back().tap("tvQuestionBankHomeRecord").waitFor(500)
        assertEquals(AnswerRecordActivity::class.java, d.top()!!.javaClass)
        assertTrue(texts(d, "rvAnswerRecord").contains("未完成"))
        // The type filter 历年真题 must hide the chapter exercise, and 专项练习 must bring it back.
        d.tap("tvAnswerRecordType").tap("历年真题").waitFor(500)
        assertEquals("历年真题", text(d, "tvAnswerRecordType"))
        assertFalse(texts(d, "prlAnswerRecord").contains("函数与极限"))
        d.tap("tvAnswerRecordType").tap("专项练习").waitFor(500)
        tapFirst(d, "rvAnswerRecord", "函数与极限").waitFor(500)
        // Opening an unfinished record resumes it in ReExaminationActivity rather than starting a
        // new exam.
        assertEquals(ReExaminationActivity::class.java, d.top()!!.javaClass)
    }

    @Test
    fun assessmentReportShowsTheStudentsFigures() {
        val d = bank().tap("tvQuestionBankHomeReport").waitFor(500)
        assertEquals(AssessmentReportActivity::class.java, d.top()!!.javaClass)
        println("### q7\n" + d.screen())
        // The report's number label only has to be filled; its value depends on the data the stubs
        // serve.
        assertTrue(text(d, "tv_assessment_report_num").isNotEmpty())
    }

    @Test
    fun wrongAnswerLandsInTheErrorBookAndIsRemoved() {
        val d = startChapter(bank())
        // A wrong choice puts the question in the error book when the exam is handed in.
        tapFirst(d, "vpExamination", "B") // question 1's answer is A
        // The question is also collected before the hand-in, for the collection check at the end.
        d.tap("ivExaminationCollection").tap("答题卡").tap("交卷").tap("确定").waitFor(500)
        // The two backs leave the report and the chapter screen and return to the bank's home.
        d.back().back().tap("tvQuestionBankHomeError").waitFor(500)
        assertEquals(CollectionErrorSetActivity::class.java, d.top()!!.javaClass)
        tapFirst(d, "rvCollectionErrSet", "函数与极限").waitFor(500)
        assertEquals(CollectionErrSetExaminationActivity::class.java, d.top()!!.javaClass)
        // Removing the only wrong question and closing leaves the error list empty, shown as 暂无数据.
        d.tap("移出错题").waitFor(500).tap("ivExaminationClose").waitFor(500)
        assertEquals(CollectionErrorSetActivity::class.java, d.top()!!.javaClass)
        assertTrue(d.screen(), d.screen().contains("暂无数据"))
        // the collected question comes with the answer handed in
        d.back().tap("tvQuestionBankHomeCollection").waitFor(500)
        tapFirst(d, "rvCollectionErrSet", "函数与极限").waitFor(500)
        // The collected question shows B, the wrong answer that was handed in, on its page.
        assertEquals("B", page(d).findViewById<TextView>(com.solrebex.libanswer.R.id.tv_choice_question_my_answer).text.toString())
    }

    @Test
    fun aiExplainsAQuestion() {
        val d = startChapter(bank())
        tapFirst(d, "vpExamination", "A")
        // The AI explanation is requested on the current page, after a 1000 ms wait for the reply.
        tapFirst(d, "vpExamination", "AI解析").waitFor(1000)
        // the answer arrived without error; the markdown page itself needs a WebView that renders (none here)
        val s = d.screen()
        // The dialog title must be on screen, and the error view's id must not be in the dump.
        assertTrue(s, s.contains("AI 解析") && !s.contains("tv_dialog_ai_qa_error"))
    }

    @Test
    fun videoAnalysisPlaysAServedVideoAndTheAccuracyFollowsTheAnswersHandedIn() {
        // The answer card jumps to question 2, the one with a video analysis.
        val d = startChapter(bank()).tap("答题卡").tap("2")
        tapFirst(d, page(d), "B") // question 2's right answer; it has a video analysis
        // rate() reads the correct-rate label of whichever page is current when it is called.
        fun rate() = page(d).findViewById<TextView>(com.solrebex.libanswer.R.id.tv_choice_question_correct_rate).text.toString()
        val before = rate()
        tapFirst(d, page(d), "▶ 视频解析")
        assertEquals(FullScreenPlayerActivity::class.java, d.top()!!.javaClass)
        // The player's url extra is fetched over the network, so the served file itself is
        // checked.
        val video = java.net.URL(d.top()!!.intent.getStringExtra("url")).openConnection()
        assertEquals("video/mp4", video.contentType)
        // An MP4 file begins with a 4-byte box size followed by the box type "ftyp". String(bytes,
        // 4, 4) decodes bytes 4 to 7, so it must equal "ftyp".
        assertEquals("ftyp", String(video.getInputStream().use { it.readBytes() }, 4, 4))
        // After the player is left, the exam is handed in with confirmation, because only question
        // 2 is answered.
        d.back().tap("答题卡").tap("交卷").tap("确定").waitFor(500)
        // done again, the question shows the figure that counts the answer handed in
        d.tap("tvContinue").waitFor(500).tap("答题卡").tap("2")
        tapFirst(d, page(d), "B")
        // The redone question's rate must differ from the first reading, since the answer handed
        // in now counts.
        assertNotEquals(before, rate())
    }
}
