/*
 * Shows handwriting demonstration videos for the selected copybook word, with one video playing in
 * an Aliyun player above a horizontal list of the other videos. A word chosen elsewhere arrives
 * through the shared event view model's selectedWord, which calls viewModel.requestWordVideoList.
 * The result replaces the list and then selects and plays the first video. Tapping an item calls
 * changeVideoPlay, which plays free videos directly and checks isVip for the rest. Switching the
 * player to or from fullscreen resizes the video container and posts to titleHideEvent, and the
 * lifecycle callbacks stop and resume the player.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.aliyun.player.alivcplayerexpand.util.AliyunScreenMode
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentCopaywritingDetailsWithVideoBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.dictionary.adapter.CopywritingWordVideoListAdapter
import com.fenvavex.jiemeng.moudle.dictionary.bean.SingleWordVideoBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean
import com.fenvavex.jiemeng.moudle.dictionary.viewmodel.CopywritingViewModel
import com.fenvavex.jiemeng.utils.AliyunPlayerHelper
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.jiemeng.view.CustomDividerItemDecoration
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getScreenHeight
import com.fenvavex.mvvmlibrary.ext.util.onDebouncedClick
import app.ext.isVip
import com.fenvavex.mvvmlibrary.ext.view.setViewVisible
import me.hgj.jetpackmvvm.ext.parseState

class CopywritingDetailsWithVideoFragment : BaseVmVbFragment<CopywritingViewModel, FragmentCopaywritingDetailsWithVideoBinding>() {

    private var mCurrentVideoBean: SingleWordVideoBean? = null

    //当前点击的字贴
    private var mCurrentWordBean: WordBean? = null

    /**
     * The adapter holds this same list object, so its contents are changed in place with clear and
     * addAll and the list is never reassigned; mLastSelectPostion is -1 until some item has been
     * selected.
     */
    private var mSingleWordVideoList = mutableListOf<SingleWordVideoBean>()
    private val mSingleWordVideoAdapter by lazy { CopywritingWordVideoListAdapter(R.layout.item_copywriting_zitie_word_list,mSingleWordVideoList) }
    private var mLastSelectPostion = -1

    companion object {
        @JvmStatic
        fun newInstance() = CopywritingDetailsWithVideoFragment().apply {
            arguments = Bundle()
        }
    }

    override fun initListener() {
        onDebouncedClick(mViewBind.payVipText) {
            activity?.let {
                SystemNetAPIManager.getInstance().setOrderFrom(
                    "example_book"
                )
                MyToolUtils.goToVip(
                    it, "example_book"
                )
            }
        }

        // At most one item keeps isSelected true. Example: item 0 is selected and item 2 is
        // tapped, so item 0 becomes false, item 2 plays, mLastSelectPostion becomes 2 and item 2
        // becomes true, and the full refresh redraws both rows.
        mSingleWordVideoAdapter.setOnItemClickListener { adapter, view, position ->
            if (mLastSelectPostion != -1) {
                mSingleWordVideoList[mLastSelectPostion].isSelected = false
            }
            changeVideoPlay(mSingleWordVideoList[position])
            mLastSelectPostion = position
            mSingleWordVideoList[position].isSelected = true
            mSingleWordVideoAdapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        getEventViewModel().apply {
            // A request is made only on the first word or when the word id changes, so the same
            // word arriving again does not reload. A word with a null writerId is still stored but
            // causes no request.
            selectedWord.observeInFragment(this@CopywritingDetailsWithVideoFragment) {
                //切换字贴，刷新数据。
                if (mCurrentWordBean != null && it.id != mCurrentWordBean?.id) {
                    if (it.writerId != null) viewModel.requestWordVideoList(it.id, it.writerId!!)
                    mCurrentWordBean = it
                } else if (mCurrentWordBean == null) {
                    mCurrentWordBean = it
                    if (it.writerId != null) viewModel.requestWordVideoList(it.id, it.writerId!!)
                }
            }
            // Re-requests the list for the stored word; nothing happens until a word with a
            // non-null writerId has arrived.
            reloadTextEvent.observeInFragment(this@CopywritingDetailsWithVideoFragment) {
                if (mCurrentWordBean != null && mCurrentWordBean != null && mCurrentWordBean?.writerId != null) {
                    viewModel.requestWordVideoList(mCurrentWordBean!!.id, mCurrentWordBean!!.writerId!!)
                }
            }
        }

        // On success with a non-empty list, reports a page-show event labelled free or VIP from
        // the first video's free flag, plays and selects that video, and resets mLastSelectPostion
        // to 0 before swapping in the new contents. An empty result keeps the old list, and the
        // error callback does nothing.
        viewModel.wordVideoListResult().observe(this) {
            parseState(it, {
                if (it.isNotEmpty()) {
                    SensorDataUpEventUitlis.upPageShowEvent(
                        "字帖书写示范",
                        "字帖详情页",
                        if(it[0].free == "1") "免费" else "VIP")
                    changeVideoPlay(it[0])
                    it[0].isSelected = true
                    mLastSelectPostion = 0
                    mSingleWordVideoList.clear()
                    mSingleWordVideoList.addAll(it)
                    mSingleWordVideoAdapter.notifyDataSetChanged()
                }
            }, {
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        AliyunPlayerHelper.setupPlayer(
            requireContext(),
            mViewBind.aliyunVodPlayerView,
            enableShowTimeBoard = false,
            enableForceQuality = false,
            showCommonBar = true,
        )
        // Only AliyunScreenMode.Full counts as fullscreen; every other mode restores the normal
        // layout.
        mViewBind.aliyunVodPlayerView.setOrientationChangeListener { isPortrait, mode ->
            val isFullScreen = (mode == AliyunScreenMode.Full)
            onPlayerScreenModeChanged(isFullScreen)
        }
        mViewBind.rvWordVideoList.initRecyclerView(
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false),
            mSingleWordVideoAdapter,
            false
        )
        // The count check stops a second run of initView on the same RecyclerView from adding
        // another 12dp transparent divider, which would double the spacing.
        if(mViewBind.rvWordVideoList.itemDecorationCount == 0) mViewBind.rvWordVideoList.addItemDecoration(
            CustomDividerItemDecoration(
                requireActivity(),
                dp2px(requireActivity(), 12f),
                resources.getColor(R.color.transparent)
            )
        )

    }

    /**
     * A free value of "1" plays at once. Any other value, including null, goes through isVip: the
     * first callback hides the VIP overlay and plays, and the second only shows the overlay
     * without starting the new URL.
     */
    private fun changeVideoPlay(singleWordVideoBean: SingleWordVideoBean?) {
        mCurrentVideoBean = singleWordVideoBean
        singleWordVideoBean?.let { videoBean ->
            if (videoBean.free == "1")  {
                mViewBind.clVipView?.setViewVisible(false)
                AliyunPlayerHelper.playWithUrl(mViewBind.aliyunVodPlayerView, videoBean.video_url)
            } else {
                requireActivity()?.let {
                    it.isVip({
                        mViewBind.clVipView?.setViewVisible(false)
                        AliyunPlayerHelper.playWithUrl(mViewBind.aliyunVodPlayerView, videoBean.video_url)
                    }) {
                        mViewBind.clVipView?.setViewVisible(true)
                    }
                }
            }
        }

    }

    /**
     * Returns without change if the container's parent is not a ConstraintLayout. Fullscreen sets
     * the height to the screen height, hides the tips text and the list, and posts false to
     * titleHideEvent. Leaving fullscreen sets WRAP_CONTENT, shows both views again and posts true.
     */
    private fun onPlayerScreenModeChanged(isFullScreen: Boolean) {
        val layoutParams = mViewBind.videoViewLayout.layoutParams as? ConstraintLayout.LayoutParams
            ?: return

        if (isFullScreen) {
            layoutParams.height = getScreenHeight(requireContext())
            mViewBind.videoViewLayout.layoutParams = layoutParams
            mViewBind.wordTipsText.visibility = View.GONE
            mViewBind.rvWordVideoList.visibility = View.GONE

            getEventViewModel().titleHideEvent().value = false
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mViewBind.videoViewLayout.layoutParams = layoutParams
            mViewBind.wordTipsText.visibility = View.VISIBLE
            mViewBind.rvWordVideoList.visibility = View.VISIBLE

            getEventViewModel().titleHideEvent().value = true
        }
    }

    override fun onDestroyView() {
        // The player is destroyed before super.onDestroyView so that mViewBind can still reach it.
        mViewBind.aliyunVodPlayerView.onDestroy()
        super.onDestroyView()
    }

    override fun onPause() {
        // Unless background playback is enabled globally, pausing turns off auto-play and stops
        // the player, and onResume turns both back on.
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            mViewBind.aliyunVodPlayerView.setAutoPlay(false)
            mViewBind.aliyunVodPlayerView.onStop()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            mViewBind.aliyunVodPlayerView.setAutoPlay(true)
            mViewBind.aliyunVodPlayerView.onResume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turns off nested scrolling so that scrolling the horizontal list is not passed on to the
        // parent.
        mViewBind.rvWordVideoList.isNestedScrollingEnabled = false
    }
}
