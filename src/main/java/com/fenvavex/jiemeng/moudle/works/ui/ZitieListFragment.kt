/*
 * Shows one category's works in a two-column grid, loaded through WorksViewModel. onCreate reads
 * the category and tab name that newInstance stored. initView then makes the first request, and
 * pull-to-refresh repeats the same request. The observer flattens each response into header and
 * item sections inside mWorksList, a list the adapter holds by reference. Taps open other screens
 * by section or item type, once the privacy agreement check passes. Exposure callbacks report each
 * non-empty handStr once, until its row leaves the screen.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import app.log.Logger
import app.core.base.util.view.setBottomPadding
import app.constants.AppConstants
import app.ext.checkIsAgreePrivacyAgreement
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentZitieListBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.works.adapter.WorksListAdapter
import com.fenvavex.jiemeng.moudle.works.bean.WorksListSection
import com.fenvavex.jiemeng.moudle.works.viewmodel.WorksViewModel
import com.fenvavex.jiemeng.utils.HomePageExposeUtil
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.UmengEventUtils
import com.fenvavex.mvvmlibrary.ext.util.dp
import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject

class ZitieListFragment: BaseVmVbFragment<WorksViewModel, FragmentZitieListBinding>(),
    ScreenAutoTracker {
    companion object {
        @JvmStatic
        fun newInstance(categoryId:String, tabName:String): ZitieListFragment {
            val fragment = ZitieListFragment()
            val args = Bundle()
            args.putString("categoryId", categoryId)
            args.putString("tabName", tabName)
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * The adapter receives this exact list instance. The observer changes its contents in place
     * and then notifies, so assigning a new list here would leave the adapter showing the old one.
     */
    private var mWorksList = mutableListOf<WorksListSection>()
    private val mWorksListAdapter: WorksListAdapter by lazy { WorksListAdapter(R.layout.item_works_list_head, R.layout.item_works_list, mWorksList) }
    private  var categoryId: String? = null
    private  var mTabName: String? = null
    private var upMsg = ""
    /**
     * Holds handStr values already reported as shown. A value is removed when its row scrolls out
     * of view, so it is reported again when it comes back.
     */
    private var setList: MutableSet<String> = LinkedHashSet<String>()

    override fun initListener() {
        mViewBind.refreshLayout.setOnRefreshListener {
            // With a null categoryId the refresh starts no request.
            categoryId?.let{
                mViewModel.getWorksListByType(it, false)
            }
        }
        mWorksListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mWorksList[position]
            val mDataBean = item.itemBean
            // A header tap opens the gallery list for its gid. A Sensors click "更多" is recorded
            // even when the agreement is declined, because that call sits outside the check.
            if(item.isHeader){
                //更多
                checkIsAgreePrivacyAgreement(this, {
                    WorksListWithGalleryActivity.start(mContext, item.gid, item.handStr)
                }, disagreeAction = {})
                SensorDataUpEventUitlis.upPageClickEvent("资源页-" + item.handStr, "更多", "", "资源页")

            }else {
                // Splits the adapter position into blocks of seven, counting headers and the
                // trailing section. For example, position 16 gives row 2 and column 2, which sends
                // "zp_mokuai3" with index "2".
                val umengRow = position / 7
                val umengComumn = position - umengRow * 7
                val maps = HashMap<String, String>()
                maps["index"] = umengComumn.toString()
                Logger.e(umengComumn.toString(), "index")
                UmengEventUtils.sendUmengClick(mContext, "zp_mokuai${umengRow + 1}", maps)
                val umengEventName =
                    "zp_mokuai${umengRow + 1}" + "_list"
                // If itemBean is null, only the Umeng click goes out. A type that matches none of
                // the branches below opens nothing.
                mDataBean?.let {
                    checkIsAgreePrivacyAgreement(this, {
                        when (mDataBean.type) {
                            AppConstants.workTypeAuthor -> {
                                WorkListWithAuthorsActivity.start(
                                    mContext,
                                    mDataBean.data.name,
                                    umengEventName
                                )
                                SensorDataUpEventUitlis.upPageClickEvent(
                                    "资源页-" + item.handStr,
                                    mDataBean.data.name,
                                    "",
                                    "资源页"
                                )
                            }
                            AppConstants.workTypeGallery -> {
                                //图集
                                WorksListWithGalleryActivity.start(
                                    mContext,
                                    mDataBean.data.gallery_id,
                                    mDataBean.data.title,
                                    umengEventName
                                )
                                SensorDataUpEventUitlis.upPageClickEvent(
                                    "资源页-" + item.handStr,
                                    mDataBean.data.title,
                                    "",
                                    "资源页"
                                )
                            }
                            AppConstants.workTypeZitie -> {
                                //字帖
                                val dataBean = mDataBean
                                // Unlike the other branches, the zitie screen is not passed
                                // umengEventName.
                                ZitieActivity.start(mContext, dataBean.data.zitie_id, dataBean.data.focus_page)
                                SensorDataUpEventUitlis.upPageClickEvent(
                                    "资源页-" + item.handStr,
                                    mDataBean.data.name,
                                    "",
                                    "资源页"
                                )
                            }
                            AppConstants.workTypeZuopin -> {
                                WorkListWithZuopinActivity.start(
                                    mContext,
                                    mDataBean.data.zuopin_id,
                                    mDataBean.data.name,
                                    umengEventName
                                )
                                SensorDataUpEventUitlis.upPageClickEvent(
                                    "资源页-" + item.handStr,
                                    mDataBean.data.name,
                                    "",
                                    "资源页"
                                )
                            }
                        }
                    }, disagreeAction = {})

                }
            }
        }
        HomePageExposeUtil().setRecyclerItemExposeListener(mViewBind.rvWorks) { isVisible, position ->
            val handStr = mWorksList[position].handStr
            // Rows with an empty handStr are neither reported nor tracked.
            if (!TextUtils.isEmpty(handStr)) {
                if (isVisible) {
                    if (!setList.contains(handStr)) {
                        SensorDataUpEventUitlis.upPageShowEvent("资源页-$handStr", "资源页")
                        LogUtils.d("资源页--------------------上报-----$handStr------------")
                        setList.add(handStr)
                    }
                } else {
                    LogUtils.d("资源页--------------------移除-----$handStr------------")
                    setList.remove(handStr)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
       mViewModel.getWorksListByTypeResult.observe(this){
           parseState(it, {
               // This block only stops the refresh indicator. The clear below runs on every
               // success, so both the first load and a refresh replace the whole list.
               if(mViewBind.refreshLayout.isRefreshing()){
                   mWorksList.clear()
                   mViewBind.refreshLayout.finishRefresh()
               }
               mWorksList.clear()
               for(i in it.indices){
                   // Each group gets a header section, with the group index passed as a string and
                   // its gallery_id, followed by the group's items.
                   val mWorksListSection = WorksListSection(it[i].title, i.toString(), it[i].gallery_id)
                   mWorksList.add(mWorksListSection)
                   it[i].list ?. let { list ->
                       for(bean in list){
                           val mWorksListItemSection = WorksListSection(bean)
                           // Items whose data.hd is 1 are skipped. The section is built first but
                           // never added.
                           if(bean.data.hd==1) continue
                           mWorksList.add(mWorksListItemSection)
                       }
                   }
               }
               // A closing section is always appended after all groups, even when the response
               // holds no groups at all.
               val mWorksListSection = WorksListSection("最后一栏", "", "")
               mWorksList.add(mWorksListSection)
               // The whole list changes, so the adapter is fully notified rather than per item.
               mWorksListAdapter.notifyDataSetChanged()
           },{
               // On failure, only the refresh indicator is stopped and the previously shown list
               // stays as it was.
               mViewBind.refreshLayout.finishRefresh()
           })
       }
    }

    override fun getScreenUrl(): String {
       // The screen URL used for tracking is the class name.
       return ZitieListFragment::class.java.name
    }

    /**
     * The page title combines a fixed prefix with the tab name from the arguments. is_first_time_1
     * comes from the base class's isFirstInto.
     */
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("\$title", "字帖-$mTabName")
        properties.put("page_type", "三级导航页")
        properties.put("is_first_time_1", isFirstInto())
        return properties
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Depends on onCreate having already read categoryId from the arguments. With no category,
        // the grid is set up empty and no request is made.
        categoryId?.let{
            mViewModel.getWorksListByType(it, false)
        }
        // A GridLayoutManager with span count 2 gives the two columns. WorksGridItemDecoration
        // adds the spacing between cells.
        initRecyclerView(mViewBind.rvWorks, GridLayoutManager(mContext, 2), mWorksListAdapter, false)
        setBottomPadding(mViewBind.rvWorks, 8.dp)
        mViewBind.rvWorks.addItemDecoration(WorksGridItemDecoration())
        // Load-more is turned off because each response replaces the whole list and there is no
        // paging.
        mViewBind.refreshLayout.setEnableLoadMore(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments are missing, both fields stay null. The fragment then shows an empty
        // grid, and the tracked title ends in "null".
        arguments?.run{
            categoryId = getString("categoryId")
            mTabName = getString("tabName")
        }

    }
}
