/*
 * Parses the loaded bean's readme_img string into a Uri and shows it in the activity's ivTip image
 * view.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.net.Uri
import com.fenvavex.jiemeng.bean.LiveReadmeBean

/**
 * OneToOneSubscribeActivity:必看说明加载成功的 lambda。
 */
class ReadmeImageSuccess(
    private val activity: OneToOneSubscribeActivity
) : (LiveReadmeBean) -> Unit {
    override fun invoke(it: LiveReadmeBean) {
        val binding = activity.binding
        val imageUri = Uri.parse(it.readme_img)
        binding.ivTip.showImage(imageUri)
    }
}
