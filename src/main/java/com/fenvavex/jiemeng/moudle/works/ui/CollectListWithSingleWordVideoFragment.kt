/*
 * Shows the signed-in user's collected single-word videos in a three-column grid, with
 * pull-to-refresh and offset-based paging. The login check in initView either reveals the list and
 * requests offset 0, or shows the sign-in prompt. Each list response replaces or extends
 * videoList, and the loaded count becomes the offset for the next request. Edit, cancel and delete
 * commands arrive through the shared event view model. A successful delete removes the selected
 * items locally, and collect or login events restart from the first page.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentCollectListWithSingleWordVideoBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.dictionary.bean.SingleWordVideoBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean
import com.fenvavex.jiemeng.moudle.dictionary.ui.SingleWordDetailsActivity
import com.fenvavex.jiemeng.moudle.dictionary.viewmodel.SingleWordVideoViewModel
import com.fenvavex.jiemeng.moudle.jizi.JiziFragment
import com.fenvavex.jiemeng.moudle.my.adapter.MyCollectSingleWordVideoListAdapter
import com.fenvavex.jiemeng.moudle.works.WorksFragment
import com.fenvavex.jiemeng.view.CustomGridDividerItemDecoration
import com.fenvavex.jiemeng.widget.dialog.VideoPlayerDialog
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import app.ext.actionLogin
import app.ext.checkIsAgreePrivacyAgreement
import app.ext.isLogin
import lib.ext.view.setVisible
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject

@SensorsDataFragmentTitle(title = "收藏-示范")
class CollectListWithSingleWordVideoFragment : BaseVmVbFragment<SingleWordVideoViewModel, FragmentCollectListWithSingleWordVideoBinding>(), ScreenAutoTracker{
    // number of loaded videos, used as the offset of the next request
    private var page = 0
    /**
     * Supplies the properties the Sensors screen tracker attaches to this screen: a fixed page
     * type plus the result of isFirstInto().
     */
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("page_type", "三级导航页")
        properties.put("is_first_time_1", isFirstInto())
        return properties
    }

    /**
     * The fully qualified class name serves as the tracked screen URL.
     */
    override fun getScreenUrl(): String {
        return javaClass.name
    }

    companion object{
        @JvmStatic
        fun newInstance(): CollectListWithSingleWordVideoFragment {
            val fragment = CollectListWithSingleWordVideoFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Backing list handed to the adapter; every change made to it in this class is followed by
     * notifyDataSetChanged() so the grid stays in step.
     */
    private val videoList: MutableList<SingleWordVideoBean> = ArrayList()
    /**
     * Lazy so that initView, initListener and the observers all share the single adapter built
     * over videoList.
     */
    private val videoListAdapter: MyCollectSingleWordVideoListAdapter by lazy { MyCollectSingleWordVideoListAdapter(R.layout.item_my_collect_singleword_video_list, videoList) }

    override fun initView(savedInstanceState: Bundle?) {
        // On success the first request goes out with page still 0, so the observer treats the
        // reply as a first page; on failure only the sign-in prompt is shown.
        actionLogin( mActivity,
            success={
                mViewBind.srlVideoList.setVisible(true)
                mViewBind.tvToLogin.setVisible(false)
                mViewModel.getCollectVideoList(page)
            },
            failured = {
                mViewBind.srlVideoList.setVisible(false)
                mViewBind.tvToLogin.setVisible(true)
            }
        )
        // The divider decoration's column count of 3 must match the GridLayoutManager span count,
        // so the 4dp transparent gaps line up with the columns.
        initRecyclerView(mViewBind.rvVideoList, GridLayoutManager(mActivity, 3), videoListAdapter, false)
        mViewBind.rvVideoList.addItemDecoration(
            CustomGridDividerItemDecoration(
                mActivity,
                dp2px(mActivity, 4F),
                3,
                resources.getColor(R.color.transparent)
            )
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        mViewModel.apply {
            // Handles every list reply, whether it came from the first load, a refresh or a
            // load-more.
            getCollectVideoListResult.observe(this@CollectListWithSingleWordVideoFragment) {
                parseState(it, {
                    // When isRefreshing() is true the list is also emptied before this response is added,
                    // the same as for offset 0.
                    if (mViewBind.srlVideoList.isRefreshing()) {
                        mViewBind.srlVideoList.finishRefresh()
                        videoList.clear()
                    }
                    // page still holds the offset that was requested, so 0 means a first-page
                    // reply that replaces the list instead of appending to it.
                    if (page == 0) {
                        videoList.clear()
                    }
                    if (it.list.isNotEmpty()) {
                        videoList.addAll(it.list)
                    }

                    // Example: 12 items already loaded plus 12 returned gives page = 24, the
                    // offset for the next load-more.
                    page = videoList.size
                    // The empty view is set only when nothing at all has been loaded.
                    if (page == 0) {
                        videoListAdapter.setEmptyView(R.layout.layout_emp_list)
                    }
                    videoListAdapter.notifyDataSetChanged()
                    // Comparing the loaded count with the reported total picks between
                    // finishLoadMoreWithNoMoreData() and finishLoadMore(); with 24 loaded and a total of 24,
                    // finishLoadMoreWithNoMoreData() runs.
                    if (page >= it.total) {
                        mViewBind.srlVideoList.finishLoadMoreWithNoMoreData()
                    } else {
                        mViewBind.srlVideoList.finishLoadMore()
                    }
                }, {
                    // On failure both calls end whichever gesture is in progress, marking it
                    // unsuccessful.
                    mViewBind.srlVideoList.finishRefresh(false)
                    mViewBind.srlVideoList.finishLoadMore(false)
                })
            }
            cancleCollectVideoResult.observe(this@CollectListWithSingleWordVideoFragment) {
                // Removes the items that are selected when the reply arrives, matched by removeAll
                // on SingleWordVideoBean. It then shrinks page to the remaining count so the next
                // load-more offset stays aligned.
                parseState(it, {
                    val selectedFontVideos = getSelectedVideos()
                    videoList.removeAll(selectedFontVideos)
                    page = videoList.size
                    videoListAdapter.notifyDataSetChanged()

                    if(parentFragment!=null&&parentFragment is WorksWithCollectFragment) {
                        val worksWithCollectFragment = parentFragment as WorksWithCollectFragment
                        if(worksWithCollectFragment.parentFragment !=null&&worksWithCollectFragment.parentFragment is WorksFragment){
                            val worksFragment = worksWithCollectFragment.parentFragment as WorksFragment
                        }
                    }
                }, {
                })
            }
            getFontVideoDetailsResult.observe(this@CollectListWithSingleWordVideoFragment) {
                parseState(it, {
                    // Shows the fetched details in a player dialog; the request for them is made
                    // from the image tap in initListener.
                    VideoPlayerDialog.newInstance(it).show(childFragmentManager, "")
                }, {
                })
            }
            getEventViewModel().apply {
                // The edit string turns selection mode on and the cancel string turns it off. The
                // delete string sends the ids of the selected videos, and nothing is sent when
                // none are selected.
                collectVideoEditEvent.observeInFragment(this@CollectListWithSingleWordVideoFragment) {
                    when (it) {
                        "编辑" -> {
                            videoListAdapter.isEdit = true
                            videoListAdapter.notifyDataSetChanged()
                        }

                        "取消" -> {
                            videoListAdapter.isEdit = false
                            videoListAdapter.notifyDataSetChanged()
                        }

                        "删除" -> {
                            val selectedVideos = getSelectedVideos()
                            if (selectedVideos.size > 0) {
                                val ids = ArrayList<String>()
                                selectedVideos.forEach {
                                    ids.add(it.video_id)
                                }
                                mViewModel.cancelCollectVideo(ids)
                            }
                        }
                    }
                }
                // Any collect result restarts paging from offset 0 so the list reflects the new
                // set.
                collectResultEvent.observeInFragment(this@CollectListWithSingleWordVideoFragment) {
                    reloadFirstPage()
                }

                // Signing in shows the list and reloads it; signing out hides the list and shows
                // the prompt, while leaving videoList as it was.
                loginStateEvent.observeInFragment(this@CollectListWithSingleWordVideoFragment) {
                    if (it) {
                        mViewBind.srlVideoList.setVisible(true)
                        mViewBind.tvToLogin.setVisible(false)
                        reloadFirstPage()
                    } else {
                        mViewBind.srlVideoList.setVisible(false)
                        mViewBind.tvToLogin.setVisible(true)
                    }
                }
            }
        }

    }


    /**
     * Scans videoList in order and returns a new list of the items flagged isSelected; the result
     * is empty when none are flagged.
     */
    private fun getSelectedVideos(): List<SingleWordVideoBean> {
        val selecedVideoList: MutableList<SingleWordVideoBean> = ArrayList()
        videoList.forEach {
            if (it.isSelected) {
                selecedVideoList.add(it)
            }
        }
        return selecedVideoList

    }

    override fun initListener() {
        videoListAdapter.run {
            // Only the views registered here are routed to the child click listener below.
            addChildClickViewIds(R.id.v_mask, R.id.iv_img, R.id.iv_word_img, R.id.tv_word)
            setOnItemChildClickListener { _, view, i ->
                when (view.id) {
                    R.id.v_mask -> {
                        if (isEdit) {
                            // Selection toggles only in edit mode; outside it, a tap on the mask
                            // does nothing.
                            videoList[i].isSelected = !videoList[i].isSelected
                            notifyDataSetChanged()

                            if(parentFragment!=null&&parentFragment is WorksWithCollectFragment) {
                                val worksWithCollectFragment = parentFragment as WorksWithCollectFragment
                                if(worksWithCollectFragment.parentFragment !=null&&worksWithCollectFragment.parentFragment is WorksFragment){
                                    val worksFragment = worksWithCollectFragment.parentFragment as WorksFragment
                                    getSelectedVideos().size
                                }
                            }
                        }
                    }

                    R.id.iv_img -> {
                         // Playback is blocked in edit mode. The details reply is handled by the
                         // getFontVideoDetailsResult observer, which opens the dialog.
                         if(!videoListAdapter.isEdit){
                             mViewModel.getFontVideoDetails(videoList[i].video_id)
                        }
                    }

                    R.id.iv_word_img, R.id.tv_word -> {
                        // Collects the glyphs of all loaded videos in list order, so the details
                        // screen receives the whole set along with the tapped glyph's id. This
                        // path also works in edit mode.
                        val words = ArrayList<WordBean>()
                        videoList.forEach {
                            words.add(it.glyph)
                        }
                        SingleWordDetailsActivity.start(mActivity, videoList[i].glyph.id, words)
                    }
                }
            }
        }
        // Load-more asks for the next block starting at the current loaded count.
        mViewBind.srlVideoList.setOnLoadMoreListener{
            mViewModel.getCollectVideoList(page)
        }
        mViewBind.srlVideoList.setOnRefreshListener {
            reloadFirstPage()
        }
        // Runs the privacy-agreement check, then the login flow, whose action is empty. The list
        // only reappears when loginStateEvent reports true.
        mViewBind.tvToLogin.setOnClickListener{
            checkIsAgreePrivacyAgreement(this, {
                isLogin(this@CollectListWithSingleWordVideoFragment, action = {

                },from= JiziFragment.javaClass.name)
            }, {
            })
        }
    }

    /**
     * page must be 0 before the request so the reply clears the list. Clearing the no-more-data
     * flag lets load-more work again after an earlier end of data.
     */
    private fun reloadFirstPage() {
        page=0
        mViewModel.getCollectVideoList(page)
        mViewBind.srlVideoList.setNoMoreData(false)
    }

}
