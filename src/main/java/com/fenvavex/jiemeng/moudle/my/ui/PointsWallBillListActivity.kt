package com.fenvavex.jiemeng.moudle.my.ui

import android.content.Context
import com.fenvavex.jiemeng.moudle.hint.ui.PointsActivity
import com.fenvavex.jiemeng.moudle.hint.ui.PointsDetailsActivity

/** The My tab's points entry: tab 0 opens the points wall (earn and redeem), any other the points bill (history). */
object PointsWallBillListActivity {
    @JvmStatic
    fun start(context: Context, tab: Int) {
        if (tab == 0) PointsActivity.start(context) else PointsDetailsActivity.start(context)
    }
}
