/*
 * Shows the readme image by parsing readme_img into a Uri and loading it into the activity's ivTip
 * view.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.net.Uri
import com.fenvavex.jiemeng.bean.LiveReadmeBean

class ReadmeObserver(private val activity: CourseSubscribeActivity) :
    (LiveReadmeBean) -> Unit {

    override fun invoke(it: LiveReadmeBean) {
        val binding = activity.binding
        binding.ivTip.showImage(Uri.parse(it.readme_img))
    }


}
