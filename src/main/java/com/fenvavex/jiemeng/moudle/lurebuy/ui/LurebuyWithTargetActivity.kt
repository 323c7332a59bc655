/*
 * A goal-picking screen shows six fixed goals in a two-column grid and lets the user toggle any of
 * them. Each toggle writes the picks into the cached selection map under "target", and the
 * underlined summary row is rebuilt from that map. The confirm button is enabled only while
 * something is picked. Confirming runs the privacy-agreement check and then actionLogin, and a
 * guest login is used when needed. Both paths submit the picks as a bracketed, quoted list, and a
 * successful submit opens LurebuyWithLevelActivity. mTargetList is the shared state that the
 * adapter, the click handler and both submit paths read.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.appViewModel
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityLurebuyWithTargetBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.login.viewmodel.LoginViewModel
import com.fenvavex.jiemeng.moudle.lurebuy.adapter.LurebuyTargetListAdapter
import com.fenvavex.jiemeng.moudle.lurebuy.bean.TargetBean
import com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.LurebuyViewModel
import com.fenvavex.jiemeng.utils.UmengEventUtils
import com.fenvavex.jiemeng.view.CustomGridDividerItemDecoration
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mvvmlibrary.ext.util.statusBarHeight
import com.fenvavex.mymvvm.utils.CacheUtil
import app.ext.actionLogin
import app.ext.checkIsAgreePrivacyAgreement
import app.ext.showToast
import me.hgj.jetpackmvvm.ext.parseState

class LurebuyWithTargetActivity : BaseVmVbActivity<LurebuyViewModel, ActivityLurebuyWithTargetBinding>() {

    // 目标列表,分别是:提高书法水平,提升艺术修养,丰富书法知识,创作书法作品,修身养性,提升自信
    private val mTargetList = mutableListOf<TargetBean>()
    /**
     * The adapter is built lazily on the same mTargetList instance that the item click handler
     * changes in place before calling notifyDataSetChanged.
     */
    private val mTargetAdapter by lazy {
        LurebuyTargetListAdapter(R.layout.item_lurebuy_target_list, mTargetList)
    }
    /**
     * This second activity-scoped view model handles the guest login started from actionLogin's
     * second callback, and its result observed in createObserver.
     */
    private val loginViewModel: LoginViewModel by viewModels()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, LurebuyWithTargetActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initListener() {

        setOnClickNoRepeat(mViewBind.backImage) {
            finish()
        }

        // Take two taps on an empty grid: selecting one item gives a selection size of 1, a solid
        // button and enabled; deselecting it gives size 0, the 0x66-alpha colour and disabled.
        // setLurebuySelected must run before setFlexboxView, because the summary row reads the
        // cache that it writes.
        mTargetAdapter.setOnItemClickListener{adapter, view, position ->
            mTargetList[position].isSelected = !mTargetList[position].isSelected
            mTargetAdapter.notifyDataSetChanged()
            val selectedList = getSelectedList()
            if (selectedList != null && selectedList.size > 0) {
                mViewBind.okButton.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#4573A3")).intoBackground()
                mViewBind.okButton.isEnabled = true
            } else {
                mViewBind.okButton.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#664573A3")).intoBackground()
                mViewBind.okButton.isEnabled = false
            }
            setLurebuySelected()
            setFlexboxView()
        }

        // The guard shows a toast and stops, so every later step here sees at least one pick.
        setOnClickNoRepeat(mViewBind.okButton) {
            if (getSelectedList() == null ||  getSelectedList().size == 0) {
                showToast("请选择至少选择一个目标")
                return@setOnClickNoRepeat
            }
            UmengEventUtils.sendUmengClick(this, "target_page_confirmation", null)
            checkIsAgreePrivacyAgreement(
                {
                    actionLogin({
                        // For picks A and B the string grows to ["A","B", and then the substring
                        // drops the trailing comma before "]" closes it, giving ["A","B"]. This
                        // relies on the guard above, because with no picks the substring would cut
                        // the opening bracket.
                        var targetContent = "["
                        for (data in getSelectedList()) {
                            targetContent = targetContent + "\"${data.target}\","
                        }
                        targetContent = targetContent.substring(0, targetContent.length - 1)
                        targetContent += "]"
                        mViewModel.submitLurebuyInfo("1", "目标", mViewBind.tipsText.text.toString(), targetContent)
                    }, {
                        loginViewModel.loginWithYouke()
                    })
                }, {

                })
            // The type is saved on every confirm that passes the guard, apart from which privacy
            // or login callback is taken.
            mViewModel.saveLurebuyType("2")
        }
        setOnClickNoRepeat(mViewBind.skipText) {
            LurebuyWithEvaluationActivity.start(this)
            UmengEventUtils.sendUmengClick(this, "target_page_skipped", null)
        }
    }

    /**
     * The result is a new list of the flagged items in grid order; it is empty, not null, when
     * nothing is picked.
     */
    fun getSelectedList(): List<TargetBean> {
        val selectedList = mutableListOf<TargetBean>()
        mTargetList.forEach {
            if (it.isSelected) {
                selectedList.add(it)
            }
        }
        return selectedList
    }

    /** 设置flexboxlayout内容,用户选择的内容会显示其中,根据已选的值更改 */
    fun setFlexboxView() {
        mViewBind.flexboxLayout.removeAllViews()
        // The row is rebuilt from the cached "target" entry that setLurebuySelected writes, not
        // from mTargetList, and nothing is added when the entry is missing or empty.
        val targetStr = CacheUtil.getLurebuySelectedMap().get("target")
        if (!targetStr.isNullOrEmpty()) {
            val view: View = LayoutInflater.from(this).inflate(R.layout.item_lurebue_selected_list, null)
            view.findViewById<TextView>(R.id.tv_tips).setText("书法目标:")
            val spannableString = SpannableString(targetStr)
            val mUnderLineSpan = UnderlineSpan()
            spannableString.setSpan(mUnderLineSpan, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.findViewById<TextView>(R.id.tv_content).setText(spannableString)
            mViewBind.flexboxLayout.addView(view)
        }
    }

    /**
     * The picked names are joined with single spaces: picks A and B build "A B ", and the
     * substring trims this to "A B". The whole map is then written back through
     * setLurebuySelectedStr.
     */
    fun setLurebuySelected() {
        val list = getSelectedList()
        val result = CacheUtil.getLurebuySelectedMap()
        // With nothing selected, the "target" entry is removed before the map is saved back.
        if (list != null && list.size > 0) {
            var target = ""
            list.forEach {
                target = target + "${it.target} "
            }
            target = target.substring(0, target.length -1)
            result?.put("target", target)
        } else {
            result?.remove("target")
        }
        CacheUtil.setLurebuySelectedStr(result)
    }

    override fun createObserver() {
        // A successful submit moves on to the level screen, and a failure shows the server's error
        // message.
        mViewModel.lurebuyResult.observe(this) {
            parseState(it, {
                LurebuyWithLevelActivity.start(this)
            }, {
                showToast(it.errorMsg)
            })
        }
        loginViewModel.loginWithYouKeResult.observe(this) {
            // The returned user is cached either as a full login, which also updates the shared
            // user and login-state values, or as a guest. The id is then bound, and the same
            // bracketed list is rebuilt from the picks as they stand now and submitted, as on the
            // logged-in path.
            parseState(it, { result ->
                // 不是游客
                if (result.is_visitor != "1") {
                    // 切换Cache User为正常状态
                    CacheUtil.setUser(result)
                    // 记录登录状态
                    CacheUtil.setIsLogin(true)
                    CacheUtil.setIsLoginWithYouke(false)
                    appViewModel.userInfo.value = result
                    eventViewModel.loginState.value = true
                } else {
                    // 是游客
                    CacheUtil.setYKUser(result)
                    CacheUtil.setIsLoginWithYouke(true)
                }
                loginViewModel.bindSenorDataID(result.user_id)
                var targetContent = "["
                for (data in getSelectedList()) {
                    targetContent = targetContent + "\"${data.target}\","
                }
                targetContent = targetContent.substring(0, targetContent.length - 1)
                targetContent += "]"
                mViewModel.submitLurebuyInfo("1", "目标", mViewBind.tipsText.text.toString(), targetContent)
            }, {
                showToast(it.errorMsg)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.tipsText.paint.setFakeBoldText(true)
        // The spacer takes the status bar's height so the content starts below the transparent
        // status bar set in onCreate.
        mViewBind.statusBarView.layoutParams.height = statusBarHeight
        // 初始化数据
        mTargetList.add(TargetBean("提高书法水平", "1", false))
        mTargetList.add(TargetBean("提升艺术修养", "2", false))
        mTargetList.add(TargetBean("丰富书法知识", "3", false))
        mTargetList.add(TargetBean("创作书法作品", "4", false))
        mTargetList.add(TargetBean("修身养性", "5", false))
        mTargetList.add(TargetBean("提升自信", "6", false))
        // The divider is added only when none exists, so running this again does not stack the
        // 12dp spacing across the two columns.
        mViewBind.rvTarget.initRecyclerView(GridLayoutManager(this, 2), mTargetAdapter, false).let {
            if (mViewBind.rvTarget.itemDecorationCount == 0) {
                mViewBind.rvTarget.addItemDecoration(CustomGridDividerItemDecoration(this, dp2px(12F), 2, resources.getColor(R.color.transparent)))
            }
        }
        // The button starts disabled to match the empty starting selection, and the item click
        // handler enables it later.
        mViewBind.okButton.isEnabled = false
    }

}
