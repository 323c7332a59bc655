/*
 * Shows the user's points balance, a horizontal list of daily point entries and a two-column
 * redeem shop, and lets the user spend points on shop items. initView builds both lists and then
 * calls initData, which asks PointsViewModel for the day points and the shop items. createObserver
 * passes the three LiveData results through parseState into the update and redeem handlers. A shop
 * tap compares the balance shown on screen with the item's cost. If the balance covers it, a
 * confirmed redeem calls awardRedeem, and a successful redeem reloads both lists. If not,
 * showDialog picks its message from isTodayGetPoint, which updatePointsView sets.
 */
package com.fenvavex.jiemeng.moudle.hint.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.WebViewActivity
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.bean.AwardDayPointBean
import com.fenvavex.jiemeng.bean.AwardRedeemBean
import com.fenvavex.jiemeng.bean.AwardRedeemItemsBean
import app.constants.AppConstants
import com.fenvavex.jiemeng.databinding.ActivityPointsBinding
import com.fenvavex.jiemeng.ext.init
import com.fenvavex.jiemeng.moudle.hint.adapter.PointsGetAdapter
import com.fenvavex.jiemeng.moudle.hint.adapter.PointsShopAdapter
import com.fenvavex.jiemeng.moudle.hint.viewmodel.PointsViewModel
import com.fenvavex.jiemeng.moudle.my.ui.DayPlanPrefaceDetailsActivity
import com.fenvavex.jiemeng.moudle.my.ui.DayPlanVideoDetailsActivity
import app.ext.showToast
import com.fenvavex.jiemeng.utils.HorizontalItemDecoration
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.jiemeng.view.CustomGridDividerItemDecoration
import app.dialog.CommonDialog
import com.fenvavex.jiemeng.widget.pop.record.StudyRecordNotePopupWindow
import com.fenvavex.mvvmlibrary.ext.util.clickWithLimit
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.network.AppException
import app.network3.ResultState
import me.hgj.jetpackmvvm.demo.app.network.apiService4
import me.hgj.jetpackmvvm.ext.parseState
import com.blankj.utilcode.util.TimeUtils

class PointsActivity  : BaseVmVbActivity<PointsViewModel, ActivityPointsBinding>() {
    @Volatile
    private  var isTodayGetPoint:Boolean=false
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, PointsActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Built eagerly, while shopAdapter is lateinit because its click lambda needs the binding and
     * the view model, so it is created in initView before rvShop is set up.
     */
    private val pointsGetAdapter = PointsGetAdapter()
    private lateinit var shopAdapter: PointsShopAdapter
    override fun onCreate(mSavedInstanceState: Bundle?) {
        super.onCreate(mSavedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        SensorDataUpEventUitlis.upPageShowEvent("", "")
        binding.vStatusBar.layoutParams.height = getStatusBarHeight(this)
        shopAdapter = PointsShopAdapter {
            // The balance is read back from the text that updatePointsView wrote. With "120" on
            // screen, an item with consume_num 100 opens the confirm dialog and one with
            // consume_num 150 falls through to showDialog.
            val points = binding.tvTopNum.text.toString()
            // Redeem only when the current points cover the item's cost
            if (!TextUtils.isEmpty(points) && points.toInt() >= it.consume_num) {
                val commonDialog = CommonDialog(this)
                commonDialog.setDialogTitle("")
                commonDialog.setMessage("是否确认使用积分兑换")
                commonDialog.setListener(object : CommonDialog.OnClickBottomListener {
                    override fun onNegtiveClick() {
                        commonDialog.dismiss()
                    }

                    override fun onPositiveClick() {
                        // The outcome arrives through the awardRedeemResult observer and is
                        // handled in handleRedeemResult.
                        mViewModel.awardRedeem(it.type, it.sub_type, it.dsub_type)
                        commonDialog.dismiss()
                    }

                })
                commonDialog.show()
            } else {
                showDialog()
            }
        }
        binding.rvGet.init(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), pointsGetAdapter, false)
        // The count check stops a second decoration being added if initView runs again on the same
        // RecyclerView, which would double the spacing.
        if (binding.rvGet.itemDecorationCount == 0) {
            val decoration = HorizontalItemDecoration(6, this, true, 16)
            binding.rvGet.addItemDecoration(decoration)
        }
        binding.rvShop.init(GridLayoutManager(this, 2), shopAdapter, false)
        if (binding.rvShop.itemDecorationCount == 0) {
            val gridDecoration = CustomGridDividerItemDecoration(
                this,
                height = dp2px(8),
                column = 2,
                color = getResources().getColor(R.color.transparent)
            )
            binding.rvShop.addItemDecoration(gridDecoration)

        }

        // Runs last so both adapters are attached before any result is delivered.
        initData()
    }

