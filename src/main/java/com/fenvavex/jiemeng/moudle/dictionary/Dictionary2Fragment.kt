package com.fenvavex.jiemeng.moudle.dictionary

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.image.ImageLoader
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.bean.HomeBanner
import com.fenvavex.jiemeng.databinding.FragmentDictionary2Binding
import com.fenvavex.jiemeng.moudle.dictionary.adapter.DictionaryListAdapter
import com.fenvavex.jiemeng.moudle.dictionary.adapter.HomeTrainingCampAdapter
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfo
import com.fenvavex.jiemeng.moudle.dictionary.viewmodel.DictionaryViewModel
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import me.hgj.jetpackmvvm.ext.parseState

/**
 * Tab 0 (小词典 / 首页): banner and feature blocks from the home feed; the helpers beside this file
 * render each response.
 */
class Dictionary2Fragment : BaseVmVbFragment<DictionaryViewModel, FragmentDictionary2Binding>() {

    companion object {
        @JvmStatic
        fun newInstance() = Dictionary2Fragment()

        fun setMHomeBannerList(fragment: Dictionary2Fragment, list: List<HomeBanner>) {
            fragment.mHomeBannerList = list
        }

        fun setMHomeBannerCurrent(fragment: Dictionary2Fragment, current: Int) {
            fragment.mHomeBannerCurrent = current
        }

        fun getHomeBannerExposedOf(fragment: Dictionary2Fragment) = fragment.homeBannerExposed

        fun invokeReportHomeBannerExposure(fragment: Dictionary2Fragment, position: Int) =
            fragment.reportHomeBannerExposure(position)
    }


    private var mHomeBannerList: List<HomeBanner> = emptyList()
    private var mHomeBannerCurrent = 0
    /** The banner counts as exposed while the tab is shown. */
    private var homeBannerExposed = false

    val mDictionaryList = mutableListOf<BlockInfo>()
    val mDictionaryListAdapter = DictionaryListAdapter(R.layout.item_dictionary_list, mDictionaryList)

    val mViewBinding: FragmentDictionary2Binding get() = mViewBind

    val mTrainingCampAdapter: HomeTrainingCampAdapter by lazy(TrainingCampAdapterFactory)
    /** Today's plan video may play on its own; while it does, the training camp does not autoplay. */
    var isPlanAutoEligible = false
    /** Whether enough of the training-camp section is on screen for its video to play. */
    var isTrainingCampExposed = false

    override fun initView(savedInstanceState: Bundle?) {
        binding.bannerHome.setAdapter(object : BannerImageAdapter<HomeBanner>(mHomeBannerList) {
            override fun onBindView(holder: BannerImageHolder, data: HomeBanner, position: Int, size: Int) {
                ImageLoader.loadImage(mActivity, data.img, holder.imageView)
            }
        })
        binding.bannerHome.addBannerLifecycleObserver(this)
        binding.rvBlock.layoutManager = LinearLayoutManager(mActivity)
        binding.rvBlock.adapter = mDictionaryListAdapter
        binding.rvTrainingCamp.layoutManager = LinearLayoutManager(mActivity)
        binding.rvTrainingCamp.adapter = mTrainingCampAdapter
    }

    override fun initListener() {
        binding.ivLiveNoteClose.setOnClickListener(LiveNoteCloseClick(binding))
    }

    override fun createObserver() {
        mViewModel.homeBannerListResult.observe(viewLifecycleOwner) {
            parseState(it, BannerListHandler(this), BannerListErrorHandler)
        }
        mViewModel.blockListResult.observe(viewLifecycleOwner) {
            parseState(it, BlockListUpdateHandler(this))
        }
        mViewModel.trainingCampResult.observe(viewLifecycleOwner) {
            parseState(it, TrainingCampUpdateHandler(this), IgnoreTrainingCampErrorHandler.instance)
        }
    }

    override fun lazyLoadData() {
        refreshData()
    }

    /** Requests the home feed again (also called by MainActivity when the home tab is re-selected). */
    fun refreshData() {
        mViewModel.getHomeBannerList()
        mViewModel.loadBlockList()
        mViewModel.getTrainingCampList()
    }

    /** True when at least [ratio] of the view's height is on screen. */
    fun View.isViewExposed(ratio: Float): Boolean {
        val rect = Rect()
        return isShown && height > 0 && getLocalVisibleRect(rect) && rect.height() >= height * ratio
    }

    /** The training-camp players run only while the section is exposed and the tab is in front. */
    fun invokeUpdateTrainingCampPlayState() {
        mTrainingCampAdapter.setPlaybackEnabled(isTrainingCampExposed && isResumed && !isHidden)
    }

    override fun onResume() {
        super.onResume()
        homeBannerExposed = !isHidden
        invokeUpdateTrainingCampPlayState()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        homeBannerExposed = !hidden
        invokeUpdateTrainingCampPlayState()
    }

    override fun onPause() {
        super.onPause()
        homeBannerExposed = false
        mTrainingCampAdapter.setPlaybackEnabled(false)
    }

    override fun onDestroyView() {
        mTrainingCampAdapter.releaseAllPlayers()
        super.onDestroyView()
    }

    private fun reportHomeBannerExposure(position: Int) {
        val banner = mHomeBannerList.getOrNull(position) ?: return
        SensorDataUpEventUitlis.upPageShowEvent("首页-banner", "首页", banner.title ?: "")
    }
}
