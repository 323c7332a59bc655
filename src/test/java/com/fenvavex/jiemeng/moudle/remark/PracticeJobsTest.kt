package com.fenvavex.jiemeng.moudle.remark

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenvavex.jiemeng.BackendTest
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.login.ui.LoginWithPhoneNewActivity
import com.fenvavex.jiemeng.moudle.remark.ui.ImageEditorActivity
import com.fenvavex.jiemeng.moudle.remark.ui.PracticeActivity
import com.fenvavex.jiemeng.moudle.remark.ui.PracticeDetailActivity
import com.fenvavex.jiemeng.moudle.remark.ui.PracticeUploadActivity
import com.fenvavex.jiemeng.moudle.remark.ui.RemarkActivity
import com.fenvavex.jiemeng.moudle.remark.ui.RemarkHistoryActivity
import com.fenvavex.jiemeng.moudle.remark.ui.TeacherRemarkActivity
import com.fenvavex.jiemeng.moudle.vip.ui.VipDetailsWithNoPayedActivity
import com.fenvavex.mymvvm.utils.CacheUtil
import com.lzx.starrysky.StarrySky
import ja.burhanrashid52.photoeditor.DrawingView
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.io.File
import java.net.URL

/** Practice uploads and teachers' reviews, as a student and a seed teacher use them. */
@RunWith(RobolectricTestRunner::class)
class PracticeJobsTest : BackendTest() {

    /** Signs in on the phone login screen with the code the backend logged. */
    private fun signIn(phone: String) {
        val login = Robolectric.buildActivity(LoginWithPhoneNewActivity::class.java).setup().get()
        phoneLogin(login, phone)
        waitFor { login.isFinishing }
    }

    private fun photo(name: String) = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Uploads a practice photo from the upload page with one of its buttons; answers the page. */
    private fun upload(name: String, button: Int): Activity {
        val intent = android.content.Intent(ApplicationProvider.getApplicationContext(), PracticeUploadActivity::class.java)
            .putExtra("imgPath", photo(name).path)
        val page = Robolectric.buildActivity(PracticeUploadActivity::class.java, intent).setup().get()
        settle() // the upload credential and the reviews left
        page.findViewById<View>(button).performClick()
        waitFor { popupViews(page).isNotEmpty() } // the teacher-review popup (private domain): 排队等待 goes on as before
        popupViews(page).last().findViewById<View>(R.id.iv_btn2).performClick()
        return page
    }

