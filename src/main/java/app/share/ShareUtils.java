/*
 * Static helpers that turn a ShareHelper.Builder into a Umeng ShareAction for one SHARE_MEDIA
 * platform, sharing a web page, an image from a path, a bitmap or an http(s) URL, or plain text.
 * Each share method attaches a UMShareListener that turns the SDK outcome into calls on the
 * builder's ShareCallback. Those calls report the builder's own platform int and share type, not
 * the SHARE_MEDIA value. handleActivityResult passes activity results to the SDK, and
 * compressBitmap is a separate helper that shrinks a bitmap's encoded bytes toward a size limit.
 */
package app.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.sharehelper.ShareHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 分享相关
 */
public class ShareUtils {

    /**
     * 将bitmap进行压缩
     */
    public static byte[] compressBitmap(Bitmap image, int compressLength) {
        // compressLength is compared against the encoded byte count.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中

        int options = 100;//每次减少10

        // If the PNG bytes already fit, they are returned as they are; otherwise JPEG is tried at
        // quality 100, 90 and so on down to 20. That is at most nine attempts, and the last result
        // is returned even if it is still over the limit.
        while (baos.toByteArray().length > compressLength && options != 10) { //循环判断如果压缩后图片是否大于指定大小，大于继续压缩

            // The stream is cleared so each pass holds only the latest encoding, not the previous
            // attempts appended together.
            baos.reset();//重置baos即清空baos

            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中

            options -= 10;
        }

        // The returned bytes are PNG when the first pass fit and JPEG otherwise.
        return baos.toByteArray();
    }

    /**
     * 注册activity的回调
     */
    public static void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Passes the result to the share SDK instance for this activity, so that it can handle the
        // outcome of a share screen it launched.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 分享文章
     */
    public static void shareWebPage(Activity activity, SHARE_MEDIA platform, ShareHelper.Builder builder) {
        // The callback is captured here and called from the SDK listener without a null check, so
        // the builder must carry one.
        ShareCallback shareCallback = builder.mOnShareListener;
        UMWeb umWeb = new UMWeb(builder.mWebUrl);

        umWeb.setTitle(builder.mTitle);
        umWeb.setDescription(builder.mDesc);
        // The thumbnail is always the app launcher icon, not any image held by the builder.
        umWeb.setThumb(new UMImage(activity, R.mipmap.ic_launcher));
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(umWeb)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        // Success, failure and cancel all report the builder's platform and share
                        // type; failure and cancel add fixed messages meaning share failed and
                        // share cancelled.
                        shareCallback.onShareSuccess(builder.mPlatform, builder.mShareType);
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        shareCallback.onShareFailed(builder.mPlatform, builder.mShareType, "分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        shareCallback.onCancleShare(builder.mPlatform, builder.mShareType, "取消分享");
                    }
                })
                .share();
    }

    /**
     * Only reached from shareImage when a path or a bitmap is present.
     */
    private static void shareLocalImage(Activity activity, SHARE_MEDIA platform, ShareHelper.Builder builder) {
        String path = builder.mImagePath;
        ShareCallback onShareListener = builder.mOnShareListener;
        Bitmap bitmap = builder.mBitmap;

        UMImage image = null;
        // A non-empty path takes precedence over the bitmap.
        if (!TextUtils.isEmpty(path)) {
            try {
                File file = new File(path);
                image = new UMImage(activity, file);
            } catch (Exception exception) {
                image = null;
                onShareListener.onShareFailed(builder.mPlatform, builder.mShareType, "图片路径不存在");
                return;
            }

        } else {
            image = new UMImage(activity, bitmap);
        }

        // The thumbnail is built from builder.mBitmap in both branches.
        image.setThumb(new UMImage(activity, bitmap));
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(image)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        onShareListener.onShareSuccess(builder.mPlatform, builder.mShareType);
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        onShareListener.onShareFailed(builder.mPlatform, builder.mShareType, "分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        onShareListener.onCancleShare(builder.mPlatform, builder.mShareType, "取消分享");
                    }
                })
                .share();
    }

    /**
     * 分享远程图片
     */
    private static void shareRemoteImage(Activity activity, SHARE_MEDIA platform, ShareHelper.Builder builder) {
        String httpUrl = builder.mImageUrl;
        ShareCallback onShareListener = builder.mOnShareListener;

        UMImage image = new UMImage(activity, httpUrl);
        // The remote image serves as its own thumbnail.
        image.setThumb(image);
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(image)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        onShareListener.onShareSuccess(builder.mPlatform, builder.mShareType);
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        onShareListener.onShareFailed(builder.mPlatform, builder.mShareType, "分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        onShareListener.onCancleShare(builder.mPlatform, builder.mShareType, "取消分享");
                    }
                })
                .share();
    }

    /**
     * 分享图片：本地路径或bitmap优先，其次为远程图片地址
     */
    public static void shareImage(Activity activity, SHARE_MEDIA platform, ShareHelper.Builder builder) {
        String picUrl = builder.mImageUrl;
        String path = builder.mImagePath;
        Bitmap bitmap = builder.mBitmap;
        ShareCallback onShareListener = builder.mOnShareListener;

        if (!TextUtils.isEmpty(path) || (bitmap != null)) {
            shareLocalImage(activity, platform, builder);
        } else if (!TextUtils.isEmpty(picUrl)) {
            if (picUrl.startsWith("http://") || picUrl.startsWith("https://")) {
                shareRemoteImage(activity, platform, builder);
            } else {
                // Only these failure paths check the listener for null before calling it.
                if (onShareListener != null) {
                    onShareListener.onShareFailed(builder.mPlatform, builder.mShareType, "分享的图片异常!");
                }
            }
        } else {
            if (onShareListener != null) {
                onShareListener.onShareFailed(builder.mPlatform, builder.mShareType, "分享的图片不能为空!");
            }
        }
    }

    /**
     * Shares builder.mDesc as the text; the title and URL are not used.
     */
    public static void shareText(Activity activity, SHARE_MEDIA platform, ShareHelper.Builder builder) {
        ShareCallback shareCallback = builder.mOnShareListener;
        new ShareAction(activity)
                .setPlatform(platform)
                .withText(builder.mDesc)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        shareCallback.onShareSuccess(builder.mPlatform, builder.mShareType);
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        shareCallback.onShareFailed(builder.mPlatform, builder.mShareType, "分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        shareCallback.onCancleShare(builder.mPlatform, builder.mShareType, "取消分享");
                    }
                })
                .share();
    }

}
