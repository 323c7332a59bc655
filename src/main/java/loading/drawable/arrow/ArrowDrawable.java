/*
 * Fills a downward arrow, a rectangular shaft over a 45° head, using the inherited paint and
 * scaled to the drawable's bounds. The path is rebuilt only when the width or height differs from
 * the last draw.
 */
package loading.drawable.arrow;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import loading.drawable.base.BasePaintDrawable;

/**
 * Downward arrow shape.
 */
public class ArrowDrawable extends BasePaintDrawable {
    private int lastWidth = 0;
    private int lastHeight = 0;
    private Path path = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();
        final int width = rect.width();
        final int height = rect.height();

        if (lastWidth != width || lastHeight != height) {
            // The shaft width is 30/225 of the total width using integer division, so a width of
            // 225 gives 30.
            int arrowWidth = width * 30 / 225;
            path.reset();

            // 0.70710677 is cos 45°. The first value steps along the head's diagonal edge, and the
            // second equals arrowWidth times √2.
            float insideOneWidth = arrowWidth * 0.70710677F;
            float insideSecondWidth = arrowWidth / 0.70710677F;


            // The points trace the tip at bottom centre, the left head corner, the inner left
            // edge, the shaft up to the top, and then the mirror image down the right side.
            path.moveTo(width / 2f, height);// 1
            path.lineTo(0, height / 2f);// 2
            path.lineTo(insideOneWidth, height / 2f - insideOneWidth);// 3
            path.lineTo(width / 2f - arrowWidth / 2f, height - insideSecondWidth - arrowWidth / 2f);// 4
            path.lineTo(width / 2f - arrowWidth / 2f, 0);// 5
            path.lineTo(width / 2f + arrowWidth / 2f, 0);//6
            path.lineTo(width / 2f + arrowWidth / 2f, height - insideSecondWidth - arrowWidth / 2f);//7
            path.lineTo(width - insideOneWidth, height / 2f - insideOneWidth);//8
            path.lineTo(width, height / 2f);//9
            path.close();

            // These cache keys stop the path from being rebuilt while the bounds stay the same.
            lastWidth = width;
            lastHeight = height;
        }
        canvas.drawPath(path, paint);
    }
}
