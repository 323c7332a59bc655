/*
 * Shows the user's collected authors as draggable tags that can be reordered, deleted and saved.
 * Each successful load from the view model replaces authorList and rebuilds the drag layout, while
 * a shared event view model drives edit, save, cancel, reload and login changes. The editStatus
 * flag is shared by those edit events, the drag-state listener and the click listener. While
 * editing, pull-to-refresh is off and each tag wiggles through a rotation animator kept in its
 * view tag.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Observer
import app.ext.actionLogin
import app.ext.checkIsAgreePrivacyAgreement
import app.ext.isLogin
import app.ext.showToast
import com.heaven7.android.dragflowlayout.DragFlowLayout
import com.hjq.shape.view.ShapeTextView
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentCollectListWithAuthorBinding
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.jizi.JiziFragment
import com.fenvavex.jiemeng.moudle.my.viewmodel.MyCollectAuthorViewModel
import com.fenvavex.jiemeng.moudle.works.WorksFragment
import lib.ext.view.setVisible
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONException
import org.json.JSONObject

@SensorsDataFragmentTitle(title = "收藏-作者")
class CollectListWithAuthorFragment : BaseVmVbFragment<MyCollectAuthorViewModel, FragmentCollectListWithAuthorBinding>(),
    ScreenAutoTracker {
    override fun createObserver() {
        mViewModel.apply {
            // On failure the refresh ends with false and the current tags stay as they were.
            authorListResult.observe(this@CollectListWithAuthorFragment, Observer { result ->
                parseState(result, {
                    // Refresh is finished only when one is running, since this result also arrives
                    // from loads started by login, collection changes or initView.
                    if (mViewBind.srlAuthor.isRefreshing()) mViewBind.srlAuthor.finishRefresh()
                    this@CollectListWithAuthorFragment.authorList.clear()
                    this@CollectListWithAuthorFragment.authorList.addAll(it)
                    // Clearing first keeps old and new tags from sitting side by side; the rebuilt
                    // views carry no animator tags.
                    mViewBind.dragFlowLayout.removeAllViews()
                    mViewBind.dragFlowLayout.dragItemManager.addItems(this@CollectListWithAuthorFragment.authorList)
                    if (this@CollectListWithAuthorFragment.authorList.size > 0){
                        mViewBind.vEmp.tvEmp.setVisible(false)
                    } else {
                        mViewBind.vEmp.tvEmp.setVisible(true)
                    }
                }, { mViewBind.srlAuthor.finishRefresh(false) })
            })
            // A successful save only shows a toast; a failed save is ignored and the layout keeps
            // the edited order.
            updateResult.observe(this@CollectListWithAuthorFragment, Observer {
                parseState(it, {
                    mActivity?.showToast("修改成功")
                }, {})
            })
        }
        getEventViewModel().apply {
            // Edit commands arrive as text labels; unrecognised labels do nothing.
            collectAuthorEditEvent.observeInFragment(this@CollectListWithAuthorFragment) {
                when (it) {
                    "编辑" -> {
                        mViewBind.dragFlowLayout.x()
                        setItemsEditing(true)
                        mViewBind.srlAuthor.setEnableRefresh(false)
                        editStatus = true
                    }
                    "完成" -> {
                        // Animators stop before finishDrag, and the order sent to the view model
                        // is whatever getItems returns at that moment, so deletions made while
                        // editing are included.
                        setItemsEditing(false)
                        mViewBind.dragFlowLayout.finishDrag()
                        mViewBind.srlAuthor.setEnableRefresh(true)
                        mViewModel.updateAuthorList(mViewBind.dragFlowLayout.dragItemManager.getItems())
                        editStatus = false
                    }
                    "取消" -> {
                        // Cancelling sends nothing to the view model and leaves the layout as the
                        // user left it.
                        mViewBind.dragFlowLayout.finishDrag()
                        setItemsEditing(false)
                        mViewBind.srlAuthor.setEnableRefresh(true)
                        editStatus = false
                    }
                    else -> {
                    }
                }
            }
            collectChangedEvent.observeInFragment(this@CollectListWithAuthorFragment) {
                mViewModel.requestAuthorList()
            }
            // Mirrors the initView setup; logging out hides the list but does not clear it.
            loginStateEvent.observeInFragment(this@CollectListWithAuthorFragment) {
                if (it) {
                    mViewBind.srlAuthor.setVisible(true)
                    mViewBind.tvToLogin.setVisible(false)
                    mViewModel.requestAuthorList()
                } else {
                    mViewBind.srlAuthor.setVisible(false)
                    mViewBind.tvToLogin.setVisible(true)
                }
            }
        }

    }
    override fun initView(savedInstanceState: Bundle?) {
        // The first lambda runs when logged in and loads the list; the second shows the login
        // prompt and hides the empty-state text.
        mActivity.isLogin({
            mViewBind.srlAuthor.setVisible(true)
            mViewBind.tvToLogin.setVisible(false)
            mViewModel.requestAuthorList()
        }, {
            mViewBind.srlAuthor.setVisible(false)
            mViewBind.tvToLogin.setVisible(true)
            mViewBind.vEmp.tvEmp.setVisible(false)
        })
        mViewBind.dragFlowLayout.setDragAdapter(AuthorTagAdapter())
        // Drag state 2 while already editing, and every other state, fall to the else branch and
        // re-enable pull-to-refresh.
        mViewBind.dragFlowLayout.setOnDragStateChangeListener { _, dragState ->
            // Starting a drag switches the list into edit mode
            if (dragState == 2 && !editStatus) {
                mViewBind.srlAuthor.setEnableRefresh(false)
                editStatus = true
                if (parentFragment != null && parentFragment is WorksWithCollectFragment) {
                    val fragment = parentFragment as WorksWithCollectFragment
                    if (fragment.parentFragment != null && fragment.parentFragment is WorksFragment) {
                        val worksFragment = fragment.parentFragment as WorksFragment
                    }
                }
            } else {
                mViewBind.srlAuthor.setEnableRefresh(true)
            }
        }
        mViewBind.srlAuthor.setEnableLoadMore(false)
    }
    override fun initListener() {
        mViewBind.dragFlowLayout.setOnItemClickListener(object : DragFlowLayout.OnItemClickListener {
            override fun performClick(layout: DragFlowLayout?, view: View?, event: MotionEvent?, dragState: Int): Boolean {
                // In edit mode a tap in drag state 3 removes that tag view without telling the
                // view model; any other tap, in edit mode too, opens the details page for the name
                // read from tv_name.
                if (dragState == 3 && isEditStatus()) {
                    layout?.removeView(view)
                    return true
                }
                val authorName = view?.findViewById<ShapeTextView>(R.id.tv_name)?.text.toString()
                AuthorDetailsActivity.start(mActivity, authorName)
                return true
            }
        })
        mViewBind.srlAuthor.setOnRefreshListener {
            mViewModel.requestAuthorList()
        }
        mViewBind.tvToLogin.setOnClickListener {
            // Login starts only after the privacy agreement check passes; declining does nothing.
            checkIsAgreePrivacyAgreement({
                actionLogin({}, JiziFragment.javaClass.name)
            }, {})
        }
    }
    /**
     * Set by the edit events, the drag-state listener and the public setter; the click listener
     * reads it to allow deletion.
     */
    private var editStatus: Boolean = false
    fun isEditStatus() = editStatus
    fun setEditStatus(editing: Boolean) {
        editStatus = editing
    }
    /**
     * Holds the names from the latest successful load and is replaced wholesale each time.
     */
    private val authorList = mutableListOf<String>()
    private fun setItemsEditing(editing: Boolean) {
        for (i in 0 until mViewBind.dragFlowLayout.childCount) {
            val child = mViewBind.dragFlowLayout.getChildAt(i)
            if (editing) {
                // The view tag doubles as the animator holder, so this check stops a second
                // animator being stacked on a tag that is already wiggling.
                if (child.tag !is ObjectAnimator) {
                    child.tag = createRotationAnimator(child)
                }
            } else {
                if (child.tag is ObjectAnimator) {
                    (child.tag as ObjectAnimator).cancel()
                    // Cancel leaves the view at whatever angle it reached, so rotation goes back
                    // to 0 and the tag is cleared for the next edit session.
                    child.rotation = 0f
                    child.tag = null
                }
            }
        }
    }
    private fun createRotationAnimator(view: View): ObjectAnimator {
        // Swings from -2 to 2 degrees every 100 ms without end; RESTART snaps back to -2 each
        // cycle instead of reversing. It starts at once, so the caller only stores it.
        return ObjectAnimator.ofFloat(view, "rotation", -2f, 2f).apply {
            duration = 100
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
            start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = CollectListWithAuthorFragment().apply {
            arguments = Bundle()
        }
    }
    override fun getScreenUrl(): String {
        return this.javaClass.name
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        // Page properties sent with the screen event; is_first_time_1 takes isFirstInto from the
        // base fragment.
        val `object` = JSONObject()
        `object`.put("page_type", "三级导航页")
        `object`.put("is_first_time_1", isFirstInto)
        return `object`
    }
}
