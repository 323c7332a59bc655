/*
 * Shows the user's jizi items and folders in a two-column grid, with browsing into folders, a
 * recycle-bin view, paged loading, drag reordering and a multi-select edit mode for deleting or
 * moving items. Navigation state lives in pageNum, parentId, currentFile and the two recycle
 * flags. Every load goes through JiziViewModel, and results come back through observers set up in
 * createObserver. onFileDataChanged rebuilds jiziList, which the adapter shares, so list changes
 * followed by a notify call redraw the grid. Events from elsewhere in the app, such as created
 * items, renames, login changes and update notices, either patch jiziList in place or call
 * refreshList.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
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
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import app.ext.actionLogin
import app.ext.checkIsAgreePrivacyAgreement
import app.ext.isLogin
import app.ext.showToast
import com.fenvavex.jiemeng.databinding.ActivityJiziBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.jizi.JiziFragment
import com.fenvavex.jiemeng.moudle.jizi.adapter.JiziListWithNewAdapter
import com.fenvavex.jiemeng.moudle.jizi.adapter.MoveFileListAdapter
import com.fenvavex.jiemeng.moudle.jizi.bean.JiziBean
import com.fenvavex.jiemeng.moudle.jizi.bean.JiziDataBean
import com.fenvavex.jiemeng.moudle.jizi.viewmodel.JiziViewModel
import com.fenvavex.jiemeng.utils.DisplayUtil
import com.fenvavex.jiemeng.utils.UmengEventUtils
import com.fenvavex.jiemeng.utils.itemtouchhelper.DragSwipeCallback
import com.fenvavex.jiemeng.utils.itemtouchhelper.OnItemPositionListener
import com.fenvavex.jiemeng.view.CustomGridDividerItemDecoration
import app.garranex.popup.FileMenuPopup2
import app.log.Logger
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getScreenWidth
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mvvmlibrary.ext.view.setViewVisible
import app.network3.ResultState
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONException
import org.json.JSONObject
import kotlin.jvm.JvmStatic

/**
 * Implements ScreenAutoTracker so the analytics SDK gets a screen name and page properties from
 * the two overrides below.
 */
class JiziActivity : BaseVmVbActivity<JiziViewModel, ActivityJiziBinding>(),ScreenAutoTracker {

    /**
     * Despite its name, this is the offset sent with the next list request, counted in real rows
     * that have already loaded. It is reset to 0 before every fresh load, and onFileDataChanged
     * treats 0 as "replace the list" rather than "append".
     */
    private var pageNum = 0
    /**
     * Id of the folder whose contents are requested; the back button and the home/recovery menu
     * choices reset it to "".
     */
    private var parentId = ""
    /**
     * Folder now open; null means the top level. onFileDataChanged uses it to pick the title and
     * back/close buttons, and new items and move targets are built around it. In recycle mode it
     * holds a placeholder bean built from RECOVERY_STR.
     */
    private var currentFile: JiziBean? = null

    /**
     * Passed straight into the adapter, so every add, remove or reorder here must be followed by a
     * notify call. Outside recycle mode, index 0 holds the "新建" entry.
     */
    private var jiziList = mutableListOf<JiziBean>()
    /**
     * Folder list from getFileList(0), cached for the menu popup and the move sheet.
     */
    private var fileList = mutableListOf<JiziBean>()

    /**
     * True when a folder is opened inside the recycle view; loads then switch back to getJiziList.
     */
    private var isHuiShouzhanSub = false
    /**
     * True while the recycle view chosen from the menu is shown; it picks the load endpoint, hides
     * the "新建" entry and changes the delete action.
     */
    private var isHuishouzhan = false

    /**
     * Lazy so it is built after jiziList exists; it keeps the same list instance for its whole
     * life.
     */
    private val jiziListAdapter by lazy {
        JiziListWithNewAdapter(R.layout.item_jizi_list_new, jiziList)
    }

