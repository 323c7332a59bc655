/*
 * Lets the user attach a practice picture and a note, upload the picture to object storage, and
 * then either file it as a practice or request a review. Every publish path ends in upImg, which
 * uploads with the STS credentials that sysStsToken placed in viewModel.ossResult. UploadSuccess
 * then takes one of two routes. With pendingAiReview set, it calls submitJudgeAiReview directly.
 * Otherwise it calls uploadJudgePractice, whose observer shows a toast, clears the draft, posts
 * eventState and finishes. The fields imgPath, invite, updateType, pendingAiReview and
 * lastUploadedUrl carry state between the click handlers and these callbacks, so each handler sets
 * them before it calls upImg.
 */
package com.fenvavex.jiemeng.moudle.remark.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import app.ext.isLogin
import app.ext.showToast
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityPracticeUploadBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.remark.RemarkViewModel
import com.fenvavex.jiemeng.moudle.vip.ui.VipDetailsWithNoPayedActivity
import com.fenvavex.jiemeng.utils.AliyunUploadFile
import com.fenvavex.jiemeng.utils.PermissionUtils
import com.fenvavex.jiemeng.utils.PrivateDomainPopupHelper
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.widget.pop.practice.BuyVipForPracticePopupWindow
import com.fenvavex.jiemeng.widget.pop.practice.NotificationPopupWindow
import com.fenvavex.jiemeng.widget.pop.remark.BuyForRemarkPopupWindow
import com.fenvavex.jiemeng.widget.pop.remark.RemarkCloseNoticePopupWindow
import com.fenvavex.jiemeng.widget.pop.remark.RemarkUploadPopupWindow
import com.fenvavex.mymvvm.utils.CacheUtil
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnclickNoRepeat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import me.hgj.jetpackmvvm.ext.parseState
import com.blankj.utilcode.util.NotificationUtils
import org.json.JSONException
import org.json.JSONObject
import java.io.File

/**
 * 上传练习发布页
 */
