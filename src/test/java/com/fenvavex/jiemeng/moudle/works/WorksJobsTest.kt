/*
 * Robolectric tests that drive the works screens against the backend given by BackendTest and
 * check what each screen loads, shows and starts. Each test opens activities through Robolectric,
 * polls with waitFor until the asynchronous answers have landed, then reads adapter data, started
 * intents, popups and toasts. A started screen is only inspected through its intent unless the
 * test passes that intent to open() to run it too. Tests needing a signed-in user call login
 * first, which takes the SMS code from the backend and stores the user in CacheUtil.
 */
package com.fenvavex.jiemeng.moudle.works

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.network3.ResultState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenvavex.jiemeng.BackendTest
import com.fenvavex.jiemeng.MainActivity
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.course.bean.CourseBean
import com.fenvavex.jiemeng.moudle.course.ui.CourseDetailActivity
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfoList
import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean
import com.fenvavex.jiemeng.moudle.dictionary.ui.CopywritingDetailsActivity
import com.fenvavex.jiemeng.moudle.dictionary.ui.SingleWordDetailsActivity
import com.fenvavex.jiemeng.moudle.vip.ui.VipDetailsWithNoPayedActivity
import com.fenvavex.jiemeng.moudle.works.adapter.CopywritingListAdapter
import com.fenvavex.jiemeng.moudle.works.adapter.WorksListAdapter
import com.fenvavex.jiemeng.moudle.works.bean.ItemBean
import com.fenvavex.jiemeng.moudle.works.ui.AuthorDetailsActivity
import com.fenvavex.jiemeng.moudle.works.ui.CopyHandwritingActivity
import com.fenvavex.jiemeng.moudle.works.ui.CopywritingListWithAuthorActivity
import com.fenvavex.jiemeng.moudle.works.ui.CourseListWithAuthorActivity
import com.fenvavex.jiemeng.moudle.works.ui.CopywritingListFragment
import com.fenvavex.jiemeng.moudle.works.ui.SearchZitieActivity
import com.fenvavex.jiemeng.moudle.works.ui.SearchZitieResultActivity
import com.fenvavex.jiemeng.moudle.works.ui.WorkListWithZuopinActivity
import com.fenvavex.jiemeng.moudle.works.ui.WorksListWithGalleryActivity
import com.fenvavex.jiemeng.moudle.works.ui.ZitieActivity
import com.fenvavex.jiemeng.moudle.works.ui.ZitieDetailsFragment
import com.fenvavex.jiemeng.moudle.works.ui.ZitieListFragment
import com.fenvavex.jiemeng.moudle.works.ui.ZitieWordListActivity
import com.fenvavex.jiemeng.view.MySubsamplingScaleImageView
import com.fenvavex.jiemeng.view.singleImagepan.PaintView
import com.fenvavex.jiemeng.widget.dialog.DownloadTypePopup
import com.fenvavex.mymvvm.utils.CacheUtil
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The works tab and what it leads to: categories, search, a copybook's reader, its glyph list, its tracing screen, an author. */
@RunWith(RobolectricTestRunner::class)
class WorksJobsTest : BackendTest() {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Pops the next started intent from the shadow application's queue, so each call consumes one
     * and calls must follow the order screens were started in; gives null when nothing was
     * started.
     */
    private fun next(): Intent? = shadowOf(app).nextStartedActivity
    /**
     * setup() runs the activity through create, start and resume before it is returned; a null
     * intent is allowed, as the main screen uses.
     */
    private inline fun <reified T : Activity> open(intent: Intent?): T = Robolectric.buildActivity(T::class.java, intent).setup().get()
    /**
     * Only works for lists whose adapter is a BaseQuickAdapter; any other adapter throws a
     * ClassCastException here.
     */
    private fun rows(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<*, *>).data

    /**
     * Waits for both the page list and the page fragment, since the reader fills them from
     * separate answers and the tests use either.
     */
    private fun reader(zid: String): ZitieActivity = open<ZitieActivity>(Intent(app, ZitieActivity::class.java).putExtra("zid", zid).putExtra("pageNo", 1))
        .also { a -> waitFor { a.pageList.isNotEmpty() && a.supportFragmentManager.fragments.isNotEmpty() } }

    /**
     * The code only exists after sendSmsCode, so the backend is read for it afterwards; the login
     * flag is set once the user is stored.
     */
    private fun login() = runBlocking {
        getApiService().sendSmsCode("13700000001")
        CacheUtil.setUser(getApiService().loginWithPhone("", "13700000001", backend.lastSmsCode("13700000001")).responseData)
        CacheUtil.setIsLogin(true)
    }

