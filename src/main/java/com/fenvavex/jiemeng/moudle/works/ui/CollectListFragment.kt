/*
 * Shows the user's collected items (folders and copybook entries) as a paged two-column grid that
 * can be browsed folder by folder, edited, moved, deleted and reordered by drag. Results arrive
 * through CollectViewModel LiveData: onListState rebuilds or extends collectList, which the
 * adapter renders, and onFileListState fills fileList, which becomes the folder targets for
 * moving. The fragment tracks the current folder in parentId and the next fetch offset in pageNum;
 * every navigation or reload resets pageNum to 0 so the next result replaces the list instead of
 * appending. Edit mode must be switched on before selections count, and its move/delete bar is
 * placed into whichever host activity (MainActivity or MyCollectZitieActivity) is showing the
 * fragment. Changes made elsewhere arrive as app-wide events that trigger a reload or a title
 * patch.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.fenvavex.jiemeng.MainActivity
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentCollectListBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.jizi.JiziFragment
import com.fenvavex.jiemeng.moudle.my.ui.MyCollectZitieActivity
import com.fenvavex.jiemeng.moudle.works.WorksFragment
import com.fenvavex.jiemeng.moudle.works.adapter.CollectListAdapter
import com.fenvavex.jiemeng.moudle.works.adapter.MoveCollectFileListAdapter
import com.fenvavex.jiemeng.moudle.works.bean.CollectBean
import com.fenvavex.jiemeng.moudle.works.bean.CollectListDataBean
import com.fenvavex.jiemeng.moudle.works.viewmodel.CollectViewModel
import com.fenvavex.jiemeng.utils.DisplayUtil
import com.fenvavex.jiemeng.utils.itemtouchhelper.DragSwipeCallback
import com.fenvavex.jiemeng.utils.itemtouchhelper.OnItemPositionListener
import com.fenvavex.jiemeng.view.CustomGridDividerItemDecoration
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getScreenWidth
import me.hgj.jetpackmvvm.ext.parseState
import app.ext.actionLogin
import app.ext.checkIsAgreePrivacyAgreement
import app.ext.isLogin
import app.ext.showToast
import app.ext.showToastWithCheckToken
import app.network3.ResultState
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.log.Logger
import lib.ext.view.setVisible
import org.json.JSONObject
import kotlin.random.Random

/**
 * The title annotation, getScreenUrl and getTrackProperties together give the Sensors Data
 * analytics SDK this screen's name and properties.
 */
