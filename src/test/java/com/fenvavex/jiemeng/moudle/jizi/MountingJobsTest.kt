/*
 * Robolectric tests that drive the calligraphy mounting page from start to finish: choosing a
 * picture, cropping it in the editor, then adding a frame, a paper and a wall scene and saving the
 * result. A second test checks the editor's crop reset, right turn and rounded corners. The pick
 * helper answers the page's album request and builds the editor from the screen the page then
 * starts. The tapFirst helper waits for a tool list to lay out before tapping it. Each helper
 * needs the page to be set up first.
 */
package com.fenvavex.jiemeng.moudle.jizi

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenvavex.jiemeng.BackendTest
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.calligraphy.CalligraphyActivity
import com.fenvavex.jiemeng.moudle.calligraphy.ui.CalligraphyEditActivity
import com.fenvavex.jiemeng.view.callgraphycropview.CropView
import com.fenvavex.jiemeng.view.callgraphyphotoview.GraphyImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** A picture from the album, cropped, mounted with a frame, a paper and a wall scene, and saved. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MountingJobsTest : BackendTest() {
    /**
     * Used only to read the save menu's popup, which the application shadow records, not the
     * activity.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** The first item of the list under the bottom tools, tapped once it is laid out. */
    private fun tapFirst(root: View, listId: Int) {
        // The tool panel may not be inflated yet, so findViewById can return null; a view holder
        // only exists once the list has been laid out.
        waitFor { (root.findViewById<RecyclerView>(listId))?.findViewHolderForAdapterPosition(0) != null }
        root.findViewById<RecyclerView>(listId).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    /** Picks [picture] from the album on the mounting page: its editor opens with it. */
    private fun pick(page: CalligraphyActivity, picture: File): CalligraphyEditActivity {
        page.findViewById<View>(R.id.ll_add_img).performClick()
        // The add-image tap starts a request for a result, and this takes its intent.
        val pick = shadowOf(page).nextStartedActivityForResult
        // Answers that request with RESULT_OK and the file's Uri as data; the page then starts the
        // editor.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The editor is built from the intent the page started, so it gets whatever the page put
        // in that intent.
        return Robolectric.buildActivity(CalligraphyEditActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
    }

    @Test
    fun pictureIsMountedWithFramePaperAndWallAndSaved() {
        val page = Robolectric.buildActivity(CalligraphyActivity::class.java).setup().get()
        page.findViewById<View>(R.id.tv_frame).performClick()
        // Without a chosen picture, the frame tool only shows this toast.
        assertEquals("请先点击选图", ShadowToast.getTextOfLatestToast())

        val edit = pick(page, File("stubs/backend/ocr/chunxiao.png"))
        // Confirm is tapped only once the crop view has a size.
        waitFor { edit.findViewById<View>(R.id.crop_view).width > 0 }
        edit.findViewById<View>(R.id.btn_confirm).performClick()
        val work = page.findViewById<GraphyImageView>(R.id.graphy_image_view)
        // The add-image button hides once the cropped picture reaches the page.
        waitFor { page.findViewById<View>(R.id.ll_add_img).visibility == View.GONE }
        // Drawing into an offscreen canvas makes the work build its currentBitmap. Reading that
        // bitmap's width shows any margins the frame or paper add.
        val width = { // the mounted work as drawn: the picture, then its paper and frame around it
            work.draw(Canvas(Bitmap.createBitmap(work.width, work.height, Bitmap.Config.ARGB_8888)))
            work.currentBitmap!!.width
        }
        val picture = width()

        val tools = page.findViewById<ViewGroup>(R.id.fl_bottom_tools)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a second tap within 500 ms is ignored
        page.findViewById<View>(R.id.tv_frame).performClick()
        tapFirst(tools, R.id.rv_frame)
        // The first item in the frame list is the frame with id "1".
        waitFor { work.bitmapConfig?.frame?.id == "1" }
        val framed = width()
        assertTrue(framed > picture)
        tapFirst(tools, R.id.rv_frame) // taken off again, the work is the picture alone
        waitFor { work.bitmapConfig?.frame == null }
        // Removing the frame returns the work to exactly the picture's width.
        assertEquals(picture, width())
        tapFirst(tools, R.id.rv_frame)
        waitFor { work.bitmapConfig?.frame?.id == "1" }
        tools.findViewById<View>(R.id.btn_confirm).performClick()

        page.findViewById<View>(R.id.tv_lining_paper).performClick()
        tapFirst(tools, R.id.rv_chicun) // the size page: the paper's margins
        for (slider in listOf(R.id.sb_alpha, R.id.sb_diffusivity)) assertTrue(tools.findViewById<View>(slider).width > tools.width / 2) // 投影's two
        // After the first size is tapped, the paper in use is the one with id "11".
        assertEquals("11", work.bitmapConfig!!.pagerImg!!.id)
        // The paper's margins make the work wider than the framed picture alone.
        assertTrue(width() > framed)
        tools.findViewById<View>(R.id.btn_confirm).performClick()

        page.findViewById<View>(R.id.tv_background_wall).performClick()
        tapFirst(tools, R.id.rv_wall)
        // The chosen wall scene becomes the work's background.
        waitFor { work.background != null }

        page.findViewById<View>(R.id.tv_save).performClick()
        val items = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv_menu)
        waitFor { items.findViewHolderForAdapterPosition(0) != null }
        items.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // 标清 720px
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast())
    }

    /** The editor's 旋转 tools: 重置 puts a moved crop frame back and leaves the picture as it is; 右转 turns it; 圆角 rounds the corners. */
    @Test
    fun resetPutsTheFrameBackAndRotateRightTurnsThePicture() {
        val picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888) // each pixel tells its place
        // Each pixel's colour encodes its place: the pixel at x=20, y=5 is rgb(20, 5, 0), so the
        // crop's corner colour shows where the crop begins.
        for (x in 0 until 200) for (y in 0 until 100) picture.setPixel(x, y, Color.rgb(x, y, 0))
        // PNG at quality 100 is lossless, so the encoded colours survive the round trip through
        // the file.
        val file = File.createTempFile("picture", ".png").apply { outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val edit = pick(Robolectric.buildActivity(CalligraphyActivity::class.java).setup().get(), file)
        val crop = edit.findViewById<CropView>(R.id.crop_view)
        // croppedBitmap stays null until the crop view is ready.
        waitFor { crop.croppedBitmap != null }
        val corner = { crop.croppedBitmap!!.getPixel(0, 0) }
        val start = corner()
        val (x, y) = crop.width / 2f to crop.height / 2f
        // A drag from the centre: down at x, then move and up 20 px to the right, which shifts the
        // crop frame.
        for ((action, dx) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 20f, MotionEvent.ACTION_UP to 20f)) {
            crop.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x + dx, y, 0))
        }
        assertNotEquals(start, corner())

        // The 旋转 tools open here; idling lets the panel settle and clears the repeat guard.
        edit.findViewById<View>(R.id.tv_xz).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        edit.findViewById<View>(R.id.tv_reset).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A width of 200 means the reset did not turn the picture.
        assertEquals(200, (crop.drawable as BitmapDrawable).bitmap.width)
        assertEquals(start, corner())

        edit.findViewById<View>(R.id.tv_rotate_right).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A right turn swaps the sides, so the 200×100 picture becomes 100 wide.
        assertEquals(100, (crop.drawable as BitmapDrawable).bitmap.width)

        edit.findViewById<View>(R.id.tv_jc_yuanjiao).performClick() // 圆角: corners rounded off, not a circle
        edit.findViewById<View>(R.id.btn_confirm).performClick()
        // Confirm posts the edited picture to the event view model.
        val rounded = getEventViewModel().calligraphyBitmap.value!!
        assertEquals(0, Color.alpha(rounded.getPixel(0, 0)))
        // If the whole bitmap were cut to an ellipse, a pixel a quarter of the way across the top
        // row would lie outside it and be clear; here it is opaque.
        assertEquals(255, Color.alpha(rounded.getPixel(rounded.width / 4, 1)))
    }
}
