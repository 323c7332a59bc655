/*
 * Routes a ShareHelper.Builder share request to ShareUtils. It first checks that the WeChat client
 * is installed, then turns the builder's platform into a SHARE_MEDIA value and dispatches on its
 * share type.
 */
package app.share;

import android.app.Activity;

import com.fenvavex.jiemeng.sharehelper.ShareHelper;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.constants.AppConstants;

/**
 * WeChat share dispatcher: friends or Moments, by share type (101 text, 102 image, else web page).
 */
public class ShareDispatcher {

    public void share(Activity activity, ShareHelper.Builder builder) {
        // The builder's listener is called here without a null check, so it must be set; the
        // method returns before any share is attempted.
        if (!WXAPIFactory.createWXAPI(activity, AppConstants.weiAppId).isWXAppInstalled()) {
            builder.mOnShareListener.onShareFailed(builder.mPlatform, builder.mShareType, "未检测到客户端");
            return;
        }
        // Any platform value other than PLATFORM_WECHAT, not only the Moments constant, maps to
        // WEIXIN_CIRCLE.
        SHARE_MEDIA platform = builder.mPlatform == ShareHelper.PLATFORM_WECHAT ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE;
        switch (builder.mShareType) {
            case 101:
                ShareUtils.shareText(activity, platform, builder);
                break;
            case 102:
                ShareUtils.shareImage(activity, platform, builder);
                break;
            default:
                ShareUtils.shareWebPage(activity, platform, builder);
                break;
        }
    }
}
