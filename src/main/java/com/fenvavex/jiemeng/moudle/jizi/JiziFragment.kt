/*
 * Shows a two-column grid of jizi items and folders, lets the user move between the root, a single
 * folder and the recycle view, and lets them select items to move or delete. The fields page,
 * parentId, currentFile, inRecycle and inRecycleSub decide which ViewModel request is sent. The
 * jiziListResult observer then rebuilds jiziList, which the adapter shares, and works out the next
 * offset. Edit mode shows a bottom bar through MainActivity, and its move and delete actions go to
 * the ViewModel, whose operateResult triggers reloadData. Events from the shared event ViewModel
 * for folder creation, renames, login and updates either patch jiziList in place or reload it.
 */
package com.fenvavex.jiemeng.moudle.jizi

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.fenvavex.core.ext.log.logE
import com.fenvavex.mvvmlibrary.ext.view.visible
import com.fenvavex.jiemeng.MainActivity
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentJiziBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import app.ext.checkIsAgreePrivacyAgreement
import app.ext.isLogin
import com.fenvavex.jiemeng.extension.observeLoginState
import app.ext.showToast
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.jizi.adapter.JiziListWithNewAdapter
import com.fenvavex.jiemeng.moudle.jizi.adapter.MoveFileListAdapter
import com.fenvavex.jiemeng.moudle.jizi.bean.JiziBean
import com.fenvavex.jiemeng.moudle.jizi.ui.CreateFileActivity
import com.fenvavex.jiemeng.moudle.jizi.ui.CreateJiziActivity
import com.fenvavex.jiemeng.moudle.jizi.ui.JiziDetailActivity
import com.fenvavex.jiemeng.moudle.jizi.viewmodel.JiziViewModel
import com.fenvavex.jiemeng.utils.DisplayUtil
import com.fenvavex.jiemeng.utils.UmengEventUtils
import com.fenvavex.jiemeng.utils.itemtouchhelper.DragSwipeCallback
import com.fenvavex.jiemeng.utils.itemtouchhelper.OnItemPositionListener
import com.fenvavex.jiemeng.view.CustomGridDividerItemDecoration
import app.garranex.popup.FileMenuPopup2
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getScreenWidth
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONException
import org.json.JSONObject

/**
 * The title annotation and ScreenAutoTracker feed screen tracking from the Sensors Data SDK;
 * getScreenUrl and getTrackProperties at the bottom supply the values.
 */
@SensorsDataFragmentTitle(title = "集字首页")
class JiziFragment : BaseVmVbFragment<JiziViewModel, FragmentJiziBinding>(), ScreenAutoTracker {
    /**
     * This is a row offset for the next request, not a page number. Setting it to 0 marks a full
     * reload, and the jiziListResult observer clears the list when it sees 0.
     */
    private var page = 0
    /**
     * This is the folder being viewed, or null at the root. It sets the header title and back
     * button, and it is left out of the move targets. In the recycle view it holds a made-up
     * recovery bean, so the header still shows a title.
     */
    private var currentFile: JiziBean? = null
    /**
     * A new popup is built on every showMenuPop call, and this field holds the latest one.
     */
    private var menuPop: FileMenuPopup2? = null
    /**
     * tvMove and tvDelete point into the bar from showEditBottomView and stay null until it runs;
     * the v_mask handler turns them on and off.
     */
    private var tvMove: TextView? = null
    private var tvDelete: TextView? = null
    /**
     * This is true when a folder was opened from inside the recycle view. Loads then use
     * getJiziList instead of getRecycleJiziList.
     */
    private var inRecycleSub = false

    private var inRecycle = false