    /** Waits until no request is running and the main looper has been idle a while. */
    private fun settle() {
        var quiet = 0
        waitFor {
            val busy = Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }
            quiet = if (busy || !shadowOf(android.os.Looper.getMainLooper()).isIdle) 0 else quiet + 1
            quiet >= 5
        }
    }

    private fun popupViews(activity: Activity) =
        Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views.filter { it.javaClass.simpleName == "PopupDecorView" }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The word 播放语音 on a voice review's play control within [v]. */
    private fun playWord(v: View) = ArrayList<View>().also { v.findViewsWithText(it, "播放语音", View.FIND_VIEWS_WITH_TEXT) }.single()

    private fun practices() = runBlocking { getApiService4().listJudgePractices("1", "10", "1").responseData.user_practice_list!! }

    /** The photo goes to the object store and the practice to the backend; the photo is served back as uploaded. */
    @Test
    fun uploadedPhotoIsKeptAndListed() {
        signIn("13800000011")
        val page = upload("p1.png", R.id.stv_upload)
        waitFor { page.isFinishing }
        val practice = practices().single()
        assertEquals(0, practice.invite)
        assertTrue(URL(practice.img_list!![0]).readBytes().contentEquals(photo("p1.png").readBytes()))
    }

    /** The upload's gate: a non-member with no reviews left who asks for a teacher is offered the membership page. */
    @Test
    fun nonMemberOutOfReviewsIsSentToVipPage() {
        signIn("13800000012")
        val first = upload("p1.png", R.id.stv_bg) // the one free review
        waitFor { first.isFinishing }
        val page = upload("p2.png", R.id.stv_bg)
        waitFor { popupViews(page).lastOrNull()?.findViewById<View>(R.id.stv_buy_vip) != null }
        val offer = popupViews(page).last()
        offer.findViewById<View>(R.id.stv_buy_vip).performClick()
        assertEquals(VipDetailsWithNoPayedActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    /** After the first upload the practice tab shows the list, each row with the button its state asks for. */
    @Test
    fun practiceListShowsRowsByState() {
        signIn("13800000013")
        val first = upload("p1.png", R.id.stv_upload)
        waitFor { first.isFinishing }
        val second = upload("p2.png", R.id.stv_bg)
        waitFor { second.isFinishing }
        val tab = Robolectric.buildActivity(PracticeActivity::class.java).setup().get()
        val rv = { tab.findViewById<RecyclerView>(R.id.rv) }
        val buttons = { i: Int -> rv()?.findViewHolderForAdapterPosition(i)?.itemView?.let { row -> texts(row).filter { it.contains("名师") } } }
        waitFor { buttons(0) != null }
        assertEquals(listOf("名师点评中"), buttons(0)) // the newest, sent to a teacher
        rv()!!.scrollToPosition(1)
        waitFor { buttons(1) != null }
        assertEquals(listOf("邀请名师指导"), buttons(1)) // only uploaded
    }

    /** A student sends a practice to a teacher; answers its id and the student's uid. */
    private fun sentPractice(student: String): Pair<Int, String> {
        signIn(student)
        val page = upload("p1.png", R.id.stv_bg)
        waitFor { page.isFinishing }
        return practices().single().let { it.id to it.uid }
    }

    /** The teacher 李老师 reviews it with words only, or with a recording ([audio]), recommending a course and the teacher's private course. */
    private fun reviewed(id: Int, audio: String = "") = runBlocking {
        signIn(TEACHER)
        getApiService4().uploadJudgeWithRecommendations("", "横画再平一些", "1", id.toString(), "0", audio, "1", "301")
    }

    /** The student opens the review of practice [id] (查看名师指导). */
    private fun detail(id: Int) = Robolectric.buildActivity(PracticeDetailActivity::class.java,
        android.content.Intent(ApplicationProvider.getApplicationContext(), PracticeDetailActivity::class.java).putExtra("id", id.toString())).setup().get()

    /** The teacher 李老师 opens the review page of practice [id], its requests answered. */
    private fun remarkPage(id: Int): RemarkActivity {
        signIn(TEACHER)
        val intent = android.content.Intent(ApplicationProvider.getApplicationContext(), RemarkActivity::class.java).putExtra("id", id)
        return Robolectric.buildActivity(RemarkActivity::class.java, intent).setup().get().also { settle() }
    }

    /** A teacher's queue lists a practice sent to a teacher; taking it opens the review page. */
    @Test
    fun teacherQueueTakesAPractice() {
        val (id, _) = sentPractice("13800000014")
        signIn(TEACHER)
        val queue = Robolectric.buildActivity(TeacherRemarkActivity::class.java).setup().get()
        val row = { queue.findViewById<RecyclerView>(R.id.rv)?.findViewHolderForAdapterPosition(0)?.itemView }
        waitFor { row() != null }
        assertTrue(texts(queue.window.decorView).containsAll(listOf("全部", "邀请", "点评中", "已点评")))
        row()!!.findViewById<View>(R.id.btn_remark).performClick()
        waitFor { shadowOf(queue).peekNextStartedActivity() != null }
        val started = shadowOf(queue).nextStartedActivity
        assertEquals(RemarkActivity::class.java.name, started.component!!.className)
        assertEquals(id, started.getIntExtra("id", 0))
    }

    /**
     * The teacher looks at the student's answers (学员信息, closed with 关闭), opens the picture in the editor (画笔 and 保存
     * show), adds a recommended course and takes it out again (移除), writes a review and confirms sending it without a
     * picture; the page closes and the practice is reviewed.
     */
    @Test
    fun teacherReviewIsSent() {
        val (id, _) = sentPractice("13800000015")
        val page = remarkPage(id)
        page.findViewById<View>(R.id.tv_user_info).performClick()
        waitFor { popupViews(page).isNotEmpty() }
        touch(popupViews(page).last().findViewById(R.id.stv_btn))
        waitFor { popupViews(page).isEmpty() }
        page.findViewById<View>(R.id.iv_student).performClick()
        val editor = Robolectric.buildActivity(ImageEditorActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        touch(editor.findViewById(R.id.btnBrush))
        waitFor { ShadowToast.getTextOfLatestToast() == "画笔模式已启用，可以绘制" }
        assertTrue(editor.findViewById<View>(R.id.btnSave).run { isShown && width > 0 })
        shadowOf(page.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO) // 语音点评: a recording, played from its word
        touch(page.findViewById(R.id.tv_change_remark_type))
        touch(page.findViewById(R.id.edit_video_record_btn)) // records until its ring's three minutes end, which the test's clock runs through
        val play = page.findViewById<ImageView>(R.id.iv_play)
        waitFor { play.isShown }
        val paused = play.drawable.constantState
        touch(playWord(page.findViewById(R.id.cl_audio)))
        waitFor { play.drawable.constantState != paused } // the playing picture
        assertNotEquals(paused, play.drawable.constantState)
        touch(page.findViewById(R.id.tv_change_remark_text_type))
        page.findViewById<View>(R.id.tv_add_recommend).performClick()
        val recommended = page.findViewById<RecyclerView>(R.id.rv_recommend_list)
        waitFor { recommended.findViewHolderForAdapterPosition(0) != null }
        val remove = recommended.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_remove_recommend)
        remove.requestRectangleOnScreen(android.graphics.Rect(0, 0, remove.width, remove.height), true)
        touch(remove)
        waitFor { recommended.adapter!!.itemCount == 0 }
        page.findViewById<TextView>(R.id.edt).text = "起笔要藏锋"
        page.findViewById<View>(R.id.stv_btn).performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
        waitFor { page.isFinishing }
        val judge = runBlocking { getApiService4().getJudgePracticeDetail(id.toString()).responseData.teacher_judge!! }
        assertEquals("起笔要藏锋", judge.judge)
        assertEquals("李老师", judge.teacher_name)
    }

    /** In the picture editor, a stroke after 橡皮擦 takes out what 画笔 drew there instead of painting over it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // strokes drawn as on a phone
    fun teacherErasesInTheEditor() {
        val intent = android.content.Intent(ApplicationProvider.getApplicationContext(), ImageEditorActivity::class.java)
            .putExtra(ImageEditorActivity.EXTRA_IMAGE_PATH, photo("p5.png").path)
        val editor = Robolectric.buildActivity(ImageEditorActivity::class.java, intent).setup().get()
        val drawing = editor.findViewById<ViewGroup>(R.id.photoEditorView).children.filterIsInstance<DrawingView>().single()
        val r = android.graphics.Rect()
        for ((button, toast) in listOf(R.id.btnBrush to "画笔模式已启用，可以绘制", R.id.btnEraser to "橡皮擦模式已启用")) {
            touch(editor.findViewById(button))
            waitFor { ShadowToast.getTextOfLatestToast() == toast && drawing.isShown && drawing.width > 0 }
            drawing.getGlobalVisibleRect(r)
            for ((action, dx) in listOf(MotionEvent.ACTION_DOWN to -60f, MotionEvent.ACTION_MOVE to 0f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 60f))
                drawing.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, r.exactCenterX() + dx, r.exactCenterY(), 0))
        }
        val at = IntArray(2).also { drawing.getLocationInWindow(it) }
        val shown = Bitmap.createBitmap(drawing.width, drawing.height, Bitmap.Config.ARGB_8888).also { drawing.draw(android.graphics.Canvas(it)) }
        assertEquals(0, android.graphics.Color.alpha(shown.getPixel(r.centerX() - at[0], r.centerY() - at[1])))
    }

    /**
     * A recommended course re-picked in the picker changes only its own row; the picker still lists every course,
     * and the student's 查看名师指导 lists the courses as the teacher's screen showed them.
     */
    @Test
    fun teacherRePicksOneRecommendedCourse() {
        val (id, _) = sentPractice("13800000019")
        val page = remarkPage(id)
        val rows = page.findViewById<RecyclerView>(R.id.rv_recommend_list)
        val title = { i: Int -> rows.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<TextView>(R.id.tv_title) }
        for (n in 1..2) {
            page.findViewById<View>(R.id.tv_add_recommend).performClick()
            waitFor { rows.adapter!!.itemCount == n }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)) // past the button's repeat guard
        }
        waitFor { title(1) != null }
        val shown = { (0..1).map { title(it)!!.text.toString() } }
        val before = shown()
        // Taps land on a title's box (its ConstraintLayout lays the title out without marking it laid out).
        val picker = { row: Int -> (title(row)!!.parent as View).run { requestRectangleOnScreen(android.graphics.Rect(0, 0, width, height), true); touch(this) }
            waitFor { popupViews(page).isNotEmpty() }; texts(popupViews(page).last()) }
        val pick = { course: String -> touch(ArrayList<View>().also { popupViews(page).last().findViewsWithText(it, course, View.FIND_VIEWS_WITH_TEXT) }.first().parent as View)
            waitFor { popupViews(page).isEmpty() } }
        val courses = picker(0)
        val other = courses.first { it != before[0] }
        pick(other)
        assertEquals(listOf(other, before[1]), shown())
        assertEquals(courses, picker(1)) // every course still offered, none renamed
        pick(before[1])
        page.findViewById<TextView>(R.id.edt).text = "起笔要藏锋"
        page.findViewById<View>(R.id.stv_btn).performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
        waitFor { page.isFinishing }
        signIn("13800000019")
        val review = detail(id).findViewById<TextView>(R.id.tv_recommend_course)
        waitFor { review.isShown }
        assertEquals("推荐学习课程：$other、${before[1]}", review.text.toString())
    }

    /** The teacher sees the student's reviewed practices in the review history; a voice review plays from its word. */
    @Test
    fun teacherSeesStudentHistory() {
        val (id, uid) = sentPractice("13800000016")
        reviewed(id, "files/review.mp3")
        val intent = android.content.Intent(ApplicationProvider.getApplicationContext(), RemarkHistoryActivity::class.java).putExtra("uid", uid.toInt())
        val page = Robolectric.buildActivity(RemarkHistoryActivity::class.java, intent).setup().get()
        waitFor { "播放语音" in texts(page.window.decorView) }
        assertTrue("李老师" in texts(page.window.decorView))
        touch(playWord(page.findViewById(R.id.rv_list)))
        waitFor { StarrySky.with().isPlaying() }
        assertTrue(StarrySky.with().isPlaying())
        StarrySky.with().stopMusic()
    }

    /** The student sees the review dated today; leaving, a "not helpful" answer sends the survey reason back. */
    @Test
    fun studentSeesReviewAndRatesIt() {
        val (id, _) = sentPractice("13800000017")
        reviewed(id)
        signIn("13800000017")
        val page = detail(id)
        waitFor { page.findViewById<TextView>(R.id.tv_teacher_content).text.contains("横画再平一些") }
        val today = java.text.SimpleDateFormat("MM-dd").format(java.util.Date())
        assertTrue(page.findViewById<TextView>(R.id.tv_time).text.startsWith(today))
        val card = { page.findViewById<RecyclerView>(R.id.rv_1v1).findViewHolderForAdapterPosition(0)?.itemView }
        waitFor { card() != null }
        card()!!.run { requestRectangleOnScreen(android.graphics.Rect(0, 0, width, height), true) } // scrolled to, as a user does
        touch(card()!!) // the recommended private course opens its page
        waitFor { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals(301, shadowOf(page).nextStartedActivity.getIntExtra("id", 0))
        page.onBackPressed()
        waitFor { popupViews(page).isNotEmpty() } // the leaving popup (private domain), closed
        popupViews(page).last().findViewById<View>(R.id.iv_close).performClick()
        waitFor { popupViews(page).lastOrNull()?.findViewById<View>(R.id.stv_left) != null }
        popupViews(page).last().findViewById<View>(R.id.stv_left).performClick() // 否
        val reasons = { popupViews(page).lastOrNull()?.findViewById<RecyclerView>(R.id.rv)?.findViewHolderForAdapterPosition(0)?.itemView }
        waitFor { reasons() != null }
        reasons()!!.performClick()
        waitFor { page.isFinishing }
        assertEquals("感谢你的反馈", ShadowToast.getTextOfLatestToast())
    }

    /** With a voice review: its play control carries 播放语音, and a tap on that word plays it, the control turning to its playing colour. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the control's colours as drawn
    fun studentPlaysVoiceReviewFromItsWord() {
        val (id, _) = sentPractice("13800000018")
        reviewed(id, "files/review.mp3")
        signIn("13800000018")
        val page = detail(id)
        val play = page.findViewById<ImageView>(R.id.iv_play)
        waitFor { play.isShown }
        val word = playWord(page.findViewById(R.id.cl_audio))
        val colour = { (play.drawable as BitmapDrawable).bitmap.getPixel(0, 0) }
        val paused = colour()
        touch(word)
        waitFor { StarrySky.with().isPlaying() }
        assertNotEquals(paused, colour())
        StarrySky.with().stopMusic()
    }

    private companion object {
        const val TEACHER = "13900000001"
    }
}
