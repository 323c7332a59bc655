/*
 * Builds the personal tab: a header with login state and membership status, plus a list of action
 * rows. initView fills the row list and copies the user and membership values that appViewModel
 * already holds into the header. It then asks for a visitor login, whose result comes back through
 * loginWithYouKeResult. createObserver keeps the header in step with appViewModel, and every
 * membership change goes through setVipInfo. initListener sends each row click to its action by
 * the row's id and wires the header and shortcut views.
 */
package com.fenvavex.jiemeng.moudle.my

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.image.ImageLoader
import com.fenvavex.mvvmlibrary.ext.view.visibleOrGone
import com.fenvavex.mvvmlibrary.ext.view.visibleOrInvisible
import app.ext.actionLogin
import app.ext.checkIsAgreePrivacyAgreement
import app.core.ui.ext.setOnItemClick
import app.ext.showToast
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.appViewModel
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentMyBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.login.viewmodel.LoginViewModel
import com.fenvavex.jiemeng.moudle.my.adapter.MyItemListAdapter
import com.fenvavex.jiemeng.moudle.my.bean.ItemBean
import com.fenvavex.jiemeng.moudle.my.ui.BrowsingHistoryActivity
import com.fenvavex.jiemeng.moudle.my.ui.SystemSettingActivity
import com.fenvavex.jiemeng.moudle.my.viewmodel.UserInfoViewModel
import com.fenvavex.jiemeng.moudle.vip.bean.VipInfoBean
import com.fenvavex.jiemeng.sharehelper.ShareCallback
import com.fenvavex.jiemeng.sharehelper.ShareHelper
import com.fenvavex.jiemeng.utils.UmengEventUtils
import com.fenvavex.jiemeng.utils.WxMinPragramUtils
import com.fenvavex.mvvmlibrary.ext.util.setOnclickNoRepeat
import com.fenvavex.mvvmlibrary.ext.util.statusBarHeight
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState

class MyFragment : BaseVmVbFragment<UserInfoViewModel, FragmentMyBinding>() {

    /**
     * newInstance attaches an empty Bundle, so arguments is never null for instances made here.
     */
    companion object {
        @JvmStatic
        fun newInstance() = MyFragment()
            .apply {
                arguments = Bundle()
            }
    }

    /**
     * Holds the rows built in initView before they are handed to the adapter, and keeps their
     * display order.
     */
    private var itemList: MutableList<ItemBean> = ArrayList()

    private val myItemListAdapter by lazy { MyItemListAdapter() }


    /**
     * Scoped to this fragment, so the visitor login result is only observed here.
     */
    private val loginViewModel by viewModels<LoginViewModel>()


    /**
     * Walks every installed package, which the call with flag 0 returns, and reports true on the
     * first exact match of one fixed package name, or false if none matches.
     */
    private fun isHonorAvilible(context: Context): Boolean {
        val packageManager = context.packageManager
        // 获取packagemanager
        val packageinfos = packageManager
            .getInstalledPackages(0)
        for (i in packageinfos.indices) {
            if (packageinfos[i].packageName == "com.hihonor.appmarket") {
                return true
            }
        }
        return false
    }


    /**
     * Maps vip_state to the two header texts. "1" shows the renew label and an expiry line, "2"
     * shows the expired text, and any other value shows not-opened with the buy label. The elvis
     * branch runs only for a null vipinfo, because let returns Unit otherwise. An end_time of 19
     * characters is cut to its first 11, while one of 8 characters is shown whole.
     */
    private fun setVipInfo(vipinfo: VipInfoBean?) {
        vipinfo?.let {
            if (it.vip_state == "1") {
                mViewBind.tvToBuyVip.text = "立即续费"
                // For permanent members the expiry line says permanent and end_time is not read.
                if (it.is_permanent == "1") {
                    mViewBind.tvVipState.text = "会员到期时间：永久"
                } else {
                    if (it.end_time.length >=11) {
                        mViewBind.tvVipState.text = "会员到期时间：${it.end_time.substring(0, 11)}"
                    } else {
                        mViewBind.tvVipState.text = "会员到期时间：${it.end_time}"
                    }
                }
            } else if (it.vip_state == "2") {
                mViewBind.tvToBuyVip.text = "立即续费"
                mViewBind.tvVipState.text = "会员已过期"
            }else{
                mViewBind.tvVipState.text = "未开通会员"
                mViewBind.tvToBuyVip.text = "立即购买"
            }
        }?: apply {
            mViewBind.tvVipState.text = "未开通会员"
            mViewBind.tvToBuyVip.text = "立即购买"
        }


    }


