/*
 * Sends a share to QQ or Qzone. share first checks that the QQ package is installed and reports a
 * failure through the builder's listener if it is not. Otherwise it picks QQ or Qzone from the
 * builder's platform, and dispatchShare picks ShareUtils' text, image or web-page call from
 * mShareType. The private helpers only hand the activity, platform and builder on to ShareUtils.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.fenvavex.jiemeng.sharehelper.ShareHelper;

import java.util.List;

/**
 * 分享方法调度器
 */
public class ShareTencentDispatcher {

    public static final String QQ_PACKAGE_NAME = "com.tencent.mobileqq";
    public static final String QQ_JUMP_ACTIVITY = "com.tencent.mobileqq.activity.JumpActivity";

    /**
     * 是否安装了qq
     */
    public static boolean isQqInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        // Scans every installed package for an exact name match on the QQ package. A null list
        // counts as not installed.
        List<PackageInfo> list = pm.getInstalledPackages(0);
        if (list == null) return false;
        for (int i = 0; i < list.size(); i++) {
            String packageName = list.get(i).packageName;
            if ((packageName.equals(QQ_PACKAGE_NAME))) {
                installed = true;
                break;
            }
        }
        return installed;
    }

    private void shareWebPage(Activity activity, SHARE_MEDIA platform, ShareHelper.Builder builder) {
        ShareUtils.shareWebPage(activity, platform, builder);
    }

    /**
     * 分发分享：101 文本，102 图片，其余为网页
     *
     * @param activity 当前分享的activity
     * @param platform 分享平台
     * @param builder  分享的构建器
     */
    private void dispatchShare(Activity activity, SHARE_MEDIA platform, ShareHelper.Builder builder) {
        switch (builder.mShareType) {
            case 101:
                shareText(activity, platform, builder);
                break;
            case 102:
                shareImage(activity, platform, builder);
                break;
            default:
                // Any share type other than 101 or 102 goes to the web-page share.
                shareWebPage(activity, platform, builder);
                break;
        }
    }

    /**
     * 分享图片
     */
    private void shareImage(Activity activity, SHARE_MEDIA platform, ShareHelper.Builder builder) {
        ShareUtils.shareImage(activity, platform, builder);
    }

    /**
     * 分享文本
     */
    private void shareText(Activity activity, SHARE_MEDIA platform, ShareHelper.Builder builder) {
        ShareUtils.shareText(activity, platform, builder);
    }


    /**
     * 分享
     */
    public void share(Activity activity, ShareHelper.Builder builder) {
        // The install check comes before any dispatch, so no share is started without the client.
        boolean installed = isQqInstalled(activity);
        ShareCallback onShareListener = builder.mOnShareListener;
        if (!installed) {
            // The listener is called directly, so builder.mOnShareListener must be set before
            // share is called. The failure reports the builder's own platform and share type, not
            // the resolved QQ or Qzone media.
            onShareListener.onShareFailed(builder.mPlatform, builder.mShareType, "未检测到客户端");
            return;
        }

        // PLATFORM_QQ maps to QQ, and any other value goes to QZONE.
        if (builder.mPlatform == ShareHelper.PLATFORM_QQ) {
            dispatchShare(activity, SHARE_MEDIA.QQ, builder);
        } else {
            dispatchShare(activity, SHARE_MEDIA.QZONE, builder);
        }
    }
}