@SensorsDataFragmentTitle(title = "收藏-字帖")
class CollectListFragment : BaseVmVbFragment<CollectViewModel, FragmentCollectListBinding>(),
    ScreenAutoTracker {
    /**
     * Despite its name, this is an item offset, not a page index: onListState sets it to
     * collectList.size. For example, a first response of 10 items out of 25 leaves it at 10, so
     * the next load-more requests from item 10.
     */
    private var pageNum = 0
    /**
     * Buttons in the edit bar; they stay null until showEditBottomView inflates the bar, hence the
     * safe calls wherever they are used.
     */
    private var tvMove: TextView? = null
    private var tvDelete: TextView? = null
    /**
     * Id of the folder being viewed; the empty string means the top level (see getIsHome).
     */
    private var parentId = ""
    /**
     * The adapter is built on this same list instance, so changes to it show up once a notify call
     * runs.
     */
    private var collectList = mutableListOf<CollectBean>()
    private val collectListAdapter: CollectListAdapter by lazy {
        CollectListAdapter(
            R.layout.item_collect_list,
            collectList
        )
    }
    /**
     * Folders from getAllCollectFile, filled by onFileListState and used as the targets offered by
     * showMoveBottomView.
     */
    private var fileList = mutableListOf<CollectBean>()

    /**
     * Requests the folder list up front so the move sheet has targets later. The bar starts with
     * move and delete disabled, and the v_mask click handler enables them once something is
     * selected.
     */
    fun showEditBottomView() {
        mViewModel.getAllCollectFile()
        if (mActivity is MainActivity || mActivity is MyCollectZitieActivity) {
            val toolViewLayout: View = LayoutInflater.from(mActivity).inflate(
                R.layout.layout_jizi_bottom_animation_view, null
            )
            tvMove = toolViewLayout.findViewById(R.id.tv_move)
            tvDelete = toolViewLayout.findViewById(R.id.tv_delete)
            tvDelete?.isEnabled = false
            tvMove?.isEnabled = false
            tvMove?.setOnClickListener {
                onMoveClick(it)
            }
            tvDelete?.setOnClickListener {
                onDeleteClick(it)
            }
            if (mActivity is MainActivity) {
                (mActivity as MainActivity).showBottomAnimationView(toolViewLayout)
            }

            if (mActivity is MyCollectZitieActivity) {
                (mActivity as MyCollectZitieActivity).showBottomAnimationView(
                    toolViewLayout
                )
            }
        }
    }


    /**
     * Builds the move sheet: the current folder is left out of the targets, one row is picked, and
     * confirming sends the selected ids with the target id to moveCollect.
     */
    private fun showMoveBottomView() {
        if (mActivity is MainActivity || mActivity is MyCollectZitieActivity) {
            var moveToFileId = ""
            // getAllCollectFile answers asynchronously through onFileListState, so this sheet uses
            // whatever fileList holds at this moment.
            if (fileList.size == 0) {
                mViewModel.getAllCollectFile()
            }
            var moveList = mutableListOf<CollectBean>()
            moveList = fileList.filter {
                it.id != parentId
            }.toMutableList()
            // Inside a folder a "首页" target with an empty id is offered so items can go back to
            // the top level, second after the first folder (first when no other folder exists).
            if (!getIsHome()) {
                //首页
                moveList.add(minOf(1, moveList.size), CollectBean.newCollectBean("首页", ""))
            }
            val toolViewLayout: View = LayoutInflater.from(mActivity).inflate(
                R.layout.layout_jizi_bottom_with_move, null
            )
            val rvFiles = toolViewLayout.findViewById<RecyclerView>(R.id.rv_files)

            val moveCollectFileListAdapter = MoveCollectFileListAdapter(
                R.layout.item_jizi_mune_file_list,
                moveList
            )
            // Limits the list to eight 44dp rows. With 10 targets the height becomes 8 × 44dp in
            // pixels, and the rest scroll.
            if (moveList.size > 8) {
                rvFiles.layoutParams.height = DisplayUtil.dip2px(mActivity, 44F) * 8
            }
            rvFiles.initRecyclerView(
                LinearLayoutManager(mActivity),
                moveCollectFileListAdapter,
                false
            )
            // Captured by both click listeners below, so the confirm button knows which row the
            // user picked last; -1 means no row has been picked.
            var selectedIndex: Int = -1
            moveCollectFileListAdapter.setOnItemClickListener { adapter, view, position ->
                if (moveList[position].title == "新建") {
                    CreateCollectFileActivity.start(mActivity)
                } else {
                    // Clears the previous pick so only one row stays marked. The bounds check
                    // guards against an index that no longer fits moveList.
                    if (selectedIndex != -1 && selectedIndex < moveList.size) {
                        moveList[selectedIndex].isSelected = false
                    }
                    moveList[position].isSelected = true
                    selectedIndex = position
                    moveToFileId = moveList[position].id
                    moveCollectFileListAdapter.notifyDataSetChanged()
                }
            }
            toolViewLayout.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                // Cancel only hides the sheet; the selection in the grid stays as it was.
                setVisible(toolViewLayout, false)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            toolViewLayout.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
                val collectList = getSelectList()
                var idList = mutableListOf<String>()
                var haveFileFlag = false
                // Any selected item whose type is not "2" sets the flag. The flag only blocks
                // moves into a named folder, not moves to the top level.
                collectList.forEach { collectBean ->
                    if (collectBean.type != "2") {
                        haveFileFlag = true
                    }
                    idList.add(collectBean.id)
                }
                // Confirming without a picked target does nothing beyond the tracking call.
                if (selectedIndex == -1) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }
                if (moveList[selectedIndex].id == "") {
                    moveToFileId = ""
                    //移到首页
                } else {
                    moveToFileId = moveList[selectedIndex].id
                    if (haveFileFlag) {
                        mActivity.showToast("文件夹不能移动")
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        return@setOnClickListener
                    }
                }
                Logger.e(moveToFileId, "move :")

                // The ids go in List.toString form, e.g. ids 12 and 15 become "[12, 15]".
                mViewModel.moveCollect(
                    idList.toString(),
                    moveToFileId
                )
                if (parentFragment is WorksWithCollectFragment) {
                    if ((parentFragment as WorksWithCollectFragment).parentFragment is WorksFragment) {
                        ((parentFragment as WorksWithCollectFragment).parentFragment as WorksFragment).run {
                        }
                    }
                }
                // Triggers the host activity's cancel button in code after the request is sent.
                if (mActivity is MyCollectZitieActivity) {
                    (mActivity as MyCollectZitieActivity).mViewBind.tvCancel.performClick()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            if (mActivity is MainActivity) {
                (mActivity as MainActivity).showBottomAnimationView(toolViewLayout)
            }

            if (mActivity is MyCollectZitieActivity) {
                (mActivity as MyCollectZitieActivity).showBottomAnimationView(
                    toolViewLayout
                )
            }
            toolViewLayout.layoutParams.width = getScreenWidth(mActivity)
        }
    }

    /**
     * Clears every selection before switching the adapter's mode, so entering or leaving edit mode
     * always starts with nothing selected.
     */
    fun showEditState(isEdit: Boolean) {
        collectList.forEachIndexed { index, collectBean ->
            collectList[index].isSelected = false
        }
        collectListAdapter.isEdit = isEdit
        collectListAdapter.notifyDataSetChanged()

    }

    fun getEditState(): Boolean {
        return collectListAdapter.isEdit
    }

    /**
     * Opens the given folder from outside this fragment. A pageNum of 0 makes onListState clear
     * the old contents, and in MyCollectZitieActivity it also shows the back control and the
     * folder's title.
     */
    fun toFile(collectFile: CollectBean) {
        this.pageNum = 0
        this.parentId = collectFile.id
        mViewModel.getCollectListWithAll(collectFile.id, this.pageNum)
        if(mActivity is MyCollectZitieActivity){
            (mActivity as MyCollectZitieActivity).run {
                showBack(true)
                setToolbarTitle(collectFile.title)
            }
        }
    }


    /**
     * Returns to the top level with a fresh first load; the empty parentId makes getIsHome true
     * again.
     */
    fun toHome() {
        this.pageNum = 0
        this.parentId = ""
        mViewModel.getCollectListWithAll(parentId, this.pageNum)
        if(mActivity is MyCollectZitieActivity){
            (mActivity as MyCollectZitieActivity).setToolbarTitle("首页")
        }
    }

    fun getIsHome(): Boolean {
        return parentId == ""
    }

    /**
     * Walks collectList and collects the items whose isSelected flag is set, keeping their list
     * order; the result is empty when nothing is selected.
     */
    private fun getSelectList(): MutableList<CollectBean> {
        var selectList = mutableListOf<CollectBean>()
        collectList.forEach { bean ->
            if (bean.isSelected) {
                selectList.add(bean)
            }
        }
        return selectList
    }

    /**
     * Removes the edit or move bar from whichever host activity is showing it.
     */
    fun hideEditBottomView() {
        if (mActivity is MainActivity) {
            (mActivity as MainActivity).hideBottomAnimationView()
        }
        if (mActivity is MyCollectZitieActivity) {
            (mActivity as MyCollectZitieActivity).hideBottomAnimationView()
        }
    }

    override fun initListener() {
        mViewBind.apply {
            srlCollectList.setOnRefreshListener {
                onRefreshListener(it)
            }
            srlCollectList.setOnLoadMoreListener {
                onLoadMoreListener(it)
            }
            // Only views registered here are passed to the child-click listener, so these three
            // ids are the ones onItemChildClick can receive.
            collectListAdapter.addChildClickViewIds(
                R.id.tv_file_name,
                R.id.iv_img,
                R.id.v_mask
            )
            collectListAdapter.setOnItemChildClickListener { adapter, view, i ->
                onItemChildClick(adapter, view, i)
            }
            tvToLogin.setOnClickListener {
                onLoginButtonClick(it)
            }

        }
    }

    private fun onRefreshListener(it: RefreshLayout) {
        reloadList()
        // Clears the no-more-data flag so load-more works again after a pull-to-refresh.
        mViewBind.srlCollectList.setNoMoreData(false)
    }


    private fun onLoadMoreListener(
        it: RefreshLayout,
    ) {
        // Continues from the current offset in the same folder; onListState appends because
        // pageNum is not 0.
        mViewModel.getCollectListWithAll(parentId, pageNum)
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (view.id) {
            R.id.iv_img -> {
                // Items of type "1" open as a folder inside this grid; any other type opens
                // ZitieActivity.
                if (collectList[i].type == "1") {
                    //是文件夹
                    this.parentId = collectList[i].id
                    this.pageNum = 0
                    mViewModel.getCollectListWithAll(parentId, this.pageNum)
                    if (this.parentFragment is WorksWithCollectFragment) {
                        if ((this.parentFragment as WorksWithCollectFragment).parentFragment is WorksFragment) {
                            ((this.parentFragment as WorksWithCollectFragment).parentFragment as WorksFragment).run {
                                showBack(true)
                            }
                        }
                    }
                    if(mActivity is MyCollectZitieActivity){
                        (mActivity as MyCollectZitieActivity).run {
                            showBack(true)
                            setToolbarTitle(collectList[i].title)
                        }
                    }
                } else {
                    //字帖
                    try {
                        // A focus_page that is not a number makes toInt throw; the exception is
                        // caught and ignored, so the tap then does nothing.
                        ZitieActivity.start(
                            mActivity,
                            collectList[i].zitie_id,
                            collectList[i].focus_page.toInt()
                        )
                    } catch (e: Exception) {

                    }

                }
            }

            // A folder's name renames it.
            R.id.tv_file_name -> {
                CreateCollectFileActivity.startForm(
                    mActivity,
                    collectList[i].id,
                    collectList[i].title,
                    CreateCollectFileActivity.FROM_COLLECTLSIT_FRAGMENT
                )
            }
            R.id.v_mask -> {
                // Taps on the mask only change the selection while in edit mode. After each
                // toggle, the move and delete buttons are enabled and colored when at least one
                // item is selected, and greyed and disabled otherwise.
                if (collectListAdapter.isEdit) {
                    collectList[i].isSelected = !collectList[i].isSelected
                    collectListAdapter.notifyDataSetChanged()
                    if (getSelectList().size > 0) {
                        tvMove?.setTextColor(Color.parseColor("#CD9E5F"))
                        tvDelete?.setTextColor(Color.parseColor("#FF4444"))
                        tvDelete?.isEnabled = true
                        tvMove?.isEnabled = true
                    } else {
                        tvMove?.setTextColor(Color.parseColor("#cccccc"))
                        tvDelete?.setTextColor(Color.parseColor("#cccccc"))
                        tvDelete?.isEnabled = false
                        tvMove?.isEnabled = false
                    }
                }

            }

        }
    }

    @SensorsDataInstrumented
    private fun onLoginButtonClick(view: View) {
        // The login check runs only through the first callback, which checkIsAgreePrivacyAgreement
        // calls once the privacy agreement is accepted; the second callback is empty.
        checkIsAgreePrivacyAgreement(
            this,
            {
                isLogin(
                    this,
                    {},
                    JiziFragment.javaClass.name,
                )
            },
            {

            },
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Shared by pull-to-refresh, the refresh events and login: it reloads from offset 0 in the
     * current folder.
     */
    private fun reloadList() {
        this.pageNum = 0
        mViewModel.getCollectListWithAll(parentId, this.pageNum)
    }

    @SensorsDataInstrumented
    private fun onMoveClick(view: View) {
        showMoveBottomView()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onDeleteClick(view: View) {
        // Sends the selected ids, in List.toString form, to delectCollect. Its result comes back
        // through deleteCollectResult, and onOperationState then reloads the list.
        val list = getSelectList()
        val deleteList = mutableListOf<String>()
        list.forEach { collectBean ->
            deleteList.add(collectBean.id)
        }
        mViewModel.delectCollect(deleteList.toString())
        if (this.parentFragment is WorksWithCollectFragment) {
            if ((this.parentFragment as WorksWithCollectFragment).parentFragment is WorksFragment) {
                ((this.parentFragment as WorksWithCollectFragment).parentFragment as WorksFragment).run {
                }
            }
        }
        if (mActivity is MyCollectZitieActivity) {
            (mActivity as MyCollectZitieActivity).mViewBind.tvCancel.performClick()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // actionLogin picks between the two callbacks: the first shows the list and hides the
        // login prompt, and the second does the opposite.
        actionLogin(
            mActivity,
            {
                setVisible(mViewBind.srlCollectList, true)
                setVisible(mViewBind.tvToLogin, false)
            },
            {
                setVisible(mViewBind.srlCollectList, false)
                setVisible(mViewBind.tvToLogin, true)
            },
        )
        // Starts the first load before the RecyclerView is set up; the result arrives later
        // through the collectListResult observer.
        mViewModel.getCollectListWithAll(parentId, this.pageNum)
        mViewBind.rvCollectList.initRecyclerView(
            GridLayoutManager(mActivity, 2),
            collectListAdapter,
            false
        )
        // Adds the 12dp grid spacing only when no decoration is attached, so running initView
        // again does not stack a second one.
        if (mViewBind.rvCollectList.itemDecorationCount == 0) {
            mViewBind.rvCollectList.addItemDecoration(
                CustomGridDividerItemDecoration(
                    mActivity,
                    dp2px(mActivity, 12f),
                    2,
                    resources.getColor(R.color.transparent)
                )
            )
        }

        // Enables drag-to-reorder and swipe on the grid. onStart and clearView set and clear the
        // dragging flag on the parent fragments while a drag runs.
        ItemTouchHelper(DragSwipeCallback(
            mActivity,
            object : OnItemPositionListener {
                @SuppressLint("SuspiciousIndentation")
                override fun clearView(fromIndex: Int, toIndex: Int) {
                    if (parentFragment is WorksWithCollectFragment) {
                        (parentFragment as WorksWithCollectFragment).run {
                            setItemDragging(false)
                            if (parentFragment is WorksFragment) {
                                (parentFragment as WorksFragment).setItemDragging(
                                    false
                                )
                            }
                        }
                    }
                }

                override fun move(fromIndex: Int, toIndex: Int) {
                    Logger.e(
                        "i : " + fromIndex + " , i2 : " + toIndex + "  \n" +
                                "i str: " + (collectList[fromIndex].title) + ", i2 str " + (collectList[toIndex].title),
                        "clearView1"
                    )
                    // Sends the new position first and then moves the item in the local list. For
                    // example, moving index 0 to 2 in [A, B, C] sends "2" with A's id and leaves
                    // [B, C, A].
                    mViewModel.upCollectFileOrder(toIndex.toString(), collectList[fromIndex].id)
                    val tempBean = collectList.get(fromIndex)
                    collectList.removeAt(fromIndex)
                    collectList.add(toIndex, tempBean)
                    collectListAdapter.notifyItemMoved(fromIndex, toIndex)
                }

                override fun onStart() {
                    if (parentFragment is WorksWithCollectFragment) {
                        (parentFragment as WorksWithCollectFragment).run {
                            setItemDragging(true)
                            if (parentFragment is WorksFragment) {
                                (parentFragment as WorksFragment).setItemDragging(
                                    true
                                )
                            }
                        }
                    }
                }

                override fun onSwiped(position: Int) {
                    // A swipe removes the item from the local list and the adapter.
                    collectList.removeAt(position)
                    collectListAdapter.notifyItemRemoved(position)
                }

            }
        )).attachToRecyclerView(mViewBind.rvCollectList)
    }

    /**
     * Connects the ViewModel results to the list handlers and subscribes to the app-wide events
     * that reload the list, rename a folder or react to login.
     */
    override fun createObserver() {
        mViewModel.run {
            collectListResult.observe(this@CollectListFragment, Observer {
                onListState(it)
            })
            allCollectFileResult.observe(this@CollectListFragment, Observer {
                onFileListState(it)
            })
            deleteCollectResult.observe(this@CollectListFragment, Observer {
                onOperationState(it)
            })
        }
        getEventViewModel().run {
            refreshCollectListEvent.observeInFragment(this@CollectListFragment) {
                onRefreshEvent(it)
            }
            collectUpdateEvent.observeInFragment(this@CollectListFragment) {
                onCountRefreshEvent(it)
            }
            collectFileTitleEvent.observeInFragment(this@CollectListFragment) {
                onTitleUpdated(it)
            }
            loginStateEvent.observeInFragment(this@CollectListFragment) {
                onLoginStateChanged(it)
            }
        }
    }

    private fun onListState(it: ResultState<CollectListDataBean>) {
        parseState(it, {
            // Finishes a pull-to-refresh only when one is running; this path also handles plain
            // loads and load-more.
            if (mViewBind.srlCollectList.isRefreshing()) {
                mViewBind.srlCollectList.finishRefresh()
            }
            // An offset of 0 marks a fresh load, so old items are dropped before anything is
            // added.
            if (pageNum == 0) {
                collectList.clear()
                mViewBind.srlCollectList.setNoMoreData(false)
            }
            // With a total of 0 the adapter shows the empty layout and MyCollectZitieActivity
            // disables its select control. pageNum stays 0, and because 0 >= 0 the footer below is
            // set to no more data.
            if (it.total == 0) {
                collectListAdapter.setEmptyView(
                    R.layout.layout_emp_list
                )
                collectListAdapter.notifyDataSetChanged()
                if (parentFragment is WorksWithCollectFragment) {
                    if ((parentFragment as WorksWithCollectFragment).parentFragment is WorksFragment) {
                        ((parentFragment as WorksWithCollectFragment).parentFragment as WorksFragment).run {
                        }
                    }
                }
                if (mActivity is MyCollectZitieActivity) {
                    (mActivity as MyCollectZitieActivity).setIvSelectEnabled(false)
                }
            } else {
                val list = it.list
                if (!list.isNullOrEmpty()) {
                    collectList.addAll(it.list)
                    collectListAdapter.notifyDataSetChanged()

                }
                // The next offset is the number of items held. For example, with 10 items held and
                // 10 more arriving, pageNum becomes 20.
                pageNum = collectList.size
                if (parentFragment is WorksWithCollectFragment) {
                    if ((parentFragment as WorksWithCollectFragment).parentFragment is WorksFragment) {
                        ((parentFragment as WorksWithCollectFragment).parentFragment as WorksFragment).run {
                        }
                    }
                }
                if (mActivity is MyCollectZitieActivity) {
                    (mActivity as MyCollectZitieActivity).setIvSelectEnabled(true)
                }
            }
            // Load-more stops once the held count reaches the server total, e.g. 25 held of 25.
            if (pageNum >= it.total) {
                mViewBind.srlCollectList.finishLoadMoreWithNoMoreData()
            } else {
                mViewBind.srlCollectList.finishLoadMore()
            }
        }, {
            // On failure both refresh and load-more are finished as failed, so the header and
            // footer don't stay spinning, and the error code goes to showToastWithCheckToken.
            mViewBind.srlCollectList.finishRefresh(false)
            mViewBind.srlCollectList.finishLoadMore(false)
            showToastWithCheckToken(it.errCode, it.errorMsg)
        })
    }


    /**
     * Replaces fileList on success; failures leave the old folder list in place.
     */
    private fun onFileListState(it: ResultState<CollectListDataBean>) {
        parseState(it, {
            fileList.clear()
            fileList.addAll(it.list)
        }, {

        })
    }

    private fun onOperationState(it: ResultState<String>) {
        parseState(it, {
            // Posts a random Int so collectUpdateEvent fires again; this fragment's
            // onCountRefreshEvent ignores the value and just reloads.
            getEventViewModel().collectUpdateEvent.setValue(Random.nextInt())
        }, {

        })
    }

    override fun getScreenUrl(): String = CollectListFragment::class.java.name

    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("page_type", "三级导航页")
        // The is_first_time_1 flag comes from isFirstInto.
        properties.put("is_first_time_1", isFirstInto())
        return properties
    }

    private fun onRefreshEvent(string: String) {
        reloadList()
    }

    private fun onCountRefreshEvent(integer: Int?) {
        reloadList()
    }

    // The event carries "id,title" of a renamed collect file
    private fun onTitleUpdated(string: String) {
        // Only the first matching item is renamed, and a string without a comma changes nothing.
        // Only the first two parts are used, so "7,A,B" renames item 7 to "A".
        val updateIdNames = string.split(",")
        for (bean in collectList) {
            if (updateIdNames.size > 1 && bean.id == updateIdNames[0]) {
                bean.title = updateIdNames[1]
                break
            }
        }
        collectListAdapter.notifyDataSetChanged()
    }

    /**
     * Logging in shows the list and reloads it; logging out hides it behind the login prompt
     * without clearing it.
     */
    private fun onLoginStateChanged(b: Boolean) {
        if (b) {
            setVisible(mViewBind.srlCollectList, true)
            setVisible(mViewBind.tvToLogin, false)
            reloadList()
        } else {
            setVisible(mViewBind.srlCollectList, false)
            setVisible(mViewBind.tvToLogin, true)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        @JvmStatic
        fun newInstance(): CollectListFragment {
            val args = Bundle()
            val fragment = CollectListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
