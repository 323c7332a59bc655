/*
 * Shows a popup anchored to a view, listing recently used words in a five-column grid, each cell
 * with an image and an author name. Building the object inflates the layout, configures the popup,
 * and then runs initView. initView asks the view model for the list for the given string and
 * observes the result, refilling the wordList that backs the adapter. A tap hands the word to the
 * listener and closes the popup. A long press reports the item's id, author view and position, so
 * the listener can then call delete.
 */
package com.fenvavex.jiemeng.widget.pop

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean
import com.fenvavex.jiemeng.moudle.jizi.viewmodel.JiziRecentUsedViewModel
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import app.image.ImageLoader

class JiziRecentlUsedPop(
    private val mActivity: BaseVmVbActivity<BaseViewModel, ViewBinding>,
    private val jiziRecentUsedViewModel: JiziRecentUsedViewModel,
    private var wordBean: String
) {
    /**
     * This is the same list instance given to the adapter and it is never reassigned, so changing
     * it and then notifying the adapter is what refreshes the grid.
     */
    private var wordList = mutableListOf<WordBean>()
    private var popClickListener: OnJiziRecentlUsedPopClick? = null
    private val usedWordAdapter: UsedWordAdapter by lazy {
        UsedWordAdapter(R.layout.item_recent_used_word_list, wordList)
    }
    private val popView: View? = LayoutInflater.from(mActivity)
        .inflate(R.layout.pop_jizi_recentleyused_list, null)
    /**
     * The two -2 sizes are the Android WRAP_CONTENT value, so the popup sizes itself to popView.
     */
    private val popup: QMUIPopup? = com.qmuiteam.qmui.widget.popup.QMUIPopups.popup(mActivity, -2, -2)
        .bgColor(mActivity.resources.getColor(R.color.white))
        .radius(QMUIDisplayHelper.dp2px(mActivity, 8))
        .offsetX(QMUIDisplayHelper.dp2px(mActivity, 0))
        .offsetYIfBottom(QMUIDisplayHelper.dp2px(mActivity, 13))
        .preferredDirection(1)
        .animStyle(3)
        .shadow(true)
        .arrow(true)
        .arrowSize(
            QMUIDisplayHelper.dp2px(mActivity, 20),
            QMUIDisplayHelper.dp2px(mActivity, 12)
        )
        .view(popView)

    /**
     * This comes after the property initializers, so popView and popup already exist when initView
     * uses them.
     */
    init {
        initView()
    }


    /**
     * position must be a current index or removeAt throws; every cell is then rebound.
     */
    fun delete(position: Int) {
        wordList.removeAt(position)
        usedWordAdapter.notifyDataSetChanged()
    }

    fun setOnJiziRecentlUsedPopClick(onJiziRecentlUsedPopClick: OnJiziRecentlUsedPopClick?) {
        this.popClickListener = onJiziRecentlUsedPopClick
    }

    /**
     * Passing a null view throws a NullPointerException here.
     */
    fun showAt(view: View?) {
        popup?.show(view!!)
    }

    private fun initView() {
        if (popView != null) {
            popup?.apply {
                // The listener is read when the dismiss happens, so one set after construction
                // still receives it.
                onDismiss{ popClickListener?.onDismiss() }
            }
            jiziRecentUsedViewModel.getJiziRecentUsedList(wordBean)
            jiziRecentUsedViewModel.getJiziRecentUsedListResult.observe(mActivity) {
                mActivity.parseState(it, { result ->
                    result.list?.let {
                        wordList.clear()
                        wordList.addAll(it)
                    }
                    // The empty view is set only when nothing is loaded, and it stays on the
                    // adapter afterwards.
                    if (wordList.size == 0) {
                        usedWordAdapter.setEmptyView(R.layout.layout_emp_list)
                    }
                    usedWordAdapter.notifyDataSetChanged()
                }, {
                    // On failure the current words stay visible, and the empty layout appears only
                    // if none were loaded.
                    if (wordList.size == 0) {
                        usedWordAdapter.setEmptyView(R.layout.layout_emp_list)
                    }
                })
            }
            val rvWordList = popView.findViewById<RecyclerView>(R.id.rv_word_list)
            rvWordList.initRecyclerView(GridLayoutManager(mActivity, 5), usedWordAdapter, false)
            usedWordAdapter.setOnItemClickListener{adapter, view, pos->
                popClickListener?.onSelect(wordList[pos])
                popup?.dismiss()
            }
            usedWordAdapter.setOnItemLongClickListener(object : OnItemLongClickListener {
                override fun onItemLongClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ): Boolean {
                    // Long-pressing the third cell passes wordList[2].id, its tv_author view and
                    // 2. Returning true consumes the press, so no tap follows.
                    popClickListener?.onDelete(wordList[position].id, view.findViewById(R.id.tv_author),position)
                    return true
                }

            })
        }
    }

    interface OnJiziRecentlUsedPopClick {
        fun onSelect(wordBean: WordBean)
        fun onDismiss()
        fun onDelete(wordId: String, view: View, position: Int)
    }

    inner class UsedWordAdapter(layoutResId: Int, data: MutableList<WordBean>) :
        BaseQuickAdapter<WordBean, BaseViewHolder>(layoutResId, data) {
        /**
         * tv_author, filled here, is the view that the long press hands to onDelete.
         */
        override fun convert(holder: BaseViewHolder, item: WordBean) {
            ImageLoader.loadImage(
                context,
                item.square_image,
                holder.getView<ImageView>(R.id.iv_img)
            )
            holder.setText(R.id.tv_author, item.author)
        }

    }
}