    override fun getScreenUrl(): String {
        return javaClass.name
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("page_type", "一级导航页")
        properties.put("is_first_time_1", isFirstInto)
        return properties

    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, JiziActivity::class.java))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        mViewModel.run {
            jiziListResult.observe(this@JiziActivity, Observer {
                onFileDataChanged(it)
            })

            operateResult.observe(this@JiziActivity, Observer {
                onMoveDataChanged(it)
            })

            fileListResult.observe(this@JiziActivity, Observer {
                onRecycleDataChanged(it)
            })
        }

        getEventViewModel().run {
            createFileEvent.observeInActivity(this@JiziActivity) {
                onJiziAdded(it)
            }
            createJiziEvent.observeInActivity(this@JiziActivity) {
                onBeanUpdated(it)
            }
            renameFileEvent.observeInActivity(this@JiziActivity) {
                onTitleUpdated(it)
            }
            loginStateEvent.observeInActivity(this@JiziActivity) {
                onLoginStateChanged(it)
            }
            jiziUpdateEvent.observeInActivity(this@JiziActivity) {
                onDataRefreshed(it)
            }
        }
    }

    /**
     * Handles fileListResult. On success it replaces the cached folder list; on failure it shows
     * the error and keeps the old list.
     */
    private fun onRecycleDataChanged(it: ResultState<JiziDataBean>) {
        parseState(it, {
            fileList.clear()
            fileList.addAll(it.list)
        }, {

            showToast(it.errorMsg)
        })
    }

    private fun onJiziAdded(newJiziAddedEvent: JiziBean) {
        // With more than one row, the new item goes right after the "新建" entry. Otherwise it is
        // appended and the select button is enabled, since the list is no longer empty.
        if (jiziList.size > 1) {
            jiziList.add(1, newJiziAddedEvent)
        } else {
            jiziList.add(newJiziAddedEvent)
            mViewBind.ivSelectTip.isEnabled = true
            mViewBind.ivSelectTip.setColorFilter(Color.parseColor("#000000"))
        }
        // A full notify is used because the insert position depends on the branch taken above.
        jiziListAdapter.notifyDataSetChanged()
    }

    /**
     * The bean is not used; any create/modify event reloads the current view from offset 0.
     */
    private fun onBeanUpdated(modifyUpdatedEvent: JiziBean) {
        refreshList()
    }

    /**
     * Split runs on every comma, so for "7,a,b" the title becomes "a". An event with no comma
     * changes nothing, and only the first item with a matching id is updated.
     */
    private fun onTitleUpdated(titleUpdateEvent: String) {
        // Event format: "id,title"
        val updateInfo = titleUpdateEvent.split(",")
        for (item in jiziList) {
            if (updateInfo.size>1 && item.id == updateInfo[0]) {
                item.title = updateInfo[1]
                break
            }
        }
        jiziListAdapter.notifyDataSetChanged()
    }

    /**
     * When logged in, the list is shown and reloaded. When logged out, the list is hidden behind
     * the login prompt and the select button is greyed and disabled.
     */
    private fun onLoginStateChanged(aBoolean: Boolean) {
        if (aBoolean) {
            mViewBind.srlJiziList.setViewVisible(true)
            mViewBind.tvToLogin.setViewVisible(false)
            refreshList()
        } else {
            mViewBind.srlJiziList.setViewVisible(false)
            mViewBind.tvToLogin.setViewVisible(true)
            mViewBind.ivSelectTip.setColorFilter(Color.parseColor("#cccccc"))
            mViewBind.ivSelectTip.isEnabled = false
        }
    }

    private fun onDataRefreshed(event: String) {
        refreshList()
    }

    /**
     * Sets the list/login visibility, asks for the first top-level page (offset 0, parent ""),
     * sets up the grid and drag helper, and prefetches the folder list.
     */
    override fun initView(savedInstanceState: Bundle?) {
        actionLogin({
            mViewBind.srlJiziList.setViewVisible(true)
            mViewBind.tvToLogin.setViewVisible(false)
        }, {
            mViewBind.srlJiziList.setViewVisible(false)
            mViewBind.tvToLogin.setViewVisible(true)
        })

        // Sizes the spacer view to the status bar height.
        mViewBind.vStatusBar.layoutParams.height = getStatusBarHeight(this)
        mViewModel.getJiziList(pageNum, parentId)
        mViewBind.rvJiziList.initRecyclerView(
            GridLayoutManager(this, 2), jiziListAdapter,false
        )
        // The guard stops a second divider from being added if the RecyclerView already has one,
        // which would double the 12dp spacing.
        if (mViewBind.rvJiziList.itemDecorationCount == 0) {
            mViewBind.rvJiziList.addItemDecoration(
                CustomGridDividerItemDecoration(
                    this,
                    dp2px(this, 12f),
                    2,
                    resources.getColor(R.color.transparent)
                )
            )
        }

        ItemTouchHelper(DragSwipeCallback(this, object : OnItemPositionListener {
            override fun move(fromIndex: Int, toIndex: Int) {
                // Position 0 holds the "new" entry and is never moved
                if (fromIndex == 0 || toIndex == 0) return
                Logger.e(
                    "i : $fromIndex , i2 : $toIndex  \n" +
                            "i str: ${jiziList[fromIndex].title}, i2 str ${jiziList[toIndex].title}",
                    "clearView1"
                )
                // The server index skips the "新建" row outside recycle mode. For example, dropping
                // at grid index 3 sends 2, while in recycle mode the index is sent unchanged. The
                // local list is then reordered to match.
                mViewModel.sortJizi(jiziList[fromIndex].id, if (isHuishouzhan) toIndex else toIndex - 1)
                val temp = jiziList[fromIndex]
                jiziList.removeAt(fromIndex)
                jiziList.add(toIndex, temp)
                jiziListAdapter.notifyItemMoved(fromIndex, toIndex)
            }

            override fun clearView(fromIndex: Int, toIndex: Int) {
            }

            override fun onSwiped(position: Int) {
                // Removes the row from the local list and the grid only; no request is made here.
                jiziList.removeAt(position)
                jiziListAdapter.notifyItemRemoved(position)
            }

            override fun onStart() {
            }
        })).attachToRecyclerView(mViewBind.rvJiziList)

        // Folder list for the menu and move sheet, fetched alongside the first page.
        mViewModel.getFileList(0)
    }

    override fun initListener() {
        // Pull-to-refresh reloads from offset 0 through refreshList.
        mViewBind.srlJiziList.setOnRefreshListener {
            refreshList()
        }
        // Load-more sends the current pageNum offset, using the same endpoint choice as
        // refreshList. onFileDataChanged then appends the result because pageNum is not 0.
        mViewBind.srlJiziList.setOnLoadMoreListener {
            if (isHuishouzhan) {
                if (isHuiShouzhanSub) {
                    mViewModel.getJiziList(pageNum, parentId)
                } else {
                    mViewModel.getRecycleJiziList(pageNum, parentId)
                }
            } else {
                mViewModel.getJiziList(pageNum, parentId)
            }
        }
        jiziListAdapter.run {
            addChildClickViewIds(
                R.id.iv_add,
                R.id.tv_file_name,
                R.id.tv_title,
                R.id.v_mask,
                R.id.cl_file,
                R.id.v_words
            )
            // In edit mode, every target except v_mask is ignored, so taps only toggle selection.
            setOnItemChildClickListener { adapter, view, i ->
                when (view.id) {
                    R.id.iv_add -> {
                        if (jiziListAdapter.isEditMode) {
                            return@setOnItemChildClickListener
                        }
                        // Only the "新建" entry's add button opens the editor; it passes the open
                        // folder's id, or "" at the top level.
                        if ("新建" == jiziList[i].id) {
                            if (currentFile != null) {
                                CreateJiziActivity.start(
                                    this@JiziActivity,
                                    currentFile!!.id
                                )
                            } else {
                                CreateJiziActivity.start(
                                    this@JiziActivity, ""
                                )
                            }
                            UmengEventUtils.sendUmengClick(this@JiziActivity, "jzxq_xinjian", null);
                        }
                    }
                    R.id.tv_title, R.id.tv_file_name ->{
                        if (jiziListAdapter.isEditMode){
                            return@setOnItemChildClickListener
                        }
                        // Opens CreateFileActivity for the tapped item with its id, its title and
                        // the FROM_JIZI_FROMGMENT source flag.
                        CreateFileActivity.startForm(
                            this@JiziActivity,
                            jiziList[i].id,
                            jiziList[i].title,
                            CreateFileActivity.FROM_JIZI_FROMGMENT
                        )
                    }
                    // Toggles the item's selection. Move and delete are coloured and enabled only
                    // while at least one item is selected. They are null until showEditBottomView
                    // has run, hence the safe calls.
                    R.id.v_mask -> {
                        if (jiziListAdapter.isEditMode) {
                            jiziList[i].isSelected = !jiziList[i].isSelected
                            jiziListAdapter.notifyDataSetChanged()
                            val selectList = getSelectList()
                            if (selectList.size > 0) {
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
                    R.id.cl_file -> {

                        if (jiziListAdapter.isEditMode) {
                            return@setOnItemChildClickListener
                        }
                        // Opening a folder resets the offset and makes it the parent. Inside the
                        // recycle view it also sets isHuiShouzhanSub, so later refreshes use
                        // getJiziList for this folder.
                        pageNum = 0
                        parentId = jiziList[i].id
                        currentFile = jiziList[i]
                        mViewModel.getJiziList(pageNum, parentId)
                        if (isHuishouzhan) {
                            isHuiShouzhanSub = true
                        }
                    }
                    R.id.v_words -> {
                        if (jiziListAdapter.isEditMode) {
                            return@setOnItemChildClickListener
                        }
                        JiziDetailActivity.start(this@JiziActivity, jiziList[i])
                    }
                }
            }
        }


        mViewBind.ivBack.setOnClickListener {
            // Returns to the top level: clears folder and recycle state, re-arms load-more,
            // removes the edit bar and re-enables the menu. onFileDataChanged resets edit mode
            // once the page arrives.
            pageNum = 0
            parentId = ""
            currentFile = null
            isHuiShouzhanSub = false
            isHuishouzhan = false
            mViewModel.getJiziList(pageNum, parentId)
            mViewBind.srlJiziList.setNoMoreData(false)
            hideEditBottomView()
            mViewBind.ivMenu.isEnabled = true
            mViewBind.ivMenu.setColorFilter(Color.parseColor("#000000"))
        }
        // Guarded against repeated taps; this and finish elsewhere are the only ways out, since
        // onBackPressed does nothing.
        setOnClickNoRepeat(mViewBind.ivClose) {
            finish()
        }
        mViewBind.ivMenu.setOnClickListener {
            // The menu opens only after the privacy agreement is accepted and the login check
            // passes; declining does nothing.
            checkIsAgreePrivacyAgreement({

                isLogin({
                    showMenuPop()
                }, JiziFragment.javaClass.name)
            }, {

            })
            UmengEventUtils.sendUmengClick(this@JiziActivity, "jz_gongneng", null);
        }
        mViewBind.ivSelectTip.setOnClickListener {
            // Toggles edit mode and tells the adapter whether the recycle view is showing. It then
            // swaps the select button for cancel, shows the edit bar, and disables the menu until
            // edit mode ends.
            jiziListAdapter.isEditMode = !jiziListAdapter.isEditMode

            jiziListAdapter.isRecycleMode = isHuishouzhan


            jiziListAdapter.notifyDataSetChanged()
            it.setViewVisible(false)
            mViewBind.tvCancel.setViewVisible(true)
            showEditBottomView()
            mViewBind.ivMenu.isEnabled = false
            mViewBind.ivMenu.setColorFilter(Color.parseColor("#cccccc"))
            UmengEventUtils.sendUmengClick(this@JiziActivity, "jz_xuanze", null);
        }
        mViewBind.tvCancel.setOnClickListener {
            it.setViewVisible(false)
            mViewBind.ivSelectTip.setViewVisible(true)
            // This toggles rather than sets false. It works because cancel is only visible while
            // edit mode is on, and it is also triggered by performClick after delete and move.
            jiziListAdapter.isEditMode = !jiziListAdapter.isEditMode
            jiziList.forEach { item ->
                item.isSelected = false
            }
            jiziListAdapter.notifyDataSetChanged()
            mViewBind.ivMenu.isEnabled = true
            mViewBind.ivMenu.setColorFilter(Color.parseColor("#000000"))
            hideEditBottomView()
        }
        // The success callback is empty; list visibility changes come through loginStateEvent.
        mViewBind.tvToLogin.setOnClickListener { login ->
            UmengEventUtils.sendUmengClick(this@JiziActivity, "jz_denglu", null);
            checkIsAgreePrivacyAgreement({
                isLogin({
                }, JiziFragment.javaClass.name)
            }, {})
        }
    }

    /**
     * Reloads from offset 0. In recycle mode, the top level uses getRecycleJiziList and an opened
     * folder uses getJiziList. It also refetches folders and clears the no-more-data state so
     * load-more works again.
     */
    private fun refreshList() {
        pageNum = 0
        if (isHuishouzhan) {
            if (isHuiShouzhanSub) {
                mViewModel.getJiziList(pageNum, parentId)
            } else {
                mViewModel.getRecycleJiziList(pageNum, parentId)
            }
        } else {
            mViewModel.getJiziList(pageNum, parentId)
        }
        mViewModel.getFileList(0)
        mViewBind.srlJiziList.setNoMoreData(false)
    }

    /**
     * Set by showEditBottomView and replaced each time edit mode is entered.
     */
    private var tvMove: TextView? = null
    private var tvDelete: TextView? = null
    private fun onFileDataChanged(it: ResultState<JiziDataBean>) {
        // The header is updated before the result is checked, so it follows currentFile even when
        // the load fails.
        if (currentFile == null) {
            mViewBind.tvTitle.text = "集字"
            mViewBind.ivMenu.setViewVisible(true)
            mViewBind.ivBack.setViewVisible(false)
            mViewBind.ivClose.setViewVisible(true)
        } else {
            mViewBind.tvTitle.text = currentFile?.title
            mViewBind.ivMenu.setViewVisible(false)
            mViewBind.ivBack.setViewVisible(true)
            mViewBind.ivClose.setViewVisible(false)
        }
        parseState(it, { jiziDataBean ->
            if (pageNum == 0) {
                jiziList.clear()
                if (!isHuishouzhan) {
                    jiziList.add(JiziBean.newJiziBean("新建", "新建", 1))
                }
                // Only the returned rows count here. A folder whose first page is empty leaves
                // selection disabled even though "新建" is shown.
                if (jiziDataBean.list.size > 0){
                    mViewBind.ivSelectTip.setColorFilter(Color.parseColor("#000000"))
                    mViewBind.ivSelectTip.isEnabled = true
                }else{
                    mViewBind.ivSelectTip.setColorFilter(Color.parseColor("#cccccc"))
                    mViewBind.ivSelectTip.isEnabled = false
                }
                jiziListAdapter.isEditMode = false
                mViewBind.tvCancel.setViewVisible(false)
                mViewBind.ivSelectTip.setViewVisible(true)
            }
            if (mViewBind.srlJiziList.isRefreshing()) {
                mViewBind.srlJiziList.finishRefresh()
            }
            jiziList.addAll(jiziDataBean.list)
            jiziListAdapter.notifyDataSetChanged()
            // pageNum is reused as the offset of the next request: the number of loaded rows minus
            // the leading "新建" entry when present. For example, "新建" plus 20 items gives 20. The
            // end-of-list check compares that count with total.
            pageNum = if (isHuishouzhan) jiziList.size else jiziList.size - 1
            // For example, "新建" plus 20 rows gives offset 20. With a total of 20 the footer shows
            // no more data; with a total of 35 load-more stays available.
            if (pageNum >= jiziDataBean.total) {
                mViewBind.srlJiziList.finishLoadMoreWithNoMoreData()
            } else {
                mViewBind.srlJiziList.finishLoadMore()
            }
        }, {
            // On failure the list is left untouched, and only the refresh or load indicators are
            // stopped.
            showToast(it.errorMsg)
            if (mViewBind.srlJiziList.isRefreshing()) {
                mViewBind.srlJiziList.finishRefresh()
            }
            if (mViewBind.srlJiziList.isLoading) {
                mViewBind.srlJiziList.finishLoadMore()
            }
        })
    }

    /**
     * Any successful operateResult reloads the current view from offset 0; failures show a toast
     * only.
     */
    private fun onMoveDataChanged(it: ResultState<String>) {
        parseState(it, {

            refreshList()
        }, {
            showToast(it.errorMsg)
        })
    }

    private fun hideBottomAnimationView() {
        mViewBind.flAnimotionView.setViewVisible(false)
        // Removing the children matters because each show adds a new inflated view.
        mViewBind.flAnimotionView.removeAllViews()
    }

    private fun showBottomAnimationView(view: View) {
        mViewBind.flAnimotionView.addView(view)
        mViewBind.flAnimotionView.setViewVisible(true)
    }


    /**
     * Returns a new list of the selected beans in display order, so callers may change it freely.
     */
    private fun getSelectList(): MutableList<JiziBean> {
        val selectList = mutableListOf<JiziBean>()
        jiziList.forEach {
            if (it.isSelected) {
                selectList.add(it)
            }
        }
        return selectList
    }

    /**
     * Created fresh on every showMenuPop call.
     */
    private lateinit var menuPop: FileMenuPopup2

    private fun showMenuPop() {
        // This only starts the request; the popup below is filled from fileList as it is right
        // now.
        if (fileList.size == 0) mViewModel.getFileList(0)
        menuPop = FileMenuPopup2(this@JiziActivity)
        menuPop.setListener(object : FileMenuPopup2.FileMenuListener {
            override fun onHomeSelected() {
                pageNum = 0
                parentId = ""
                isHuishouzhan = false
                isHuiShouzhanSub = false
                mViewModel.getJiziList(pageNum, parentId)
            }

            override fun onRecoverySelected() {
                // Enters the recycle view. The placeholder currentFile makes the header show its
                // title and the back button.
                pageNum = 0
                parentId = ""
                currentFile = JiziBean.newJiziBean(
                    JiziBean.RECOVERY_STR,
                    JiziBean.RECOVERY_STR, 1
                )
                isHuishouzhan = true
                isHuiShouzhanSub = false
                mViewModel.getRecycleJiziList(pageNum, parentId)
                UmengEventUtils.sendUmengClick(this@JiziActivity, "jz_huishouzhan", null);
            }

            override fun onFileSelected(jiziBean: JiziBean?) {
                pageNum = 0
                // A null bean keeps the current parentId but still clears currentFile.
                parentId = jiziBean?.id ?: parentId
                isHuishouzhan = false
                isHuiShouzhanSub = false
                currentFile = jiziBean
                mViewModel.getJiziList(pageNum, parentId)
            }
        })

        menuPop.updateFiles(fileList, true)
        menuPop.showAt(mViewBind.ivMenu)
    }

    private fun hideEditBottomView() {
        hideBottomAnimationView()
    }

    private fun showEditBottomView() {
        // Builds the edit bar each time edit mode starts. Move and delete start disabled until the
        // first selection, and delete becomes a permanent delete in the recycle view.
        val view = LayoutInflater.from(this).inflate(R.layout.layout_jizi_bottom_animation_view, null)
        tvMove = view.findViewById(R.id.tv_move)
        tvDelete = view.findViewById(R.id.tv_delete)

        tvMove?.isEnabled = false
        tvDelete?.isEnabled = false

        tvDelete?.text = if (isHuishouzhan) "彻底删除" else "删除"

        tvMove?.setOnClickListener {
            showMoveBottomView()
            UmengEventUtils.sendUmengClick(this@JiziActivity, "jz_xuanze_yidong", null);
        }
        tvDelete?.setOnClickListener {
            val selectList = getSelectList()
            val deleteList = mutableListOf<String>()
            selectList.forEach { item ->
                deleteList.add(item.id)
            }
            if (isHuishouzhan) {
                // Sends only the ids; the recycle view uses the permanent delete call.
                mViewModel.deleteCompletely(deleteList)
            } else {
                mViewModel.deleteJizi(deleteList)
            }
            // Leaves edit mode the same way the cancel button does: selections are cleared and the
            // bar is removed.
            mViewBind.tvCancel.performClick()
            UmengEventUtils.sendUmengClick(this@JiziActivity, "jz_xuanze_shanchu", null);
        }
        showBottomAnimationView(view)
    }

    /**
     * Builds move targets from the cached folders minus the open one, with a create-folder entry
     * at 0 and, inside a folder, a home entry at 1. For example, folders A, B, C while inside B
     * give [create, home, A, C].
     */
    private fun showMoveBottomView() {
        var mMoveToFileId = ""
        if (fileList.size == 0) mViewModel.getFileList(0)
        val moveFileList = mutableListOf<JiziBean>()
        fileList.forEach {
            if (it.id != currentFile?.id) {
                moveFileList.add(it)
            }
        }
        moveFileList.add(
            0,
            JiziBean.newJiziBean(JiziBean.CREATE_FILE_STR, JiziBean.CREATE_FILE_STR, 1)
        )
        if (currentFile != null) {
            moveFileList.add(
                1,
                JiziBean.newJiziBean(JiziBean.HOME_STR, JiziBean.HOME_STR, 1)
            )
        }
        val view = LayoutInflater.from(this@JiziActivity).inflate(R.layout.layout_jizi_bottom_with_move, null)
        val rvFiles = view.findViewById<RecyclerView>(R.id.rv_files)
        val adapter = MoveFileListAdapter(R.layout.item_jizi_mune_file_list, moveFileList)
        // Caps the list at eight 44dp rows; shorter lists keep their layout height.
        if (moveFileList.size > 8) {
            rvFiles.layoutParams.height = DisplayUtil.dip2px(this@JiziActivity, 44F) * 8
        }
        rvFiles.initRecyclerView(LinearLayoutManager(this@JiziActivity), adapter, false)
        // Single-choice state: -1 until a target is tapped, and only the last tapped row stays
        // selected.
        var lastSelectedIndex = -1
        adapter.setOnItemClickListener { _, _, i ->
            if (moveFileList[i].title == JiziBean.CREATE_FILE_STR) {
                CreateFileActivity.start(this)
            } else {
                if (lastSelectedIndex != -1 && lastSelectedIndex < moveFileList.size) {
                    moveFileList[lastSelectedIndex].isSelected = false
                }
                moveFileList[i].isSelected = true
                lastSelectedIndex = i
                mMoveToFileId = moveFileList[i].id
                adapter.notifyDataSetChanged()
            }
        }
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            // This hides the sheet without removing it; it stays in the animation container until
            // hideBottomAnimationView runs.
            view.setViewVisible(false)
        }
        view.findViewById<TextView>(R.id.tv_ok).setOnClickListener { ok ->
            val selectList = getSelectList()
            val moveList = mutableListOf<String>()
            var hasJiziFile = false
            selectList.forEach { item ->
                if (item.type != JiziBean.TYPE_JZ) {
                    hasJiziFile = true
                }
                moveList.add(item.id)
            }
            // Nothing happens until a target is picked.
            if (lastSelectedIndex == -1) {
                return@setOnClickListener
            }
            // The home target maps to the "" id and accepts folders. Any other target rejects a
            // selection that holds anything other than TYPE_JZ items.
            if (moveFileList[lastSelectedIndex].id == JiziBean.HOME_STR) {
                mMoveToFileId = ""
            } else {
                mMoveToFileId = moveFileList[lastSelectedIndex].id
                if (hasJiziFile) {
                    showToast("文件夹不能移动")
                    return@setOnClickListener
                }
            }
            Logger.e(mMoveToFileId, "move :")
            mViewModel.moveJizi(moveList, mMoveToFileId)
            mViewBind.tvCancel.performClick()
        }
        showBottomAnimationView(view)
        // The width is set after addView because the view was inflated without a parent, so it has
        // layout params only once it has been added.
        view.layoutParams.width = getScreenWidth(this)

    }


    /**
     * Empty on purpose as far as the code shows: system back does nothing, so leaving a folder
     * goes through ivBack and leaving the screen goes through ivClose.
     */
    override fun onBackPressed() {

    }
}
