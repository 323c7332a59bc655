/*
 * Reacts to activity data by showing, hiding or leaving alone the fragment's floating image. It
 * keeps the fragment's isFloatShowing flag and floatControl in step, then tells the fragment
 * whether float info was present.
 */
package com.fenvavex.jiemeng.moudle.my

import android.text.TextUtils
import com.fenvavex.jiemeng.moudle.dictionary.bean.DictionaryActivityDataBean
import com.fenvavex.jiemeng.utils.MyToolUtils

class FloatMyObserver(private val fragment: MyWithNewFragment) : (DictionaryActivityDataBean) -> Unit {
    public override fun invoke(it: DictionaryActivityDataBean) {
        handleActivityInfo(it)
    }

    private fun handleActivityInfo(it: DictionaryActivityDataBean) {
        val float_my = it.float_my
        // A float with an empty id is not shown, and an existing one is not hidden. The
        // isFloatShowing check below stops a second float from being created when data arrives
        // again.
        if (float_my != null&&!TextUtils.isEmpty(float_my.id)){
            //处理浮窗信息
            if (fragment.isFloatShowing==false){
                fragment.isFloatShowing=true
                fragment.floatControl = MyToolUtils.setFloatImg(fragment.requireContext(),float_my,fragment,"我的v2.0","我的右下角浮窗")
            }
        }
        // Hides only when both the flag and the control show a float is up; clearing both lets the
        // next valid float build a fresh one.
        if (float_my == null && fragment.isFloatShowing&&fragment.floatControl!=null){
            fragment.isFloatShowing = false
            fragment.floatControl?.hide()
            fragment.floatControl = null
        }

        if (float_my == null) {
            fragment.onNoFloatInfo()
        }else{
            fragment.onFloatInfo()
        }
    }
}