    override fun initListener() {
        // clickWithLimit throttles repeated taps so the same screen is not opened twice.
        clickWithLimit(binding.tvGoToDetail) { SensorDataUpEventUitlis.upPageClickEvent("", "", "", "");PointsDetailsActivity.start(this) }
        clickWithLimit(binding.tvRule) { SensorDataUpEventUitlis.upPageClickEvent("", "", "", "");WebViewActivity.start(this, AppConstants.pointsRuleUrl(), "") }
        clickWithLimit(binding.ivBack) { finish() }
    }

    override fun createObserver() {
        super.createObserver()
        // The activity is the lifecycle owner, so results are only delivered while it is active.
        mViewModel.awardDayPointResult.observe(this, Observer { onPointsChanged(it) })
        mViewModel.awardRedeemItemsResult.observe(this, Observer { onRedeemItemsChanged(it) })
        mViewModel.awardRedeemResult.observe(this, Observer { onRedeemResultChanged(it) })
    }

    private fun onPointsChanged(data: ResultState<AwardDayPointBean>) {
        // parseState sends a success value to the first lambda and an AppException to the second.
        parseState(data, { handleonPointsChanged(it) }, { onPointsError(it) })
    }

    private fun onRedeemItemsChanged(data: ResultState<AwardRedeemItemsBean>) {
        parseState(data, { updateShopItems(it) }, { onShopError(it) })
    }
    private fun handleonPointsChanged(it: AwardDayPointBean) {
        updatePointsView(it)
    }
    private fun onRedeemResultChanged(data: ResultState<AwardRedeemBean>) {
        parseState(data, { handleRedeemResult(it) }, { onRedeemError(it) })
    }

