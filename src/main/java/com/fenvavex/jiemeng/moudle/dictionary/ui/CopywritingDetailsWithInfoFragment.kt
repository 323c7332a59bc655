/*
 * Shows a two-column grid of items and two horizontal lists, one of pages and one of words, and
 * restores the last selected page and word from a saved record. Data flows down one chain.
 * initView requests the item list and the last record. The record result, whether it succeeds or
 * fails, requests the pages. The page result picks a page and requests its words. The word result
 * picks a word, publishes it to the shared event view model and reports it through selectWord.
 * Clicks re-enter the chain at the matching step, and every step shares the id, position and page
 * fields below.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentCopywritingDetailsWithInfoBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.dictionary.adapter.CopywritingZitieItemPageAdapter
import com.fenvavex.jiemeng.moudle.dictionary.adapter.CopywritingZitieWordListAdapter
import com.fenvavex.jiemeng.moudle.dictionary.adapter.DictionaryCopywritingDemonListAdapter
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfoList
import com.fenvavex.jiemeng.moudle.dictionary.bean.CopywritingZitiePageBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.LastCopywritingVideoRecordBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean
import com.fenvavex.jiemeng.moudle.dictionary.viewmodel.CopywritingViewModel
import com.fenvavex.jiemeng.view.CenterLayoutManager
import com.fenvavex.jiemeng.view.CustomDividerItemDecoration
import com.fenvavex.jiemeng.view.CustomGridDividerItemDecoration
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import app.ext.showToastWithCheckToken
import me.hgj.jetpackmvvm.ext.parseState

class CopywritingDetailsWithInfoFragment : BaseVmVbFragment<CopywritingViewModel, FragmentCopywritingDetailsWithInfoBinding>() {

    /**
     * Both ids are read from the arguments in onCreate; while either is null, the requests that
     * need it are skipped.
     */
    private var zitieId: String? = null
    private var writerId: String? = null
    /**
     * Set by the last-record observer and cleared to null on error; the page and word observers
     * read it to restore the selection.
     */
    private var lastVideoRecord: LastCopywritingVideoRecordBean? = null

    /**
     * Indexes into zitieItemPageList and wordList of the highlighted entries; each is checked
     * against the list size before use because both lists are refilled.
     */
    private var currentPagePosition: Int = 0
    private var currentWordPosition: Int = 0

    /**
     * Each adapter wraps the same list instance, so the lists are cleared and refilled in place
     * and then notified, never reassigned.
     */
    private var copywritingList: MutableList<BlockInfoList> = ArrayList()
    private val demonListAdapter: DictionaryCopywritingDemonListAdapter by lazy {
        DictionaryCopywritingDemonListAdapter(
            R.layout.item_dictionary_copywriting_demon_list,
            copywritingList
        )
    }

    private var zitieItemPageList: MutableList<CopywritingZitiePageBean> = ArrayList()
    private val itemPageAdapter: CopywritingZitieItemPageAdapter by lazy {
        CopywritingZitieItemPageAdapter(
            R.layout.item_copywriting_zitie_page_list,
            zitieItemPageList
        )
    }
    /**
     * Page identifier sent to getWordList and selectWord; it comes from a page bean or from the
     * saved record.
     */
    private var currentPageNo = "1"

    private var wordList: MutableList<WordBean> = ArrayList()
    private val wordListAdapter: CopywritingZitieWordListAdapter by lazy {
        CopywritingZitieWordListAdapter(
            R.layout.item_copywriting_zitie_word_list,
            wordList
        )
    }

    override fun initListener() {
        // Switching to another item restarts the chain from the last-record request; clicking the
        // item already shown does nothing. The title is built as name plus comma plus author, so
        // name "A" and author "B" give "A,B".
        demonListAdapter.setOnItemClickListener { adapter, view, position ->
            val data = copywritingList[position].data
            if (data != null) {
                if (data.zitie_id == zitieId) return@setOnItemClickListener
                zitieId = data.zitie_id
                writerId = data.writer_id

                mViewModel.getLastVideoRecord(data.zitie_id)
                currentPageNo = "1"
                getEventViewModel().copywritingTitle.value = data.name + "," + data.author
            }
        }

        // Re-clicking the highlighted page is ignored; otherwise the highlight moves and that
        // page's words are requested.
        itemPageAdapter.setOnItemClickListener { adapter, view, position ->
            if (currentPagePosition == position) return@setOnItemClickListener
            // The old index may no longer exist after the pages were reloaded, so the flag is only
            // cleared when it is in range.
            if (currentPagePosition < zitieItemPageList.size) zitieItemPageList[currentPagePosition].isSelected =
                false
            zitieItemPageList[position].isSelected = true
            currentPageNo = zitieItemPageList[position].page
            currentPagePosition = position
            if (zitieId != null && writerId != null)
                mViewModel.getWordList(zitieId!!, currentPageNo, writerId!!)
            // With the word index back at 0, the next word result selects the first word unless a
            // word in the new page matches the saved record.
            currentWordPosition = 0
            itemPageAdapter.notifyDataSetChanged()
        }

        // Moves the word highlight and publishes the chosen word, just as the word observer does
        // after a load.
        wordListAdapter.setOnItemClickListener { adapter, view, position ->
            if (currentWordPosition == position) return@setOnItemClickListener
            if (currentWordPosition < wordList.size) wordList[currentWordPosition].selectd = false
            wordList[position].selectd = true
            currentWordPosition = position
            // The writer id is copied onto the word before publishing so that observers of
            // selectedWord receive it with the word.
            wordList[position].writerId = writerId
            getEventViewModel().selectedWord.value = wordList[currentWordPosition]
            if (zitieId != null) mViewModel.selectWord(
                zitieId!!,
                currentPageNo.toString(),
                wordList[currentWordPosition].id
            )
            wordListAdapter.notifyDataSetChanged()
        }
    }

    override fun createObserver() {
        mViewModel.apply {
            copywritingListResult.observe(this@CopywritingDetailsWithInfoFragment) {
                parseState(it, onSuccess = {
                    copywritingList.addAll(it)
                    demonListAdapter.notifyDataSetChanged()
                }, onError = {

                })
            }

            // Both branches go on to load the pages, so a failed record lookup only drops the
            // restore and does not block the lists; clearing it on error keeps an older record
            // from being applied.
            lastVideoRecordResult.observe(this@CopywritingDetailsWithInfoFragment){
                parseState(it, onSuccess = {
                    lastVideoRecord = it
                    if (zitieId != null) getZitiePages(zitieId!!)
                }, onError = {
                    lastVideoRecord = null
                    if (zitieId != null) getZitiePages(zitieId!!)
                })
            }

            zitiePageResult.observe(this@CopywritingDetailsWithInfoFragment) {
                parseState(it, onSuccess = {
                    zitieItemPageList.clear()
                    zitieItemPageList.addAll(it.list)
                    if (zitieItemPageList.size > 0) {
                        // 根据上次观看记录恢复选中的页
                        if (lastVideoRecord != null) {
                            // A record with both word_id and page empty means nothing to restore,
                            // so the first page is used.
                            if (TextUtils.isEmpty(lastVideoRecord!!.word_id) && TextUtils.isEmpty(lastVideoRecord!!.page)) {
                                currentPageNo = zitieItemPageList[0].page
                                currentPagePosition = 0
                            } else {
                                // The loop moves the highlighted index only when a page matches
                                // the record; currentPageNo takes the record's page either way.
                                for (i in 0 until zitieItemPageList.size) {
                                    if (zitieItemPageList[i].page.toString() == lastVideoRecord!!.page) {
                                        currentPagePosition = i
                                        break
                                    }
                                }
                                currentPageNo = lastVideoRecord!!.page
                            }
                        }

                        // Marks and scrolls to the chosen page only when the index is inside the
                        // new list.
                        if (currentPagePosition < zitieItemPageList.size) {
                            zitieItemPageList[currentPagePosition].isSelected = true
                            mViewBind.rvPages.scrollToPosition(currentPagePosition)
                        }

                        // Requests the words for the chosen page; the wordListResult observer
                        // handles the reply.
                        if (zitieId != null && writerId != null) {
                            mViewModel.getWordList(zitieId!!, currentPageNo, writerId!!)
                        }
                    }
                    itemPageAdapter.notifyDataSetChanged()
                }, onError = {

                })
            }

            // Registered once, next to the page-result observer.
            wordListResult.observe(this@CopywritingDetailsWithInfoFragment) {
                    // Refills the words, restores the recorded word when possible and then selects
                    // it, repeating the side effects of a click.
                    parseState(it, onSuccess = {
                        wordList.clear()
                        wordList.addAll(it)
                        // 根据上次观看记录恢复选中的字
                        if (lastVideoRecord != null) {
                            // The same empty-record rule as for pages sends the selection to the
                            // first word; otherwise the first word whose id equals the recorded
                            // word_id is chosen.
                            if (TextUtils.isEmpty(lastVideoRecord!!.word_id) && TextUtils.isEmpty(lastVideoRecord!!.page)) {
                                currentWordPosition = 0
                            } else {
                                for (i in 0 until wordList.size) {
                                    if (wordList[i].id == lastVideoRecord!!.word_id) {
                                        currentWordPosition = i
                                        break
                                    }
                                }
                            }
                        }

                        if (wordList.size > currentWordPosition) {
                            // This runs only when the index fits the loaded list, so an empty page
                            // selects and publishes nothing.
                            wordList[currentWordPosition].selectd = true
                            mViewBind.rvWordList.scrollToPosition(currentWordPosition)
                            wordList[currentWordPosition].writerId = writerId
                            // Publishing goes through the shared event view model, so other
                            // screens observing selectedWord get the word.
                            getEventViewModel().selectedWord.value = wordList[currentWordPosition]
                            if (zitieId != null) mViewModel.selectWord(
                                zitieId!!,
                                currentPageNo.toString(),
                                wordList[currentWordPosition].id
                            )
                        }
                        wordListAdapter.notifyDataSetChanged()
                    }, onError = {
                        showToastWithCheckToken(this@CopywritingDetailsWithInfoFragment, it.errCode, it.errorMsg)
                    })
            }
        }
    }

    /**
     * Sets up the three lists and starts the loading chain.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.rvCopywritingVideos.initRecyclerView(
            GridLayoutManager(
                mActivity,
                2
            ), demonListAdapter, false
        )
        // The count check adds the 12dp grid spacing only once, even if initView runs again on the
        // same RecyclerView.
        if (mViewBind.rvCopywritingVideos.itemDecorationCount == 0) {
            mViewBind.rvCopywritingVideos.addItemDecoration(
                CustomGridDividerItemDecoration(
                    mActivity,
                    mActivity.dp2px(12f),
                    2,
                    resources.getColor(R.color.transparent)
                )
            )
        }

        // 获取课程页面和下面作品列表
        if (zitieId != null) mViewModel.getCopywritingList(zitieId!!)
        // This request starts the record, then page, then word chain; without it the page and word
        // lists stay empty until an item is clicked.
        if (zitieId != null) mViewModel.getLastVideoRecord(zitieId!!)

        mViewBind.rvPages.initRecyclerView(
            CenterLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, true),
            itemPageAdapter, false
        )
        // Nested scrolling and focus are turned off on the page list.
        mViewBind.rvPages.isNestedScrollingEnabled = false
        mViewBind.rvPages.isFocusable = false

        mViewBind.rvWordList.initRecyclerView(
            LinearLayoutManager(
                mActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            ), wordListAdapter, false
        )
        // As with the grid, the 12dp word spacing is added only when the list has no decoration
        // yet.
        if (mViewBind.rvWordList.itemDecorationCount == 0) {
            mViewBind.rvWordList.addItemDecoration(
                CustomDividerItemDecoration(
                    mActivity,
                    mActivity.dp2px(12f),
                    resources.getColor(R.color.transparent)
                )
            )
        }
    }

    companion object {
        /**
         * The argument keys must match the ones read in onCreate; null ids are stored as they are.
         */
        @JvmStatic
        fun newInstance(zitieId: String?, writerId: String?) =
            CopywritingDetailsWithInfoFragment().apply {
                arguments = Bundle().apply {
                    putString("zitieId", zitieId)
                    putString("writerId", writerId)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the ids from the arguments; with no arguments both ids stay null and no ViewModel
        // request is made.
        arguments?.let {
            zitieId = it.getString("zitieId")
            writerId = it.getString("writerId")
        }
    }
}
