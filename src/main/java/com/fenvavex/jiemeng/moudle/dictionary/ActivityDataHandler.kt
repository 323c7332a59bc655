/*
 * Applies a DictionaryActivityDataBean to the fragment. It shows the pop-up dialog, then keeps the
 * home floating image and the private-domain float in line with float_home. The floating state
 * lives on Dictionary2Fragment and is read and written only through its static accessors, which
 * keep the show flag and the stored float control paired.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import android.text.TextUtils
import com.fenvavex.jiemeng.moudle.dictionary.bean.DictionaryActivityDataBean
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.widget.dialog.ActivityDialog

class ActivityDataHandler(private val fragment: Dictionary2Fragment) : (DictionaryActivityDataBean) -> Unit {
    override fun invoke(it: DictionaryActivityDataBean) {
        // A pop with a null or empty id shows nothing, and dialog exceptions are only logged, so
        // the float logic below still runs.
        if (it.pop != null && !TextUtils.isEmpty(it.pop.id)) {
            try {
                ActivityDialog(fragment.mActivity, it.pop).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val item = it.float_home
        // The show flag stops a second float being created when the data arrives again while one
        // is already shown.
        if (item != null && !TextUtils.isEmpty(item.id) && !Dictionary2Fragment.isShowFloatingOf(fragment)) {
            Dictionary2Fragment.setIsShowFloating(fragment, true)
            Dictionary2Fragment.setFloatControl(
                fragment,
                MyToolUtils.setFloatImg(fragment.mActivity, item, fragment, "首页", "首页右下角浮窗")
            )
        }
        // Removal needs both the flag and a stored control; clearing the flag and dropping the
        // control lets a later float_home create a new one.
        if (item == null && Dictionary2Fragment.isShowFloatingOf(fragment) && Dictionary2Fragment.getFloatControlOf(fragment) != null) {
            Dictionary2Fragment.setIsShowFloating(fragment, false)
            val floatControl = Dictionary2Fragment.getFloatControlOf(fragment)
            if (floatControl != null) {
                floatControl.hide()
            }
            Dictionary2Fragment.setFloatControl(fragment, null)
        }
        // This checks the item alone, not its id, so an item with an empty id still hides the
        // private-domain float even though no home float was created.
        if (item == null) {
            Dictionary2Fragment.invokeShowPrivateDomainFloat(fragment)
        } else {
            Dictionary2Fragment.invokeHidePrivateDomainFloat(fragment)
        }
    }
}
