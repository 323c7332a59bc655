/*
 * Runs the character-collecting screens end to end under Robolectric with native graphics, against
 * the backend from BackendTest. Before every test, signIn runs the splash screen so the online
 * settings load, drains what it started, and logs in by phone with the SMS code the backend
 * recorded. Each test then makes works through the editor with create and moves between screens
 * with next, which pops the Intent a screen started and builds its target from it. Helpers read
 * the detail page's grid cells and tap list items once their holders exist, and checks poll live
 * adapter data, popups, dialogs and toasts.
 */
package com.fenvavex.jiemeng.moudle.jizi

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenvavex.jiemeng.BackendTest
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.SplashActivity
import com.fenvavex.jiemeng.moudle.dictionary.ui.SearchAuthorActivity
import com.fenvavex.jiemeng.moudle.jizi.adapter.JiziListWithNewAdapter
import com.fenvavex.jiemeng.moudle.jizi.bean.JiziBean
import com.fenvavex.jiemeng.moudle.jizi.ui.CreateFileActivity
import com.fenvavex.jiemeng.moudle.jizi.ui.CreateJiziActivity
import com.fenvavex.jiemeng.moudle.jizi.ui.JiziActivity
import com.fenvavex.jiemeng.moudle.jizi.ui.JiziDetailActivity
import com.fenvavex.jiemeng.moudle.jizi.ui.JiziPreviewActivity
import com.fenvavex.jiemeng.moudle.jizi.ui.JiziSelectWorkActivity
import com.fenvavex.jiemeng.moudle.jizi.ui.LiteracyCameraCropActivity
import com.fenvavex.jiemeng.moudle.jizi.ui.ShiwenDetailsActivity
import com.fenvavex.jiemeng.moudle.login.ui.LoginWithPhoneNewActivity
import com.fenvavex.jiemeng.moudle.works.ui.SearchZitieActivity
import com.fenvavex.jiemeng.moudle.works.ui.SearchZitieResultActivity
import com.fenvavex.jiemeng.moudle.works.ui.WorkListWithZuopinActivity
import com.fenvavex.jiemeng.view.MytitleBar
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.demo.app.event.EventViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Collecting characters into a work: works and folders, the editor, the details, preview, imports and OCR. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JiziJobsTest : BackendTest() {
    /**
     * This context's shadow is used for started Intents, popups and dialogs that belong to no
     * single activity.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun signIn() {
        Robolectric.buildActivity(SplashActivity::class.java).setup() // the online settings: 3 characters for non-members
        // Waits for both the setting and the splash's own next start, so the drain below clears
        // that start.
        waitFor { CacheUtil.noVipJiziNum == 3 && shadowOf(app).peekNextStartedActivity() != null }
        // Pops every queued Intent so later peeks and next calls see only the test's own starts.
        while (shadowOf(app).nextStartedActivity != null) Unit // where the splash went on to
        val login = Robolectric.buildActivity(LoginWithPhoneNewActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.edt_phone_num).text = "13800001234"
        // tb_time requests the code, and the wait is for the backend to have recorded one for this
        // number.
        login.findViewById<View>(R.id.tb_time).performClick()
        waitFor { backend.lastSmsCode("13800001234") != null }
        login.findViewById<View>(R.id.iv_clear_phone).performClick()
        login.findViewById<TextView>(R.id.edt_code).text = backend.lastSmsCode("13800001234")
        login.findViewById<View>(R.id.stv_login).performClick()
        // Both the login flag and the cached user must be set before a test goes on.
        waitFor { CacheUtil.isLogin() && CacheUtil.getUser() != null }
    }

    /**
     * Without an Intent, an explicit one for cls is built from the application context.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()

    /** The next screen [from] started, opened. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // Pops the next Intent; a different class fails before anything is built.
        val started = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, started.component!!.className)
        return open(cls, started)
    }

    /** Types [text] into the editor and taps 确定: the work is made and its details open. */
    private fun create(text: String): JiziDetailActivity {
        val editor = open(CreateJiziActivity::class.java)
        editor.findViewById<EditText>(R.id.edt_content).setText(text)
        // Drains earlier starts so that the peek below sees only this tap's start.
        while (shadowOf(app).nextStartedActivity != null) Unit
        editor.findViewById<View>(R.id.tv_ok).performClick()
        // The details open after the create request returns; peek leaves the Intent queued so next
        // can pop it.
        waitFor { shadowOf(editor).peekNextStartedActivity() != null }
        return next(editor, JiziDetailActivity::class.java)
    }

    /** Taps item [position] of [list] once it is laid out. */
    private fun tapItem(list: RecyclerView, position: Int = 0) {
        // findViewHolderForAdapterPosition is null until the item is bound and laid out.
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** On the author search the filter's 书法家 opened, picks 欧阳询 (the fifth hot writer). */
    private fun pickOuyangXun(from: Activity) = tapItem(next(from, SearchAuthorActivity::class.java).findViewById(R.id.rv_hot_author), 4)

    /**
     * Flattens the grid row by row: each child of sllWords is a LinearLayout row whose children
     * are cells in order, so with rows of three cells, index 4 is the second cell of the second
     * row.
     */
    private fun cells(d: JiziDetailActivity) = (0 until d.mViewBind.sllWords.childCount).flatMap { r ->
        val row = d.mViewBind.sllWords.getChildAt(r) as LinearLayout
        (0 until row.childCount).map { row.getChildAt(it) }
    }

    /** Works go into a folder (the move panel), to the recycle bin, back to the top level, and out for good. */
    @Test
    fun worksMoveToAFolderToTheBinAndBack() {
        // Two works in this order; the list shows the newer 明月 before 春山.
        create("春山"); create("明月")
        val folder = open(CreateFileActivity::class.java)
        // An empty name is refused with a toast and the screen stays open.
        folder.findViewById<View>(R.id.tv_ok).performClick()
        assertEquals("文件夹名称不能为空", ShadowToast.getTextOfLatestToast())
        folder.findViewById<EditText>(R.id.edt_file_name).setText("唐诗")
        folder.findViewById<View>(R.id.tv_ok).performClick()
        waitFor { folder.isFinishing }

        val works = open(JiziActivity::class.java)
        val adapter = works.mViewBind.rvJiziList.adapter as JiziListWithNewAdapter
        val titles = { adapter.data.map { it.title } }
        waitFor { titles().size == 4 }
        // Position 0 is the 新建 entry, then the folder, then the works.
        assertEquals(listOf("新建", "唐诗", "明月", "春山"), titles())
        assertTrue(works.mViewBind.srlJiziList.indexOfChild(works.mViewBind.rvJiziList) >= 0) // load-more pages this list
        // Taps a child view of the row at a position once it is laid out: v_mask selects in select
        // mode, and cl_file opens a folder.
        val tap = { position: Int, id: Int -> waitFor { works.mViewBind.rvJiziList.findViewHolderForAdapterPosition(position) != null }
            works.mViewBind.rvJiziList.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick() }

        works.mViewBind.ivSelectTip.performClick()
        tap(2, R.id.v_mask); tap(3, R.id.v_mask)
        val panel = { works.mViewBind.flAnimotionView.let { it.getChildAt(it.childCount - 1) } } // the latest bottom panel
        // Opens the move panel, taps a folder row in the newest panel and confirms.
        val target = { position: Int ->
            works.findViewById<View>(R.id.tv_move).performClick()
            val files = panel().findViewById<RecyclerView>(R.id.rv_files)
            waitFor { files.findViewHolderForAdapterPosition(position) != null }
            files.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            panel().findViewById<View>(R.id.tv_ok).performClick()
        }
        works.findViewById<View>(R.id.tv_move).performClick()
        panel().findViewById<View>(R.id.tv_cancel).performClick() // the folders came after this panel; open it again
        target(1) // 唐诗, after 创建文件夹
        // Both selected works moved into 唐诗, leaving only 新建 and the folder at the top level.
        waitFor { titles() == listOf("新建", "唐诗") }

        // Opening the folder lists its two works after 新建.
        tap(1, R.id.cl_file)
        waitFor { titles() == listOf("新建", "明月", "春山") }
        works.mViewBind.ivSelectTip.performClick()
        tap(1, R.id.v_mask)
        // With 明月 at position 1 selected, tv_delete sends it to the bin and 春山 stays.
        works.findViewById<View>(R.id.tv_delete).performClick()
        waitFor { titles() == listOf("新建", "春山") }

        // Row 1 of the menu popup is the recycle bin, which lists only the deleted 明月 and has no
        // 新建 entry.
        works.mViewBind.ivMenu.performClick()
        val menu = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv_files)
        waitFor { menu.findViewHolderForAdapterPosition(1) != null }
        menu.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // 回收站
        waitFor { titles() == listOf("明月") }
        works.mViewBind.ivSelectTip.performClick()
        tap(0, R.id.v_mask)
        target(1) // 首页
        // After the move, the bin is empty.
        waitFor { titles().isEmpty() }
        // Back at the top level, the restored 明月 shows next to the folder, while 春山 stays inside
        // 唐诗.
        works.mViewBind.ivBack.performClick()
        waitFor { titles() == listOf("新建", "唐诗", "明月") }
    }

    /** A folder made while the list holds one work goes right after 新建, where the server lists it. */
    @Test
    fun newFolderGoesRightAfterNewBeforeTheOneWork() {
        create("春山")
        val works = open(JiziActivity::class.java)
        val adapter = works.mViewBind.rvJiziList.adapter as JiziListWithNewAdapter
        // Two entries: 新建 and the one work.
        waitFor { adapter.data.size == 2 }
        val folder = open(CreateFileActivity::class.java)
        folder.findViewById<EditText>(R.id.edt_file_name).setText("唐诗")
        folder.findViewById<View>(R.id.tv_ok).performClick()
        // The works screen is not reopened, so the new folder has to be inserted into the live
        // adapter, in the server's order with the folder before the work.
        waitFor { adapter.data.size == 3 }
        assertEquals(listOf("新建", "唐诗", "春山"), adapter.data.map { it.title })
    }

    /**
     * The text becomes a work whose details open; 简繁 converts it both ways; past the non-member limit (3) the pay
     * dialog shows instead; the writer picked on the filter's 书法家 shows on it and writes the next work.
     */
    @Test
    fun textBecomesAWorkUpToTheMemberLimit() {
        val details = create("春山")
        waitFor { cells(details).size == 2 }
        // With no writer picked, the first cell shows 王羲之.
        assertEquals("王羲之", cells(details)[0].findViewById<TextView>(R.id.tv_author).text)

        val editor = open(CreateJiziActivity::class.java)
        val content = editor.findViewById<EditText>(R.id.edt_content)
        // Sets the text, opens the conversion popup through sv_s_2_t, taps a direction, waits for
        // the text to change and returns it.
        val convert = { from: String, option: Int ->
            content.setText(from)
            editor.findViewById<View>(R.id.sv_s_2_t).performClick()
            shadowOf(app).latestPopupWindow.contentView.findViewById<View>(option).performClick()
            waitFor { content.text.toString() != from }
            content.text.toString()
        }
        // tv_s2t turns 龙门 into 龍門, and tv_t2s turns 國風 into 国风.
        assertEquals("龍門", convert("龙门", R.id.tv_s2t))
        assertEquals("国风", convert("國風", R.id.tv_t2s))
        // Five characters exceed the non-member limit of 3, so the pay dialog shows and nothing is
        // started, which the null peek confirms; 春山, at two characters, passed earlier.
        content.setText("春眠不觉晓")
        editor.findViewById<View>(R.id.tv_ok).performClick()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text.contains("非VIP会员最多支持3"))
        assertEquals(null, shadowOf(editor).peekNextStartedActivity())

        // The filter popup's sll_author opens the author search, and the pick there sets the
        // editor's filter label.
        editor.findViewById<View>(R.id.ll_jizi_filter).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.sll_author).performClick()
        pickOuyangXun(editor)
        assertEquals("欧阳询", editor.findViewById<TextView>(R.id.tv_jizi_filter).text.toString())
        val ouyang = create("春山")
        waitFor { cells(ouyang).size == 2 }
        assertEquals("欧阳询", cells(ouyang)[0].findViewById<TextView>(R.id.tv_author).text)
    }

    /**
     * The details' controls: the filter's 字帖 (the hot copybooks, a cover over each name, or one found by its
     * search) and 书法家, which 重置 applies, layout and direction (saved), glyphs cleared (the layout comes back bare), text edited,
     * and a cell's picker, whose author row is picked again after its filter is cleared.
     */
    @Test
    fun detailsChangeLayoutClearGlyphsAndEditTheText() {
        val details = create("春山")
        waitFor { cells(details).size == 2 }
        details.findViewById<View>(R.id.sll_filter).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.sll_zitie).performClick()
        val works = next(details, JiziSelectWorkActivity::class.java)
        // The first hot copybook's row, or null until it is bound.
        val hot = { works.findViewById<RecyclerView>(R.id.rv_hot).findViewHolderForAdapterPosition(0)?.itemView }
        waitFor { hot() != null }
        assertEquals("兰亭序", hot()!!.findViewById<TextView>(R.id.tv_name).text.toString())
        // A touch on the cover picks the copybook and closes the picker.
        touch(hot()!!.findViewById(R.id.iv_img))
        waitFor { works.isFinishing }
        // The filter popup is kept in a variable and reused for the author, copybook and reset
        // steps that follow.
        val filter = shadowOf(app).latestPopupWindow.contentView
        filter.findViewById<View>(R.id.sll_author).performClick()
        pickOuyangXun(details)
        assertEquals("欧阳询", details.mViewBind.tvJiziAuthor.text.toString())
        filter.findViewById<View>(R.id.sll_zitie).performClick()
        next(details, JiziSelectWorkActivity::class.java).findViewById<View>(R.id.ll_search).performClick()
        val search = next(details, SearchZitieActivity::class.java)
        search.findViewById<EditText>(R.id.edt_search).setText("九成宫")
        search.findViewById<View>(R.id.tv_search).performClick()
        tapItem(next(search, SearchZitieResultActivity::class.java).findViewById(R.id.rv_works))
        tapItem(next(search, WorkListWithZuopinActivity::class.java).findViewById(R.id.rv_works))
        // Picking a work sets the copybook label on the details and finishes the search screen.
        assertEquals("九成宫醴泉铭", details.mViewBind.tvJiziZitie.text.toString())
        assertTrue(search.isFinishing)
        // 重置 applies the chosen filter to the cells, so the first cell then shows 欧阳询.
        filter.findViewById<View>(R.id.tv_reset).performClick()
        waitFor { cells(details)[0].findViewById<TextView>(R.id.tv_author).text == "欧阳询" }
        details.findViewById<View>(R.id.tv_layout_style).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_set_type_2).performClick() // 横式·从左至右
        // The horizontal left-to-right layout stacks the rows vertically in sllWords, each row
        // reading left to right.
        assertEquals(LinearLayout.VERTICAL, details.mViewBind.sllWords.orientation) // one row under another
        val jid = details.mJiziBean!!.id
        // A second details screen built from the same bean loads the work again, so H and L2R must
        // come from the saved state.
        val reopened = open(JiziDetailActivity::class.java, Intent(app, JiziDetailActivity::class.java).putExtra("jiziBean", details.mJiziBean))
        waitFor { reopened.mJiziBean != null }
        assertEquals("H" to "L2R", reopened.mJiziBean!!.layout to reopened.mJiziBean!!.direction)

        // Clearing all glyphs keeps the cells but shows each one's tip and empties its author.
        details.findViewById<View>(R.id.tv_clear_font).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_clear_all).performClick()
        waitFor { cells(details).all { it.findViewById<View>(R.id.tv_word_tips).visibility == View.VISIBLE } }
        assertEquals("", cells(details)[0].findViewById<TextView>(R.id.tv_author).text)

        details.findViewById<View>(R.id.tv_edit).performClick()
        // The editor gets the work's id as jid, so the edit targets this work, and the open
        // details screen then shows 春 and 月.
        val editor = next(details, CreateJiziActivity::class.java)
        assertEquals(jid, editor.intent.getStringExtra("jid"))
        waitFor { editor.findViewById<EditText>(R.id.edt_content).text.toString() == "春山" }
        editor.findViewById<EditText>(R.id.edt_content).setText("春月")
        editor.findViewById<View>(R.id.tv_ok).performClick()
        waitFor { cells(details).map { it.findViewById<TextView>(R.id.tv_word).text.toString() } == listOf("春", "月") }

        cells(details)[0].performClick() // a cell's picker: an author row, cleared, then picked again
        val picker = shadowOf(app).latestPopupWindow.contentView
        tapItem(picker.findViewById(R.id.rv_author))
        // The picked author row sets the label; sll_author clears it back to 作者, and picking the
        // same row again restores the name saved in name.
        val author = picker.findViewById<TextView>(R.id.tv_author)
        val name = author.text.toString()
        picker.findViewById<View>(R.id.sll_author).performClick()
        assertEquals("作者", author.text.toString())
        tapItem(picker.findViewById(R.id.rv_author))
        assertEquals(name, author.text.toString())
    }

    /** The preview with a template and a colour, kept when the template changes, is saved to the album through the media store. */
    @Test
    fun previewWithTemplateAndColourIsSavedToTheAlbum() {
        val details = create("春山")
        waitFor { cells(details).size == 2 }
        details.findViewById<View>(R.id.tv_preview).performClick()
        val preview = next(details, JiziPreviewActivity::class.java)
        // Opens the template popup, waits until it shows, then taps the template row once it is
        // bound.
        val pickTemplate = { position: Int ->
            preview.findViewById<View>(R.id.btn_template).performClick()
            waitFor { shadowOf(app).latestPopupWindow?.isShowing == true }
            val templates = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv_list)
            waitFor { templates.findViewHolderForAdapterPosition(position) != null }
            templates.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        pickTemplate(1) // 米字格
        preview.findViewById<View>(R.id.btn_color).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_black).performClick()
        // The first child of zoom_layout is the rendered board; it is looked up on each call
        // because a template change replaces it.
        val board = { (preview.findViewById<ViewGroup>(R.id.zoom_layout)).getChildAt(0) }
        // 黑色 shows the glyph's ink in black, 原色 its own colours: pictures of their own, as the backend draws them.
        val ink = { (board().findViewById<ImageView>(R.id.iv_img).drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) } }
        waitFor { ink() == Color.BLACK }
        assertEquals(Color.BLACK, ink())
        preview.findViewById<View>(R.id.btn_color).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_no_color).performClick()
        // Its own colours mean an opaque centre pixel that is not pure black.
        val own = { ink()?.let { Color.alpha(it) == 255 && it != Color.BLACK } == true }
        waitFor(own)
        assertTrue(own())
        // The colour stays when the template changes after it.
        val before = board()
        pickTemplate(0)
        waitFor { board() !== before && ink() != null }
        assertTrue(own())
        // Saving waits for the board to be laid out with a non-zero width.
        waitFor { board().width > 0 }
        preview.findViewById<View>(R.id.btn_save).performClick()
        // tv_to_save in the confirm dialog saves the image, and the toast reports it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_to_save).performClick()
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast())
    }

    /** A poem's 集字 brings back the editor the user came from (singleTask) with the poem's lines in it. */
    @Test
    fun importedPoemLandsInTheEditorItCameFrom() {
        // The manifest launch mode is checked first, because the test's expectations depend on
        // singleTask.
        val info = app.packageManager.getActivityInfo(android.content.ComponentName(app, CreateJiziActivity::class.java), PackageManager.GET_META_DATA)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode)
        val editor = open(CreateJiziActivity::class.java)
        val poem = open(ShiwenDetailsActivity::class.java, Intent(app, ShiwenDetailsActivity::class.java).putExtra("id", "2"))
        // Child 2 of the title bar is taken as its right-hand text, and the assertion checks that
        // it reads 集字.
        val right = (poem.findViewById<MytitleBar>(R.id.title_bar).getChildAt(2) as TextView)
        assertEquals("集字", right.text)
        waitFor { poem.findViewById<TextView>(R.id.tv_title).text == "春晓" }
        right.performClick()
        // The content is read from the editor built before the poem screen, not from the started
        // Intent.
        assertEquals(CreateJiziActivity::class.java.name, shadowOf(poem).nextStartedActivity.component!!.className)
        assertEquals("春眠不觉晓，处处闻啼鸟。夜来风雨声，花落知多少。", editor.findViewById<EditText>(R.id.edt_content).text.toString())
    }

    /** The album photo, cropped, is read into the editor when it is a sample the backend knows; any other has no text. */
    @Test
    fun croppedPhotoIsReadIntoTheEditor() {
        val editor = open(CreateJiziActivity::class.java)
        // Runs the crop flow for one photo: open the album, return the file Uri, wait until the
        // crop view is shown and laid out, then crop; the camera screen must finish at once.
        val read = { photo: File ->
            val camera = open(LiteracyCameraCropActivity::class.java)
            camera.findViewById<View>(R.id.tv_album).performClick()
            val pick = shadowOf(camera).nextStartedActivityForResult
            shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            waitFor { camera.findViewById<View>(R.id.cl_crop).visibility == View.VISIBLE && camera.findViewById<View>(R.id.crop_view).width > 0 }
            camera.findViewById<View>(R.id.btn_crop).performClick()
            assertTrue(camera.isFinishing)
        }
        // The path is relative to the module directory, the working directory Gradle gives unit
        // tests.
        read(File("stubs/backend/ocr/chunxiao.png"))
        val text = { editor.findViewById<EditText>(R.id.edt_content).text.toString() }
        waitFor { text().isNotEmpty() }
        // Each recognised line ends in a newline.
        assertEquals("春眠不觉晓\n处处闻啼鸟\n", text())

        // The launcher icon is no known sample, so the editor's text must go back to empty after
        // holding the poem.
        read(File("src/main/res/mipmap/ic_launcher.png"))
        waitFor { text().isEmpty() }
        assertEquals("", text())
    }
}
