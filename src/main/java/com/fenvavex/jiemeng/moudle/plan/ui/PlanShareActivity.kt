/*
 * Builds a share card for one course. start passes courseId as an extra, initView asks
 * PlanViewModel.getShareInfo for it, and the shareResult observer fills the card's texts and
 * images. Both share buttons and the save button render the clInfo view to a bitmap at tap time.
 * What is shared or saved is therefore whatever the card shows at that moment, whether or not its
 * images have finished loading.
 */
package com.fenvavex.jiemeng.moudle.plan.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import app.ext.showToast
import app.image.ImageLoader
import app.share.ShareCallback
import com.blankj.utilcode.util.ImageUtils
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityPlanShareBinding
import com.fenvavex.jiemeng.moudle.plan.PlanViewModel
import com.fenvavex.jiemeng.sharehelper.ShareHelper
import com.fenvavex.jiemeng.utils.toMinute
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import me.hgj.jetpackmvvm.ext.parseState

/** A finished course's share card: shared as an image to WeChat or Moments, or saved to the album. */
class PlanShareActivity : BaseVmVbActivity<PlanViewModel, ActivityPlanShareBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, courseId: String) {
            val intent = Intent(context, PlanShareActivity::class.java)
            // The "courseId" key must match the getStringExtra call in initView.
            intent.putExtra("courseId", courseId)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The card is headed with the app's own label, read through the package manager.
        binding.tvAppName.text = applicationInfo.loadLabel(packageManager)
        // A missing extra becomes an empty id, and the request is still sent with it.
        viewModel.getShareInfo(intent?.getStringExtra("courseId") ?: "")
    }

    override fun createObserver() {
        super.createObserver()
        // parseState splits each state in two: the success branch fills the card, and the error
        // branch shows errorMsg as a toast.
        viewModel.shareResult.observe(this) { state ->
            parseState(state, {
                binding.stvHead.setUrlImage(it.avatar)
                binding.tvName.text = it.nickname
                binding.tvCourseName.text = it.course_name
                binding.tvAuthor.text = it.author
                binding.tv1.text = "学习${it.learn_day_num}天"
                binding.tv2.text = "完成${it.complete_course_num}课"
                // learn_duration is widened to Long for toMinute, and the result follows the 累计
                // prefix.
                binding.tv3.text = "累计${it.learn_duration.toLong().toMinute()}"
                ImageLoader.loadImage(this, it.cover, binding.ivInfo)
                ImageLoader.loadImage(this, it.code_img, binding.ivCode)
            }, {
                showToast(it.errorMsg)
            })
        }
    }

    override fun initListener() {
        setOnClickNoRepeat(binding.tvCancel) { finish() }
        setOnClickNoRepeat(binding.tvShareWx) { share(ShareHelper.PLATFORM_WECHAT) }
        setOnClickNoRepeat(binding.tvShareFriend) { share(ShareHelper.PLATFORM_WECHAT_MOMENTS) }
        setOnClickNoRepeat(binding.tvDownloadImg) {
            // The card is captured as a PNG at tap time. A null result from save2Album is taken as
            // failure and picks the failure toast.
            val saved = ImageUtils.save2Album(ImageUtils.view2Bitmap(binding.clInfo), Bitmap.CompressFormat.PNG)
            showToast(if (saved != null) "已保存到相册" else "保存失败")
        }
    }

    private fun share(platform: Int) {
        // Share failures show the platform's message as a toast; success and cancel do nothing.
        ShareHelper.getInstance().newBuilder(this)
            .setPlatform(platform)
            .setShareType(ShareHelper.SHARE_TYPE_IMAGE)
            .setBitmap(ImageUtils.view2Bitmap(binding.clInfo))
            .setOnShareListener(object : ShareCallback {
                override fun onShareSuccess(platform: Int, shareType: Int) {}
                override fun onShareFailed(platform: Int, shareType: Int, errorMsg: String) = showToast(errorMsg)
                override fun onCancleShare(platform: Int, shareType: Int, cancelMsg: String) {}
            })
            .share()
    }
}
