/*
 * Drives the dictionary screens under Robolectric against the backend from BackendTest, one
 * scenario per test method: search with author filtering, a character's details and its video
 * player, handwriting on the pad, the album photo overlay, and the copybook video's member gate.
 * Screens are chained by reading the Intent the current activity last started and building the
 * target activity from it, so each step depends on the previous click having started the expected
 * screen. Several tests first call signIn, which taps a bottom-bar entry and then sets the cached
 * login flag. Later steps poll live state such as adapter lists, view texts or cached VIP info
 * rather than taking one snapshot.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.fenvavex.jiemeng.BackendTest
import com.fenvavex.jiemeng.MainActivity
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.course.ui.CourseDetailActivity
import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean
import com.fenvavex.jiemeng.moudle.dictionary.ui.CameraCropActivity
import com.fenvavex.jiemeng.moudle.dictionary.ui.CopywritingDetailsActivity
import com.fenvavex.jiemeng.moudle.dictionary.ui.CopywritingDetailsWithVideoFragment
import com.fenvavex.jiemeng.moudle.dictionary.ui.DictionarySearchActivity
import com.fenvavex.jiemeng.moudle.dictionary.ui.DictionarySearchResultActivity
import com.fenvavex.jiemeng.moudle.dictionary.ui.PhotoCropActivity
import com.fenvavex.jiemeng.moudle.dictionary.ui.PrinitingActivity
import com.fenvavex.jiemeng.moudle.dictionary.ui.SearchAuthorActivity
import com.fenvavex.jiemeng.moudle.dictionary.ui.SimilarWordListActivity
import com.fenvavex.jiemeng.moudle.dictionary.ui.SingleWordDetailsActivity
import com.fenvavex.jiemeng.moudle.vip.ui.VipDetailsWithNoPayedActivity
import com.fenvavex.jiemeng.view.singleImagepan.PaintView
import com.fenvavex.mymvvm.utils.CacheUtil
import com.fenvavex.jiemeng.widget.dialog.VideoPlayerDialog
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The dictionary screens reached from the home tab: search, a character, its compare photo, similar characters, a copybook video. */
@RunWith(RobolectricTestRunner::class)
class DictionaryJobsTest : BackendTest() {
    /** Starts the activity the last one asked for, as Android would. */
    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        // nextStartedActivity pops the most recent started Intent from the shadow, so each call
        // consumes it; a null Intent fails at the component lookup below, just as a different
        // class fails the assertion.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // setup() runs create, start, postCreate, resume and visible, so the returned activity is
        // resumed and sees the same extras the source put in the Intent.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun View.clickText(text: String) {
        // Depth-first search: a TextView whose text equals the label exactly is returned,
        // otherwise a ViewGroup's children are scanned in index order and the first match wins;
        // any other view yields null.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The !! fails the test when no view has that text.
        var v = find(this)!!
        // The matching label usually sits inside a row, so the loop climbs parents until one is
        // clickable; if no ancestor is, the cast of a non-View parent fails.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    /**
     * Unlike HomeJobsTest's signIn, this one also sets the login flag, so screens that read
     * CacheUtil's login state treat the user as signed in.
     */
    private fun signIn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<LinearLayout>(R.id.ll_items).getChildAt(4).performClick()
        // The flag is set only after VIP info is in the cache, that is, after the tap's sign-in
        // has come back.
        waitFor { CacheUtil.getVipInfo() != null }
        CacheUtil.setIsLogin(true)
    }

    @Test
    fun searchFromHomeByStyleAndAuthor() {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.sv_search).performClick()
        val search = follow(main, DictionarySearchActivity::class.java)
        search.findViewById<View>(R.id.tv_search).performClick() // an empty search stays
        // The null check shows the empty query started nothing; otherwise the follow below would
        // pop this leftover Intent.
        assertEquals(null, shadowOf(search).nextStartedActivity)
        search.findViewById<TextView>(R.id.edt_search).text = "永"
        search.findViewById<View>(R.id.tv_search).performClick()
        val result = follow(search, DictionarySearchResultActivity::class.java)
        // A lambda, so each call rereads the activity's live list instead of a copy taken now.
        val ids = { result.searchResultWordList.map { it.id } }
        waitFor { ids().size == 2 }
        assertEquals(listOf("1003", "1005"), ids()) // 楷, the first style tab
        // The first author entry is 全部, ahead of the two authors served for this search.
        assertEquals(listOf("全部", "颜真卿", "欧阳询"), result.mAuthorList.map { it.name })

        // The author picker sends its pick once: the list is filtered, not loaded twice and appended.
        result.findViewById<View>(R.id.sll_author).performClick()
        val picker = follow(result, SearchAuthorActivity::class.java)
        // clickText finds the author's name label in the hot list and taps its clickable row.
        picker.findViewById<RecyclerView>(R.id.rv_hot_author).clickText("颜真卿")
        waitFor { ids() == listOf("1003") }
        // Waiting for the filtered list alone would pass even if a second load appended later, so
        // the test lets 1.5 s of wall-clock time pass and then checks the list again.
        val settled = System.currentTimeMillis() + 1500
        waitFor { System.currentTimeMillis() > settled } // a second load would land by now
        assertEquals(listOf("1003"), ids())
        assertEquals("颜真卿", result.findViewById<TextView>(R.id.tv_author).text.toString())

        // A long press on an author in the strip offers to favourite it.
        result.findViewById<RecyclerView>(R.id.rv_author).getChildAt(1).performLongClick()
        // Child 1 of the strip corresponds to mAuthorList[1], checked next; the long press shows a
        // popup whose tv_to_do button sends the favourite.
        shadowOf(result.application).latestPopupWindow.contentView.findViewById<View>(R.id.tv_to_do).performClick()
        waitFor { result.mAuthorList[1].fav == 1 }
        // The backend is queried directly, so the favourite must have reached the server and not
        // only the local list.
        assertEquals(listOf("颜真卿"), runBlocking { getApiService().listFavoriteAuthorNames("").responseData })
    }

    /** The author picker: deleting a typed suggestion keeps the saved search history. */
    @Test
    fun authorPickerKeepsHistoryWhenASuggestionIsDeleted() {
        // Two saved entries are seeded; typing 颜 narrows the list to the one match, so deleting
        // row 0 removes 颜真卿 and the stored history must still hold the other.
        CacheUtil.setSearchStudentHistoryList(listOf("颜真卿", "王羲之"))
        val picker = Robolectric.buildActivity(SearchAuthorActivity::class.java).setup().get()
        picker.findViewById<TextView>(R.id.edt_search).text = "颜"
        val list = picker.findViewById<RecyclerView>(R.id.rv_history)
        waitFor { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.tv_delete).performClick()
        assertEquals(listOf("王羲之"), CacheUtil.getSearchStudentHistoryList())
    }

    private fun openWord(): SingleWordDetailsActivity {
        // Both the id extra and the wordList entry in IntentPassValueHelper are in place before
        // buildActivity, so they already exist when the activity is created.
        val intent = Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), SingleWordDetailsActivity::class.java).putExtra("id", "1003")
        com.fenvavex.jiemeng.utils.IntentPassValueHelper.getInstance().put("wordList", mutableListOf(WordBean("永").apply { id = "1003" }))
        val word = Robolectric.buildActivity(SingleWordDetailsActivity::class.java, intent).setup().get()
        // The referer name is filled from the detail response, so empty text means the page has
        // not loaded yet.
        waitFor { word.findViewById<TextView>(R.id.tv_referer_name).text.isNotEmpty() }
        return word
    }

    @Test
    fun characterShowsGlyphRefererPrintAndEdit() {
        signIn()
        val word = openWord()
        assertEquals("永", word.findViewById<TextView>(R.id.tv_word).text.toString())
        assertEquals("多宝塔碑", word.findViewById<TextView>(R.id.tv_referer_name).text.toString())
        word.findViewById<View>(R.id.cl_referer).performClick()
        val course = shadowOf(word).nextStartedActivity
        assertEquals(CourseDetailActivity::class.java.name, course.component!!.className)
        assertEquals("1", course.getStringExtra("courseId"))

        val tools = word.findViewById<RecyclerView>(R.id.rv_tools)
        // clickText matches a label exactly, so these steps depend on the tool labels 打印, 编辑, 示范,
        // 相似 and 手写 shown in rv_tools.
        tools.clickText("打印")
        assertEquals(PrinitingActivity::class.java.name, shadowOf(word).nextStartedActivity.component!!.className)
        tools.clickText("编辑") // the edit popup inflates (its Guideline has an orientation)
        tools.clickText("示范") // the glyph's writing video; its star favourites it
        // Rereads the fragment manager on each call and returns null until a VideoPlayerDialog has
        // been added.
        val player = { word.supportFragmentManager.fragments.filterIsInstance<VideoPlayerDialog>().firstOrNull() }
        waitFor { player()?.currentVideo != null }
        assertEquals("502", player()!!.currentVideo!!.video_id)
        // collectView is the star; fav becomes the string "1" once the favourite call succeeds,
        // and the backend list is then checked for 502.
        player()!!.collectView!!.performClick()
        waitFor { player()!!.currentVideo!!.fav == "1" }
        assertEquals(listOf("502"), runBlocking { getApiService().listFavoriteFontVideos(0).responseData.list.map { it.video_id } })
        // Paused by a tap on the picture, the dialog lists the glyph's two videos; the one tapped plays (its length shows).
        val dialog = player()!!
        touch(dialog.requireView().findViewById(R.id.cl_play_view))
        waitFor { dialog.videoListView!!.isShown && dialog.videoListView!!.childCount == 2 }
        // Paused, the play control reads 播放; the bar's 全屏 enters full screen, whose bar's 退出全屏 leaves it.
        val view = dialog.requireView()
        val playWord = { view.findViewById<TextView>(R.id.tv_small_play_state).text.toString() }
        assertEquals("播放", playWord())
        touch(view.findViewById(R.id.iv_small_screen_mode))
        touch(view.findViewById(R.id.iv_full_screen_mode))
        val small = view.findViewById<View>(R.id.cl_small_control)
        waitFor { small.isShown }
        assertEquals(true, small.isShown)
        // Child 1 of the list is the second video, 503; its duration text 00:45 comes from that
        // video, so waiting on it shows the new video has loaded.
        touch(dialog.videoListView!!.getChildAt(1))
        val length = { view.findViewById<TextView>(R.id.tv_small_duration).text.toString() }
        waitFor { length() == "00:45" }
        assertEquals(listOf("503", "00:45", "暂停"), listOf(dialog.currentVideo!!.video_id, length(), playWord()))
        // Played to its end it reads 重播, and a tap plays it again from its start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46))
        waitFor { playWord() == "重播" }
        touch(view.findViewById(R.id.iv_small_play_state))
        val position = { view.findViewById<TextView>(R.id.tv_small_play_postion).text.toString() }
        // Right after a replay the position reads 00:0x (under ten seconds), so only the prefix is
        // compared, not an exact time.
        waitFor { position().startsWith("00:0") }
        assertEquals(listOf("00:0", "暂停"), listOf(position().take(4), playWord()))
        // Ended again, the other video picked from the list plays, and a tap on the control pauses it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46))
        waitFor { playWord() == "重播" }
        touch(dialog.videoListView!!.getChildAt(0))
        waitFor { playWord() == "暂停" }
        touch(view.findViewById(R.id.iv_small_play_state))
        waitFor { playWord() == "播放" }
        assertEquals(listOf("502", "播放"), listOf(dialog.currentVideo!!.video_id, playWord()))
        // Paused by the user, it stays paused when the screen pauses and comes back.
        for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED))
            word.supportFragmentManager.beginTransaction().setMaxLifecycle(dialog, state).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("播放", playWord())
        tools.clickText("相似")
        val similar = follow(word, SimilarWordListActivity::class.java)
        val list = similar.findViewById<RecyclerView>(R.id.rv_similar_word_list)
        // The list arrives after a request, and ?: 0 covers an adapter that is not set yet.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, list.adapter!!.itemCount) // the other two 永
    }

    /** 16: in 手写 a stroke down the pad draws its line; the page's scroll view does not take it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun handwritingDrawsAStrokeDownThePad() {
        signIn()
        val word = openWord()
        word.findViewById<RecyclerView>(R.id.rv_tools).clickText("手写")
        val pad = word.findViewById<PaintView>(R.id.pv_pen)
        waitFor { pad.isShown && pad.height > 0 }
        // The events go through the decor view, which routes them by window position like a real
        // touch, so window coordinates are needed and the scroll view has a chance to intercept.
        val at = IntArray(2).also { pad.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        // Five events 16 ms apart on the pad's vertical centre line: down at 20% of its height,
        // moves at 30%, 40% and 50%, up at 60%; for a 500 px pad, y goes 100, 150, 200, 250, 300
        // plus the pad's top.
        for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex())
            word.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, action, at[0] + pad.width / 2f, at[1] + pad.height * (2 + i) / 10f, 0))
        // The pad is drawn into a new bitmap; the NATIVE graphics mode makes the canvas really
        // rasterise, so the pixels can be read back.
        val drawn = Bitmap.createBitmap(pad.width, pad.height, Bitmap.Config.ARGB_8888).also { pad.draw(Canvas(it)) }
        // The point at 40% of the height lies on the stroke's path; an untouched pixel of a new
        // ARGB_8888 bitmap reads 0.
        assertNotEquals(0, drawn.getPixel(pad.width / 2, pad.height * 4 / 10))
    }

    @Test
    fun ownPhotoFromTheAlbumIsOverlaidForCompare() {
        val word = openWord()
        // A 200 by 200 opaque black PNG in app-specific external storage gives the crop a known
        // square size to check.
        val photo = File(word.getExternalFilesDir(""), "mine.png")
        photo.outputStream().use { Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF000000.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        word.choiceFromAlbum()
        // The album pick's Intent is popped, and receiveResult returns a file Uri as if the user
        // had chosen the photo.
        val pick = shadowOf(word).nextStartedActivityForResult
        shadowOf(word).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The pick's result starts a UCrop crop, recognised by UCrop.REQUEST_CROP; the crop screen
        // is then built from that same Intent.
        val cropStart = shadowOf(word).nextStartedActivityForResult
        assertEquals(UCrop.REQUEST_CROP, cropStart.requestCode)
        val crop = Robolectric.buildActivity(PhotoCropActivity::class.java, cropStart.intent).setup().get()
        crop.findViewById<View>(R.id.tv_ok).performClick()
        // tv_ok finishes the crop screen, so its result code and Intent are read only after it is
        // finishing.
        waitFor { crop.isFinishing }
        val result = shadowOf(crop)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(200, android.graphics.BitmapFactory.decodeFile(UCrop.getOutput(result.resultIntent)!!.path).width) // the square photo, cropped whole
        // The crop's result is delivered to the details screen with receiveResult under the crop's
        // request Intent.
        shadowOf(word).receiveResult(cropStart.intent, result.resultCode, result.resultIntent)
        waitFor { word.findViewById<View>(R.id.cl_compare).visibility == View.VISIBLE }
        val overlay = word.findViewById<android.widget.ImageView>(R.id.ziv_img_duibi)
        waitFor { overlay.drawable != null }
        assertEquals(true, overlay.drawable != null && overlay.visibility == View.VISIBLE)
        // The overlay's edit popup: its slider sets the opacity, and opened again it starts where it was left.
        val slider = { shadowOf(word.application).latestPopupWindow.contentView.findViewById<android.widget.SeekBar>(R.id.seekBar) }
        word.findViewById<View>(R.id.iv_eidt_compare).performClick()
        // Progress 40 is set directly; reopening must show 40 again, so the value has to outlive
        // the dismissed popup.
        slider().progress = 40
        shadowOf(word.application).latestPopupWindow.dismiss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's repeat guard
        word.findViewById<View>(R.id.iv_eidt_compare).performClick()
        assertEquals(40, slider().progress)

        // The camera's crop screen waits for its photo instead of failing at once on the missing file.
        word.choiceFromCamera()
        val camera = follow(word, CameraCropActivity::class.java)
        // Still running right after starting, although no photo has been taken yet.
        assertFalse(camera.isFinishing)
    }

    @Test
    fun copybookVideoSendsNonMemberToVip() {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home tab is the fragment tagged tag_0 in MainActivity.
        val home = main.supportFragmentManager.findFragmentByTag("tag_0") as Dictionary2Fragment
        // The row is found by the index of the first zitie_video block, so it follows wherever the
        // server places that block.
        val videoRow = { home.binding.rvBlock.findViewHolderForAdapterPosition(home.mDictionaryList.indexOfFirst { it.type == "zitie_video" }) }
        waitFor { home.mDictionaryList.isNotEmpty() && videoRow() != null }
        videoRow()!!.itemView.findViewById<RecyclerView>(R.id.rv_block_list).getChildAt(0).performClick()
        val details = follow(main, CopywritingDetailsActivity::class.java)
        val video = { details.supportFragmentManager.fragments.filterIsInstance<CopywritingDetailsWithVideoFragment>().first().view!! }
        // For the signed-in visitor without membership, cl_vip_view is shown over the video, and
        // its tv_pay_vip opens the unpaid VIP page.
        waitFor { video().findViewById<View>(R.id.cl_vip_view).visibility == View.VISIBLE }
        video().findViewById<View>(R.id.tv_pay_vip).performClick()
        assertEquals(VipDetailsWithNoPayedActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)
    }
}
