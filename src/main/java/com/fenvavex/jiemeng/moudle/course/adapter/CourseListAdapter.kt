/*
 * Renders the course page as a multi-type list whose rows are a banner, a two-column course grid
 * or a horizontal course strip, each backed by its own course list bean. For grid and strip rows,
 * convert builds a nested CourseItemListAdapter over that row's course list and wires its taps to
 * a handler. The handler applies the privacy agreement check, then the login check, before opening
 * course detail. Handlers index into the same list the nested adapter was given, so tap positions
 * match courses.
 */
package com.fenvavex.jiemeng.moudle.course.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.checkIsAgreePrivacyAgreement
import app.ext.isLogin
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.course.bean.CourseBean
import com.fenvavex.jiemeng.moudle.course.bean.MultipleItem
import com.fenvavex.jiemeng.moudle.course.bean.getCourseListDataBean
import com.fenvavex.jiemeng.moudle.course.ui.CourseDetailActivity
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.view.CustomDividerItemDecoration
import com.fenvavex.jiemeng.view.CustomGridDividerItemDecoration
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.youth.banner.Banner

class CourseListAdapter(data: MutableList<MultipleItem>): BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder>(data) {
    /**
     * These types must match the item type each MultipleItem reports, and convert switches on the
     * same MultipleItem.ITEM_ constants.
     */
    init {
        //第一种是banner
        addItemType(MultipleItem.ITEM_BANNER, R.layout.item_course_list_with_banner)
        // 第二种主推课程
        addItemType(MultipleItem.ITEM_LIST1, R.layout.item_course_list_with_list1)
        // 第三种推荐
        addItemType(MultipleItem.ITEM_LIST2, R.layout.item_course_list_with_list2)
    }


    /**
     * Handles taps in the grid row. It records a page click event built from the section title and
     * the course title. It opens course detail only after the privacy agreement is accepted and
     * the user is logged in. The event is sent before either check, so it is recorded even when
     * the user declines. The declined callback does nothing.
     */
    private fun onCourseItemClick(item: MultipleItem, courseAdapter: CourseListAdapter, baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        val list = item.getCourseListDataBean().list
        var id = list[position].id
        SensorDataUpEventUitlis.upPageClickEvent("发现页-"+item.getCourseListDataBean().title,list[position].title,"","发现页")
        checkIsAgreePrivacyAgreement(courseAdapter.context,{
            isLogin(courseAdapter.context){
                CourseDetailActivity.start(courseAdapter.context,id,list[position].title,list[position].video_id)
            }
        },{})

    }


    /**
     * Handles taps in the horizontal row. It uses the same privacy-then-login gate as the grid
     * handler but sends no click event, and it reads the course only when the callback runs.
     */
    private fun onCourseInnerClick(courseAdapter: CourseListAdapter, item: MultipleItem, baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        checkIsAgreePrivacyAgreement(courseAdapter.context,{
            isLogin(courseAdapter.context){
                val list = item.getCourseListDataBean().list
                var id = list[position].id
                CourseDetailActivity.start(courseAdapter.context,id,list[position].title,list[position].video_id)
            }
        },{})
    }



    override fun convert(holder: BaseViewHolder, item: MultipleItem) {
        when(holder.itemViewType){
            // Banner rows are laid out, but their banner view is always hidden here, so no
            // carousel appears.
            MultipleItem.ITEM_BANNER -> {
                //第一种样式 轮播图
                holder.getView<Banner<*, *>>(R.id.banner).visibility =View.GONE
            }
            MultipleItem.ITEM_LIST1 ->{
                // 第二种样式 主推课程
                holder.setText(R.id.tv_title, item.getCourseListDataBean().title)
                val rv_list = holder.getView<RecyclerView>(R.id.rv_list)
                rv_list.layoutManager = GridLayoutManager(context, 2)
                rv_list.isNestedScrollingEnabled = false
                // Recycled holders keep their decorations, so the 8dp spacing is added only once;
                // adding it on every bind would stack extra gaps each time the row is rebound.
                if (rv_list.getItemDecorationCount() == 0) {
                    rv_list.addItemDecoration(
                        CustomGridDividerItemDecoration(context, context.dp2px(8f), 2,
                            context.resources.getColor(R.color.transparent)
                        )
                    )
                }
                //第二种样式内部的adapter
                val list = item.getCourseListDataBean().list as MutableList<CourseBean>
                // A new nested adapter is built on every bind, and assigning it drops the adapter
                // and listener that the recycled RecyclerView held before.
                val courseListAdapter = CourseItemListAdapter(R.layout.item_course_list, list)
                courseListAdapter.setType(1)
                rv_list.adapter = courseListAdapter
                //item的点击事件
                courseListAdapter.setOnItemClickListener {adapter, view, position ->

                    onCourseItemClick(item, this, adapter, view, position)
                }

            }
            MultipleItem.ITEM_LIST2 ->{
                // 第三种样式 推荐课程
                holder.setText(R.id.tv_title, item.getCourseListDataBean().title)
                var rv_list = holder.getView<RecyclerView>(R.id.rv_list)
                rv_list.setNestedScrollingEnabled(false)
                // Same once-only guard as the grid row, so rebinding does not stack spacing.
                if (rv_list.getItemDecorationCount() == 0) {
                    rv_list.addItemDecoration(
                        CustomDividerItemDecoration(context, context.dp2px(8f), context.resources.getColor(R.color.transparent)
                        )
                    )
                }
                // Courses in this section scroll sideways in a single row instead of wrapping into
                // a grid.
                rv_list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
                //第三种样式内部的adapter
                val list = item.getCourseListDataBean().list as MutableList<CourseBean>
                val courseListAdapter = CourseItemListAdapter(R.layout.item_course_list, list)
                courseListAdapter.setType(1)
                rv_list.adapter = courseListAdapter
                //item的点击事件
                courseListAdapter.setOnItemClickListener {adapter, view, position ->
                    onCourseInnerClick(this, item, adapter, view, position )
                }
            }
        }

    }




}
