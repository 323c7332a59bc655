/*
 * Handles the search-type popup's selection. It maps the checked radio button to search type 1, 2
 * or 3 on the result activity's view model and records a Umeng click event that names the chosen
 * type.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.utils.UmengEventUtils
import com.fenvavex.jiemeng.widget.pop.SingleWrodSearchTypePop

class SearchTypeSelectListener(private val activity: DictionarySearchResultActivity) : SingleWrodSearchTypePop.OnSingleWrodSearchTypePopClick {
    override fun onSelected(checkedId: Int) {
        val map = HashMap<String, String>()
        // An unrecognised id leaves searchType unchanged, but the event is still sent, with an
        // empty map.
        when (checkedId) {
            R.id.rb_type_1 -> {
                //字库
                activity.mViewModel.searchType.value = 1
                map["type"] = "字库"
            }
            R.id.rb_type_2 -> {
                //真迹
                activity.mViewModel.searchType.value = 2
                map["type"] = "真迹"
            }
            R.id.rb_type_3 -> {
                //字典
                activity.mViewModel.searchType.value = 3
                map["type"] = "字典"
            }
            else -> {

            }
        }
        // The event is sent after searchType is updated, and for every selection.
        UmengEventUtils.sendUmengClick(activity, "zd_jieguoye_sousuokuang_qiehuan", map)
    }

}
