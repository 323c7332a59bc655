/*
 * Hosts a collected-items list fragment under a custom toolbar and routes the toolbar's buttons to
 * that fragment. Tapping the menu asks the view model to load all collected files. A successful
 * result opens a popup of those files under the title, and picking one tells the fragment to open
 * it. The back and menu icons swap depending on whether a file or the home list is shown. Edit
 * mode swaps the select icon for a cancel text, and public helpers let callers drive the bottom
 * overlay, the select icon state and the title.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityMyCollectZitieBinding
import com.fenvavex.jiemeng.moudle.works.bean.CollectBean
import com.fenvavex.jiemeng.moudle.works.bean.CollectListDataBean
import com.fenvavex.jiemeng.moudle.works.ui.CollectListFragment
import com.fenvavex.jiemeng.moudle.works.viewmodel.CollectViewModel
import app.garranex.popup.FileMenuPopup
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.view.visible
import app.network3.ResultState
import me.hgj.jetpackmvvm.ext.parseState

class MyCollectZitieActivity : BaseVmVbActivity<CollectViewModel, ActivityMyCollectZitieBinding>() {

    /**
     * Assigned in initView, and every listener reaches it through a null-safe let, so taps that
     * arrive while it is null do nothing.
     */
    private var collectListFragment: CollectListFragment? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MyCollectZitieActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Sizes the spacer view to the status bar height so the toolbar sits below the system bar.
        mViewBind.vCustomBar.layoutParams.height = getStatusBarHeight(this)
        collectListFragment = CollectListFragment.newInstance()
        if (collectListFragment != null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_content, collectListFragment!!)
                .commit()
        }
    }

    override fun createObserver() {
        // Bound to this activity's lifecycle, so each emission after a menu tap runs the handler
        // once.
        mViewModel.allCollectFileResult.observe(this) {
            handleCollectState(it)
        }
    }

    private fun handleCollectState(it: ResultState<CollectListDataBean>) {
        parseState(it, {
            // A new popup is built for every successful result, anchored to the title in step 70.
            val fileMenuPopup = FileMenuPopup(this)
            fileMenuPopup.updateFiles(it.list, true)
            fileMenuPopup.setListener(object : FileMenuPopup.FileMenuListener {
                // Despite the callback's name, this returns the fragment to its home list and
                // restores the menu icon.
                override fun onCreateFile() {
                    collectListFragment?.let {
                        it.toHome()
                        showBack(false)
                    }
                }

                override fun onFileSelected(item: CollectBean?) {
                    collectListFragment?.let {
                        // A null selection is ignored, so the fragment and the toolbar icons stay
                        // as they were.
                        item?.let { it1 ->
                            it.toFile(it1)
                            showBack(true)
                        }
                    }
                }
            })
            fileMenuPopup.show(mViewBind.tvTitle)
        }, {
            // load errors are ignored here
        })
    }

    /**
     * Adds without clearing, so calling this twice before hideBottomAnimationView stacks both
     * views in the container.
     */
    fun showBottomAnimationView(view: View) {
        mViewBind.flAnimotionView.addView(view)
        mViewBind.flAnimotionView.visible(true)
    }

    fun hideBottomAnimationView() {
        mViewBind.flAnimotionView.visible(false)
        mViewBind.flAnimotionView.removeAllViews()
    }

    /**
     * Sets the enabled flag and picks one of two color resources to tint the icon, so its look
     * follows its state.
     */
    fun setIvSelectEnabled(isEnabled: Boolean) {
        mViewBind.ivSelectTip.isEnabled = isEnabled
        if (isEnabled) {
            mViewBind.ivSelectTip.setColorFilter(resources.getColor(R.color.color_0070C8))
        } else {
            mViewBind.ivSelectTip.setColorFilter(resources.getColor(R.color.color_999999))
        }
    }

    fun setToolbarTitle(title: String) {
        mViewBind.tvTitle.text = title
    }

    /**
     * Back and menu are mutually exclusive: true shows back and hides menu, and false does the
     * reverse.
     */
    fun showBack(isShow: Boolean) {
        mViewBind.ivBack.visible(isShow)
        mViewBind.ivMenu.visible(!isShow)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initListener() {
        // Only starts the load, and the popup appears later through the observer.
        mViewBind.ivMenu.setOnClickListener { view ->
            mViewModel.getAllCollectFile()
        }

        // Turns on the fragment's edit state and its bottom bar, then replaces this icon with the
        // cancel text.
        mViewBind.ivSelectTip.setOnClickListener { view ->
            collectListFragment?.let {
                it.showEditState(true)
                view.visible(false)
                mViewBind.tvCancel.visible(true)
                it.showEditBottomView()
            }
        }

        // Leaving edit mode also hides the fragment's edit bar, then swaps the cancel text back to
        // the select icon.
        mViewBind.tvCancel.setOnClickListener { view ->
            collectListFragment?.let {
                it.showEditState(false)
                it.hideEditBottomView()
                view.visible(false)
                mViewBind.ivSelectTip.visible(true)
            }
        }

        mViewBind.ivBack.setOnClickListener { view ->
            collectListFragment?.let {
                it.toHome()
                showBack(false)
            }
        }

        mViewBind.ivClose.setOnClickListener {
            // Finishes the activity at once, even while edit mode or a file view is active.
            finish()
        }
    }
}