    @Test
    fun categoryPagesListTheirCopybooksAndVideos() {
        val activity = open<MainActivity>(null)
        // Child 1 of the bottom bar is the works tab, whose fragment is added under the tag
        // "tag_1".
        activity.findViewById<LinearLayout>(R.id.ll_items).getChildAt(1).performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag("tag_1")?.isVisible == true }
        val works = activity.supportFragmentManager.findFragmentByTag("tag_1") as WorksFragment
        // Re-read on every call because the pager creates its page fragments only as they are
        // needed.
        val pages = { works.childFragmentManager.fragments }

        // The first category (楷书字帖) lists its two copybooks; tapping one opens the reader on it.
        val kaishu = { pages().filterIsInstance<ZitieListFragment>().firstOrNull { it.requireArguments().getString("categoryId") == "1" } }
        // mapNotNull drops adapter entries that carry no copybook id, so only copybook rows are
        // compared.
        val rows = { (kaishu()?.binding?.rvWorks?.adapter as WorksListAdapter?)?.data.orEmpty().mapNotNull { it.itemBean?.data?.zitie_id } }
        waitFor { rows().isNotEmpty() }
        assertEquals(listOf("102", "103"), rows())
        kaishu()!!.binding.rvWorks.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The start is recorded on the activity's shadow here, not the application's.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ZitieActivity::class.java.name, opened.component!!.className)

        // The video category lists the video blocks of the backend's category 3.
        works.binding.vpContent.currentItem = 2
        // orEmpty gives an empty list while the video fragment does not exist yet, so waitFor
        // keeps polling instead of failing.
        val videos: () -> List<String> = { pages().filterIsInstance<CopywritingListFragment>().firstOrNull()?.let { (it.binding.rvCopywriting.adapter as CopywritingListAdapter).data.mapNotNull { s -> s.itemBean?.data?.zitie_id } }.orEmpty() }
        waitFor { videos().isNotEmpty() }
        // One entry per video block, so a copybook with three blocks shows up three times.
        assertEquals(listOf("101", "102", "102", "102"), videos())

        // The arrow opens the tag cloud of the categories: a tag turns the pager to it; the search bar opens the copybook search.
        works.binding.ivUpDown.performClick()
        // The arrow shows the tag cloud; picking tag 1 both turns the pager to index 1 and hides
        // the cloud again.
        assertEquals(View.VISIBLE, works.binding.clTag.visibility)
        works.binding.tags.getChildAt(1).performClick()
        assertEquals(1, works.binding.vpContent.currentItem)
        assertEquals(View.GONE, works.binding.clTag.visibility)
        works.binding.clSearch.performClick()
        assertEquals(SearchZitieActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** A category's "more" opens its two-column grid of copybooks. */
    @Test
    fun galleryGridListsTheCategory() {
        // gid chooses the category that is listed; title is only shown as the heading.
        val grid = open<WorksListWithGalleryActivity>(Intent(app, WorksListWithGalleryActivity::class.java).putExtra("gid", "2").putExtra("title", "行书字帖"))
        val rv = grid.findViewById<RecyclerView>(R.id.rv_works)
        waitFor { rows(rv).isNotEmpty() }
        // The backend's category 2 holds a single copybook.
        assertEquals(1, rows(rv).size)
    }

    /** A member copybook sends a non-member to the VIP page, its course popup names the course that explains it and 讲解 opens that course; a free one shows its page text, in either script, and saves the page. */
    @Test
    fun readerGatesMemberPagesAndSavesFreeOnes() {
        // The member gate depends on the stored user, so login must come before the reader opens.
        login()
        val member = reader("102")
        member.binding.ivDownload.performClick()
        // next() may be null, so the safe call turns a missing start into a failed assertion
        // rather than a crash.
        assertEquals(VipDetailsWithNoPayedActivity::class.java.name, next()?.component?.className)
        // refererCourseId stays 0 until the course answer arrives; only then does the popup read
        // through the static getter exist.
        waitFor { member.refererCourseId != 0 }
        val popup = ZitieActivity.getRefererPopupWindow(member)!!.contentView.findViewById<TextView>(R.id.tv_referer_name)
        assertEquals("楷书入门：讲解《多宝塔碑》", popup.text.toString())
        member.binding.ivJiangjie.performClick()
        // 讲解 passes the course id as a string extra.
        assertEquals("1", next()?.getStringExtra("courseId"))

        val free = reader("103")
        free.binding.ivShiwen.performClick()
        // The text is filled asynchronously after 释文 is tapped, so it is polled until not blank.
        waitFor { free.currentShiwenText.isNotBlank() }
        assertEquals("永春风明月山水", free.currentShiwenText.trim())
        // 简/繁 turns the text to simplified, then to traditional.
        val switch = ZitieActivity.getShiwenPopupWindow(free)!!.contentView.findViewById<View>(R.id.iv_shiwen_s2t)
        // The first tap asks for the simplified text; waiting for a Success state keeps the second
        // tap from racing the first request.
        switch.performClick()
        waitFor { free.viewModel.simplifiedResult.value is ResultState.Success }
        switch.performClick()
        // The second tap switches to traditional, and 風 shows that the conversion has arrived.
        waitFor { free.currentShiwenText.contains("風") }
        assertEquals("永春風明月山水", free.currentShiwenText.trim())
        free.binding.ivDownload.performClick()
        // The download control shows a DownloadTypePopup, so the shadow's latest popup is that
        // menu.
        val menu = shadowOf(app).latestPopupWindow as DownloadTypePopup
        (menu.contentView as ViewGroup).getChildAt(2).performClick() // 原图保存
        // Saving reports through a toast, so any toast ends the wait and its text is then checked.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast())
    }

    /** A tap on a glyph of the page image opens that glyph (its frame from zitie/page/glyphs). */
    @Test
    fun tapOnAGlyphOpensIt() {
        val page = reader("103").supportFragmentManager.fragments.filterIsInstance<ZitieDetailsFragment>().first()
        val image = page.getMySubsamplingScaleImageView()
        // The word list and the tap callback are private, so both are read by reflection; renaming
        // either field breaks this test.
        val words = ZitieDetailsFragment::class.java.getDeclaredField("mWordList").apply { isAccessible = true }.get(page) as List<*>
        waitFor { words.isNotEmpty() }
        val tap = MySubsamplingScaleImageView::class.java.getDeclaredField("callBack").apply { isAccessible = true }.get(image) as MySubsamplingScaleImageView.CallBack
        tap.onClick(450f, 50f, 1f, 0f, 0f) // the first glyph's square, 400,0 to 600,200
        val opened = next()!!
        assertEquals(SingleWordDetailsActivity::class.java.name, opened.component!!.className)
        // The glyph screen gets the tapped word's id as the "id" extra.
        assertEquals((words[0] as WordBean).id, opened.getStringExtra("id"))
    }

    /** 单字 lists the copybook's glyphs; a keyword picked in the search narrows them. */
    @Test
    fun glyphListFiltersByKeyword() {
        val list = open<ZitieWordListActivity>(Intent(app, ZitieWordListActivity::class.java).putExtra("zitieId", "103"))
        val rv = list.findViewById<RecyclerView>(R.id.rv_word_list)
        // All 8 glyphs of copybook 103 must load before the keyword is set, or the filter could
        // land on a partial list.
        waitFor { rows(rv).size == 8 }
        // The keyword reaches the list through the shared event view model, not through this
        // activity.
        getEventViewModel().currentSearchMbzk.value = "春"
        waitFor { rows(rv).size == 1 }
        assertEquals(listOf("春"), rows(rv).map { (it as WordBean).hanzi })
    }

    /** 临摹 on a free page opens the tracing screen on that page's image; a stroke stays when handwriting is left and entered again, and once undone can be redone. */
    @Test
    fun tracingOpensOnTheFreePage() {
        // Only the intent is read first; the tracing screen is then run from that same intent.
        reader("103").binding.ivLinmo.performClick()
        val trace = next()!!
        assertEquals(CopyHandwritingActivity::class.java.name, trace.component!!.className)
        // imgUrl names the image of page 1 of copybook 103.
        assertTrue(trace.getStringExtra("imgUrl")!!.endsWith("zitie_103_p1_600x900.png"))
        val screen = open<CopyHandwritingActivity>(trace)
        // btn_start shows the drawing canvas.
        screen.findViewById<View>(R.id.btn_start).performClick()
        val canvas = screen.findViewById<PaintView>(R.id.canvas_view)
        assertEquals(View.VISIBLE, canvas.visibility)

        // A down at 50,50 and an up at 90,90 twenty milliseconds later, with no move between, make
        // up one stroke.
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 90f, 90f, 0))
        // Leaving handwriting and entering it again must keep the stroke, which hasDrawing then
        // confirms.
        screen.findViewById<View>(R.id.iv_exit_gui).performClick()
        screen.findViewById<View>(R.id.btn_start).performClick()
        assertTrue(canvas.hasDrawing())
        screen.findViewById<View>(R.id.iv_rev_pen).performClick() // undo: redo is offered
        assertTrue(screen.findViewById<View>(R.id.iv_reuse).isEnabled)
    }

    /** Search by name: the results show the copybook's name and author, and open its copybooks. */
    @Test
    fun searchListsMatchingCopybooks() {
        val search = open<SearchZitieActivity>(Intent(app, SearchZitieActivity::class.java))
        // The keyword is typed straight into the field; tv_search then starts the result screen
        // with it.
        search.findViewById<TextView>(R.id.edt_search).text = "兰"
        search.findViewById<View>(R.id.tv_search).performClick()
        val results = open<SearchZitieResultActivity>(next())
        val rv = results.findViewById<RecyclerView>(R.id.rv_works)
        waitFor { rows(rv).isNotEmpty() }
        val row = rows(rv).single() as ItemBean
        // free is compared as the string "1".
        assertEquals(listOf("兰亭序", "王羲之", "1"), listOf(row.name, row.subtitle, row.free))
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = next()
        assertEquals(WorkListWithZuopinActivity::class.java.name, opened?.component?.className)
        val works = open<WorkListWithZuopinActivity>(opened) // its copybooks: each cell shows the name over the author
        val cells = works.findViewById<RecyclerView>(R.id.rv_works)
        waitFor { cells.findViewHolderForAdapterPosition(0) != null }
        // Name and author share one TextView, so two lines show the name over the author.
        assertEquals(2, cells.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_name).lineCount)
        // The result screen is opened directly with a key that the backend matches to no copybook.
        val none = open<SearchZitieResultActivity>(Intent(app, SearchZitieResultActivity::class.java).putExtra("key", "苏轼"))
        waitFor { none.findViewById<View>(R.id.tv_emp)?.isShown == true } // no copybook: the empty list says so
        assertEquals("暂无数据", none.findViewById<TextView>(R.id.tv_emp).text.toString())
    }

    /** An author's page lists the author's copybooks and courses, favourites the author, and past two courses or videos its 更多 open the full lists. */
    @Test
    fun authorPageListsWorksAndFavourites() {
        // Favouriting is stored for the signed-in user, so login comes first.
        login()
        val author = open<AuthorDetailsActivity>(Intent(app, AuthorDetailsActivity::class.java).putExtra("name", "颜真卿"))
        val works = author.findViewById<RecyclerView>(R.id.rv_zitie_list)
        waitFor { rows(works).isNotEmpty() }
        assertEquals(listOf("多宝塔碑"), rows(works).map { (it as ItemBean).name })
        author.findViewById<View>(R.id.iv_collect).performClick()
        // The favourite is written asynchronously, so the backend's status is polled until it
        // reads "1".
        waitFor { runBlocking { getApiService().getAuthorFavStatus("颜真卿").responseData.status } == "1" }
        assertEquals("1", runBlocking { getApiService().getAuthorFavStatus("颜真卿").responseData.status })
        // Checks one 更多 control: it must be shown, open the given list screen, list the given
        // titles in order, and make a tap on row 2 start the given detail screen.
        fun fullList(more: Int, page: Class<out Activity>, list: Int, titles: List<String>, item: Class<out Activity>) {
            waitFor { author.findViewById<View>(more).isShown }
            assertTrue(author.findViewById<View>(more).isShown)
            author.findViewById<View>(more).performClick()
            val opened = next()
            assertEquals(page.name, opened?.component?.className)
            val rv = Robolectric.buildActivity(page, opened).setup().get().findViewById<RecyclerView>(list)
            waitFor { rows(rv).size == titles.size }
            // Rows are either courses or video blocks; any other type fails the cast.
            assertEquals(titles, rows(rv).map { (it as? CourseBean)?.title ?: (it as BlockInfoList).data.title })
            // Position 2 needs at least three rows, which both title lists give.
            rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            assertEquals(item.name, next()?.component?.className)
        }
        // The three courses open the course detail screen.
        fullList(R.id.iv_course_more, CourseListWithAuthorActivity::class.java, R.id.rv_course_list, listOf("楷书入门", "楷书笔画", "楷书结构"), CourseDetailActivity::class.java)
        // The three video blocks open the video detail screen.
        fullList(R.id.iv_copywriting_more, CopywritingListWithAuthorActivity::class.java, R.id.rv_copywriting, listOf("永字楷书写法", "永字楷书笔顺", "大字楷书写法"), CopywritingDetailsActivity::class.java)
    }
}
