/*
 * Skip handler for guide page 2. It hides the page and has MainActivity run its login check and
 * redirect. It then reports a guide-ended event with the skip label and step "2", under the
 * high-level or beginner guide name chosen by CacheUtil.
 */
package com.fenvavex.jiemeng

import android.view.View
import com.fenvavex.jiemeng.databinding.ActivityMainBinding
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mymvvm.utils.CacheUtil

class SkipGuide2Click (private val binding: ActivityMainBinding, private val activity: MainActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        binding.clGuide2.visibility = View.GONE
        MainActivity.checkLoginRedirect(activity)
        // For example, a high-level user skipping here sends the high-level guide name, the skip
        // label and "2".
        if (CacheUtil.isHighLevelInGuide()) {
            SensorDataUpEventUitlis.upEndUseGuideEvent("高级使用引导v1.0", "跳过","2")
        } else {
            SensorDataUpEventUitlis.upEndUseGuideEvent("初初中使用引导v1.0", "跳过", "2")
        }
    }
}