class PracticeUploadActivity : BaseVmVbActivity<RemarkViewModel, ActivityPracticeUploadBinding>(), AliyunUploadFile.AliyunUploadView,
    ScreenAutoTracker {

    /**
     * Local path of the chosen picture. It comes from the intent extra, is replaced by a saved
     * draft or the re-upload picker, and when empty it blocks publishing and lets back close the
     * page without a prompt.
     */
    private var imgPath: String = ""
    /**
     * Sent to uploadJudgePractice: "0" on the upload-only path and "1" on every review path.
     */
    private var invite: String = "0"
    /**
     * Read by the judgePracticeUploadResult observer to pick the toast: 1 spends a remaining
     * count, 2 follows a purchase, and any other value means upload only. It must be set before
     * upImg because the observer reads it only when the result arrives.
     */
    private var updateType = 0
    /**
     * Reset to null by upImg before each upload. UploadSuccess skips uploadJudgePractice when the
     * URL equals this value, so a repeated success callback for one URL submits only once.
     */
    private var lastUploadedUrl: String? = null

    /** 为 true 时，上传成功后直接提交点评请求 */
    private var pendingAiReview = false

    /** 绑定老师 uid */
    private var teacherUid: String = ""

    /**
     * The tracker records the fully qualified class name as the screen URL.
     */
    override fun getScreenUrl(): String = javaClass.name

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        // The page title and type are fixed, and is_first_time_1 takes isFirstInto as it stands.
        properties.put("\$title", "上传练习页")
        properties.put("page_type", "练习")
        properties.put("is_first_time_1", isFirstInto)
        return properties
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the status bar transparent; initView then sizes vStatusBar to the bar height so
        // the content starts below it.
        setStatusBarColor(R.color.transparent)
    }

    /**
     * Registers this activity as the AliyunUploadView, so upload results come back through
     * UploadSuccess and Uploaddefeated.
     */
    private val upload = AliyunUploadFile(this)
    override fun initView(savedInstanceState: Bundle?) {
        binding.vStatusBar.layoutParams.height = getStatusBarHeight();
        // The one-click button is shown only while CacheUtil reports the review feature unused,
        // but its label is always set from the cache.
        if (!CacheUtil.isUsedRemark()) {
            binding.stvFirstUpload.visibility = View.VISIBLE
        }
        binding.stvFirstUpload.text = CacheUtil.getJudgeCommitButtonName()
    }

    override fun initListener() {
        intent?.let {
            imgPath = it.getStringExtra("imgPath") ?: ""
            teacherUid = it.getStringExtra("teacherUid") ?: ""
        }
        SensorDataUpEventUitlis.upPageShowEvent("上传练习发布页", "上传作品")
        setOnclickNoRepeat(binding.ivBack) {
            onBackPressed()
        }
        // A draft is stored as "path|text". With limit 2, a note that contains '|' stays whole:
        // "/a.jpg|hi|x" gives ["/a.jpg", "hi|x"]. A draft with no separator is ignored, and a
        // valid draft path overrides the intent path.
        val saveTxt =
            CacheUtil.getSavePracticeInfo()
        if (!TextUtils.isEmpty(saveTxt)) {
            val saveArr = saveTxt.split("|", limit = 2)
            if (saveArr.size > 1) {
                imgPath = saveArr[0]
                binding.edt.text = Editable.Factory.getInstance().newEditable(saveArr[1])
            }
        }
        if (!TextUtils.isEmpty(imgPath)) {
            Glide.with(this).load(File(imgPath)).into(binding.iv)
        }
        setOnclickNoRepeat(binding.stvReUpload) {
            SensorDataUpEventUitlis.upPageClickEvent("上传作品发布页", "重新上传", "", "上传作品")
            // The picker returns a file path that replaces imgPath and reloads the preview.
            RemarkUploadPopupWindow(this, { fileUrl ->
                imgPath = fileUrl
                Glide.with(this).load(File(imgPath)).into(binding.iv)
            }).showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        }
        // 仅上传练习：走 PrivateDomainPopupHelper
        setOnclickNoRepeat(binding.stvUpload) {
            SensorDataUpEventUitlis.upPageClickEvent("上传作品发布页", "仅上传练习", "", "上传作品")

            // On the upload-only path, the empty-picture check sits inside onOldLogic. The
            // onAddClicked branch relies on submitAiReviewAfterWx returning silently when there is
            // no picture.
            PrivateDomainPopupHelper.showTeacherRemarkPopup(this,
                onAddClicked = { submitAiReviewAfterWx() },
                onOldLogic = {
                    // 仅上传
                    invite = "0"
                    if (TextUtils.isEmpty(imgPath)) {
                        showToast(this, "请添加练习的图片")
                    } else {
                        updateType = 0
                        // updateType 0 with invite "0" makes the observer show "上传成功".
                        upImg(File(imgPath))
                    }
                })
        }
        // 请名师点评：分流
        setOnclickNoRepeat(binding.stvBg) {
            // Checking before the popup means neither branch runs without a picture.
            if (TextUtils.isEmpty(imgPath)) {
                showToast(this, "请添加练习的图片")
                return@setOnclickNoRepeat
            }
            PrivateDomainPopupHelper.showTeacherRemarkPopup(this,
                onAddClicked = { submitAiReviewAfterWx() },
                onOldLogic = { goRemarkOldLogic() })
        }
        // 一键发布
        setOnclickNoRepeat(binding.stvFirstUpload) {
            if (TextUtils.isEmpty(imgPath)) {
                showToast(this, "请添加练习的图片")
                return@setOnclickNoRepeat
            }
            PrivateDomainPopupHelper.showTeacherRemarkPopup(this,
                onAddClicked = { submitAiReviewAfterWx() },
                onOldLogic = {
                    isLogin {
                        // Spends a remaining review count after login, like the count branch of
                        // goRemarkOldLogic.
                        invite = "1"
                        updateType = 1
                        upImg(File(imgPath))
                        SensorDataUpEventUitlis.upPageClickEvent("上传作品发布页", "一键发布", "", "上传作品")
                    }
                })
        }
        // Requested once at setup, because upImg reads the token from ossResult and does not
        // request it itself.
        viewModel.sysStsToken()
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        // The visibility of stvNum is the signal goRemarkOldLogic later reads for "has remaining
        // reviews". For example, left_judge_time 3 shows "剩余3次", and 0 hides the label.
        viewModel.judgePracticeHeadResult.observe(this, {
            parseState(it, { data ->
                if (data.left_judge_time > 0) {
                    binding.stvNum.visibility = View.VISIBLE
                    binding.stvNum.text = "剩余${data.left_judge_time}次"
                } else {
                    binding.stvNum.visibility = View.GONE
                }
            })
        })
        viewModel.judgePracticeUploadResult.observe(this, {
            parseState(it, {
                when (updateType) {
                    1 -> {
                        // 使用剩余次数上传
                        showToast(this, "上传成功，等待老师点评")
                    }

                    2 -> {
                        // 购买点评后上传
                        showToast(this, "购买成功，等待老师点评")
                    }

                    else -> {
                        // 仅上传练习
                        showToast(this, "上传成功")
                    }
                }

                // Clears the draft so the next visit does not restore this practice.
                CacheUtil.setSavePracticeInfo("")
                // When NotificationUtils.areNotificationsEnabled() is false, a popup is shown first. Either button still posts
                // eventState and closes the page.
                if (!NotificationUtils.areNotificationsEnabled()) {
                    NotificationPopupWindow(this, {
                        // Only starts the permission request. The page posts eventState and
                        // finishes right after, whatever the user answers.
                        PermissionUtils().setRequestPermissionListener(object :
                            PermissionUtils.RequestPermissionListener {
                            override fun onDeined(permissionList: List<String>) {
                                showToast(this@PracticeUploadActivity, "请求权限失败")
                            }

                            override fun onGranted(permissionList: List<String>) {}
                        }).requestPermission(
                            this,
                            "打开通知权限，不漏掉老师回复",
                            "android.permission.POST_NOTIFICATIONS"
                        )
                        eventViewModel.eventState.postValue(true)
                        finish()
                    }, {
                        eventViewModel.eventState.postValue(true)
                        finish()
                    }).showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
                } else {
                    eventViewModel.eventState.postValue(true)
                    finish()

                }
            })
        })
    }

    /** 公海点评流程：有剩余次数直接上传，否则购买后上传 */
    private fun goRemarkOldLogic() {
        isLogin {
            // Decides by the label visibility set in the head observer, not by the count itself.
            if (binding.stvNum.visibility == View.VISIBLE) {
                invite = "1"
                updateType = 1
                upImg(File(imgPath))
                SensorDataUpEventUitlis.upPageClickEvent("上传作品发布页", "请名师点评", "", "上传作品")
            } else {
                SensorDataUpEventUitlis.upPageClickEvent("上传作品发布页", "请名师点评", "", "上传作品")
                val vip = CacheUtil.getVipInfo()
                // A missing VIP record also fails this test, so it gets the popup that offers VIP
                // or a single purchase.
                if (vip?.vip_state != "1") {
                    BuyVipForPracticePopupWindow(this, buyVipCallBack = {
                        VipDetailsWithNoPayedActivity.start(this, "")
                    }, buyCountCallBack = {
                        BuyForRemarkPopupWindow(this, this,
                            1,
                            {
                                // The first two callbacks bracket the purchase with a loading
                                // indicator, and the third runs after a successful purchase.
                                showLoading()
                            },
                            {
                                dismissLoading()
                            },
                            {
                                invite = "1"
                                // updateType 2 makes the result toast report a purchase.
                                updateType = 2
                                upImg(File(imgPath))// 购买成功后直接调接口上传文件
                            }).showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
                    }).showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
                } else {
                    BuyForRemarkPopupWindow(this, this,
                        1,
                        {
                            showLoading()
                        },
                        {
                            dismissLoading()
                        },
                        {
                            invite = "1"
                            updateType = 2
                            upImg(File(imgPath))// 购买成功后直接调接口上传文件
                        }).showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
                }
            }
        }
    }

    /**
     * 标记本次上传完成后直接提交点评请求，然后上传图片。
     */
    private fun submitAiReviewAfterWx() {
        // Setting the flag before the upload routes this upload's success to the direct review
        // submission.
        if (imgPath.isEmpty()) return
        pendingAiReview = true
        upImg(File(imgPath))
    }


    private fun upImg(file: File) {
        // The upload only starts once the STS token from sysStsToken has arrived. If
        // ossResult is still empty, nothing happens and no callback fires.
        viewModel.ossResult.value?.let { result ->
            parseState(result, { data ->
                lastUploadedUrl = null
                // The object key uses only the file name, for example /sdcard/a/p.jpg becomes
                // free_practice/p.jpg.
                upload.UploadFile(
                    this,
                    data.accessKeyId,
                    data.accessKeySecret,
                    data.securityToken,
                    data.endpoint,
                    data.cdnUrl,
                    data.bucket,
                    "free_practice/${file.name}",
                    file.path
                )
            })
        }
    }


    override fun UploadSuccess(url: String?) {
        // A null URL ends the callback with no message.
        val fileUrl = url ?: return
        if (pendingAiReview) {
            // Cleared before the request, so later uploads take the normal path even if this one
            // fails.
            pendingAiReview = false
            // This scope is created here rather than taken from the activity, so the result check
            // also tests isFinishing and isDestroyed before touching the page.
            CoroutineScope(Dispatchers.Main)
                .launch {
                    try {
                        // The note text is read when the request is built; aliasType and invite
                        // are fixed to "1".
                        val resp = getApiService4().submitJudgeAiReview(
                            words = fileUrl,
                            word = binding.edt.text.toString(),
                            aliasType = "1",
                            invite = "1",
                            teacherUid = teacherUid,
                        )
                        // Only this code clears the draft and finishes; any other code leaves the
                        // page open, and only an exception shows a toast.
                        if (resp.responseCode == "E00000000" && !isFinishing && !isDestroyed) {
                            CacheUtil.setSavePracticeInfo("")
                            eventViewModel.eventState.postValue(true)
                            finish()
                        }
                    } catch (_: Exception) {
                        // 提交失败时提示
                        showToast(this@PracticeUploadActivity, "提交失败，请重试")
                    }
                }
        } else {
            // Skips a second submission for the same URL.
            if (fileUrl != lastUploadedUrl) {
                lastUploadedUrl = fileUrl
                viewModel.uploadJudgePractice(
                    fileUrl,
                    binding.edt.text.toString(),
                    invite,
                    teacherUid
                )
            }
        }
    }

    override fun Uploaddefeated(error: String?) {
        // Clears the flag so a later upload from another button is not sent to the direct review
        // request.
        pendingAiReview = false
        showToast(this, "上传失败，请检查网络状况重启后重试")
    }

    override fun onBackPressed() {
        SensorDataUpEventUitlis.upPageClickEvent("上传作品发布页", "返回", "", "上传作品")
        // Without a picture there is nothing to save, so the page closes at once.
        if (TextUtils.isEmpty(imgPath)) {
            finish()
        } else {
            RemarkCloseNoticePopupWindow(this, { save ->
                if (save) {
                    // Writes the "path|text" draft that initListener parses on the next visit.
                    CacheUtil.setSavePracticeInfo("$imgPath|${binding.edt.text}")
                } else {
                    CacheUtil.setSavePracticeInfo("")
                }
                finish()
            }).showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        }
    }

    override fun onResume() {
        // Reloads the remaining count on every resume, so it is current again after returning from
        // a purchase or VIP page.
        viewModel.loadJudgePracticeHead()
        super.onResume()
    }

    companion object {
        @JvmStatic
        /**
         * @param imgPath 图片路径
         * @param teacherUid 当前老师 uid
         */
        fun start(context: Context, imgPath: String, teacherUid: String? = "") {
            val intent = Intent(context, PracticeUploadActivity::class.java)
            intent.putExtra("imgPath", imgPath)
            intent.putExtra("teacherUid", teacherUid)
            context.startActivity(intent)
        }
    }
}
