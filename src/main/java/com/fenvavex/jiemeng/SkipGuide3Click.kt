/*
 * Skip handler for guide page 3. It hides that page, lets MainActivity check login and redirect,
 * and then sends the guide-ended event with the skip label and step "3".
 */
package com.fenvavex.jiemeng

import android.view.View
import com.fenvavex.jiemeng.databinding.ActivityMainBinding
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mymvvm.utils.CacheUtil

class SkipGuide3Click (private val binding: ActivityMainBinding, private val activity: MainActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        binding.clGuide3.visibility = View.GONE
        MainActivity.checkLoginRedirect(activity)
        // CacheUtil selects which guide name is reported. For example, a non-high-level user sends
        // the beginner guide name with step "3".
        if (CacheUtil.isHighLevelInGuide()) {
            SensorDataUpEventUitlis.upEndUseGuideEvent("高级使用引导v1.0", "跳过","3")
        } else {
            SensorDataUpEventUitlis.upEndUseGuideEvent("初初中使用引导v1.0", "跳过", "3")
        }
    }
}
