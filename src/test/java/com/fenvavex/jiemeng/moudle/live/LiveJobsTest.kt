/*
 * Robolectric tests drive the one-to-one lesson screens against the backend that BackendTest
 * provides. The student flow is a booking form that refuses to submit until its order is marked
 * paid, followed by the success page and the booking record. The other tests cover a series
 * course's recommended-hour chips, the teacher review list, and the seeded teacher's classroom and
 * replay. Each test signs in by phone through signInByApi, opens screens with open, and polls with
 * waitFor until network results reach the views. A started activity is read from the shadow of the
 * activity that launched it and is then built itself.
 */
package com.fenvavex.jiemeng.moudle.live

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.test.core.app.ApplicationProvider
import com.fenvavex.jiemeng.BackendTest
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.live.ui.BookingRecordActivity
import com.fenvavex.jiemeng.moudle.live.ui.LiveBackActivity
import com.fenvavex.jiemeng.moudle.live.ui.OneToOneActivity
import com.fenvavex.jiemeng.moudle.live.ui.fragment.Booking3Fragment
import com.fenvavex.jiemeng.moudle.live.ui.fragment.BookingFragment
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.moudle.live.ui.OneToOneSubscribeActivity
import com.fenvavex.jiemeng.moudle.live.ui.OneToOneSubscribeSuccessActivity
import com.fenvavex.jiemeng.moudle.live.viewmodel.liveTeacherReviews
import com.fenvavex.jiemeng.moudle.live.viewmodel.orderCreate
import com.fenvavex.mymvvm.utils.CacheUtil
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** One-to-one lessons: booking behind a paid order, the booking's page and the booking record; the seed teacher's classroom and replay. */
@RunWith(RobolectricTestRunner::class)
class LiveJobsTest : BackendTest() {
    /**
     * setup runs the activity through create, start and resume to visible, so findViewById works
     * right after; a null intent starts it without extras.
     */
    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent? = null) =
        Robolectric.buildActivity(type, intent).setup().get()


    /**
     * The same order is submitted twice, first unpaid and then after markOrderPaid, so the only
     * thing that changes between the refusal toast and the success page is the order's paid state.
     */
    @Test
    fun bookingWaitsForAPaidOrderThenShowsOnItsPageAndInTheRecord() {
        signInByApi("13800000040")
        // The course page's trial order for the teacher's course, unpaid.
        val order = runBlocking { orderCreate("1", 1, 301, 1).responseData.order_code }
        // This passes id 1 with courseId -1, while the series test passes id 2 with its course id
        // 302.
        val intent = Intent(ApplicationProvider.getApplicationContext(), OneToOneSubscribeActivity::class.java).putExtra("id", 1).putExtra("courseId", -1)
        val form = open(OneToOneSubscribeActivity::class.java, intent)
        val submit = form.findViewById<View>(R.id.tv_to_pay)
        // Waiting until the pay button is visible keeps the click from landing before the form's
        // data has arrived.
        waitFor { submit.visibility == View.VISIBLE }
        form.findViewById<TextView>(R.id.et_phone).text = "13800000040"
        submit.performClick()
        // The toast appears only after the backend answers, so this polls until any toast text
        // exists before comparing it.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast())

        backend.markOrderPaid(order)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's repeat guard
        submit.performClick()
        // The form finishing marks a successful submit, and only after that is the started
        // activity read from its shadow.
        waitFor { form.isFinishing }
        val success = shadowOf(form).nextStartedActivity
        assertEquals(OneToOneSubscribeSuccessActivity::class.java.name, success.component!!.className)
        assertEquals(order, success.getStringExtra("orderCode"))
        val page = open(OneToOneSubscribeSuccessActivity::class.java, success)
        val dates = page.findViewById<RecyclerView>(R.id.rv_date)
        waitFor { (dates.adapter?.itemCount ?: 0) > 0 }
        // Exactly one date row is expected, matching the single booking just made.
        assertEquals(1, dates.adapter!!.itemCount)

        // The record's first tab lists it, its badge counts it.
        val record = open(BookingRecordActivity::class.java)
        // A lambda is used so that each poll looks the fragment and its list up again, because the
        // fragment's view may not exist yet when the record opens.
        val booked = { record.supportFragmentManager.fragments.filterIsInstance<BookingFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_booking) }
        waitFor { (booked()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, booked()!!.adapter!!.itemCount)
    }

    /** A series course's form shows the recommended hours as chips, and tapping a lesson length keeps them bookable. */
    @Test
    fun seriesBookingShowsTheRecommendedHoursAndKeepsThemOnALengthTap() {
        signInByApi("13800000042")
        val intent = Intent(ApplicationProvider.getApplicationContext(), OneToOneSubscribeActivity::class.java).putExtra("id", 2).putExtra("courseId", 302)
        val form = open(OneToOneSubscribeActivity::class.java, intent)
        val recommend = form.findViewById<View>(R.id.tv_system_recommend)
        waitFor { recommend.visibility == View.VISIBLE }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        recommend.performClick()
        val submit = form.findViewById<View>(R.id.tv_to_pay)
        waitFor { submit.visibility == View.VISIBLE }
        assertEquals(8, form.findViewById<RecyclerView>(R.id.rv_select_time).adapter!!.itemCount) // the course's eight lessons
        // tapFirst picks the first lesson length; the chips from the recommendation must keep the
        // pay button visible afterwards.
        form.findViewById<RecyclerView>(R.id.rv_duration).tapFirst()
        assertEquals(View.VISIBLE, submit.visibility)
        val tag = form.findViewById<ViewGroup>(R.id.course_tags).getChildAt(0)
        tag.performClick()
        // A second tap on the already picked tag must not make the chosen hours unbookable, and
        // the next assertion checks this.
        tag.performClick() // the picked course tapped again
        assertEquals(View.VISIBLE, submit.visibility)
    }

    /** The teacher's comment on a student after a lesson is no review of the teacher; the teacher's reviews list what students wrote. */
    @Test
    fun teacherReviewsListWhatStudentsWroteNotTheTeachersComments() {
        signInByApi("13800000041")
        // The student's comment goes to live class 800 with a "5"; the teacher's, in the next
        // call, goes to 902 with an empty one.
        runBlocking { getApiService4().createLiveComment("800", "5", "讲得清楚") } // a student, after the teacher's live class
        signInByApi("13900000001")
        runBlocking { getApiService4().createLiveComment("902", "", "横画收笔要稳") } // the teacher, after the one-to-one lesson
        // Only the student's text is expected, so the comment posted under the teacher's sign-in
        // must not appear in the teacher's review list.
        assertEquals(listOf("讲得清楚"), runBlocking { liveTeacherReviews(1, 1) }.responseData.list!!.map { it.comment })
    }

    /** The seed's teacher: signed in with the teacher's phone, as the app checks it after a login. */
    private fun teacherRecord(): BookingRecordActivity {
        // The record is opened only once the teacher flag is cached, so it starts with the
        // teacher's state, which the tab count assertion relies on.
        signInByApi("13900000001")
        MyToolUtils.checkCurrentUserTeacherStatus(CacheUtil.getUser()!!.user_id)
        waitFor { CacheUtil.isCurrentUserTeacher() }
        return open(BookingRecordActivity::class.java)
    }

    /**
     * findViewHolderForAdapterPosition returns null until row 0 is bound, so callers wait for the
     * holder first; otherwise !! throws here.
     */
    private fun RecyclerView.tapFirst() = findViewHolderForAdapterPosition(0)!!.itemView.performClick()

    @Test
    fun teacherOpensTheSeededBookingAndEntersItsClassroom() {
        val record = teacherRecord()
        val booked = { record.supportFragmentManager.fragments.filterIsInstance<BookingFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_booking) }
        // This waits for a bound view holder rather than an item count, because tapFirst needs a
        // laid-out row to click.
        waitFor { booked()?.findViewHolderForAdapterPosition(0) != null }
        assertEquals(2, record.findViewById<ViewPager>(R.id.view_pager).adapter!!.count) // a teacher has no "not booked" tab
        booked()!!.tapFirst()
        val detail = shadowOf(record).nextStartedActivity
        assertEquals("SEED901", detail.getStringExtra("orderCode"))
        val page = open(OneToOneSubscribeSuccessActivity::class.java, detail)
        val enter = page.findViewById<View>(R.id.stv_enter)
        waitFor { enter.visibility == View.VISIBLE } // the lesson starts within five minutes
        // Camera and microphone are granted before the tap, so a permission check on entering the
        // room finds them already granted.
        shadowOf(page.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        enter.performClick()
        val room = open(OneToOneActivity::class.java, shadowOf(page).nextStartedActivity)
        waitFor { OneToOneActivity.getAppoint(room) != null }
        // Appointment 901 matches the seeded order code SEED901 read from the detail intent.
        assertEquals(901, OneToOneActivity.getAppointId(room))
        assertEquals(true, OneToOneActivity.getAppoint(room)!!.is_teacher)
        assertEquals("李老师", room.findViewById<TextView>(R.id.tv_name).text.toString())
        val people = room.findViewById<TextView>(R.id.stv_people_num)
        waitFor { people.text.isNotEmpty() } // signed in to the room's IM group
        // A count of 1 means the teacher is the only member of the room's group.
        assertEquals("1", people.text.toString())
        // Closing the class, Back on the comment popup skips it as its cancel does: the room closes.
        room.findViewById<View>(R.id.iv_close).performClick()
        shadowOf(room.application).latestPopupWindow.contentView.findViewById<View>(R.id.stv_sure).performClick()
        // Idling the main looper lets the comment popup that follows the confirm show before it
        // becomes the latest popup window.
        shadowOf(Looper.getMainLooper()).idle()
        val comment = shadowOf(room.application).latestPopupWindow.contentView.rootView
        // Both a down and an up event are sent, as a real Back press delivers them.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) comment.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        assertTrue(room.isFinishing)
    }

    @Test
    fun teacherReplaysAnEndedLessonWithItsAppointment() {
        val record = teacherRecord()
        val pager = record.findViewById<ViewPager>(R.id.view_pager)
        waitFor { pager.adapter != null }
        // This is a depth-first search that returns the first visible-or-not TextView reading 已结束,
        // or null if none exists, in which case the !! below throws.
        fun ended(v: View): View? = if (v is TextView && v.text.toString() == "已结束") v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { ended(g.getChildAt(it)) } }
        ended(record.findViewById(R.id.magicIndicator))!!.performClick() // the 已结束 tab
        // The ended tab is page 1, the second of the teacher pager's two pages.
        assertEquals(1, pager.currentItem)
        val ended = { record.supportFragmentManager.fragments.filterIsInstance<Booking3Fragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_booking) }
        waitFor { ended()?.findViewHolderForAdapterPosition(0) != null }
        ended()!!.tapFirst()
        val replay = shadowOf(record).nextStartedActivity
        assertEquals(LiveBackActivity::class.java.name, replay.component!!.className)
        // The replay is for appointment 902, the lesson the teacher commented on in the review
        // test.
        assertEquals(902, replay.getIntExtra("appointmentId", 0))
        assertTrue(replay.getStringExtra("url")!!.endsWith("/files/replay_902.mp4"))
        // Reading the URL makes a real HTTP request to the backend, so this checks the replay file
        // is actually served and not just named.
        assertTrue(java.net.URL(replay.getStringExtra("url")).readBytes().isNotEmpty()) // the replay is served
    }
}
