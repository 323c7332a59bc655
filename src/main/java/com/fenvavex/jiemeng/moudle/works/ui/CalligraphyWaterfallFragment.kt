/*
 * Builds its list view in code as a two-column staggered RecyclerView and then observes the view
 * model's mall result. It maps each product into a CalligraphyWorkBean card and fires the request
 * only after the observer is in place. A tap hands the tapped card to the detail page.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ext.showToast
import app.network3.ResultState
import com.fenvavex.jiemeng.bean.WxShopProduct
import com.fenvavex.jiemeng.moudle.works.adapter.CalligraphyWaterfallAdapter
import com.fenvavex.jiemeng.moudle.works.bean.CalligraphyWorkBean
import com.fenvavex.jiemeng.moudle.works.viewmodel.WorksViewModel

/** The shop page's waterfall: the mall's products (wxshop/products) in two columns; a tap opens the product's detail page. */
class CalligraphyWaterfallFragment : Fragment() {

    companion object {
        fun newInstance() = CalligraphyWaterfallFragment()
    }

    private val viewModel: WorksViewModel by viewModels()
    private val adapter = CalligraphyWaterfallAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // The label is required: inside apply, a bare adapter would be the RecyclerView's own
            // property, so the line would assign that property to itself.
            adapter = this@CalligraphyWaterfallFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter.setOnItemClickListener { _, _, position -> ShopDetailActivity.start(requireContext(), adapter.data[position]) }
        // Observing with viewLifecycleOwner means a recreated view doesn't stack observers on the
        // fragment-scoped view model. An error shows its message as a toast.
        viewModel.mallIndexResult.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResultState.Success -> adapter.setList(state.data?.list?.map { it.toWork() })
                is ResultState.Error -> requireContext().showToast(state.error.errorMsg)
                else -> {}
            }
        }
        viewModel.getMallIndex()
    }

    private fun WxShopProduct.toWork() = CalligraphyWorkBean(
        imageUrl = head_img ?: "",
        title = title ?: "",
        desc = description ?: "",
        price = min_price?.let { String.format("¥%.2f", it) } ?: "",
        originalPrice = original_price?.let { String.format("¥%.2f", it) },
        popText = pop_text ?: "",
        jumpUrl = jump_url ?: "",
        jumpType = jump_type ?: ""
    )
}
