/*
 * Helper extensions for setting up views: one closes the soft keyboard for whichever view holds
 * focus in an activity. Two chainable init functions configure a RecyclerView or bind a ViewPager2
 * to a fixed list of fragments, and each returns its receiver so further calls can follow.
 */
package com.fenvavex.jiemeng.ext

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/**
 * @描述　: 自定义控件相关扩展类
 */

/**
 * 隐藏软键盘
 */
fun hideSoftKeyboard(activity: Activity?) {
    // If the activity is null or no view has focus, nothing happens; the focused view's window
    // token is what the input method manager needs to close the keyboard.
    activity?.currentFocus?.let {
        val inputMethodManager = activity.getSystemService(
            Context
                .INPUT_METHOD_SERVICE
        ) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            it.windowToken,
            InputMethodManager
                .HIDE_NOT_ALWAYS
        )
    }
}

fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    layoutManager = layoutManger
    // Fixed size lets RecyclerView skip relaying itself out when only adapter contents change.
    setHasFixedSize(true)
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}


/**
 * viewpager2和Fragment绑定
 */
fun ViewPager2.init(
    fragment: Fragment,
    fragments: ArrayList<Fragment>,
    isUserInputEnabled: Boolean = true
): ViewPager2 {
    this.isUserInputEnabled = isUserInputEnabled
    this.adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            // Pages come straight from the passed list, so those exact Fragment instances are
            // used; the page count follows the list's size at each call.
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
    return this
}
