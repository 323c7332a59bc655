/*
 * Shows a paid video consultation page for a chosen teacher. The page reads a preferred teacher
 * uid from the launch intent and asks LiveViewModel for the teacher list on every resume. Its
 * observers fill the VIP banner, a horizontal teacher list and a detail panel through setUI. setUI
 * stores the shown teacher's ids, first sku code and order code in fields, and the main button
 * reads them to either create a payment order or check and start a timed video call. The selection
 * survives reloads because setUI writes the shown teacher's uid back into teacherUId.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.isLogin
import app.ext.showToast
import app.ext.showToastWithCheckToken
import app.image.ImageLoader
import com.blankj.utilcode.util.SpanUtils
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.bean.LiveCallTeacherList
import com.fenvavex.jiemeng.databinding.ActivityCallPayBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.live.adapter.CallTeacherAdapter
import com.fenvavex.jiemeng.moudle.live.adapter.HonorForCallAdapter
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.WxMinPragramUtils
import com.fenvavex.jiemeng.widget.pop.BuyForMoneyPopupWindow
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnclickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState

class CallPayActivity : BaseVmVbActivity<LiveViewModel, ActivityCallPayBinding>() {
    companion object {
        val launcher get() = this
        /**
         * Passing 0, or a uid that is not in the loaded list, makes the page show the first
         * teacher.
         */
        fun start(context: Context, teacherUId: Int) {
            val intent = Intent(context, CallPayActivity::class.java).apply {
                putExtra("teacherUId", teacherUId)
            }
            context.startActivity(intent)
        }
    }

    private val adapter = CallTeacherAdapter()
    private val honorAdapter = HonorForCallAdapter()

    /**
     * Starts as the uid from the intent, then setUI overwrites it with the uid of whichever
     * teacher is shown, so the next reload reselects that teacher and the call uses it.
     */
    private var teacherUId = 0
    private var teacherId = 0
    /**
     * Both codes come from the first sku of the shown teacher and stay empty until setUI runs.
     */
    private var skuCode = ""
    private var orderCode = ""

    /**
     * True only when the shown teacher's first sku carries a non-empty order code; the main button
     * pays when false and calls when true.
     */
    private var isCanCall = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives 0, meaning no preferred teacher.
        intent?.let { teacherUId = it.getIntExtra("teacherUId", 0) }
        binding.vStatusBar.layoutParams.height = getStatusBarHeight()
        binding.rvTeacher.initRecyclerView(
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false),
            adapter,
            false
        )

        binding.rvHonor.initRecyclerView(
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false),
            honorAdapter,
            false
        )
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than once in initView refreshes prices, VIP state and order codes
        // whenever the page comes back to the front, for example after the VIP page.
        viewModel.loadTeacherList()
    }


    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        viewModel.run {
            teacherListState.observe(this@CallPayActivity) { resultState ->
                this@CallPayActivity.parseState(resultState, { list ->

                    if (list.is_vip) {
                        binding.ivCenter.visibility = View.GONE
                    } else {
                        binding.ivCenter.visibility = View.VISIBLE
                        ImageLoader.loadImage(this@CallPayActivity, list.vip_img, binding.ivCenter)
                    }

                    // A null or empty list leaves the previous panel and adapter content
                    // unchanged.
                    list.list?.run {
                        if (this.isNotEmpty()) {
                            // Prefer the teacher passed in, otherwise show the first one
                            val bean = if (teacherUId != 0) {
                                var selected = this[0]
                                // The loop never stops early, so with duplicate uids the last
                                // match wins, and with no match the first teacher stays.
                                forEach { teacher ->
                                    if (teacher.uid == teacherUId) {
                                        selected = teacher
                                    }
                                }
                                selected
                            } else {
                                this[0]
                            }
                            // setUI runs before the flags below, so teacherUId already holds the
                            // shown teacher's uid. Example: intent uid 42 with list uids 7 and 9
                            // picks uid 7, teacherUId becomes 7, and only that row is marked.
                            setUI(binding, bean)

                            // With a positive teacherUId, exactly the rows whose uid matches the
                            // shown teacher are flagged; otherwise only the first row is.
                            this.onEachIndexed { index, teacher ->
                                teacher.isSelected = if (teacherUId > 0) {
                                    (teacher.uid == teacherUId)
                                } else {
                                    (index == 0)
                                }
                            }

                            adapter.setList(this.toList())
                        }
                    }

                })
            }

            createOrderState.observe(this@CallPayActivity) { resultState ->
                this@CallPayActivity.parseState(resultState, {
                    // Shows the order in a bottom popup; closing it hides the loading state, and a
                    // successful payment reloads the list so the sku order code and button label
                    // refresh.
                    BuyForMoneyPopupWindow(
                        this@CallPayActivity,
                        it.order_code,
                        this@CallPayActivity,
                        it.price,
                        "",
                        it.order_info,
                        6,
                        it.total_price,
                        it.discount_price,
                        onRequestPay = {},
                        onDismiss = {
                            dismissLoading()
                        },
                        onSuccessPay = {
                            viewModel.loadTeacherList()
                        }
                    ).showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
                }, {
                    // Failures go to showToastWithCheckToken with the error code and message.
                    showToastWithCheckToken(this@CallPayActivity, it.errCode, it.errorMsg)
                })
            }


            callCheckState.observe(this@CallPayActivity) { resultState ->
                this@CallPayActivity.parseState(resultState, {
                    // Only an ok result starts the call, using teacherUId and the normal and
                    // timeout durations from the response; a not-ok result does nothing here.
                    if (it.ok) {
                        //名师连麦拨打
                        MyToolUtils.callVideoWithTimeLimit(
                            this@CallPayActivity,teacherUId.toString(),it.normal_duration,it.timeout_duration
                            )
                    }
                }, {
                    showToastWithCheckToken(this@CallPayActivity, it.errCode, it.errorMsg)
                })
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initListener() {
        binding.apply {
            setOnclickNoRepeat(ivBack) {
                finish()
            }

            setOnclickNoRepeat(ivCenter) {
                MyToolUtils.goToVip(this@CallPayActivity, "")
                SensorDataUpEventUitlis.upPageClickEvent("名师连麦-详情页","开通VIP","","名师连麦")
            }

            adapter.setOnItemClickListener { _, _, position ->
                val bean = adapter.data[position]
                adapter.data.forEachIndexed { index, teacher ->
                    teacher.isSelected = (index == position)
                }
                adapter.notifyDataSetChanged()
                setUI(binding, bean)
            }

            setOnclickNoRepeat(stvDo) {
                // The pay or call branch runs inside isLogin.
                isLogin{
                    // isCanCall reflects the teacher last passed to setUI, not necessarily the one
                    // first opened.
                    if (!isCanCall){
                        viewModel.createOrder(
                            "6",
                            skuCode
                        )
                        SensorDataUpEventUitlis.upPageClickEvent("名师连麦-详情页","立即支付","","名师连麦")
                    }else{
                        // The check sends teacherId, not the uid, along with the stored order
                        // code.
                        viewModel.checkCall(teacherId,orderCode)
                        SensorDataUpEventUitlis.upPageClickEvent("名师连麦-详情页","立即呼叫","","名师连麦")
                    }
                }
            }

            // Sent once, when the listeners are set up.
            SensorDataUpEventUitlis.upPageShowEvent("名师连麦-详情页","咨询","名师连麦","")
            setOnclickNoRepeat(stvKefu) {
                // Without WeChat installed, a toast is shown instead of the jump.
                if (WxMinPragramUtils.isWeixinAvilible(this@CallPayActivity)) {
                    WxMinPragramUtils.jumpToWxMiniProgram(
                        this@CallPayActivity,
                        "YOUR_MINI_PROGRAM_ORIGINAL_ID",
                        CacheUtil.getCustomerServicePage1()
                    )
                } else {
                    showToast("未安装微信客户端")
                }
                SensorDataUpEventUitlis.upPageClickEvent("名师连麦-详情页","咨询","","名师名师连麦连麦")
            }
        }
    }


   @SuppressLint("SetTextI18n")
   private fun setUI(
        binding: ActivityCallPayBinding, bean: LiveCallTeacherList
    )
        {
        // Both ids are refreshed so checkCall and callVideoWithTimeLimit target the teacher now
        // displayed.
        teacherId = bean.teacher_id
        teacherUId = bean.uid
        binding.tvName.text = bean.teacher_name
        binding.tvInfo1.text = bean.career_year
        binding.tvInfo2.text = bean.served_count.toString()
        binding.tvInfo3.text = bean.user_satisfaction
        binding.tvFrom.text = "所属机构 : ${bean.organization}"

        // An empty or null intro hides the description line entirely.
        if (TextUtils.isEmpty(bean.intro)) {
            binding.tvDes.visibility = View.GONE
        } else {
            binding.tvDes.text = "老师介绍 : ${bean.intro}"
            binding.tvDes.visibility = View.VISIBLE
        }

        //处理个人荣誉
        val honorList = bean.honors?.toList()
        // A null or empty honor list hides both the title and the list.
        if (honorList.isNullOrEmpty()) {
            binding.tvHonor.visibility = View.GONE
            binding.rvHonor.visibility = View.GONE
        } else {
            honorAdapter.setList(honorList)
            binding.tvHonor.visibility = View.VISIBLE
            binding.rvHonor.visibility = View.VISIBLE
        }

        val skuList = bean.skus
        // Only the first sku drives duration, price, sku code and order code.
        if (skuList.isNotEmpty()) {
            skuCode = skuList[0].sku_code

            binding.tvDuration.text = "咨询时长：${skuList[0].duration}分钟"
            binding.tvPrice.text = "特价：${skuList[0].price}元/次"

            if (skuList[0].is_show_vip_price_img) {
                binding.ivVipPrice.visibility = View.VISIBLE
                ImageLoader.loadImage(this@CallPayActivity, skuList[0].vip_price_img, binding.ivVipPrice)
            } else {
                binding.ivVipPrice.visibility = View.GONE
            }


            // Builds a black bold label followed by the plain description text in one span.
            SpanUtils.with(binding.tvServiceDesc)
                .append("服务介绍").setForegroundColor(Color.parseColor("#000000")).setBold().append("：${skuList[0].service_desc}").create()

            SpanUtils.with(binding.tvRule)
                .append("规则").setForegroundColor(Color.parseColor("#000000")).setBold().append("：${skuList[0].service_desc}").create()

            // A null order code is stored as an empty string.
            orderCode = skuList[0].order_code?:""
            // TextUtils.isEmpty treats null and empty alike, so either case puts the button in pay
            // mode.
            if (TextUtils.isEmpty(skuList[0].order_code)){
                isCanCall = false
                binding.stvDo.text = "立即支付"
                SensorDataUpEventUitlis.upPageShowEvent("名师连麦-详情页","立即支付","名师连麦","")
            }else{
                isCanCall = true
                binding.stvDo.text = "立即呼叫"
                SensorDataUpEventUitlis.upPageShowEvent("名师连麦-详情页","立即呼叫","名师连麦","")
            }
        }
    }




}