    /**
     * Rows are matched by the id string of the clicked position's ItemBean, not by the position,
     * so reordering itemList does not change which action runs.
     */
    override fun initListener() {
        myItemListAdapter.setOnItemClick {adapter, view, i ->
            when (myItemListAdapter.data[i].id) {
                "item_to_share" -> {
                    ShareHelper.getInstance().newBuilder(mActivity)
                        .setTitle("复真书法")
                        .setDesc("学习书法、练习书法、欣赏书法的必备神器")
                        .setUrl("https://sj.qq.com/appdetail/com.fenvavex.jiemeng")
                        .setShareDialog(app.share.ShareDialog(mActivity, null))
                        .setShareCallback(object : ShareCallback {})
                        .share()
                }
                "item_to_mark" -> {
                    // An implicit VIEW intent for the market scheme throws if no store app can
                    // handle it, and the catch turns that into a toast.
                    try {
                        //跳转应用商店
                        val uri: Uri = Uri.parse("market://details?id=" + mActivity.packageName)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        // NEW_TASK lets the store open in its own task rather than on top of this
                        // activity's stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    } catch (e: java.lang.Exception) {
                        mActivity.showToast("您的手机没有安装Android应用市场")
                        e.printStackTrace()
                    }
                }
                "item_sys_setting" -> {
                    SystemSettingActivity.start(mActivity)
                }
                "item_feed_back" -> {

                }

            }
        }


        setOnclickNoRepeat(mViewBind.ivHistory,mViewBind.tvHistory){
            BrowsingHistoryActivity.start(mActivity)
        }



        setOnclickNoRepeat(mViewBind.tvPrivacyAgreement) {
           checkIsAgreePrivacyAgreement({ }, { })
        }

        setOnclickNoRepeat(mViewBind.ivUserAgreement, mViewBind.tvUserAgreement) {
            checkIsAgreePrivacyAgreement({ }, { })
        }


        // All four header views share one debounced listener, but only the v_login view acts. It
        // sends the analytics click only while CacheUtil reports no login.
        setOnclickNoRepeat(mViewBind.tvVipState, mViewBind.tvToLogin, mViewBind.ivHead, mViewBind.vLogin){
            // 只有登录区域的点击会触发登录
            if (it.id == R.id.v_login) {
                checkIsAgreePrivacyAgreement({ }, { })
                if (!CacheUtil.isLogin()) {
                    UmengEventUtils.sendUmengClick(mActivity, "wd_denglu", null)
                }
            }

        }
        // Opens the mini program only when the helper finds the messaging client installed, and
        // shows a toast otherwise.
        setOnclickNoRepeat(mViewBind.ivMiniProgram,mViewBind.tvMiniProgram){
            if (WxMinPragramUtils.isWeixinAvilible(mActivity)) {
                WxMinPragramUtils.jumpToWxMiniProgram(mActivity)
            } else {
                mActivity.showToast("未安装微信客户端")
            }
        }
        setOnclickNoRepeat(mViewBind.ivFeedback,mViewBind.tvFeedback){
            checkIsAgreePrivacyAgreement({ }, { })
        }
        setOnclickNoRepeat(mViewBind.ivQuestion,mViewBind.tvQuestion){
            checkIsAgreePrivacyAgreement({ }, { })
        }

    }

    override fun createObserver() {
        super.createObserver()

        appViewModel.run {
             // A null user resets the header to the login prompt and default head image. Otherwise
             // the prompt is hidden but keeps its space, the nickname is shown, and an avatar is
             // loaded only when one is present.
             userInfo.observeInFragment(this@MyFragment){
                 if (it != null) {
                     mViewBind.tvToLogin.visibleOrInvisible(false)
                     mViewBind.tvUserName.visibleOrGone(true)
                     mViewBind.tvUserName.text =it.nickname
                     val avatar = it.avatar
                     avatar?.let {
                         ImageLoader.loadImage(mActivity, avatar, mViewBind.ivHead)
                     }
                 } else {
                     mViewBind.tvToLogin.visibleOrGone(true)
                     mViewBind.tvUserName.visibleOrGone(false)
                     mViewBind.ivHead.setImageResource(R.mipmap.ic_my_default_head_tips)
                 }
             }

            vipInfo.observeInFragment(this@MyFragment){
                setVipInfo(it)
            }

        }
        eventViewModel.loginStateEvent.observeInFragment(this@MyFragment){
            if (it) {
            }
        }

        // On success the visitor-login flag is stored and the returned vip field is shown. A null
        // result or null vip falls into setVipInfo's not-opened state.
        loginViewModel.loginWithYouKeResult.observe(this@MyFragment){
            parseState(it,{
                CacheUtil.setIsLoginWithYouke(true)
                setVipInfo(it?.vip)
            },{
            })
        }

        mViewModel.userInfoResult.observe(this@MyFragment){
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Sizes the spacer view to the status bar so the header content sits below it.
        mViewBind.vStatusBar.layoutParams.height=mActivity.statusBarHeight
        // Rows appear as settings, rating, then share, and their ids must match the branches in
        // initListener.
        itemList.add(ItemBean("item_sys_setting","系统设置",R.mipmap.ic_my_sys_setting,"",1,false))
        itemList.add(ItemBean("item_to_mark","给应用评分",R.mipmap.ic_my_to_mark,"",1,false))
        itemList.add(ItemBean("item_to_share","分享给好友",R.mipmap.ic_my_share_app,"",1,false))

        mViewBind.rvItems.initRecyclerView(LinearLayoutManager(mActivity), myItemListAdapter,false)
        myItemListAdapter.addData(itemList)
        myItemListAdapter.notifyDataSetChanged()

        // Applies values that appViewModel already holds right away. This copies only the
        // logged-in branch of the userInfo observer, so a null user leaves the layout's default
        // header.
        appViewModel.userInfo.value?.run {
            mViewBind.tvToLogin.visibleOrInvisible(false)
            mViewBind.tvUserName.visibleOrGone(true)
            mViewBind.tvUserName.text =this.nickname
            val avatar = this.avatar
            avatar?.let {
                ImageLoader.loadImage(mActivity, avatar, mViewBind.ivHead)
            }
        }

        appViewModel.vipInfo.value?.run {
            setVipInfo(this)
        }


        // The second callback asks for a visitor login only when CacheUtil reports none yet, which
        // avoids repeating it on every view creation.
        mActivity.actionLogin({ }){
            if (!CacheUtil.isVisitorLogin()) {
                //游客登录
                loginViewModel.loginWithYouke()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

}
