package com.fenvavex.jiemeng.moudle.works

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenvavex.jiemeng.BackendTest
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.course.bean.CourseBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.SingleWordVideoBean
import com.fenvavex.jiemeng.moudle.my.ui.CollectActivity
import com.fenvavex.jiemeng.moudle.my.ui.MyCollectZitieActivity
import com.fenvavex.jiemeng.moudle.works.bean.CollectBean
import com.fenvavex.jiemeng.moudle.works.ui.CollectListFragment
import com.fenvavex.jiemeng.moudle.works.ui.CreateCollectFileActivity
import com.fenvavex.jiemeng.moudle.works.ui.WorksWithCollectFragment
import com.fenvavex.jiemeng.moudle.works.ui.ZitieActivity
import com.fenvavex.jiemeng.widget.dialog.VideoPlayerDialog
import com.fenvavex.mymvvm.utils.CacheUtil
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The collections: copybook pages in folders, favourite authors, courses and single-word videos, from My → 我的收藏. */
@RunWith(RobolectricTestRunner::class)
class CollectJobsTest : BackendTest() {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private fun next(): Intent? = shadowOf(app).nextStartedActivity
    private inline fun <reified T : Activity> open(intent: Intent?): T = Robolectric.buildActivity(T::class.java, intent).setup().get()
    private fun rows(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<*, *>).data

    /** Lays a list out (a popup's or a bottom bar's list is not measured here) and gives a row. */
    private fun row(rv: RecyclerView, position: Int): View {
        rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 320, rv.measuredHeight)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps a row's view. */
    private fun tap(rv: RecyclerView, position: Int, id: Int = 0) {
        val row = row(rv, position)
        (if (id == 0) row else row.findViewById(id)).performClick()
    }

    @Before
    fun login() {
        runBlocking {
            getApiService().sendSmsCode("13700000002")
            CacheUtil.setUser(getApiService().loginWithPhone("", "13700000002", backend.lastSmsCode("13700000002")).responseData)
        }
        CacheUtil.setIsLogin(true)
    }

    /** 我的收藏 with its tabs; the tab's list fragment once it has loaded. */
    private inline fun <reified T : Fragment> tab(index: Int): Pair<CollectActivity, T> {
        val host = open<CollectActivity>(Intent(app, CollectActivity::class.java))
        lateinit var page: T
        waitFor { host.supportFragmentManager.fragments.isNotEmpty() }
        val tabs = host.supportFragmentManager.fragments.first() as WorksWithCollectFragment
        tabs.binding.vpContent.currentItem = index
        waitFor { tabs.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.also { page = it }?.isResumed == true }
        return host to page
    }

