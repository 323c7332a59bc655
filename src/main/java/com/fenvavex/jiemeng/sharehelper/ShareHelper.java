/*
 * Collects share parameters in a Builder and sends them, through one shared helper instance, to a
 * WeChat or Tencent dispatcher chosen by platform number. A caller gets a Builder from newBuilder,
 * sets fields with chained setters, then calls share. With a dialog attached, the user's pick in
 * the dialog sets the platform first; without one, the preset platform is used at once. Before
 * dispatch the Context must be an Activity that is not finishing (or destroyed, on newer
 * releases), otherwise the ShareCallback, if set, gets onShareFailed. Hosting activities pass
 * their results to onActivityResult.
 */
package com.fenvavex.jiemeng.sharehelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.share.ShareCallback;
import app.share.ShareDialog;
import app.share.ShareDispatcher;
import app.share.ShareTencentDispatcher;
import app.share.ShareUtils;

/**
 * 分享帮助类
 * 只是对外提供分享功能
 * 使用ShareHelper的指南
 * 设置分享渠道
 * ShareHelper.getInstance().newBuilder(mContext).setPlatform(ShareHelper.PLATFORM_WECHAT)
 * ......
 * .share();
 */
public class ShareHelper {

    /**
     * 微信
     */
    public static final int PLATFORM_WECHAT = 1;

    /**
     * 朋友圈
     */
    public static final int PLATFORM_WECHAT_MOMENTS = 2;

    /**
     * QQ
     */
    public static final int PLATFORM_QQ = 3;

    /**
     * 空间
     */
    public static final int PLATFORM_QZONE = 4;

    /**
     * Retained only in source, so these markers leave no trace in compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Platform {
    }

    /**
     * 网址
     */
    public static final int SHARE_TYPE_WEB = 100;

    /**
     * 图片
     */
    public static final int SHARE_TYPE_IMAGE = 101;

    /**
     * 视频
     */
    public static final int SHARE_TYPE_VIDEO = 102;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ShareType {
    }

    /**
     * 持有当前Builder的引用
     */
    private Builder currentBuilder = null;

    /**
     * The holder's INSTANCE is created when the JVM initializes SingletonHolder, no later than the
     * first call here, so every caller shares one ShareHelper and its currentBuilder field.
     */
    public static ShareHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        private static ShareHelper INSTANCE = new ShareHelper();

        private SingletonHolder() {
        }

