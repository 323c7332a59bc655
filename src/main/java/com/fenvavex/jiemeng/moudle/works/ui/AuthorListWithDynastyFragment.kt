/*
 * Shows one dynasty's authors in a three-column grid and opens the tapped author's works. onCreate
 * reads the dynasty and an optional mode flag from the arguments, and initView uses the dynasty to
 * ask SearchZitieViewModel for authors. Results arrive through authorListResult, which fills the
 * list the adapter draws, and errors become a toast. A dynasty-change event reloads the grid in
 * place, and the mode flag decides which activity entry point a tap uses.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentAuthorListWithDynastyBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.dictionary.bean.AuthorBean
import com.fenvavex.jiemeng.moudle.works.adapter.AuthorListWithDynastyAdatpter
import com.fenvavex.jiemeng.moudle.works.viewmodel.SearchZitieViewModel
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.UmengEventUtils
import app.constants.AppConstants
import app.ext.showToastWithCheckToken
import me.hgj.jetpackmvvm.ext.parseState

class AuthorListWithDynastyFragment :
    BaseVmVbFragment<SearchZitieViewModel, FragmentAuthorListWithDynastyBinding>() {

    /**
     * Null when the arguments lack "dynasty", and then initView requests nothing until a
     * dynasty-change event arrives.
     */
    private var mDynasty: String? = null
    /**
     * Holds AppConstants.pointsUrl only when built by newInstanceForSelected, otherwise null.
     */
    private var mTodo: String? = null

    companion object {

        @JvmStatic
        fun newInstance(dynasty: String): AuthorListWithDynastyFragment {

            val fragment = AuthorListWithDynastyFragment()
            val args = Bundle()
            args.putString("dynasty", dynasty)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstanceForSelected(dynasty: String): AuthorListWithDynastyFragment {
            val fragment = AuthorListWithDynastyFragment()
            val args = Bundle()
            args.putString("dynasty", dynasty)
            args.putString("todo", AppConstants.pointsUrl)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The adapter keeps this same list instance, so it is changed in place and never reassigned.
     */
    private val mAuthorList = mutableListOf<AuthorBean>()
    private val mAuthorListAdapter by lazy {
        AuthorListWithDynastyAdatpter(R.layout.item_author_list_with_dynasty, mAuthorList)
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDynasty?.let {
            mViewModel.loadAuthors(it)
        }

        val gridLayoutManager = GridLayoutManager(mContext, 3)
        mViewBind.rvAuthor.initRecyclerView(gridLayoutManager, mAuthorListAdapter, false)
    }

    override fun initListener() {
        mAuthorListAdapter.setOnItemClickListener { adapter, view, position ->
            // In selection mode the author's works are opened for picking
            if (AppConstants.pointsUrl == mTodo) {
                WorkListWithAuthorsActivity.startForSelectd(
                    mContext,
                    mAuthorList[position].name
                )
            } else {
                WorkListWithAuthorsActivity.start(
                    mContext,
                    mAuthorList[position].name
                )
            }
            // Both tracking calls run after either navigation branch.
            SensorDataUpEventUitlis.upZitieSearchEvent("快速检索", mAuthorList[position].name)
            UmengEventUtils.sendUmengClick(mContext, "zp_sousuo_tuijian", null)

        }
    }

    override fun createObserver() {
        mViewModel.authorListResult.observe(this) {
            parseState(
                it,
                {
                    // Clearing first makes each load replace the grid rather than append, so after
                    // a dynasty change only the new dynasty's authors remain.
                    mAuthorList.clear()
                    mAuthorList.addAll(it)
                    mAuthorListAdapter.notifyDataSetChanged()
                },
                {
                    showToastWithCheckToken(it.errCode, it.errorMsg)
                }
            )
        }

        eventViewModel.dynastyChangeEvent.observeInFragment(this) {
            // mDynasty is not updated here, so it still holds the dynasty from the arguments.
            mViewModel.loadAuthors(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android runs onCreate before the fragment's view exists, so both fields are set before
        // the view-setup code reads them.
        arguments?.let {
            mDynasty = it.getString("dynasty");
            mTodo = it.getString("todo");
        }
    }

}
