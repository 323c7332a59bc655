/*
 * Shows one author's works, courses and copywriting entries in three two-column grids, with a
 * button to collect or uncollect the author. initView sends four view-model requests keyed by the
 * author name taken from the launching intent, and the observers in createObserver fill the
 * adapters' backing lists, cap how many items appear and switch the "more" icons. collectStatus is
 * shared by the status, collect and cancel observers and by collectAuthor, which uses it to choose
 * which request to send. Clicks on items or "more" icons open other screens with the clicked
 * item's fields or the author name.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityAuthorDetailsBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.course.bean.CourseBean
import com.fenvavex.jiemeng.moudle.course.ui.CourseDetailActivity
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfoList
import com.fenvavex.jiemeng.moudle.dictionary.ui.CopywritingDetailsActivity
import com.fenvavex.jiemeng.moudle.my.viewmodel.MyCollectAuthorViewModel
import com.fenvavex.jiemeng.moudle.works.adapter.CopywritingListWithMoreAdapter
import com.fenvavex.jiemeng.moudle.works.adapter.CourseListWithAuthorDetailsAdapter
import com.fenvavex.jiemeng.moudle.works.adapter.WorksListWithAuthorDetailAdapter
import com.fenvavex.jiemeng.moudle.works.bean.ItemBean
import com.fenvavex.jiemeng.view.CustomGridDividerItemDecoration
import com.fenvavex.jiemeng.view.MytitleBar
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import app.ext.showToast
import app.ext.showToastWithCheckToken
import me.hgj.jetpackmvvm.ext.parseState
import common.library.core.ext.view.showOrHide
import kotlin.random.Random

class AuthorDetailsActivity :
    BaseVmVbActivity<MyCollectAuthorViewModel, ActivityAuthorDetailsBinding>() {
    /**
     * Set in onCreate from the "name" extra; while null, initView sends no requests and collect
     * clicks do nothing.
     */
    private var authorName: String? = null
    /**
     * Backing list handed to the lazily built adapter, so observers change it in place and then
     * call notifyDataSetChanged instead of giving the adapter a new list.
     */
    private val worksList = ArrayList<ItemBean>()
    private val worksListAdapter by lazy {
        WorksListWithAuthorDetailAdapter(
            R.layout.item_works_list,
            worksList
        )
    }

    private val courseList = ArrayList<CourseBean>()
    private val courseListAdapter by lazy {
        CourseListWithAuthorDetailsAdapter(
            R.layout.item_dictionary_course_list,
            courseList
        )
    }

    private val copywritingList = ArrayList<BlockInfoList>()
    private val copywritingListAdapter by lazy {
        CopywritingListWithMoreAdapter(
            R.layout.item_works_copywriting_list,
            copywritingList
        )
    }
    /**
     * "1" means the author is collected and any other value means not collected; it stays "0"
     * until a status or collect result arrives.
     */
    private var collectStatus = "0"

    companion object {
        /**
         * Writes the name under the "name" key, the same key onCreate reads back.
         */
        @JvmStatic
        fun start(context: Context, name: String?) {
            val intent = Intent(context, AuthorDetailsActivity::class.java)
            intent.putExtra("name", name)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // authorName is assigned before super.onCreate runs, so it is already set for any work the
        // base class does there.
        intent?.let {
            authorName = it.getStringExtra("name")
        }

        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        authorName?.let {
            // Each request asks for page 0 and its result reaches the matching observer in
            // createObserver.
            mViewModel.getWorksList(it, 0)//查询书法家作品列表
            mViewModel.getCourseList(it, 0)//查询书法家课程分页列表
            mViewModel.getCopywritingList(it, 0)//查询书法家文案分页列表
            mViewModel.getCollectStatus(it)
        }



        mViewBind.titleBar.setTitleText(authorName)

        mViewBind.titleBar.setBackgroundColor(resources.getColor(R.color.color_f4f4f4))

        mViewBind.rvZitieList.initRecyclerView(GridLayoutManager(this, 2), worksListAdapter, false)
        mViewBind.rvZitieList.isNestedScrollingEnabled = false

        mViewBind.rvCourseList.layoutManager = GridLayoutManager(this, 2)
        // The decoration is added only when none is attached, so running this again does not stack
        // a second 12dp, two-column spacing.
        if (mViewBind.rvCourseList.itemDecorationCount == 0) {
            mViewBind.rvCourseList.addItemDecoration(
                CustomGridDividerItemDecoration(
                    this,
                    dp2px(this, 12f),
                    2,
                    resources.getColor(R.color.transparent)
                )
            )
        }
        mViewBind.rvCourseList.adapter = courseListAdapter
        mViewBind.rvCourseList.isNestedScrollingEnabled = false

        mViewBind.rvCopywritingList.initRecyclerView(GridLayoutManager(this, 2), copywritingListAdapter, false)
        mViewBind.rvCopywritingList.isNestedScrollingEnabled = false

        // Load-more is off, so only a refresh replaces the lists and every other result is
        // appended.
        mViewBind.srlList.setEnableLoadMore(false)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.worksListResult().observe(this) {
            parseState(it, {
                // The list is cleared only when srlList.isRefreshing() is true; otherwise new results are
                // appended to what is already held.
                if (mViewBind.srlList.isRefreshing()) {
                    worksList.clear()
                    mViewBind.srlList.finishRefresh()
                }

                it?.let { result ->
                    result.list?.let { list ->
                        val filterList = list.filter {
                            // Entries whose hd is 1 are dropped before the count below, so they
                            // never appear and do not count toward the limit of four.
                            it.hd != 1
                        }

                        // With 6 remaining entries the first 4 are shown and ivMore is visible;
                        // with 3, all 3 are shown and ivMore is hidden. Unlike the other two
                        // sections, this one has no empty-state toggle.
                        if (filterList.size > 4) {
                            worksList.addAll(filterList.subList(0, 4))
                            mViewBind.ivMore.showOrHide(true)
                        } else {
                            worksList.addAll(filterList)
                            mViewBind.ivMore.showOrHide(false)
                        }

                        worksListAdapter.notifyDataSetChanged()
                    }
                }

            }, {})
        }

        mViewModel.courseListResult().observe(this) {
            parseState(it, {
                if (mViewBind.srlList.isRefreshing()) {
                    courseList.clear()
                    mViewBind.srlList.finishRefresh()
                }


                it?.let { result ->
                    result.list?.let { list ->

                        if (list.size > 2) {
                            // At most two courses are shown here; for 5 results the first 2 are
                            // added and ivCourseMore is shown, leading to the full list.
                            courseList.addAll(list.subList(0, 2))
                            mViewBind.ivCourseMore.showOrHide(true)
                        } else {
                            courseList.addAll(list)
                            mViewBind.ivCourseMore.showOrHide(false)
                        }

                        // The tip text and the grid are switched together, so an author with no
                        // courses gets neither a heading nor an empty grid.
                        if (courseList.size == 0) {
                            mViewBind.tvCourseTips.showOrHide(false)
                            mViewBind.rvCourseList.showOrHide(false)
                        } else {
                            mViewBind.tvCourseTips.showOrHide(true)
                            mViewBind.rvCourseList.showOrHide(true)
                        }

                        courseListAdapter.notifyDataSetChanged()
                    }
                }

            }, {
                // Only the course and collect-status requests report errors; failures of the
                // works, copywriting, collect and cancel requests are ignored by their empty
                // lambdas.
                showToastWithCheckToken(this, it.errCode, it.errorMsg)
            })
        }

        mViewModel.copywritingListResult().observe(this) {
            parseState(it, {
                if (mViewBind.srlList.isRefreshing()) {
                    copywritingList.clear()
                    mViewBind.srlList.finishRefresh()
                }

                it?.let { result ->
                    result.list?.let { list ->
                        if (list.size > 2) {
                            // Same two-item cap as courses: for 3 results the first 2 are added
                            // and ivCopywritingMore is shown.
                            copywritingList.addAll(list.subList(0, 2))
                            mViewBind.ivCopywritingMore.showOrHide(true)
                        } else {
                            copywritingList.addAll(list)
                            mViewBind.ivCopywritingMore.showOrHide(false)
                        }

                        if (copywritingList.size == 0) {
                            mViewBind.tvCopywritingTips.showOrHide(false)
                            mViewBind.rvCopywritingList.showOrHide(false)
                        } else {
                            mViewBind.tvCopywritingTips.showOrHide(true)
                            mViewBind.rvCopywritingList.showOrHide(true)
                        }


                        copywritingListAdapter.notifyDataSetChanged()
                    }
                }

            }, {})
        }

        mViewModel.collectStatusResult().observe(this) {
            // Overwrites collectStatus with the server value, so the next tap sends the request
            // that matches this icon and text.
            parseState(it, { result ->
                collectStatus = result.status
                if (result.status == "1") {
                    mViewBind.ivCollect.setImageResource(R.mipmap.ic_course_collect_selected)
                    mViewBind.tvCollect.text = "已收藏"
                } else {
                    mViewBind.ivCollect.setImageResource(R.mipmap.ic_course_collect_normal)
                    mViewBind.tvCollect.text = "收藏"
                }
            }, {
                showToastWithCheckToken(this, it.errCode, it.errorMsg)
            })
        }

        mViewModel.collectResult().observe(this) {
            parseState(it, {
                showToast(this, "收藏成功")
                mViewBind.ivCollect.setImageResource(R.mipmap.ic_course_collect_selected)
                mViewBind.tvCollect.text = "已收藏"
                // Marks the author as collected so the next tap on the icon or text cancels
                // instead.
                collectStatus = "1"
                // Posts a random int on the shared collect-author event; only the emission matters
                // here, not the number.
                eventViewModel.collectAuthorEvent().setValue(Random.nextInt())
            }, {})

        }

        mViewModel.cancelCollectResult().observe(this) {
            parseState(it, {
                showToast(this, "取消收藏成功")
                mViewBind.ivCollect.setImageResource(R.mipmap.ic_course_collect_normal)
                mViewBind.tvCollect.text = "收藏"
                eventViewModel.collectAuthorEvent().setValue(Random.nextInt())
                // Reset so the next tap collects again.
                collectStatus = "0"
            }, {})
        }
    }

    override fun initListener() {
        // position indexes the same list the adapter displays, so it maps directly to the tapped
        // entry.
        worksListAdapter.setOnItemClickListener { adapter, view, position ->
            WorkListWithZuopinActivity.start(this, worksList[position].zuopin_id, worksList[position].name)
        }

        courseListAdapter.setOnItemClickListener { adapter, view, position ->
            CourseDetailActivity.start(
                this,
                courseList[position].id,
                courseList[position].title,
                courseList[position].video_id
            )
        }

        // The last argument passed to the detail screen is always an empty string from this
        // screen.
        copywritingListAdapter.setOnItemClickListener { adapter, view, position ->
            CopywritingDetailsActivity.start(
                this,
                copywritingList[position].data.name,
                copywritingList[position].data.author,
                copywritingList[position].data.zitie_id,
                ""
            )
        }

        // Passes authorName even when it is null, while the ivMore handler below skips the call in
        // that case.
        mViewBind.ivCourseMore.setOnClickListener {
            CourseListWithAuthorActivity.start(
                this,
                authorName
            )
        }

        mViewBind.ivCopywritingMore.setOnClickListener {
           CopywritingListWithAuthorActivity.start(
                this,
                authorName
            )
        }

        mViewBind.titleBar.setOnChildViewClick(object : MytitleBar.OnChildViewClickListener {
            override fun onLeftClick(v: View) {
                finish()
            }

        })


        mViewBind.ivMore.setOnClickListener {
            authorName?.let {
                WorkListWithAuthorsActivity.start(this, it)
            }
        }

        // The icon and the text share one handler, so tapping either toggles the collect state.
        mViewBind.ivCollect.setOnClickListener {
            collectAuthor()
        }

        mViewBind.tvCollect.setOnClickListener {
            collectAuthor()
        }
    }

    /**
     * Sends cancelCollect when collectStatus is "1" and collect otherwise; the UI and
     * collectStatus change only when the matching result observer fires.
     */
    private fun collectAuthor() {
        if (collectStatus == "1") {
            authorName?.let {
                mViewModel.cancelCollect(it)
            }
        } else {
            authorName?.let {
                mViewModel.collect(it)
            }
        }
    }
}