    private fun updatePointsView(it: AwardDayPointBean) {
        // Written as plain text because the shop click handler parses this same text back to an
        // Int.
        binding.tvTopNum.text = "${it.point_num}"
        pointsGetAdapter.setList(it.array.toMutableList())
        //判断是否签到
        run loop@{
            it.array.forEachIndexed { index, item ->
                if (item.date == TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))) {
                    isTodayGetPoint = item.state == 1
                    // Scrolls the horizontal list so that today's entry is visible.
                    binding.rvGet.scrollToPosition(index)
                    return@loop
                }
            }
        }
    }

    private fun onPointsError(it: AppException) {

    }

    private fun updateShopItems(it: AwardRedeemItemsBean) {
        shopAdapter.setList(it.array.toMutableList())
    }

    private fun onShopError(it: AppException) {

    }

    private fun handleRedeemResult(it: AwardRedeemBean) {
        // On state 1 the balance and shop are fetched again so the lower balance shows. The toast
        // is shown whether or not state is 1.
        if (it.state == 1) {
            initData()
        }
        showToast(it.toast)
    }

    private fun onRedeemError(it: AppException) {

    }

    private fun initData() {
        // These are two independent requests, and their results may arrive in either order.
        mViewModel.awardDayPoint()
        mViewModel.awardRedeemItems()
    }

    private fun showDialog() {
        val commonDialog = CommonDialog(this)
        commonDialog.setDialogTitle("")
        if (isTodayGetPoint) {
            // Points were already collected today, so the study-alarm setting is fetched first to
            // decide which message to show.
            SystemNetAPIManager.getInstance().postNet({
                apiService4.getStudyAlarm("")
            }, {
                // The callback body runs through runOnUiThread because it builds and shows a
                // dialog.
                runOnUiThread {
                    // The message and buttons are only set up for this response code, but the
                    // dialog is still shown below for any other code, without that setup.
                    if (it.responseCode == "E00000000") {
                        // With enable equal to 1, the dialog has a single button that only
                        // dismisses it. Otherwise its positive button opens
                        // StudyRecordNotePopupWindow at the bottom of the root view.
                        if (it.responseData!!.enable == 1) {
                            commonDialog.setSingleButton(true)
                            commonDialog.setMessage("积分不足，明天继续来学习获取积分吧")
                            commonDialog.setPositiveText("")
                            commonDialog.setListener(object : CommonDialog.OnClickBottomListener {
                                override fun onNegtiveClick() {
                                    commonDialog.dismiss()
                                }

                                override fun onPositiveClick() {
                                    commonDialog.dismiss()
                                }

                            })
                        } else {
                            commonDialog.setMessage("积分不足，每天坚持上课获取积分")
                            commonDialog.setNegativeText("")
                            commonDialog.setPositiveText("设置学习提醒")
                            commonDialog.setListener(object : CommonDialog.OnClickBottomListener {
                                override fun onNegtiveClick() {
                                    commonDialog.dismiss()
                                }

                                override fun onPositiveClick() {
                                    val studyRecordPopupWindow = StudyRecordNotePopupWindow(this@PointsActivity) {

                                    }
                                    studyRecordPopupWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
                                    commonDialog.dismiss()
                                }

                            })
                        }
                    }
                    commonDialog.show()
                }
            })
        } else {
            // Points have not been collected today, so the positive button fetches the plan's
            // exclusive unit and opens a lesson screen.
            commonDialog.setMessage("积分不足，快去上课获取积分吧")
            commonDialog.setNegativeText("")
            commonDialog.setPositiveText("")

            commonDialog.setListener(object : CommonDialog.OnClickBottomListener {
                override fun onNegtiveClick() {
                    commonDialog.dismiss()
                }

                override

                fun onPositiveClick() {
                    SystemNetAPIManager.getInstance().postNet({
                        apiService4.getPlanExclusiveUnit("")
                    }, { res ->
                        if (res.responseCode == "E00000000") {
                            res.responseData?.run {
                                // The app navigates only when review_type is -1 or lower. For any
                                // other value, another response code or null responseData, nothing
                                // is opened.
                                if (review_type <= -1) {
                                    // plan_type 3 opens DayPlanPrefaceDetailsActivity, which takes
                                    // an extra title and a computed id. Any other plan_type opens
                                    // DayPlanVideoDetailsActivity.
                                    if (plan_type == 3) {
                                        DayPlanPrefaceDetailsActivity.start(
                                            this@PointsActivity,
                                            course_id.toString(),
                                            video_title,
                                            video_id.toString(),
                                            day_detail_id.toString(),
                                            "",
                                            minimum_percent.toString(),
                                            "定制您的专属学习计划",
                                            video_id - 1086,
                                            plan_id,
                                            day_id
                                        )
                                    } else {
                                        DayPlanVideoDetailsActivity.start(
                                            this@PointsActivity,
                                            course_id.toString(),
                                            video_title,
                                            video_id.toString(),
                                            day_detail_id.toString(),
                                            "",
                                            minimum_percent.toString(),
                                            plan_id,
                                            day_id,
                                        )
                                    }
                                }

                            }
                        }
                    })
                    // The dialog is dismissed right after the request is posted, without waiting
                    // for the response.
                    commonDialog.dismiss()
                }

            })
            commonDialog.show()
        }
    }


}
