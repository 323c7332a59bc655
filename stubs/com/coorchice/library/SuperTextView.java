// Stand-in for SuperTextView (com.coorchice.library): a TextView that draws a solid or gradient fill, a stroke and an image behind its text.
package com.coorchice.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** The gradient colour setters also turn the gradient on; setSolid turns it off. */
public class SuperTextView extends AppCompatTextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int solid, strokeColor, shaderStart, shaderEnd;
    private float strokeWidth;
    private boolean shader;
    private Drawable drawable;

    public SuperTextView(Context context) { this(context, null); }

    public SuperTextView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setUrlImage(@Nullable String url) {
        Glide.with(this).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                setImage(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) { setImage(placeholder); }
        });
    }

    public void setDrawable(int resId) { setImage(ContextCompat.getDrawable(getContext(), resId)); }

    public void setSolid(int color) { solid = color; shader = false; invalidate(); }

    public void setSolidColor(int color) { setSolid(color); }

    public void setBgColor(int color) { setSolid(color); }

    public void setShaderStartColor(int color) { shaderStart = color; shader = true; invalidate(); }

    public void setShaderEndColor(int color) { shaderEnd = color; shader = true; invalidate(); }

    public void setStrokeColor(int color) { strokeColor = color; invalidate(); }

    public void setStrokeWidth(float width) { strokeWidth = width; invalidate(); }

    public void setStrokeWidth(int width) { setStrokeWidth((float) width); }

    private void setImage(Drawable d) { drawable = d; invalidate(); }

    /**
     * Always fills the whole rectangle with square corners; the library's view rounds the fill and
     * stroke by its corner radius.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        paint.setStyle(Paint.Style.FILL);
        // The gradient always runs top to bottom here; the library's view can also run it bottom
        // to top or across, by its shader mode.
        paint.setShader(shader ? new LinearGradient(0, 0, 0, h, shaderStart, shaderEnd, Shader.TileMode.CLAMP) : null);
        // A gradient takes its own colours; the paint stays opaque so that the shader shows.
        paint.setColor(shader ? 0xFF000000 : solid);
        canvas.drawRect(0, 0, w, h, paint);
        paint.setShader(null);
        if (drawable != null) {
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
        }
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            float half = strokeWidth / 2;
            canvas.drawRect(half, half, w - half, h - half, paint);
        }
        super.onDraw(canvas);
    }

    public boolean isGradientEnabled() { return shader; }

    public void setGradientEnabled(boolean enabled) { shader = enabled; invalidate(); }

    public void setGradientColor(int color) { shaderStart = color; invalidate(); }

    public void setEndGradientColor(int color) { shaderEnd = color; invalidate(); }

    public void setNormalColor(int color) { setSolid(color); }
}
