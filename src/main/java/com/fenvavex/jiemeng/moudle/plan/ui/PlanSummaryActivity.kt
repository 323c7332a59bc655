/*
 * Shows the user's plan summary as five swipeable pages. initView asks the PlanViewModel for
 * review-page data. When that result parses successfully, the observer in createObserver builds
 * one fragment per page from it and only then attaches the pager adapter. The page-change listener
 * set in initListener reads the same mFragments list by index, so pages 1 to 4 play their
 * animation when selected.
 */
package com.fenvavex.jiemeng.moudle.plan.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.base.MyFragmentStateAdapter
import com.fenvavex.jiemeng.databinding.ActicityPlanSummaryBinding
import com.fenvavex.jiemeng.moudle.plan.PlanSummary1Fragment
import com.fenvavex.jiemeng.moudle.plan.PlanSummary2Fragment
import com.fenvavex.jiemeng.moudle.plan.PlanSummary3Fragment
import com.fenvavex.jiemeng.moudle.plan.PlanSummary4Fragment
import com.fenvavex.jiemeng.moudle.plan.PlanSummary5Fragment
import com.fenvavex.jiemeng.moudle.plan.PlanViewModel
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject
import androidx.fragment.app.Fragment

class PlanSummaryActivity :
    BaseVmVbActivity<PlanViewModel, ActicityPlanSummaryBinding>(),
    ScreenAutoTracker {
    /**
     * Pager pages in display order; onPageSelected relies on index i holding the i-th summary
     * fragment type.
     */
    private val mFragments = ArrayList<Fragment>()

    companion object {
        // JvmStatic lets Java callers write PlanSummaryActivity.start(context) without going
        // through Companion; no extras are sent because the screen loads its own data.
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, PlanSummaryActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createObserver() {
        super.createObserver()
        getViewModel().getReviewPageResult().observe(this) { data ->
            parseState(data, {
                // Both timestamps are multiplied by 1000 before reaching the first page, so 1
                // becomes 1000, and null image values become empty strings so newInstance always
                // receives non-null text.
                mFragments.add(
                    PlanSummary1Fragment.newInstance(
                        it.first_course_done_time_stamp * 1000,
                        it.first_course_done_img ?: "",
                        it.first_course_practice_time_stamp * 1000,
                        it.first_course_practice_img ?: ""
                    )
                )
                mFragments.add(PlanSummary2Fragment.newInstance(it.clock_course_day_num))
                mFragments.add(PlanSummary3Fragment.newInstance(it.clock_course_day_num))
                mFragments.add(
                    PlanSummary4Fragment.newInstance(
                        it.clock_course_day_num, it.clock_percentage ?: "",
                        it.clock_percentage_text ?: ""
                    )
                )
                mFragments.add(PlanSummary5Fragment.newInstance())

                // The adapter is attached only after all five fragments are in the list, so no
                // page can be selected while an index is still missing.
                getViewBinding().pager.adapter = MyFragmentStateAdapter(supportFragmentManager, mFragments)
                // A limit of 5 is more than the four neighbours any page can have, so pages are
                // kept alive once created rather than rebuilt on swipe.
                getViewBinding().pager.offscreenPageLimit = 5
            })
        }
    }

    override fun initListener() {
        getViewBinding().pager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Position 0 has no branch, so the first page never animates here; each is check turns
            // a mismatched list entry into a no-op instead of a cast failure.
            override fun onPageSelected(position: Int) {
                when (position) {
                    1 -> {
                        val fragment = mFragments.get(1)
                        if (fragment is PlanSummary2Fragment) {
                            fragment.doAnimal()
                        }
                    }
                    2 -> {
                        val fragment = mFragments.get(2)
                        if (fragment is PlanSummary3Fragment) {
                            fragment.doAnimal()
                        }
                    }
                    3 -> {
                        val fragment = mFragments.get(3)
                        if (fragment is PlanSummary4Fragment) {
                            fragment.doAnimal()
                        }
                    }
                    4 -> {
                        val fragment = mFragments.get(4)
                        if (fragment is PlanSummary5Fragment) {
                            fragment.doAnimal()
                        }
                    }
                }

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun getScreenUrl(): String {
        // The analytics tracker identifies this screen by its fully qualified class name and
        // receives no extra properties.
        return javaClass.getName()
    }

    override fun getTrackProperties(): JSONObject {
        return JSONObject()
    }

    override fun initView(savedInstanceState: Bundle?) {
        getViewBinding()
        // Only starts the request; the pages appear when its result reaches the observer.
        getViewModel().requestReviewPage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the status bar colour is set once the base activity has
        // finished its own setup.
        setStatusBarColor(R.color.transparent)
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {

    }
}