    companion object {
        @JvmStatic
        fun newInstance(): JiziFragment {
            // onCreate reads nothing from this empty Bundle.
            return JiziFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * An empty string means the root level, both in requests and for the move target.
     */
    private var parentId = ""

    /**
     * The adapter holds this same list, so every change is made in place and followed by a notify
     * call.
     */
    private val jiziList = mutableListOf<JiziBean>()

    /**
     * The adapter is created lazily, the first time initView or initListener touches it.
     */
    private val adapterLazy by lazy { JiziListWithNewAdapter(R.layout.item_jizi_list_new, jiziList) }

    /**
     * Folders from getFileList(0), used by the menu popup and as move targets. They arrive
     * asynchronously, so the list can be empty the first time it is read.
     */
    private val fileList = mutableListOf<JiziBean>()

    /**
     * Resets the offset to 0 and sends the same request that load-more would send for the current
     * view, so the observer replaces the list. It also refreshes the folder list and turns
     * load-more back on.
     */
    private fun reloadData() {
        page = 0
        if (inRecycle) {
            if (inRecycleSub)
                mViewModel.getJiziList(page, parentId)
            else
                mViewModel.getRecycleJiziList(page, parentId)
        } else {
            mViewModel.getJiziList(page, parentId)
        }
        mViewModel.getFileList(0)
        mViewBind.srlJiziList.setNoMoreData(false)
    }
    /**
     * Runs only when the host is MainActivity. It inflates a new bar each time and hands it to the
     * activity.
     */
    private fun showEditBottomView() {
        if (mActivity !is MainActivity) {
            return
        }
        val activity = mActivity as MainActivity
        val view: View =
            LayoutInflater.from(activity).inflate(R.layout.layout_jizi_bottom_animation_view, null)
        tvMove = view.findViewById(R.id.tv_move)
        tvDelete = view.findViewById(R.id.tv_delete)
        // Both actions start disabled and are turned on by the v_mask handler once something is
        // selected.
        tvDelete?.isEnabled = false
        tvMove?.isEnabled = false
        if(inRecycle){
            tvDelete?.text = "彻底删除"
        }else{
            tvDelete?.text = "删除"
        }
        tvMove?.setOnClickListener {
            showMoveBottomView()
            //友盟
            UmengEventUtils.sendUmengClick(activity, "jz_xuanze_yidong", null)
        }
        tvDelete?.setOnClickListener {
            // The ids are collected before tvCancel clears every isSelected flag. If this were
            // done the other way round, nothing would be sent.
            val selectedList = getSelectedList()
            val deleteIds = mutableListOf<String>().apply {
                selectedList.forEach { element -> add(element.id) }
            }
            // In the recycle view, delete removes items for good; elsewhere it goes through
            // deleteJizi.
            if(inRecycle){
                mViewModel.deleteCompletely(deleteIds)
            }else{
                mViewModel.deleteJizi(deleteIds)
            }
            mViewBind.tvCancel.performClick()
            UmengEventUtils.sendUmengClick(activity, "jz_xuanze_shanchu", null)
        }
        activity.showBottomAnimationView(view)
    }

    /**
     * When fileList is empty, a fetch starts, but the popup below gets the list as it is at this
     * moment. The fetch result only refills fileList for later openings.
     */
    private fun showMenuPop() {
        if (fileList.size == 0) {
            mViewModel.getFileList(0)
        }
        menuPop = FileMenuPopup2(mActivity).apply {
            setListener(object : FileMenuPopup2.FileMenuListener {

                override fun onHomeSelected() {
                    page = 0
                    parentId = ""
                    inRecycle = false
                    inRecycleSub = false
                    mViewModel.getJiziList(page, parentId)
                }

                // A null bean keeps the previous parentId but still clears currentFile.
                override fun onFileSelected(bean: JiziBean?) {
                    page = 0
                    bean?.id?.let {
                        parentId = it
                    }
                    inRecycle = false
                    inRecycleSub = false
                    currentFile = bean
                    mViewModel.getJiziList(page, parentId)
                }

                // Loads the recycle list at the root. The made-up currentFile makes the observer
                // show the recovery title and the back button.
                override fun onRecoverySelected() {
                    page = 0
                    parentId = ""
                    currentFile = JiziBean.newJiziBean(
                        JiziBean.RECOVERY_STR,
                        JiziBean.RECOVERY_STR,
                        1
                    )
                    inRecycle = true
                    inRecycleSub = false
                    mViewModel.getRecycleJiziList(page, parentId)
                    UmengEventUtils.sendUmengClick(mActivity, "jz_huishouzhan", null)

                }
            })
            updateFiles(this@JiziFragment.fileList, true)
        }
        menuPop?.showAt(mViewBind.tvTitle)
    }

    /**
     * Builds the move targets: every folder except the current one, a create-folder row at index
     * 0, and a home row at index 1 only when inside a folder. For example, with fileList [A, B, C]
     * and currentFile B, the list is [create, home, A, C].
     */
    private fun showMoveBottomView() {
        if (mActivity !is MainActivity) {
            return
        }
        var moveToFileId = ""
        if (fileList.size == 0) {
            mViewModel.getFileList(0)
        }
        val filterFileList = fileList.filter { it.id != currentFile?.id }.toMutableList()
        filterFileList.add(0,
            JiziBean.newJiziBean(JiziBean.CREATE_FILE_STR, JiziBean.CREATE_FILE_STR,
                1
            )
        )
        if (currentFile != null) {
            filterFileList.add(1,
                JiziBean.newJiziBean(JiziBean.HOME_STR, JiziBean.HOME_STR,
                    1
                )
            )
        }
        val activity: MainActivity = (mActivity as MainActivity)
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_jizi_bottom_with_move, null)
        val rvFiles = view.findViewById<RecyclerView>(R.id.rv_files)
        var currentSelectedPosition: Int = -1
        val adapter = MoveFileListAdapter(R.layout.item_jizi_mune_file_list, filterFileList).apply {
            // With more than 8 rows, the list height is capped at eight 44dp rows so it scrolls.
            if (filterFileList.size > 8) {
                rvFiles.layoutParams.height = DisplayUtil.dip2px(mActivity, 44f) * 8
            }
            val layoutManager = LinearLayoutManager(mActivity)
            rvFiles.initRecyclerView(layoutManager, this, false)
            // Tapping the create row opens CreateFileActivity without selecting anything. Any
            // other row becomes the only selected one, and the previous row is cleared by its
            // stored index.
            setOnItemClickListener { adapter, _, position ->
                if (filterFileList[position].title == JiziBean.CREATE_FILE_STR) {
                    CreateFileActivity.start(mActivity)
                    return@setOnItemClickListener
                }
                // Skips clearing when nothing was selected before, or when the stored index no
                // longer fits the list.
                if (currentSelectedPosition != -1 && currentSelectedPosition < filterFileList.size) {
                    filterFileList[currentSelectedPosition].isSelected = false
                }
                filterFileList[position].isSelected = true
                currentSelectedPosition = position
                moveToFileId = filterFileList[currentSelectedPosition].id
                notifyDataSetChanged()
            }
        }

        // This only hides the move view. Edit mode and the selection stay as they are.
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            view.visible(false)
        }
        // Collects the selected ids and notes whether any selected item is not TYPE_JZ. Nothing
        // happens if no target was picked.
        view.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            val selectedList = getSelectedList()
            val moveIds = mutableListOf<String>()
            var hasFolder = false
            selectedList.forEach { element ->
                if(element.type!= JiziBean.TYPE_JZ){
                    hasFolder = true
                }
                moveIds.add(element.id)
            }
            if (currentSelectedPosition == -1) {
                return@setOnClickListener
            }
            // The home row maps to an empty id, meaning the root, and folders may go there. A
            // folder target is refused with a toast when the selection holds a folder.
            if (filterFileList[currentSelectedPosition].id == JiziBean.HOME_STR) {
                moveToFileId = ""
            } else {
                moveToFileId = filterFileList[currentSelectedPosition].id
                if(hasFolder)
                {
                    showToast(mActivity, "文件夹不能移动")
                    return@setOnClickListener
                }
            }

            logE(moveToFileId, "move :")
            mViewModel.moveJizi(moveIds, moveToFileId)
            // Leaves edit mode and hides the bar once the move request is sent.
            mViewBind.tvCancel.performClick()

        }
        activity.showBottomAnimationView(view)
        view.layoutParams.width = getScreenWidth(mActivity)
    }

    private fun getJiziListAdapter() = adapterLazy


    private fun hideBottomAnimationView() {
        if (mActivity !is MainActivity) {
            return
        }
        val activity = mActivity as MainActivity
        activity.hideBottomAnimationView()
    }

    override fun initListener() {

        // Pull-to-refresh restarts from offset 0, while load-more below sends the current offset
        // through the same three-way choice as reloadData.
        mViewBind.srlJiziList.setOnRefreshListener { reloadData() }
        mViewBind.srlJiziList.setOnLoadMoreListener {
            if (inRecycle) {
                if (inRecycleSub)
                    mViewModel.getJiziList(page, parentId)
                else
                    mViewModel.getRecycleJiziList(page, parentId)
            } else {
                mViewModel.getJiziList(page, parentId)
            }        }
        // In edit mode every child click returns early except v_mask, which toggles selection
        // instead.
        adapterLazy.apply {
            this.addChildClickViewIds(
                R.id.iv_add, R.id.tv_file_name,
                R.id.tv_title, R.id.v_mask,
                R.id.cl_file, R.id.v_words
            )
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_file_name, R.id.tv_title -> {
                        if (getJiziListAdapter().isEditMode()) {
                            return@setOnItemChildClickListener
                        }
                        // Passes the row's id and title along with the jizi-fragment origin tag.
                        CreateFileActivity.startForm(mActivity, jiziList[position].id, jiziList[position].title,
                            CreateFileActivity.FROM_JIZI_FROMGMENT)
                    }
                    R.id.v_words,
                    -> {
                        if (getJiziListAdapter().isEditMode()) {
                            return@setOnItemChildClickListener
                        }
                        JiziDetailActivity.start(mActivity, jiziList[position])
                    }
                    R.id.iv_add -> {
                        if (getJiziListAdapter().isEditMode()) {
                            return@setOnItemChildClickListener
                        }
                        // Only the 新建 placeholder row, whose id is 新建, acts here. It passes the
                        // current folder's id, or an empty string at the root, so the new item is
                        // created where the user is.
                        if("新建" == jiziList[position].id){
                            if(currentFile!=null){
                                CreateJiziActivity.start(mActivity,currentFile!!.id)
                            }else{
                                CreateJiziActivity.start(mActivity, "")
                            }
                            //新建字字
                            UmengEventUtils.sendUmengClick(mActivity, "jzxq_xinjian", null)

                        }
                    }
                    R.id.v_mask -> {
                        if (getJiziListAdapter().isEditMode()) {
                            // Flips the row's selection, then turns both bar actions on and
                            // colours them while at least one row is selected, and greys them out
                            // otherwise.
                            jiziList[position].isSelected = !jiziList[position].isSelected
                            getJiziListAdapter().notifyDataSetChanged()

                            if (getSelectedList().size > 0) {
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
                    // Opens the tapped folder from offset 0. If this happens inside the recycle
                    // view, inRecycleSub makes later loads and reloads use getJiziList for the
                    // folder.
                    R.id.cl_file -> {
                        if (getJiziListAdapter().isEditMode()) {
                            return@setOnItemChildClickListener
                        }
                        page = 0
                        parentId = jiziList[position].id
                        currentFile = jiziList[position]
                        mViewModel.getJiziList(page, parentId)
                        if (inRecycle) {
                            inRecycleSub = true
                        }

                    }
                }
            }
        }
        // Goes back to the root outside the recycle view, hides any bottom bar, and turns the menu
        // back on, since edit mode turns it off.
        mViewBind.ivBack.setOnClickListener {
            page = 0
            parentId = ""
            currentFile = null
            inRecycleSub = false
            inRecycle = false
            mViewModel.getJiziList(page, parentId)
            mViewBind.srlJiziList.setNoMoreData(false)
            hideBottomAnimationView()
            mViewBind.ivMenu.isEnabled = true
            mViewBind.ivMenu.setColorFilter(Color.parseColor("#000000"))
        }
        mViewBind.ivMenu.setOnClickListener {
            // The menu opens only after the privacy agreement is accepted and the user is logged
            // in. The decline callback is empty, so declining does nothing.
            checkIsAgreePrivacyAgreement({
                isLogin({
                    showMenuPop()
                }, JiziFragment.javaClass.name)
            }, {})
            UmengEventUtils.sendUmengClick(mActivity, "jz_gongneng", null)
        }
        mViewBind.ivSelectTip.setOnClickListener {
            // Flips the adapter into edit mode, tells it whether recycle-view rendering applies,
            // shows Cancel in place of the select tip, builds the bar, and disables the menu while
            // selecting.
            getJiziListAdapter().setEditMode(!getJiziListAdapter().isEditMode())
            getJiziListAdapter().setRecycleMode(inRecycle)
            getJiziListAdapter().notifyDataSetChanged()
            it.visible(false)
            mViewBind.tvCancel.visible(true)
            showEditBottomView()
            mViewBind.ivMenu.isEnabled = false
            mViewBind.ivMenu.setColorFilter(Color.parseColor("#cccccc"))
            UmengEventUtils.sendUmengClick(mActivity, "jz_xuanze", null)
        }
        // Leaves edit mode and clears all selections. The delete and move actions call it through
        // performClick to finish their flow.
        mViewBind.tvCancel.setOnClickListener {
            it.visible(false)
            mViewBind.ivSelectTip.visible(true)
            getJiziListAdapter().setEditMode(!getJiziListAdapter().isEditMode())
            jiziList.forEach { item ->
                item.isSelected = false
            }
            getJiziListAdapter().notifyDataSetChanged()
            mViewBind.ivMenu.isEnabled = true
            mViewBind.ivMenu.setColorFilter(Color.parseColor("#000000"))
            hideBottomAnimationView()
        }

        mViewBind.tvToLogin.setOnClickListener {
            UmengEventUtils.sendUmengClick(mActivity, "jz_denglu", null)
            checkIsAgreePrivacyAgreement({
                // The success callback is empty; the list is shown by observeLoginState or
                // loginEvent when the login state changes.
                isLogin({
                }, JiziFragment.javaClass.name)
            }, {})
        }
    }

    /**
     * Returns selected rows in list order, as a new list each time.
     */
    private fun getSelectedList(): MutableList<JiziBean> {
        val selectedList = mutableListOf<JiziBean>()
        jiziList.forEach {
            if (it.isSelected) selectedList.add(it)
        }
        return selectedList
    }

    override fun createObserver()
    {
        val viewModel = mViewModel
        // The header is set from currentFile as it is when the response arrives, whether the
        // request succeeded or failed.
        viewModel.jiziListResult.observe(this) {
            if (currentFile == null) {
                mViewBind.tvTitle.text = "集字"
                mViewBind.ivMenu.visible(true)
                mViewBind.ivBack.visible(false)
            } else {
                mViewBind.tvTitle.text = currentFile?.title
                mViewBind.ivMenu.visible(false)
                mViewBind.ivBack.visible(true)
            }
            parseState(
                it,
                {
                    // A full reload clears the list, adds the 新建 placeholder outside the recycle
                    // view, enables the select tip only if the response has rows, and drops out of
                    // edit mode.
                    if (page == 0) {
                        jiziList.clear()
                        if (!inRecycle)
                            jiziList.add(JiziBean.newJiziBean("新建", "新建",
                                1
                            ))
                        if (it.list.size > 0) {
                            mViewBind.ivSelectTip.setColorFilter(Color.parseColor("#000000"))
                            mViewBind.ivSelectTip.isEnabled = true
                        } else {
                            mViewBind.ivSelectTip.setColorFilter(Color.parseColor("#cccccc"))
                            mViewBind.ivSelectTip.isEnabled = false
                        }
                        getJiziListAdapter().setEditMode(false)
                        mViewBind.tvCancel.visible(false)
                        mViewBind.ivSelectTip.visible(true)
                    }
                    if (mViewBind.srlJiziList.isRefreshing) {
                        mViewBind.srlJiziList.finishRefresh()
                    }
                    jiziList.addAll(it.list)
                    getJiziListAdapter().notifyDataSetChanged()
                    // The next request offset is the number of loaded entries. Outside the
                    // recycle view, row 0 is the 新建 placeholder, so it is not counted. For
                    // example, the placeholder plus 20 rows gives page 20, and
                    // if total is 20, loading more stops.
                    page = if (inRecycle) jiziList.size else jiziList.size - 1
                    if (page >= it.total) mViewBind.srlJiziList.finishLoadMoreWithNoMoreData() else mViewBind.srlJiziList.finishLoadMore()
                },
                {
                    showToast(mActivity, it.errorMsg)
                    if (mViewBind.srlJiziList.isRefreshing) {
                        mViewBind.srlJiziList.finishRefresh()
                    }
                    if (mViewBind.srlJiziList.isLoading) {
                        mViewBind.srlJiziList.finishLoadMore()
                    }
                },
            )
        }


        // Any operation reported here, such as a delete or a move, is followed by a full reload of
        // the current view.
        viewModel.operateResult.observe(this, {
            parseState(
                it, {
                    reloadData()
                },
                {
                    showToast(mActivity, it.errorMsg)
                })
        })

        // Only fileList is replaced; nothing on screen is redrawn.
        viewModel.fileListResult.observe(this, {
            parseState(
                it, {
                    fileList.clear()
                    fileList.addAll(it.list)
                },
                {
                    showToast(mActivity, it.errorMsg)
                })
        })

        val eventViewModel = getEventViewModel()
        eventViewModel.createFileEvent
            .observeInFragment(this, { fileBean ->
                if (jiziList.size > 1) {
                    jiziList.add(1, fileBean)
                } else {
                    jiziList.add(fileBean)
                    mViewBind.ivSelectTip.isEnabled = true
                    mViewBind.ivSelectTip.setColorFilter(Color.parseColor("#000000"))
                }
                getJiziListAdapter().notifyDataSetChanged()
            })
        eventViewModel.createJiziEvent
            .observeInFragment(this, { jizi ->
                reloadData()
            })
        eventViewModel.renameFileEvent
            .observeInFragment(this, { data ->
                val update = data.split(",")
                for (item in jiziList) {
                    if (update.size > 1 && item.id == update[0]) {
                        item.title = update[1]
                        break
                    }
                }
                getJiziListAdapter().notifyDataSetChanged()
            })
        eventViewModel.loginEvent
            .observeInFragment(this, { isLogin ->
                if (isLogin) {
                    mViewBind.srlJiziList.visible(true)
                    mViewBind.tvToLogin.visible(false)
                    reloadData()
                } else {
                    mViewBind.srlJiziList.visible(false)
                    mViewBind.tvToLogin.visible(true)
                    mViewBind.ivSelectTip.setColorFilter(Color.parseColor("#cccccc"))
                    mViewBind.ivSelectTip.isEnabled = false
                }
            })
        eventViewModel.jiziUpdateEvent
            .observeInFragment(this, { jizi ->
                reloadData()
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Shows either the list or the login prompt based on the login state at this point.
        observeLoginState(mActivity, {
            mViewBind.srlJiziList.visible(true)
            mViewBind.tvToLogin.visible(false)
        }, {
            mViewBind.srlJiziList.visible(false)
            mViewBind.tvToLogin.visible(true)
        })

        mViewBind.viewStatusBar.layoutParams.height = getStatusBarHeight(mActivity)
        // The first load asks for the root at offset 0, since both fields still hold their
        // starting values.
        mViewModel.getJiziList(page, parentId)

        mViewBind.rvJiziList.initRecyclerView(
            GridLayoutManager(mActivity, 2),
            getJiziListAdapter(),
            false
        )
        // The divider is added only when none is attached, so running initView again does not
        // stack extra spacing.
        if (mViewBind.rvJiziList.itemDecorationCount == 0)
            mViewBind.rvJiziList.addItemDecoration(
                CustomGridDividerItemDecoration(
                    mActivity,
                    dp2px(mActivity, 12.0f),
                    2,
                    resources.getColor(R.color.transparent)
                )
            )
        val simpleCallback = ItemTouchHelper(DragSwipeCallback(mActivity,
            object : OnItemPositionListener {
                override fun move(fromIndex: Int, toIndex: Int) {
                    // Moves to or from index 0 are ignored, since that slot holds the 新建
                    // placeholder outside the recycle view. The server index leaves out the
                    // placeholder, so dragging from 3 to 1 outside the recycle view sends
                    // sortJizi(id, 0).
                    if (fromIndex != 0 && toIndex != 0) {
                        logE("i : $fromIndex , i2 : $toIndex  \n" + "i str: ${jiziList[fromIndex].title}, i2 str ${jiziList[toIndex].title}",
                            "clearView1")
                        val serverIndex = if (inRecycle) {
                            toIndex
                        } else {
                            toIndex - 1
                        }
                        mViewModel.sortJizi(jiziList[fromIndex].id,serverIndex)
                        // The local list is reordered after the request is sent, so the grid
                        // matches the drag without a reload.
                        val temp = jiziList[fromIndex]
                        jiziList.removeAt(fromIndex)
                        jiziList.add(toIndex, temp)
                        getJiziListAdapter().notifyItemMoved(fromIndex, toIndex)
                    }
                }

                override fun onSwiped(position: Int) {
                    // A swipe removes the row only from the local list; no ViewModel call is made.
                    jiziList.removeAt(position)
                    getJiziListAdapter().notifyItemRemoved(position)
                }

                override fun clearView(fromIndex: Int, toIndex: Int) {
                }

                override fun onStart() {
                }

            }))
        simpleCallback.attachToRecyclerView(mViewBind.rvJiziList)


        mViewModel.getFileList(0)
    }

    override fun getScreenUrl(): String {
        return JiziFragment::class.java.name
    }

    /**
     * Tags the page as a first-level navigation page and records whether this is the user's first
     * visit.
     */
    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("page_type", "一级导航页")
        properties.put("is_first_time_1", isFirstInto())
        return properties
    }
}
