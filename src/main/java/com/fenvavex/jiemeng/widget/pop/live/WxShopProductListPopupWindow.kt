/*
 * A full-screen popup that fetches a product list for the given appointId, shows it in a vertical
 * RecyclerView, hands the tapped product to the caller and closes. The init block sets up the
 * window and list, then starts the first request. Later calls to refresh repeat that request. The
 * adapter keeps the last list it was given.
 */
package com.fenvavex.jiemeng.widget.pop.live

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.WxShopProduct
import com.fenvavex.jiemeng.moudle.live.adapter.WxShopProductListAdapter
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.mvvmlibrary.ext.view.onClickDebounce
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

@SuppressLint("InflateParams")
class WxShopProductListPopupWindow(
        val context: Context,
        private val appointId: Int,
        private val itemClick: (WxShopProduct) -> Unit
) :
        PopupWindow(context) {

    /**
     * The tapped product goes to itemClick before dismiss, so the callback runs while the popup is
     * still showing.
     */
    private val adapter = WxShopProductListAdapter {
        itemClick.invoke(it)
        this.dismiss()
    }

    init {
        contentView = LayoutInflater.from(context)
            .inflate(R.layout.layout_popup_wxshop_product, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        isClippingEnabled = false
        isFocusable = true
        isOutsideTouchable = false
        animationStyle = R.style.PopupAnimation
        update()
        val rv = contentView.findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(contentView.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        rv.adapter = adapter
        // isOutsideTouchable is false and the window fills the screen, so closing by tap depends
        // on this click handler.
        contentView.findViewById<View>(R.id.outView).onClickDebounce { this@WxShopProductListPopupWindow.dismiss() }

        // The request starts when the popup is constructed, before it is shown.
        loadData()
    }

    private fun loadData() {
        SystemNetAPIManager.getInstance().postNet({
            getApiService4().listLiveWxShopProducts(appointId)
        }) {
            // Only a response with this exact code updates the adapter. Any other code leaves the
            // current list unchanged.
            if (it.responseCode == "E00000000") {
                // If the response list is null, the null is passed on to setList.
                adapter.setList(it.responseData.list?.toMutableList())
            }
        }
    }

    /**
     * This repeats the request for the same appointId. As with the first load, the list is
     * replaced only on success.
     */
    fun refresh() {
        loadData()
    }

}
