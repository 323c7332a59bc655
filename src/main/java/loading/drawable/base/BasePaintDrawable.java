/*
 * Abstract Drawable base that owns one public anti-aliased fill Paint, opaque grey by default,
 * which subclasses draw with. Alpha and colour filter go onto that paint, and opacity is reported
 * as translucent.
 */
package loading.drawable.base;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class BasePaintDrawable extends Drawable{
    public Paint paint;
    public BasePaintDrawable(){
        paint =new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xFFAAAAAA);
    }

    public void setPaintColor(int color){
        // Paint.setColor also replaces the alpha with the colour's own, so an earlier setAlpha is
        // lost.
        paint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