    /** Lets the requests under way answer (the edit bar loads the folders it may move to). */
    private fun settle() {
        var quiet = 0
        waitFor { quiet = if (Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }) 0 else quiet + 1; quiet > 5 }
    }

    /** Types a folder name on the name screen and confirms it. */
    private fun name(screen: CreateCollectFileActivity, name: String) {
        screen.findViewById<EditText>(R.id.edt_file_name).setText(name)
        screen.findViewById<View>(R.id.tv_ok).performClick()
        waitFor { screen.isFinishing || ShadowToast.getTextOfLatestToast() != null }
    }

    @Test
    fun copybookPagesGoIntoFoldersThatAreMovedRenamedAndRemoved() {
        // 字帖's edit control opens the folder manager; its menu creates folders (an empty name is refused).
        val (collect, _) = tab<CollectListFragment>(0)
        collect.findViewById<View>(R.id.tv_edit).performClick()
        val manager = open<MyCollectZitieActivity>(next())
        val list = manager.supportFragmentManager.fragments.first() as CollectListFragment
        val shown = { rows(list.binding.rvCollectList).map { (it as CollectBean).let { b -> b.title + ":" + b.type + ":" + b.count } } }
        manager.binding.ivMenu.performClick()
        waitFor { shadowOf(app).latestPopupWindow?.isShowing == true }
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.ll_create_file).performClick()
        val create = open<CreateCollectFileActivity>(next())
        val field = create.findViewById<EditText>(R.id.edt_file_name)
        waitFor { field.isLaidOut }
        assertTrue(field.width > field.rootView.width / 2) // the name field spans the row under 取消 and 确定
        name(create, "")
        assertEquals("文件夹名称不能为空", ShadowToast.getTextOfLatestToast())
        name(create, "楷书")
        waitFor { shown().size == 1 }
        CreateCollectFileActivity.start(manager)
        name(open(next()), "行书")
        waitFor { shown().size == 2 }

        // The reader's 收藏 collects the page into the folder picked in the collect popup (row 0 is the top level).
        val reader = open<ZitieActivity>(Intent(app, ZitieActivity::class.java).putExtra("zid", "103").putExtra("pageNo", 1))
        waitFor { reader.pageList.isNotEmpty() }
        reader.binding.ivCollect.performClick()
        waitFor { shadowOf(app).latestPopupWindow?.contentView?.findViewById<View>(R.id.tv_create) != null }
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.rv_files), 0)
        waitFor { reader.pageList[reader.pageIndex].isCollect }
        waitFor { shown().size == 3 }
        assertEquals(listOf("楷书:1:0", "行书:1:0", "九成宫醴泉铭:2:null"), shown())

        // Edit: the page moves into 行书; 楷书 is renamed through its name; then removed.
        manager.binding.ivSelectTip.performClick()
        settle()
        tap(list.binding.rvCollectList, 2, R.id.v_mask)
        manager.binding.flAnimotionView.findViewById<View>(R.id.tv_move).performClick()
        val targets = manager.binding.flAnimotionView.findViewById<RecyclerView>(R.id.rv_files)
        tap(targets, 1)
        manager.binding.flAnimotionView.findViewById<View>(R.id.tv_ok).performClick()
        waitFor { shown() == listOf("楷书:1:0", "行书:1:1") }
        assertEquals(View.GONE, manager.binding.flAnimotionView.visibility)
        // The folder covers its whole card: the cover and name that a copybook left on the card stay hidden.
        val card = row(list.binding.rvCollectList, 1)
        assertEquals(card.width to card.height, card.findViewById<View>(R.id.cl_file).let { it.width to it.height })

        tap(list.binding.rvCollectList, 0, R.id.tv_file_name)
        name(open(next()), "楷书字帖")
        waitFor { shown().first().startsWith("楷书字帖") }

        manager.binding.ivSelectTip.performClick()
        tap(list.binding.rvCollectList, 0, R.id.v_mask)
        manager.binding.flAnimotionView.findViewById<View>(R.id.tv_delete).performClick()
        waitFor { shown().size == 1 }
        assertEquals(listOf("行书:1:1"), shown())
    }

    /** The reader's star, the screen's first iv_collect (a collected page's thumbnail marks itself with one too), collects the page turned to after another was collected. */
    @Test
    fun theStarCollectsThePageTurnedToAfterACollectedOne() {
        val reader = open<ZitieActivity>(Intent(app, ZitieActivity::class.java).putExtra("zid", "101").putExtra("pageNo", 1))
        // 101 refers to a course, whose popup shows when its answer comes: after the star's tap it would be the latest popup.
        waitFor { reader.pageList.isNotEmpty() && reader.refererCourseId != 0 }
        val collectInto = { folderRow: Int ->
            reader.findViewById<View>(R.id.iv_collect).performClick()
            waitFor { shadowOf(app).latestPopupWindow?.isShowing == true && shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_create) != null }
            tap(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.rv_files), folderRow)
            waitFor { reader.pageList[reader.pageIndex].isCollect }
        }
        collectInto(0)
        reader.binding.viewPager.currentItem = reader.pageIndex - 1 // pages are listed last first
        waitFor { reader.pageList[reader.pageIndex].page == 2 && reader.binding.rvPages.childCount > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a second tap on the star within 500 ms is ignored
        collectInto(0)
        assertEquals(listOf(1, 2), reader.pageList.filter { it.isCollect }.map { it.page }.sorted())
    }

    /** 作者: the favourite authors as tags; in edit mode a tap removes one and 完成 saves the list. */
    @Test
    fun favouriteAuthorsAreListedAndEdited() {
        runBlocking { listOf("颜真卿", "欧阳询").forEach { getApiService().favoriteAuthor(it) } }
        val (host, authors) = tab<com.fenvavex.jiemeng.moudle.works.ui.CollectListWithAuthorFragment>(1)
        val tags = authors.binding.dragFlowLayout
        waitFor { tags.childCount == 2 }
        val edit = host.findViewById<TextView>(R.id.tv_edit)
        edit.performClick()
        assertEquals("完成", edit.text.toString())
        val close = tags.getChildAt(0).findViewById<View>(R.id.iv_close) // the tag's ×: a tap now removes it
        waitFor { close.isShown && close.width > 0 }
        assertTrue(close.isShown && close.width > 0)
        tags.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a second tap on the control within 500 ms is ignored
        edit.performClick()
        waitFor { runBlocking { getApiService().listFavoriteAuthorNames("").responseData } == listOf("欧阳询") }
        assertEquals(listOf("欧阳询"), runBlocking { getApiService().listFavoriteAuthorNames("").responseData })
    }

    /** 课程: the favourite courses; a pull-to-refresh after the last one is removed empties the list. */
    @Test
    fun favouriteCoursesAreListed() {
        runBlocking { getApiService().favoriteCourse("1") }
        val (_, courses) = tab<com.fenvavex.jiemeng.moudle.works.ui.CollectListWithCourseFragment>(2)
        val rv = courses.requireView().findViewById<RecyclerView>(R.id.rv_course)
        waitFor { rows(rv).isNotEmpty() }
        assertEquals(listOf("楷书入门"), rows(rv).map { (it as CourseBean).title })

        runBlocking { getApiService().unfavoriteCourse("1") }
        courses.requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.srl_course).autoRefresh()
        waitFor { rows(rv).isEmpty() }
        assertEquals(emptyList<Any>(), rows(rv))
    }

    /** 单字视频: a glyph's video favourited in the video dialog, listed, then removed in edit mode. */
    @Test
    fun singleWordVideosAreFavouritedListedAndRemoved() {
        val (host, videos) = tab<com.fenvavex.jiemeng.moudle.works.ui.CollectListWithSingleWordVideoFragment>(3)
        val dialog = VideoPlayerDialog.newInstance("1003", "")
        dialog.show(host.supportFragmentManager, "")
        waitFor { dialog.currentVideo != null }
        assertEquals("收藏", dialog.collectText!!.text.toString()) // the favourite's word follows its state
        dialog.collectView!!.performClick()
        val rv = videos.binding.rvVideoList
        waitFor { rows(rv).isNotEmpty() }
        assertEquals("已收藏", dialog.collectText!!.text.toString())
        assertEquals(listOf("502"), rows(rv).map { (it as SingleWordVideoBean).video_id })

        host.findViewById<View>(R.id.tv_edit).performClick()
        tap(rv, 0, R.id.v_mask)
        host.findViewById<View>(R.id.tv_delete).performClick()
        waitFor { rows(rv).isEmpty() }
        assertEquals(0, runBlocking { getApiService().listFavoriteFontVideos(0).responseData.total })
    }
}
