/*
 * Fills the card from the "img" extra and the cached user. Each save or share tap then renders the
 * card view clInfo into a new bitmap. Saving goes through FileUtil. Sharing builds a ShareHelper
 * image share for the chosen platform and closes the screen only when the share succeeds. start is
 * the entry point, because the badge image comes only from that extra.
 */
package com.fenvavex.jiemeng.moudle.hint.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import app.image.ImageLoader
import app.share.ShareCallback
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityBadgeShareBinding
import com.fenvavex.jiemeng.sharehelper.ShareHelper
import com.fenvavex.jiemeng.utils.FileUtil
import com.fenvavex.jiemeng.utils.PackageUtils
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil

/** Shares an earned badge: a card with the badge, the user's head and name and the app's name, saved to the gallery or sent to WeChat. */
class BadgeShareActivity : BaseVmVbActivity<BaseViewModel, ActivityBadgeShareBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, img: String) {
            context.startActivity(Intent(context, BadgeShareActivity::class.java).putExtra("img", img))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.run {
            ImageLoader.load(this@BadgeShareActivity, intent.getStringExtra("img"), ivBadge)
            val user = CacheUtil.getUser()
            // Falls back to the bundled default head when there is no cached user or the avatar
            // string is empty.
            if (user == null || user.avatar.isEmpty()) stvHead.setDrawable(R.mipmap.ic_my_default_head_tips) else stvHead.setUrlImage(user.avatar)
            // With no cached user, the name shows as empty text rather than null.
            tvName.text = user?.nickname ?: ""
            tvAppName.text = PackageUtils.getAppName(this@BadgeShareActivity)
        }
    }

    override fun initListener() {
        mViewBind.run {
            setOnClickNoRepeat(tvCancel) { finish() }
            setOnClickNoRepeat(tvDownloadImg) { FileUtil().saveImage(this@BadgeShareActivity, cardBitmap()) }
            setOnClickNoRepeat(tvShareWx) { share(ShareHelper.PLATFORM_WECHAT) }
            setOnClickNoRepeat(tvShareFriend) { share(ShareHelper.PLATFORM_WECHAT_MOMENTS) }
        }
    }

    /** The badge card as it shows on screen. */
    private fun cardBitmap(): Bitmap {
        val card = mViewBind.clInfo
        // coerceAtLeast(1) is needed because createBitmap throws for a zero width or height, as
        // before the card is laid out; in that case a 1×1 blank bitmap results.
        val bitmap = Bitmap.createBitmap(card.width.coerceAtLeast(1), card.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // Draws the card's current on-screen content, so the capture matches what the user sees; a
        // new bitmap is made on every call.
        card.draw(Canvas(bitmap))
        return bitmap
    }

    private fun share(platform: Int) {
        // The card is captured afresh for each share, so a share always carries the card as it
        // looks at that tap.
        ShareHelper.getInstance().newBuilder(this)
            .setPlatform(platform)
            .setShareType(ShareHelper.SHARE_TYPE_IMAGE)
            .setBitmap(cardBitmap())
            .setOnShareListener(object : ShareCallback {
                // Only success closes the screen; failure and cancel leave it open so the user can
                // try again or save instead.
                override fun onShareSuccess(platform: Int, shareType: Int) = finish()
                override fun onShareFailed(platform: Int, shareType: Int, errorMsg: String?) {}
                override fun onCancleShare(platform: Int, shareType: Int, cancelMsg: String?) {}
            })
            .share()
    }
}
