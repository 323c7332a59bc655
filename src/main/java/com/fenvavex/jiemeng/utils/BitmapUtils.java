/*
 * Static helpers that take an Android Bitmap and usually return a new one. They cover
 * JPEG-to-Base64 encoding, color-matrix filters (brightness and contrast, a fixed channel mix,
 * tinting), masking to shapes (circle, oval, diamond, rounded corners, sector), compositing, and
 * scaling. Most methods allocate an output bitmap, wrap it in a Canvas, and draw the source
 * through a clip path, a color filter, a shader or a PorterDuff transfer mode. No state is shared
 * between calls. Only the sector clip combines other members, using getDegrees and getPointF to
 * build and crop its shape.
 */
package com.fenvavex.jiemeng.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.util.Base64;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class BitmapUtils {


    /**
     * 将bitmap转为base64
     *
     * @param bitmap 原图
     * @return bitmap 转换的base
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        // The result is always JPEG bytes, so any alpha channel in the source is dropped. Encoding
        // starts at quality 40, so at most four further passes follow, at 30, 20, 10 and 0.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 40;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Re-encodes at lower JPEG quality until the output is at most 500 KB or quality reaches 0.
        // The integer division lets up to 513,023 bytes pass (500 * 1024 + 1023).
        while (baos.toByteArray().length / 1024 > 500 && quality > 0) {
            // Clearing the stream makes each pass replace the previous bytes rather than append to
            // them; otherwise the size could only grow and the loop would run on to quality 0.
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        byte[] bitmapBytes = baos.toByteArray();
        // With Base64.DEFAULT the output is wrapped with line breaks, which callers must accept or
        // strip.
        return Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
    }

    /**
     * @param src         原始图片
     * @param cBrightness 亮度偏移
     * @param cContrast   对比度系数
     * @return Bitmap 处理之后的图片
     */
    public static Bitmap brightnessBitmap(Bitmap src, float cBrightness, float cContrast) {
        ColorMatrix cMatrix = new ColorMatrix();
        // Each of R, G and B is scaled by cContrast around the midpoint 128 and then shifted by
        // cBrightness, while alpha passes through unchanged. For example, with cContrast 1.5 and
        // cBrightness 0 the offset is 128 × (1 − 1.5) = −64, so 200 becomes 236, 128 stays 128 and
        // 100 becomes 86.
        cMatrix.set(new float[]{cContrast, 0, 0, 0, cBrightness + 128.0f * (1.0f - cContrast),
                0, cContrast, 0, 0, cBrightness + 128.0f * (1.0f - cContrast),
                0, 0, cContrast, 0, cBrightness + 128.0f * (1.0f - cContrast),
                0, 0, 0, 1, 0});

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(true);
        paint.setColorFilter(new ColorMatrixColorFilter(cMatrix));
        Matrix matrix = new Matrix();
        // The output has the source's size and config, and the identity Matrix draws the source at
        // the origin without scaling.
        Bitmap resultBitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(src, matrix, paint);
        return resultBitmap;
    }

    /**
     * 增强对比度,非系数
     *
     * @param src       图像
     * @param cContrast 对比度
     * @return 处理过的图像
     */
    public static Bitmap contrastBitmap(Bitmap src, float cContrast) {
        ColorMatrix cMatrix = new ColorMatrix();
        // getArray returns the matrix's own backing array, so the writes below change cMatrix
        // itself. Indices 4, 9 and 14 are the offset column of the R, G and B rows. The writes
        // must happen before the filter is built from the matrix. The result equals
        // brightnessBitmap with cBrightness 0; for example, with 0.5 the offset is 64, so 200
        // becomes 164 and 0 becomes 64.
        cMatrix.setScale(cContrast, cContrast, cContrast, 1.0f);
        float[] array = cMatrix.getArray();
        array[4] = 128.0f * (1.0f - cContrast);
        array[9] = 128.0f * (1.0f - cContrast);
        array[14] = 128.0f * (1.0f - cContrast);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setColorFilter(new ColorMatrixColorFilter(cMatrix));
        Matrix matrix = new Matrix();
        Bitmap resultBitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(src, matrix, paint);
        return resultBitmap;
    }

    /**
     * 转为白色背景
     *
     * @param srcBitmap 需要转换的bitmap
     * @return 转换后的bitmap
     */
    public static Bitmap whiteBackground(Bitmap srcBitmap) {
        if (srcBitmap == null) {
            return null;
        }
        // The canvas is filled white before the source is drawn with normal blending, so
        // transparent pixels become white and semi-transparent ones are blended against white. The
        // output is ARGB_8888 whatever the source config.
        Bitmap bitmap = Bitmap.createBitmap(srcBitmap.getWidth(), srcBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        canvas.drawBitmap(srcBitmap, new Matrix(), paint);
        return bitmap;
    }

    /**
     * description: 将图片文件转换为bitmap
     */
    public static Bitmap fileToBitmap(File file) {
        // try-with-resources closes the stream on every path. A file that cannot be opened returns
        // null from the catch. Undecodable data also yields null, from decodeStream, so a null
        // result does not say which failure occurred.
        try (FileInputStream fis = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(fis);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 裁剪圆形
     *
     * @param bitmap origin
     * @return 圆形位图
     */
    public static Bitmap getBitmapClipCircle(Bitmap bitmap) {
        int bitmapWidth = bitmap.getWidth(); //宽度
        int bitmapHeight = bitmap.getHeight();//高度
        // This output starts fully transparent. After the clip, only pixels inside the path
        // receive the source, so everything outside stays transparent. The circle is centred and
        // its radius is half the shorter side; for example, a 200×100 source gives a radius 50
        // circle at (100,50) that touches the top and bottom edges.
        Bitmap clipBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        //实例化路径
        Path path = new Path();
        //添加一个圆形
        path.addCircle((float) bitmapWidth / 2, (float) bitmapHeight / 2, Math.min(bitmapWidth / 2f, bitmapHeight / 2f), Path.Direction.CCW);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        Canvas canvas = new Canvas(clipBitmap); //创建画布
        canvas.clipPath(path);
        canvas.drawBitmap(bitmap, 0, 0, paint); //重新绘制 已经裁剪好的图片
        return clipBitmap;
    }

    /**
     * 裁剪钻石
     *
     * @param bitmap origin
     * @return 返回钻石
     */
    public static Bitmap getBitmapClipDiamond(Bitmap bitmap) {
        int bitmapWidth = bitmap.getWidth(); //宽度
        int bitmapHeight = bitmap.getHeight();//高度
        Bitmap clipBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        RectF srcRect = new RectF(0, 0, bitmapWidth, bitmapHeight);
        Path path = new Path();
        // The four vertices are the midpoints of the edges, taken as left, bottom, right, top. For
        // a 200×100 source they are (0,50), (100,100), (200,50) and (100,0).
        path.moveTo(srcRect.left, (srcRect.bottom + srcRect.top) / 2);
        path.lineTo((srcRect.left + srcRect.right) / 2, srcRect.bottom);
        path.lineTo(srcRect.right, (srcRect.bottom + srcRect.top) / 2);
        path.lineTo((srcRect.left + srcRect.right) / 2, srcRect.top);
        path.close();

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true); //设置抗锯齿
        paint.setFilterBitmap(true);

        Canvas canvas = new Canvas(clipBitmap); //创建画布
        canvas.clipPath(path);
        canvas.drawBitmap(bitmap, 0, 0, paint); //重新绘制 已经裁剪好的图片
        return clipBitmap;
    }

    /**
     * 剪切椭圆图
     *
     * @param src 原图
     * @return 椭圆位图
     */
    public static Bitmap getBitmapClipOval(Bitmap src) {
        int bitmapWidth = src.getWidth(); //宽度
        int bitmapHeight = src.getHeight();//高度
        Bitmap clipBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        RectF srcRect = new RectF(0, 0, bitmapWidth, bitmapHeight);
        Path path = new Path();
        // The oval is inscribed in the full bounds, so a square source yields a circle.
        path.addOval(srcRect, Path.Direction.CCW);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true); //设置抗锯齿
        paint.setFilterBitmap(true);

        Canvas canvas = new Canvas(clipBitmap); //创建画布
        canvas.clipPath(path);
        canvas.drawBitmap(src, 0, 0, paint); //重新绘制 已经裁剪好的图片
        return clipBitmap;
    }

    /**
     * 剪切圆角图
     *
     * @param src       原始的bitmap
     * @param intRadius 圆角半径相对于宽度一半的比例
     * @return 处理好的圆角图
     */
    public static Bitmap getBitmapClipRound(Bitmap src, float intRadius) {
        int bitmapWidth = src.getWidth(); //宽度
        int bitmapHeight = src.getHeight();//高度
        Bitmap clipBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        RectF srcRect = new RectF(0, 0, bitmapWidth, bitmapHeight);
        Path path = new Path();
        // bitmapWidth / 2 is integer division, done before multiplying by the float ratio. For
        // example, width 101 with intRadius 0.5 gives 50 × 0.5 = 25. The same radius fills all
        // eight x/y entries, giving four equal corners.
        float realRadius = bitmapWidth / 2 * intRadius;
        float[] pixels = new float[]{realRadius, realRadius, realRadius, realRadius, realRadius, realRadius, realRadius, realRadius};
        path.addRoundRect(srcRect, pixels, Path.Direction.CCW);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        Canvas canvas = new Canvas(clipBitmap); //创建画布
        canvas.clipPath(path);
        canvas.drawBitmap(src, 0, 0, paint); //重新绘制 已经裁剪好的图片
        return clipBitmap;
    }

    /**
     * 裁剪扇形
     *
     * @param src        原图
     * @param totalAngle 扇形角度
     */
    public static Bitmap getBitmapClipSector(Bitmap src, float totalAngle) {
        int bitmapWidth = src.getWidth(); //宽度
        int bitmapHeight = src.getHeight();//高度

        Bitmap clipBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        RectF srcRect = new RectF(0, 0, bitmapWidth, bitmapHeight);
        // roundRectF extends the bounds downward by one height, so its top half is a half-ellipse
        // whose centre is the bottom-centre of the image, with semi-axes w/2 and h. hideRectF is a
        // square of side 2h/3 centred on that same point.
        float realLength = srcRect.height();
        RectF roundRectF = new RectF(srcRect.left, srcRect.top, srcRect.right, srcRect.bottom + (srcRect.height()));
        RectF hideRectF = new RectF(srcRect.left + srcRect.width() / 2.0f - realLength / 3.0f, srcRect.bottom - realLength / 3.0f, srcRect.left + srcRect.width() / 2.0f + realLength / 3.0f, srcRect.bottom + realLength / 3.0f);
        Path path = new Path();
        //添加扇形开始边
        RectF centerRectF = new RectF(srcRect.left, srcRect.top, srcRect.left + srcRect.width() / 2.0f, srcRect.bottom);
        Path leftPath = new Path();
        leftPath.addRect(centerRectF, Path.Direction.CW);
        Matrix leftMatrix = new Matrix();
        // Each half-rectangle is rotated about the bottom-centre by getDegrees, the left one by a
        // negative and the right one by a positive amount. For example, totalAngle 120 gives 90 ×
        // (1 − 120/300) = 54 degrees.
        leftMatrix.postRotate(-getDegrees(totalAngle), centerRectF.right, centerRectF.bottom);
        leftPath.transform(leftMatrix);
        path.addPath(leftPath);
        //添加扇形结束边
        RectF centerRectF2 = new RectF(srcRect.left + srcRect.width() / 2.0f, srcRect.top, srcRect.right, srcRect.bottom);
        Path rightPath = new Path();
        rightPath.addRect(centerRectF2, Path.Direction.CW);
        Matrix rightMatrix = new Matrix();
        rightMatrix.postRotate(getDegrees(totalAngle), centerRectF2.left, centerRectF2.bottom);
        rightPath.transform(rightMatrix);
        path.addPath(rightPath);
        //添加上半部分
        path.addRect(srcRect, Path.Direction.CW);
        path.addArc(roundRectF, 0, -180);

        Path smallPath = new Path();
        smallPath.addArc(hideRectF, 0, -180);
        path.op(smallPath, Path.Op.UNION);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        Canvas canvas = new Canvas(clipBitmap); //创建画布
        canvas.clipRect(srcRect);
        // DIFFERENCE keeps only pixels inside srcRect and outside path. The visible region is the
        // half-ellipse minus the two rotated side rectangles and the inner half-disc.
        canvas.clipPath(path, Region.Op.DIFFERENCE); //差集
        canvas.drawBitmap(src, 0, 0, paint); //重新绘制 已经裁剪好的图片

        //调整bitmap大小
        PointF pointFOuter = getPointF(srcRect.left + srcRect.width() / 2f, srcRect.bottom, srcRect.width() / 2f, getDegrees(totalAngle) + 90);
        PointF pointFInner = getPointF(srcRect.left + srcRect.width() / 2f, srcRect.bottom, hideRectF.width() / 2f, getDegrees(totalAngle) + 90);
        // The crop uses the points at angle getDegrees + 90 on the outer and inner radii, with a
        // 30-pixel margin, and x is kept at least 0. Example for 300×200 and totalAngle 120: the
        // angle is 144, so the outer x is 150 + 150·cos144 ≈ 28.6 and x = (int)(−1.4) becomes 0.
        // The inner y is 200 + 66.7·sin144 ≈ 239.2, so height = (int)(200 − 39.2) = 160 and width
        // = 300.
        int x = (int) (pointFOuter.x - srcRect.left - 30);
        if (x < 0) {
            x = 0;
        }
        int y = 0;
        int width = bitmapWidth - (x * 2);
        int height = (int) (srcRect.height() - (pointFInner.y - srcRect.bottom));
        Bitmap simpleBitmap = Bitmap.createBitmap(clipBitmap, x, y, width, height);
        return simpleBitmap;
    }

    /**
     * 裁剪圆形
     *
     * @param bitmap 原图
     * @return 圆形位图
     */
    public static Bitmap getCircularBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        // The circle is drawn first with the paint's default opaque colour. SRC_IN then draws the
        // source only where that circle has alpha, so the source ends up masked by an anti-aliased
        // disc. Output is ARGB_4444, and the equal source and destination rects mean no scaling.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Canvas canvas = new Canvas(output);
        int x = bitmap.getWidth() / 2;
        int y = bitmap.getHeight() / 2;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true); //抗毛边
        canvas.drawCircle(x, y, Math.min(x, y), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**
     * 裁剪椭圆
     *
     * @param bitmap 原图
     * @return 椭圆位图
     */
    public static Bitmap getOvalBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        // This uses the same SRC_IN masking as getCircularBitmap, but with an oval filling the
        // full bounds.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true); //抗毛边

        RectF rectF = new RectF(rect.left, rect.top, rect.right, rect.bottom);
        canvas.drawOval(rectF, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**
     * 获取圆上的坐标点
     *
     * @param startX 圆心x
     * @param startY 圆心y
     * @param radius 半径
     * @param angle  角度
     * @return 坐标点
     */
    public static PointF getPointF(float startX, float startY, float radius, float angle) {
        // The angle is in degrees measured from the positive x axis. Because screen y grows
        // downward, larger angles turn clockwise. For example, centre (0,0), radius 10 and angle
        // 90 give about (0,10), directly below the centre.
        PointF pointF = new PointF();
        pointF.x = (float) (startX + radius * Math.cos(Math.toRadians(angle)));
        pointF.y = (float) (startY + radius * Math.sin(Math.toRadians(angle)));
        return pointF;
    }

    /**
     * 四个角的角度均可由
     * 1.个别控制
     * 2.统一控制
     * 1.左上角斜线
     * 2.右上角斜线
     * 3.左下角斜线
     * 4.右下角斜线
     *
     * @param orig        原图
     * @param topLeft     左上角
     * @param topRight    右上角
     * @param bottomRight 右下角
     * @param bottomLeft  左下角
     * @return 圆角图片
     */
    public static Bitmap getRoundBitmap(Bitmap orig, float topLeft, float topRight, float bottomRight, float bottomLeft) {

        // Here the corner values are diameters, not radii: each corner is a pie wedge in a square
        // of that side, filled through a BitmapShader. Because of the shader, every shape drawn
        // paints the source pixels at the same coordinates, with CLAMP covering anything past the
        // edges. Areas not covered by a wedge or the path stay transparent.
        Bitmap paintingBoard = Bitmap.createBitmap(orig.getWidth(), orig.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(paintingBoard);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        BitmapShader bitmapShader = new BitmapShader(orig, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(bitmapShader);

        float origWidth = orig.getWidth();
        float origHeight = orig.getHeight();

        RectF rectF1 = new RectF(0, 0, topLeft, topLeft);
        canvas.drawArc(rectF1, 180, 90, true, paint);

        RectF rectF2 = new RectF(origWidth - topRight, 0, origWidth, topRight);
        canvas.drawArc(rectF2, 270, 90, true, paint);

        RectF rectF3 = new RectF(origWidth - bottomRight, origHeight - bottomRight, origWidth, origHeight);
        canvas.drawArc(rectF3, 0, 90, true, paint);

        RectF rectF4 = new RectF(0, origHeight - bottomLeft, bottomLeft, origHeight);
        canvas.drawArc(rectF4, 90, 90, true, paint);


        float topLeftHalf = topLeft / 2;
        float topRightHalf = topRight / 2;
        float bottomRightHalf = bottomRight / 2;
        float bottomLeftHalf = bottomLeft / 2;

        // The polygon fills the body between the corners and takes its start point from the last
        // moveTo. For 100×80 with all values 20, it runs (10,0), (90,0), (90,10), (100,10),
        // (100,70), (90,70), (90,80), (10,80), (10,70), (0,70), (0,10) and closes back to (10,0).
        // The wedge of radius 10 covers the top-left notch.
        Path path = new Path();
        path.moveTo(0, topLeftHalf);

        path.moveTo(topLeftHalf, topLeftHalf);
        path.moveTo(topLeftHalf, 0);
        path.lineTo(origWidth - topRightHalf, 0);

        path.lineTo(origWidth - topRightHalf, topRightHalf);
        path.lineTo(origWidth, topRightHalf);

        path.lineTo(origWidth, origHeight - bottomRight / 2);
        path.lineTo(origWidth - bottomRightHalf, origHeight - bottomRightHalf);

        path.lineTo(origWidth - bottomRightHalf, origHeight);
        path.lineTo(bottomLeftHalf, origHeight);

        path.lineTo(bottomLeftHalf, origHeight - bottomLeftHalf);
        path.lineTo(0, origHeight - bottomLeftHalf);

        path.lineTo(0, topLeftHalf);
        path.close();

        canvas.drawPath(path, paint);

        return paintingBoard;
    }

    /**
     * 四个角的角度均可由
     * 1.个别控制
     * 2.统一控制
     * 1.左上角斜线
     * 2.右上角斜线
     * 3.左下角斜线
     * 4.右下角斜线
     *
     * @param src         原图
     * @param topLeft     左上角
     * @param topRight    右上角
     * @param bottomRight 右下角
     * @param bottomLeft  左下角
     * @return 圆角图片
     */
    public static Bitmap getRoundBitmap2(Bitmap src, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        int bitmapWidth = src.getWidth(); //宽度
        int bitmapHeight = src.getHeight();//高度

        Bitmap clipBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        RectF srcRect = new RectF(0, 0, bitmapWidth, bitmapHeight);
        Path path = new Path();
        // Unlike getRoundBitmap, these values are radii. The array holds x,y pairs in the order
        // top-left, top-right, bottom-right, bottom-left.
        path.addRoundRect(srcRect, new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft}, Path.Direction.CCW);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        Canvas canvas = new Canvas(clipBitmap); //创建画布
        canvas.clipPath(path); //裁剪区域 就是将显示的区域设置为路径包括的区域
        canvas.drawBitmap(src, 0, 0, paint); //重新绘制 已经裁剪好的图片
        return clipBitmap;
    }

    /**
     * 将View转换成Bitmap
     *
     * @param view 要转换的View对象
     * @return 转换的Bitmap对象
     */
    public static Bitmap getViewBitmap(View view) {
        if (view != null) {
            // The view's current width and height are used, so the view must already be laid out;
            // Bitmap.createBitmap throws on a zero dimension. A white fill is drawn first, so
            // transparent parts of the view come out white.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            if (bitmap != null) {
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
                view.draw(canvas);
            }
            return bitmap;
        }
        return null;
    }

    /**
     * bitmap颜色变化
     *
     * @param bitmap 原图
     * @param color  着色颜色
     * @return 着色后的图片
     */
    public static Bitmap makeTintBitmap(Bitmap bitmap, int color) {
        if (bitmap == null) {
            return null;
        }
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(bitmap2);
        Paint paint = new Paint();

        // SRC_IN with a solid colour replaces each pixel's RGB with the given colour and keeps the
        // source alpha, scaled by the colour's own alpha. For example, opaque red on a
        // half-transparent pixel gives half-transparent red.
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
        paint.setColorFilter(porterDuffColorFilter);

        canvas.drawBitmap(bitmap, 0, 0, paint);
        return bitmap2;
    }

    /**
     * 图片合成
     *
     * @param backgroundBitmap 底层的背景图
     * @param frontBitmap      上层bitmap
     * @param showRectF        区域
     * @return bitmap
     */
    public static Bitmap mergeBitmap(Bitmap backgroundBitmap, Bitmap frontBitmap, RectF showRectF) {
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);

        Bitmap bmp = Bitmap.createBitmap(backgroundBitmap.getWidth(), backgroundBitmap.getHeight(), backgroundBitmap.getConfig());
        Canvas canvas = new Canvas(bmp);
        Matrix matrix = new Matrix();
        if (backgroundBitmap != null) {
            canvas.drawBitmap(backgroundBitmap, matrix, mPaint);
        }

        if (frontBitmap != null) {
            float backgroundWidth = backgroundBitmap.getWidth();
            float backgroundHeight = backgroundBitmap.getHeight();

            // Both ratios reduce to 0.8 for any nonzero size, so each offset is 5% of that
            // dimension. For a 400×300 background the offsets are 20 and 15, and a showRectF of
            // (0,0,100,100) becomes (20,15,120,115).
            float widthRatio = backgroundBitmap.getWidth() * 0.8f / backgroundWidth;
            float heightRatio = backgroundBitmap.getHeight() * 0.8f / backgroundHeight;
            float needZoomValue = widthRatio >= heightRatio ? heightRatio : widthRatio;

            float leftOffset = (backgroundBitmap.getWidth() - (backgroundWidth * needZoomValue)) / 4;
            float topOffset = (backgroundBitmap.getHeight() - (backgroundHeight * needZoomValue)) / 4;

            RectF frontRect = new RectF(showRectF);
            frontRect.left = frontRect.left + leftOffset;
            frontRect.top = frontRect.top + topOffset;

            frontRect.right = frontRect.right + leftOffset;
            frontRect.bottom = frontRect.bottom + topOffset;

            // With SRC_IN, the front image is scaled into frontRect and appears only where the
            // background already has alpha, taking on that alpha.
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(frontBitmap, new Rect(0, 0, frontBitmap.getWidth(), frontBitmap.getHeight()), frontRect, mPaint);
        }
        return bmp;
    }

    /**
     * 怀旧风格
     *
     * @param srcBitmap 原图像
     * @return 怀旧风格图像
     */
    public static Bitmap nostalgiaBitmap(Bitmap srcBitmap) {
        if (srcBitmap == null) {
            return null;
        }

        Bitmap bitmap = Bitmap.createBitmap(srcBitmap.getWidth(), srcBitmap.getHeight(), srcBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        ColorMatrix matrix = new ColorMatrix();

        // Each output channel is a weighted sum of the input R, G and B with no offsets, and alpha
        // is kept. For example, white (255,255,255) gives R ≈ 344 and G ≈ 306, both clamped to
        // 255, and B ≈ 239.
        matrix.set(new float[]{0.393f, 0.768f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0});
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        canvas.drawBitmap(srcBitmap, 0, 0, paint);
        return bitmap;
    }

    /**
     * 图片等比例缩放，取大(缩放后的图片会填满目标方框)
     *
     * @param src          原图
     * @param targetWidth  目标宽度
     * @param targetHeight 目标高度
     */
    public static Bitmap zoomImage(Bitmap src, float targetWidth, float targetHeight) {
        // 原图的大小
        int w = src.getWidth();
        int h = src.getHeight();
        // 计算缩放比例
        float sx = targetWidth / w;
        float sy = targetHeight / h;
        // Taking the larger scale makes the result cover the target box, so one side may exceed
        // it. For example, 200×100 into 100×100 gives sx 0.5 and sy 1, so scale 1 and a 200×100
        // result.
        float scale = sx > sy ? sx : sy;
        // 计算矩阵的变换
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // 创建新的bitmap，其大小根据缩放比例获取
        Bitmap resultBitmap = Bitmap.createBitmap(src, 0, 0, w, h, matrix, true);
        return resultBitmap;
    }

    /**
     * 图片缩放到目标宽高(宽高分别缩放，不保持比例)
     *
     * @param src          原图
     * @param targetWidth  目标宽度
     * @param targetHeight 目标高度
     */
    public static Bitmap zoomImage2(Bitmap src, float targetWidth,
                                          float targetHeight) {
        // 原图的大小
        int w = src.getWidth();
        int h = src.getHeight();
        // 计算缩放比例
        float sx = targetWidth / w;
        float sy = targetHeight / h;
        // 计算矩阵的变换
        Matrix matrix = new Matrix();
        // Width and height scale independently, so the aspect ratio changes whenever sx and sy
        // differ, and the output lands at about the target size.
        matrix.postScale(sx, sy);
        // 创建新的bitmap，其大小根据缩放比例获取
        Bitmap resultBitmap = Bitmap.createBitmap(src, 0, 0, w, h, matrix, true);
        return resultBitmap;
    }

    private static float getDegrees(float totalAngle) {
        // This maps 0 to 90 and 300 to 0 degrees linearly, so values above 300 give negative
        // degrees.
        return 90 * (1 - (totalAngle / 300f));
    }


    /** Scales to the given width, keeping the aspect ratio. */
    public static Bitmap resizeToWidth(Bitmap bitmap, int width) {
        // The height keeps the ratio, is rounded, and is at least 1. For example, 400×300 at width
        // 100 gives height 75.
        int height = Math.max(1, Math.round(bitmap.getHeight() * (width / (float) bitmap.getWidth())));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** Scales down to fit inside width x height, keeping the aspect ratio. */
    public static Bitmap fitToSize(Bitmap bitmap, int width, int height) {
        // The smaller ratio makes the result fit both limits, with sizes truncated and kept at
        // least 1. For example, 400×300 into 100×100 gives scale 0.25 and 100×75, while 50×40 into
        // 100×100 gives scale 2 and 100×80.
        float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)), Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }
}