        public static ShareHelper getInstance() {
            return INSTANCE;
        }
    }

    private ShareHelper() {

    }

    /**
     * 去分享
     *
     * @param builder 分享的参数
     */
    private void shareWithActivityCheck(Builder builder) {
        if (builder == null) {
            return;
        }
        ShareCallback listener = builder.mOnShareListener;
        Context context = builder.mContext;
        // A Service or Application context fails here, because dispatch takes an Activity; the
        // failure is reported through the listener, not thrown.
        if (context instanceof Activity) {
            Activity shareActivity = (Activity) context;
            // Only above JELLY_BEAN_MR1 is isDestroyed also checked; at or below it, a finishing
            // Activity is the only rejected case.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // 较新版本上同时检查Activity是否已被销毁
                if (shareActivity == null ||
                        shareActivity.isFinishing() ||
                        shareActivity.isDestroyed()) {
                    if (listener != null) {
                        listener.onShareFailed(builder.mPlatform, builder.mShareType, "分享所在Activity已经被销毁");
                    }
                    return;
                }
                shareByPlatform(shareActivity, builder);
            } else {
                if (shareActivity == null ||
                        shareActivity.isFinishing()) {
                    if (listener != null) {
                        listener.onShareFailed(builder.mPlatform, builder.mShareType, "分享所在Activity已经被销毁");
                    }
                    return;
                }
                shareByPlatform(shareActivity, builder);
            }
        } else {
            if (listener != null) {
                listener.onShareFailed(builder.mPlatform, builder.mShareType, "分享所在Activity不存在");
            }
        }
    }

    /**
     * 根据平台进行分享
     *
     * @param shareActivity 分享所在的Activity
     * @param builder       分享的内容参数
     */
    private void shareByPlatform(Activity shareActivity, Builder builder) {
        // The singleton holds the builder, including its context and listener, only while it is
        // being dispatched.
        currentBuilder = builder;
        // Platforms 1 and 2 go to ShareDispatcher, 3 and 4 to ShareTencentDispatcher; any other
        // number dispatches nothing and calls no callback, so the share just ends.
        int platform = builder.mPlatform;
        if (platform == PLATFORM_WECHAT ||
                platform == PLATFORM_WECHAT_MOMENTS) {
            new ShareDispatcher().share(shareActivity, builder);
        } else if (platform == PLATFORM_QQ || platform == PLATFORM_QZONE) {
            new ShareTencentDispatcher().share(shareActivity, builder);
        }
        currentBuilder = null;
    }

    public Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** newBuilder under the name the My tab calls. */
    public Builder init(Context context) {
        return newBuilder(context);
    }

    /**
     * Activities that start a share should forward their onActivityResult here so ShareUtils can
     * handle the result with the same request and result codes.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        ShareUtils.handleActivityResult(activity, requestCode, resultCode, data);
    }

    /**
     * Non-static inner class, so every Builder keeps a reference to the ShareHelper that made it;
     * share() and the dialog listener use that reference to call shareWithActivityCheck.
     */
    public final class Builder implements Serializable {
        public Context mContext;

        /**
         * Defaults: unless set, a share goes to WeChat as a web page (platform 1, type 100).
         */
        public int mPlatform = PLATFORM_WECHAT;

        public int mShareType = SHARE_TYPE_WEB;

        public String mDesc;

        public String mWebUrl;

        public String mTitle;

        public String mImagePath;

        public String mImageUrl;

        public Bitmap mBitmap;

        public ShareCallback mOnShareListener;

        public ShareDialog shareDialog;

        public Builder(Context mContext) {
            this.mContext = mContext;
        }

        public Builder setDesc(String desc) {
            this.mDesc = desc;
            return this;
        }

        public Builder setBitmap(Bitmap bitmap) {
            this.mBitmap = bitmap;
            return this;
        }

        public Builder setImagePath(String mImagePath) {
            this.mImagePath = mImagePath;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            mImageUrl = imageUrl;
            return this;
        }

        public Builder setOnShareListener(ShareCallback onShareListener) {
            this.mOnShareListener = onShareListener;
            return this;
        }

        public Builder setPlatform(int mPlatform) {
            this.mPlatform = mPlatform;
            return this;
        }

        public Builder setShareDialog(ShareDialog dialog) {
            this.shareDialog = dialog;
            return this;
        }

        public Builder setShareType(int mShareType) {
            this.mShareType = mShareType;
            return this;
        }

        public Builder setTitle(String mTitle) {
            this.mTitle = mTitle;
            return this;
        }

        public Builder setWebUrl(String mWebUrl) {
            this.mWebUrl = mWebUrl;
            return this;
        }

        /** The same setters under the names the My tabs call them by. */
        public Builder setDescription(String desc) { return setDesc(desc); }

        public Builder setUrl(String url) { return setWebUrl(url); }

        public Builder setShareBoard(ShareDialog dialog) { return setShareDialog(dialog); }

        public Builder setShareCallback(ShareCallback callback) { return setOnShareListener(callback); }

        /**
         * Example: with no dialog and no setPlatform call, share() runs the checks at once with
         * platform 1 and reaches ShareDispatcher; with a dialog, nothing is dispatched until a
         * target is picked.
         */
        public void share() {
            if (shareDialog != null) {
                showShareDialog(this);
            } else {
                shareWithActivityCheck(this);
            }
        }

        private void showShareDialog(Builder builder) {
            if (builder != null) {
                ShareDialog mShareDialog = builder.shareDialog;
                if (mShareDialog != null) {
                    // The dialog is shown before its listener is set. Each target pick overwrites
                    // mPlatform with the target id and reruns the Activity check, so the dialog's
                    // ids must equal the PLATFORM constants to reach a dispatcher.
                    mShareDialog.show();
                    mShareDialog.setListener(new ShareDialog.OnShareTargetListener() {
                        @Override
                        public void onTargetSelected(int targetId) {
                            builder.setPlatform(targetId);
                            shareWithActivityCheck(builder);
                        }
                    });
                }
            }
        }
    }
}
