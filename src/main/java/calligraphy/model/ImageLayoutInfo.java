/*
 * Snapshot of an image's layout: its original, displayed, crop and frame rectangles, centre point,
 * rotation, zoom and scale type.
 */
package calligraphy.model;

import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.ImageView;

public class ImageLayoutInfo {
    public RectF displayRect = new RectF();
    public RectF cropRect = new RectF();
    public RectF frameRect = new RectF();
    public RectF originRect = new RectF();
    public ImageView.ScaleType scaleType;
    public float rotation, zoom;
    public PointF centerPoint = new PointF();

    /**
     * Copies each rectangle and the centre into this object's own RectF and PointF through set, so
     * later edits to the caller's objects do not change the snapshot.
     */
    public ImageLayoutInfo(RectF originRect, RectF displayRect, RectF cropRect, RectF frameRect,
                           PointF centerPoint, float rotation,
                           float zoom, ImageView.ScaleType scaleType) {
        this.originRect.set(originRect);
        this.displayRect.set(displayRect);
        this.cropRect.set(cropRect);
        this.rotation = rotation;
        this.scaleType = scaleType;
        this.zoom = zoom;
        this.frameRect.set(frameRect);
        this.centerPoint.set(centerPoint);
    }
}
