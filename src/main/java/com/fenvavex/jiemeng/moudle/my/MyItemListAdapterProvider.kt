/*
 * Each call builds a new MyItemListAdapter for item_my_item_list rows, starting from an empty
 * list.
 */
package com.fenvavex.jiemeng.moudle.my

import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.my.adapter.MyItemListAdapter

object MyItemListAdapterProvider : () -> MyItemListAdapter {
    override fun invoke(): MyItemListAdapter {
        return MyItemListAdapter(R.layout.item_my_item_list, java.util.ArrayList())
    }
}
