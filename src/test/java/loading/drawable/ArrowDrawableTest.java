/*
 * Checks, with Robolectric's native graphics so that drawing really fills pixels, that an
 * ArrowDrawable set to red and bounded to a 225-pixel square paints red at column 112, the middle
 * of 0..224, near the top and bottom, and nothing near the left corners.
 */
package loading.drawable;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import loading.drawable.arrow.ArrowDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArrowDrawableTest {
    @Test
    public void drawsADownwardArrowInItsPaintColour() {
        ArrowDrawable arrow = new ArrowDrawable();
        arrow.setPaintColor(Color.RED);
        arrow.setBounds(0, 0, 225, 225);
        Bitmap bitmap = Bitmap.createBitmap(225, 225, Bitmap.Config.ARGB_8888);
        arrow.draw(new Canvas(bitmap));

        assertEquals(Color.RED, bitmap.getPixel(112, 10));   // the shaft, top centre
        assertEquals(Color.RED, bitmap.getPixel(112, 215));  // near the tip
        // A pixel value of 0 is fully transparent, which is the new bitmap's starting value
        // wherever nothing was drawn.
        assertEquals(0, bitmap.getPixel(10, 10));            // beside the shaft: empty
        assertEquals(0, bitmap.getPixel(10, 215));           // below the left wing: empty
    }
}
