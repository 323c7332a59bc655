package com.fenvavex.jiemeng.moudle.works

import android.graphics.Color
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentWorksBinding
import com.fenvavex.jiemeng.moudle.works.bean.WorkTypeBean
import app.common.main.config.tag.adapter.TagAdapter
import app.ext.showToast
import androidx.core.view.isVisible
import com.fenvavex.jiemeng.moudle.works.ui.CopywritingListFragment
import com.fenvavex.jiemeng.moudle.works.ui.SearchZitieActivity
import com.fenvavex.jiemeng.utils.WxMinPragramUtils
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mvvmlibrary.ext.view.visibleOrGone
import com.fenvavex.jiemeng.moudle.works.ui.ZitieListFragment
import com.fenvavex.jiemeng.moudle.works.viewmodel.WorksViewModel
import me.hgj.jetpackmvvm.ext.parseState
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Tab 1 (作品 / 资源): the gallery categories as tabs over the works pager.
 */
class WorksFragment : BaseVmVbFragment<WorksViewModel, FragmentWorksBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = WorksFragment()
    }

    val mTypeList = mutableListOf<WorkTypeBean>()
    private lateinit var navigator: CommonNavigator

    override fun initView(savedInstanceState: Bundle?) {
        // One page a category: the video category shows its video blocks, the others their copybooks.
        mViewBind.vpContent.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = mTypeList[position].let {
                if (it.type == "video") CopywritingListFragment.newInstance(it.category_id, it.name)
                else ZitieListFragment.newInstance(it.category_id, it.name)
            }
            override fun getCount() = mTypeList.size
        }
        navigator = CommonNavigator(mActivity)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = mTypeList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                SimplePagerTitleView(context).apply {
                    text = mTypeList[index].name
                    normalColor = Color.parseColor("#000000")
                    selectedColor = Color.parseColor("#AA7431")
                    setOnClickListener { mViewBind.vpContent.currentItem = index }
                }

            override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context)
        }
        mViewBind.tabWorks.navigator = navigator
        ViewPagerHelper.bind(mViewBind.tabWorks, mViewBind.vpContent)
    }

    /** While a collected item is dragged, the category pages stop turning under the finger. */
    fun setItemDragging(dragging: Boolean) {
        mViewBind.vpContent.setScroll(dragging)
    }

    /** While a collect folder is open (back shown), the category pages hold still so a swipe stays in the folder. */
    fun showBack(isShow: Boolean) {
        mViewBind.vpContent.setScroll(!isShow)
    }

    override fun initListener() {
        setOnClickNoRepeat(mViewBind.clSearch) { SearchZitieActivity.start(mActivity, "") }
        // The camera opens photo recognition (拍照识字) as the Discover tab's entry does.
        setOnClickNoRepeat(mViewBind.ivTakePicture) {
            if (WxMinPragramUtils.isWeixinAvilible(mActivity)) WxMinPragramUtils.jumpToWxMiniProgram(mActivity)
            else mActivity.showToast("未安装微信客户端")
        }
        // The arrow opens and closes the tag cloud of every category; a tag turns the pager to it.
        setOnClickNoRepeat(mViewBind.ivUpDown) { mViewBind.clTag.visibleOrGone(!mViewBind.clTag.isVisible) }
        mViewBind.tags.setOnSelectListener { picked ->
            picked.firstOrNull()?.let { mViewBind.vpContent.currentItem = it }
            mViewBind.clTag.visibleOrGone(false)
            showTags()
        }
    }

    /** The categories as tags, none selected, so the next tap reports just the tapped one. */
    private fun showTags() {
        mViewBind.tags.adapter = TagAdapter(mActivity, mTypeList.map { it.name })
    }

    override fun createObserver() {
        mViewModel.getTypeListResult.observe(viewLifecycleOwner) {
            parseState(it, { list ->
                mTypeList.clear()
                mTypeList.addAll(list)
                mViewBind.vpContent.adapter?.notifyDataSetChanged()
                navigator.notifyDataSetChanged()
                showTags()
            })
        }
    }

    override fun lazyLoadData() {
        mViewModel.getTypeList("")
    }
}
