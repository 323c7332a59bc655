/*
 * Animatable spinner. draw builds one capsule-shaped bar, a circle, a rectangle and a circle, at
 * the right edge of the bounds and caches it per size. It then stamps the bar twelve times at 30°
 * steps around the centre with rising alpha. Each animator update snaps rotation to a multiple of
 * 30 and invalidates, so the spinner jumps from bar to bar. start registers this as the update
 * listener, and stop removes all listeners and cancels.
 */
package loading.drawable.base;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

/**
 * Rotating spinner made of twelve bars with fading alpha.
 */
public class SpinnerDrawable extends BasePaintDrawable implements Animatable,ValueAnimator.AnimatorUpdateListener {
    public int lastWidth = 0;
    public int lastHeight = 0;
    public int rotation=0;
    public Path path=new Path();
    public ValueAnimator animator;

    public SpinnerDrawable() {
        // Going from 30 to 3600 over 10 s covers 3570°, just under ten turns per cycle, and the
        // cycle restarts forever.
        animator=ValueAnimator.ofInt(30,30*120).setDuration(10000);
        // A null interpolator makes ValueAnimator use linear timing, so the steps come at an even
        // pace.
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect=getBounds();
        int width=rect.width();
        int height=rect.height();
        float calcWidth=width;
        float calcHeight=height;
        // The bar's half-thickness is width/22 but never less than 1, so a width of 220 gives 10.
        float radius=Math.max(1,calcWidth/22);
        if(lastWidth!=width||lastHeight!=height) {
            path.reset();
           // 画圆circle
            float circle2X = calcWidth - radius;
            float circle2Y = calcHeight / 2;
            path.addCircle(circle2X, circle2Y, radius, Path.Direction.CW);
           // 画长方形circle4，circle2
            float circle1X = calcWidth - (radius * 5);
            float circle1Y = calcHeight / 2 - radius;
            float circle3Y = calcHeight / 2 + radius;
            path.addRect(circle1X,circle1Y,circle2X,circle3Y, Path.Direction.CW);
           // 画圆circle1；
            float circle1Y2 = calcHeight / 2;
            path.addCircle(circle1X,circle1Y2,radius, Path.Direction.CW);
            lastWidth=width;
            lastHeight=height;
        }
        canvas.save();
        // The base rotation is applied about the centre before the loop adds its own 30° steps,
        // and save and restore keep these turns off the caller's canvas.
        canvas.rotate(rotation,calcWidth/2,calcHeight/2);
        for (int i = 0; i <12; i++) {
            // Alpha grows by 17 per bar starting from 68, giving the fading tail. Turning 30°
            // before each draw spreads the 12 bars around the circle.
            paint.setAlpha((i+4)*(255/15));
            canvas.rotate(30f,calcWidth/2,calcHeight/2);
            canvas.drawPath(path,paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division snaps the value down to a multiple of 30, so 47 becomes 30 and 65
        // becomes 60.
        rotation=((int)(animation.getAnimatedValue())/30)*30;
        invalidateSelf();
    }


    @Override
    public void start() {
        // The guard stops this from being added as a listener twice while the animation is already
        // running.
        if(!animator.isRunning()){
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if(animator.isRunning()){
            // Removing the update listeners detaches this drawable, and a later start adds it
            // back.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

}
