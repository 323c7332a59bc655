/*
 * Supplies one MagicIndicator tab title per headList entry and draws no indicator. Clicking a tab
 * passes its index to the activity's mCourseType and finds the course group whose title equals the
 * tab text. It then lays that group out two courses per row in mVipCourseListAdapter and reports a
 * click event. headList and the activity's workTypeTitles are both read by tab index, so
 * workTypeTitles needs at least getCount() entries.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import android.content.Context
import android.graphics.Color
import com.fenvavex.jiemeng.bean.TwoVipCourseList
import com.fenvavex.jiemeng.bean.VipCourseBean
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.view.SelectCommunityPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class VipCourseTabAdapter(
    private val headList: List<String>,
    private val activity: VipDetailsWithNoPayedActivity,
    private val courses: List<VipCourseBean>
) : CommonNavigatorAdapter() {

    override fun getCount(): Int = headList.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = SelectCommunityPagerTitleView(context).apply {
            text = headList[index]
            normalColor = Color.parseColor("#000000")
            selectedColor = Color.parseColor("#AA7431")
            
            // The listener captures this tab's index, so each tab reloads its own group. The
            // selection state is updated before the course rows are rebuilt.
            setOnClickListener {
                activity.mCourseType.handlePageSelected(index)

                // Show the first matching course group as rows of two
                val twoList = mutableListOf<TwoVipCourseList>()
                // Only the first matching group is used. If no title matches, setList is not called and
                // the list keeps its previous rows.
                for (bean in courses) {
                    if (bean.title == headList[index]) {
                        // An odd-sized group ends with a row whose second slot is null. For
                        // example, three courses give (c1,c2) and (c3,null).
                        MyToolUtils.splitList(bean.list, 2).forEach { list ->
                            when (list.size) {
                                2 -> twoList.add(TwoVipCourseList(list[0], list[1]))
                                1 -> twoList.add(TwoVipCourseList(list[0], null))
                            }
                        }
                        activity.mVipCourseListAdapter.setList(twoList)
                        break
                    }
                }

                // The event label is a fixed prefix joined to workTypeTitles[index].title. A tab
                // index beyond the end of workTypeTitles throws here.
                SensorDataUpEventUitlis.upPageClickEvent(activity.mContext, "精品课程-" + activity.workTypeTitles[index].title, "", "交易")
            }
        }
        return titleView
    }

    /**
     * No indicator view is supplied, so only the title colours mark the selected tab.
     */
    override fun getIndicator(context: Context): IPagerIndicator? = null
}
