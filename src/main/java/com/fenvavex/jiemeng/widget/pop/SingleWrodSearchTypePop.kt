/*
 * Wraps a white PopupWindow of three radio buttons shown below its target. Choosing one calls the
 * listener method for that type and closes the popup. The cached type sets the first check, and
 * the new choice is not stored here.
 */
package com.fenvavex.jiemeng.widget.pop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import com.fenvavex.jiemeng.R
import com.fenvavex.mymvvm.utils.CacheUtil

/** Picks what a character search looks in: 字库 (type 1), 真迹 (2) or 字典 (3); opens with the cached type checked. */
class SingleWrodSearchTypePop(context: Context) {

    interface SearchTypeListener {
        fun justSearchCollectionWord()
        fun justSearchDictionaryWord()
        fun justSearchCalligraphyWord()
    }

    fun interface OnSingleWrodSearchTypePopClick { fun onSelected(checkedId: Int) }

    private var listener: SearchTypeListener? = null
    private val contentView: View = LayoutInflater.from(context).inflate(R.layout.pop_single_word_search_type, null)
    private val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

    init {
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        val ids = intArrayOf(R.id.rb_type_1, R.id.rb_type_2, R.id.rb_type_3)
        // Types 1 to 3 map to indexes 0 to 2, e.g. type 2 checks rb_type_2, and any other type
        // checks nothing. This runs before the change listener is set, so it fires no callback.
        ids.getOrNull(CacheUtil.getSearchConditionType() - 1)?.let { contentView.findViewById<RadioButton>(it).isChecked = true }
        contentView.findViewById<RadioGroup>(R.id.rg_type).setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rb_type_1 -> listener?.justSearchCollectionWord()
                // Button 2 calls the calligraphy method and button 3 the dictionary one, which is
                // not the order the interface declares them in.
                R.id.rb_type_2 -> listener?.justSearchCalligraphyWord()
                R.id.rb_type_3 -> listener?.justSearchDictionaryWord()
            }
            // Any change closes the popup, even when no listener is set.
            popupWindow.dismiss()
        }
    }

    fun setListener(listener: SearchTypeListener) {
        this.listener = listener
    }

    fun show(targetView: View) {
        popupWindow.showAsDropDown(targetView)
    }
}
