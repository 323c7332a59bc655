/*
 * Binds the grouped secondary list of a linked two-pane list: it supplies the row, header and
 * footer layouts and fills each view holder from a FindGroupedItem.ItemInfo. setContext must be
 * called before any binding, because the lateinit context is used to build layout managers,
 * adapters and item decorations and to start activities. Header binding sets the title, the top
 * bar and the "更多" button. Only the group whose header is "全部" also loads a banner over the
 * network. Row binding uses info.type: 1 shows horizontal teacher and course strips, and 2 shows a
 * vertical course list with a single entry.
 */
package com.fenvavex.jiemeng.config

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.FindGroupedItem
import com.fenvavex.jiemeng.bean.LiveTrainingCampList
import com.fenvavex.jiemeng.moudle.course.adapter.CourseListAdapter
import com.fenvavex.jiemeng.moudle.course.bean.MultipleItem
import com.fenvavex.jiemeng.moudle.course.ui.CourseListWithTypeActivity
import com.fenvavex.jiemeng.moudle.dictionary.adapter.BannerImageAdapter
import com.fenvavex.jiemeng.moudle.live.adapter.FindLiveCourseAdapter
import com.fenvavex.jiemeng.moudle.live.adapter.FindLiveTeacherAdapter
import com.fenvavex.jiemeng.moudle.live.ui.LiveDetail2Activity
import com.fenvavex.jiemeng.moudle.live.ui.OneToOneListActivity
import com.fenvavex.jiemeng.moudle.live.ui.TeacherActivity
import com.fenvavex.jiemeng.moudle.live.ui.TrainingDetailActivity
import com.fenvavex.jiemeng.utils.HorizontalItemDecoration
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder
import com.fenvavex.linkage.adapter.viewholder.LinkageSecondaryViewHolder
import com.fenvavex.linkage.bean.BaseGroupedItem
import com.fenvavex.linkage.contract.ILinkageSecondaryAdapterConfig
import com.youth.banner.Banner
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

class FindAdapterConfig : ILinkageSecondaryAdapterConfig<FindGroupedItem.ItemInfo> {
    /**
     * Set only through setContext. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun getLinearLayoutId(): Int {
        return R.layout.item_find_data
    }

    override fun getHeaderLayoutId(): Int {
        return R.layout.item_find_head
    }

    /**
     * The same tv_title id is looked up again in onBindHeaderViewHolder.
     */
    override fun getHeaderTextViewId(): Int= R.id.tv_title

    override fun getFooterLayoutId(): Int {
        return R.layout.layout_empty
    }

    override fun onBindHeaderViewHolder(
        holder: LinkageSecondaryHeaderViewHolder?,
        item: BaseGroupedItem<FindGroupedItem.ItemInfo>?
    ) {
        // This is null when item is null. TextUtils.isEmpty counts null and "" as empty, so the
        // title is then hidden.
        val header = item?.header

        holder?.getView<TextView>(R.id.tv_title)?.let {
            if (TextUtils.isEmpty(header)) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                // The "全部" group is shown under the label "私教". Every other header is shown
                // unchanged.
                it.text = if(header == "全部") "私教" else header

            }
        }

        val stvTop = holder?.getView<SuperTextView>(R.id.stv_top)
        // A null or empty header still leaves the top bar visible, because only an exact "全部"
        // hides it.
        stvTop?.visibility = if (header == "全部") {
            View.GONE
        } else{
            View.VISIBLE

        }

        val banner = holder?.getView<Banner<LiveTrainingCampList,BannerImageAdapter>>(R.id.banner)
        // A new request is sent every time this header is bound. The banner is filled later,
        // inside the callback.
        if (header == "全部") {
            SystemNetAPIManager.getInstance()
                .postNet(
                    {getApiService4().liveTrainingCampList("")},{
                        // Only the "E00000000" response code fills the banner. Any other code
                        // hides it.
                        if (it.responseCode == "E00000000") {
                            val list = it.responseData.list

                            banner?.visibility = View.VISIBLE
                            banner?.setAdapter(BannerImageAdapter(context,list))
                            // The tracking name comes from list[i], but navigation uses the data
                            // passed in by the banner for that position.
                            banner?.setOnBannerListener { data, i ->
                                val bannerItem = list[i]
                                SensorDataUpEventUitlis.upPageClickEvent(
                                    "发现页运营位",
                                    bannerItem.name,
                                    "",
                                    "发现页",
                                    ""
                                )
                                TrainingDetailActivity.start(
                                    context,
                                    data.id,
                                )
                            }
                        } else {
                            banner?.visibility = View.GONE
                        }
                    },
                )
        } else {
            // Binding any other header hides the banner, so a reused holder does not keep a banner
            // from an earlier bind.
            banner?.visibility = View.GONE
        }

        holder?.getView<TextView>(R.id.tv_more)?.let {
            // The click acts only for type 1 or 2. A null item or any other type does nothing.
            it.setOnClickListener { _ ->
                when(item?.info?.type){
                    1 -> {//一对一

                        OneToOneListActivity.start(it.context,)

                        SensorDataUpEventUitlis.upPageClickEvent("发现页私教模块",
                            "全部","","发现页")
                    }
                    2 -> {//课程列表

                        // Type 2 takes the course list's id and title from courseListDataBean and
                        // uses them for both navigation and the tracking label.
                        val list = item.info.list.courseListDataBean

                        CourseListWithTypeActivity.start(it.context, list.id,list.title)
                        SensorDataUpEventUitlis.upPageClickEvent("发现页-${list.title}","更多","","发现页")

                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(
        holder: LinkageSecondaryViewHolder?,
        item: BaseGroupedItem<FindGroupedItem.ItemInfo>?
    ) {
        if (holder == null) return
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_course)
        val rvTeacher = holder.getView<RecyclerView>(R.id.rv_live_teacher)

        val rvCourse = holder.getView<RecyclerView>(R.id.rv_live_course)

        val stvBottom = holder.getView<SuperTextView>(R.id.stv_bottom)

        // This stops the inner lists from taking nested scroll events, so the outer list handles
        // the scrolling.
        recyclerView?.isNestedScrollingEnabled = false
        rvTeacher?.isNestedScrollingEnabled = false
        rvCourse?.isNestedScrollingEnabled = false

        //课程
        val findLiveCourseAdapter = FindLiveCourseAdapter()
        // Each bind creates new adapters and layout managers, so click listeners always point at
        // the adapters for this bind.
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL

        rvCourse?.let {
            it.layoutManager = linearLayoutManager
            // Holders are reused, so the spacing decoration is added only once. Adding it on every
            // bind would stack the spacing.
            if (it.itemDecorationCount == 0) {
                it.addItemDecoration(HorizontalItemDecoration(8, context, true, 12))
            }

            it.adapter = findLiveCourseAdapter

            // The click position indexes this adapter's own data, which is the list set for type 1
            // below.
            findLiveCourseAdapter.setOnItemClickListener { _, _, i ->

                val liveCourse = findLiveCourseAdapter.data[i]
                // A teacherId of 0 is passed; only the course and term come from the clicked card.
                LiveDetail2Activity.start(context, liveCourse.course_id, teacherId = 0, termId = liveCourse.term_id)
                SensorDataUpEventUitlis.upPageClickEvent("发现页私教课程模块",
                    "课程卡片","","发现页")
            }
        }

        //老师
        val findLiveTeacherAdapter = FindLiveTeacherAdapter()
        val linearLayoutManager1 = LinearLayoutManager(context)
        linearLayoutManager1.orientation = RecyclerView.HORIZONTAL
        rvTeacher?.let {
            it.layoutManager = linearLayoutManager1
            if (it.itemDecorationCount == 0) {
                it.addItemDecoration(HorizontalItemDecoration(8, context, true, 12))
            }

            it.adapter = findLiveTeacherAdapter

            findLiveTeacherAdapter.setOnItemClickListener { _, _, i ->

                val liveTeacher = findLiveTeacherAdapter.data[i]

                TeacherActivity.start(context, liveTeacher.teacher_id)

                SensorDataUpEventUitlis.upPageClickEvent("发现页私教老师模块",
                    "老师卡片","","发现页")
            }
        }

        //列表
        val list = ArrayList<MultipleItem>()
        // This list backs the adapter. Type 2 clears it and refills it before notifying the
        // adapter.
        val adapter = CourseListAdapter(list)
        val linearLayoutManager2 = LinearLayoutManager(context)
        linearLayoutManager2.orientation = RecyclerView.VERTICAL
        recyclerView?.let {
            it.layoutManager = linearLayoutManager2
            it.adapter = adapter
        }
        val itemInfo = item?.info

        // For any other type, visibility stays as an earlier bind left it, and the new adapters
        // stay empty.
        when (itemInfo?.type) {
            1 -> {
                rvCourse?.visibility = View.VISIBLE
                rvTeacher?.visibility = View.VISIBLE
                recyclerView?.visibility = View.GONE
                stvBottom?.visibility = View.GONE
                findLiveTeacherAdapter.setList(itemInfo.liveTeacherList)
                findLiveCourseAdapter.setList(itemInfo.liveCourseList)


            }
            2 -> {
                rvCourse?.visibility = View.GONE
                rvTeacher?.visibility = View.GONE
                recyclerView?.visibility = View.VISIBLE
                stvBottom?.visibility = View.VISIBLE

                list.clear()
                // At most one entry is added. If itemInfo.list is null, the vertical list stays
                // empty.
                itemInfo.list?.let { list.add(it) }
                adapter.notifyDataSetChanged()

            }
        }
    }

    /**
     * The linkage framework must call this before binding, because the field is lateinit.
     */
    override fun setContext(context: Context) {
        this.context = context
    }
}
