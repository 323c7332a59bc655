/*
 * Drives the profile screen of the signed-in user. It shows the cached nickname, a derived id and
 * the avatar, and sends taps on to the nickname, account, personal-info and logout actions. To
 * change the avatar, a popup picks album or camera. onActivityResult then passes the image through
 * the cropper, Luban compression and an upload by the view model. Observers write successful user
 * or avatar data back into CacheUtil and the app-wide user LiveData. A user-info event triggers a
 * fresh fetch, and a successful logout clears app data and restarts MainActivity.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.View

import androidx.core.content.FileProvider

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.getAppViewModel
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.MainActivity
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityUserInfoBinding
import com.fenvavex.jiemeng.moudle.login.bean.UserInfoBean
import com.fenvavex.jiemeng.moudle.my.bean.UpHeadImgDataBean
import com.fenvavex.jiemeng.moudle.my.viewmodel.UserInfoViewModel
import com.fenvavex.jiemeng.utils.PermissionUtils
import com.fenvavex.jiemeng.view.MytitleBar
import com.fenvavex.mymvvm.utils.CacheUtil

import app.dialog.TipDialog
import app.ext.clearAppData
import app.ext.showToast
import app.ext.showToastWithCheckToken
import app.garranex.popup.ChooseImgPop
import app.network3.ResultState
import app.widget.OnChildViewClick
import com.fenvavex.mvvmlibrary.ext.util.clickWithDelay
import app.image.ImageLoader

import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

import me.hgj.jetpackmvvm.ext.parseState

import java.io.File

/**
 * 用户信息编辑
 */
class UserInfoActivity :
    BaseVmVbActivity<UserInfoViewModel, ActivityUserInfoBinding>() {

    /**
     * Launches the screen with a plain intent and no extras, because the screen reads the user
     * from CacheUtil rather than from the intent.
     */
    companion object {
        @JvmStatic
        fun start(
            context: Context
        ) {
            val starter = Intent(context, UserInfoActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Fills the views from the cached user before any network result arrives; a null cached user
     * leaves the layout's defaults in place.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //设置用户数据
        setUserInfo(CacheUtil.getUser())
        mViewBind.titleBar.setBackgroundColor(resources.getColor(R.color.color_f4f4f4))
    }

    private var chooseImgPop: ChooseImgPop? = null

    /**
     * Each observer forwards to a helper below. An event on userInfoEvent leads to a new fetch,
     * and its result flows back through userInfoResult to update the cache and the views.
     */
    override fun createObserver() {
        viewModel.userInfoResult.observe(this, {
            onUserInfoResult(this, it)
        })
        viewModel.loginOutResult.observe(this, {
            onLogoutResult(this, it)
        })
        viewModel.upHeadImgResult.observe(this, {
            onUploadHeadResult(this, it)
        })
        getEventViewModel().userInfoEvent.observe(this, {
            reloadUserInfo(this, it)
        })
    }

    override fun initListener() {
        mViewBind.titleBar.setOnChildViewClick(object : MytitleBar.OnChildViewClickListener {
            override fun onLeftClick(v: View) {
                finish()
            }
        })
        mViewBind.headTips.setOnClickListener { onAvatarClick(this, it) }
        mViewBind.nikeNameTips.setOnClickListener { onNickNameClick(this, it) }
        mViewBind.accountTips.setOnClickListener { onAccountClick(this, it) }
        mViewBind.exportInfoTips.setOnClickListener { onPersonalInfoClick(this, it) }
        mViewBind.logoutButton.setOnClickListener { onLogoutClick(this, it) }
        // Copies the displayed id, which is the derived value built in setUserInfo, not the raw
        // user_id.
        mViewBind.ivCopyUserId.clickWithDelay {
            val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("id", mViewBind.tvUserId.text))
            showToast("复制成功")
        }
    }

    /**
     * 设置用户数据
     */
    private fun setUserInfo(bean: UserInfoBean?) {
        // A null bean changes nothing on screen.
        bean?.let {
            mViewBind.nikeName.text = bean.nickname
            // The id shown is user_id multiplied by 9999 in Long arithmetic; for example, user_id
            // 12 is shown as 119988.
            mViewBind.tvUserId.text = "${bean.user_id.toLong() * 9999}"
            ImageLoader.loadImage(this,bean.avatar,mViewBind.ivHead)
        }
    }

    //更换头像
    private val RESULT_CUT_PICTURE_BY_CAMERA: Int = 1001
    /**
     * These two request codes, camera above and album here, tell the picker results apart in
     * onActivityResult; the crop result comes back under the cropper's own request code instead.
     */
    private val RESULT_CUT_PICTURE_BY_ALBUM: Int = 1002

    /**
     * 显示选择图片弹框
     */
    private fun showChooseImgPop() {
        // The popup is created lazily once and then reused, but its click listener is set again on
        // every show, replacing the earlier one.
        if (chooseImgPop == null) {
            chooseImgPop = ChooseImgPop(this)
        }

        chooseImgPop?.setOnChildViewClick(object : OnChildViewClick {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                when (view.id) {
                    com.fenvavex.jiemeng.R.id.tv_album -> {
                        //从相册中选择
                        choiceFromAlbum()
                    }
                    //拍照
                    R.id.tv_picture -> {
                        // If camera permission is already held, the camera opens at once;
                        // otherwise an explanation dialog comes first, and the system request
                        // starts only after OK is pressed.
                        if (PermissionUtils.checkPermission(this@UserInfoActivity, Manifest.permission.CAMERA)) {
                            choiceFromCamera()
                        } else {
                            TipDialog(
                                this@UserInfoActivity,
                                "相机权限使用说明", "用于用户头像的图片拍摄录制。"
                            )
                                .setOkListener {
                                    requestCameraPermission(this@UserInfoActivity)
                                }
                                .show()
                        }

                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            // A grant opens the camera directly; a denial only shows a toast, and the popup stays
            // as it was.
            private fun requestCameraPermission(activity: UserInfoActivity) {
                PermissionUtils().setRequestPermissionListener(object : PermissionUtils.RequestPermissionListener{
                    override fun onGranted(permissionList: MutableList<String>) {
                        activity.choiceFromCamera()
                    }

                    override fun onDeined(permissionList: MutableList<String>) {
                        activity.showToast("请求权限失败")
                    }

                }).requestPermission(activity,"获取相机权限用于上传头像图片拍摄录制。",Manifest.permission.CAMERA)
            }

        })
        chooseImgPop?.showAtLocation(
            this.mViewBind.layout,
            Gravity.BOTTOM, 0, 0
        )
        // Dims the window behind the popup to half opacity.
        chooseImgPop?.backgroundAlpha(0.5f)
    }

    /**
     * 从相册中选择
     */
    fun choiceFromAlbum() {
        // The picked image comes back as a content uri in the result intent's data.
        val intent = Intent(Intent.ACTION_PICK)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, RESULT_CUT_PICTURE_BY_ALBUM)
    }

    /**
     * 相机拍摄
     */
    fun choiceFromCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // A fixed file name means each capture overwrites the previous one. onActivityResult
        // rebuilds this same path instead of reading a uri from the result.
        val file = File(getExternalFilesDir(""), "camera1.jpg")

        //版本>=24 通过FileProvider生成uri
        val uritempFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this,"$packageName.fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
        //挂载图片路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile)
        // startActivityForResult throws when no app handles image capture, and that case ends in
        // the toast.
        try {
            //传入拍照返回标识 RESULT_CUT_PICTURE_BY_CAMERA
            startActivityForResult(intent, RESULT_CUT_PICTURE_BY_CAMERA)
        } catch (e: Exception) {
            showToast("无法拍照")
        }
    }

    /**
     * 裁剪图片
     */
    fun cutImg(imgUri: Uri) {
        // Requests a square crop with an oval overlay. The cropper returns its result to this
        // activity under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(imgUri)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setAspectRatio( 1,  1)
            .setFixAspectRatio(true).setCropShape(CropImageView.CropShape.OVAL).start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results from any request are ignored entirely.
        if (resultCode == Activity.RESULT_OK) {
            //从相册中选择
            if (requestCode == RESULT_CUT_PICTURE_BY_ALBUM) {
                val albumUri = data?.data
                if (albumUri != null) {
                    try {
                        // The picked content is copied into the app's cache dir so the cropper
                        // receives a file uri. The timestamp gives every pick its own file, and
                        // any failure while opening or copying ends in the toast.
                        val tempFile = File(cacheDir, "avatar_pick_${System.currentTimeMillis()}.jpg")
                        val input = this.contentResolver.openInputStream(albumUri)
                            ?: throw IllegalStateException("无法读取所选图片")
                        input.use { src ->
                            tempFile.outputStream().use { dst ->
                                src.copyTo(dst)
                            }
                        }
                        cutImg(Uri.fromFile(tempFile))
                    } catch (e: Exception) {
                        showToast("获取图片失败")
                    }
                }
            }
            //相机拍摄
            else if (requestCode == RESULT_CUT_PICTURE_BY_CAMERA) {
                val dir = getExternalFilesDir("")?.absoluteFile
                // Must match the path written in choiceFromCamera, or the cropper would open a
                // different or missing file.
                val uri =  Uri.fromFile(File("$dir/camera1.jpg"))
                cutImg(uri)
            }
            else if (requestCode == 113) {
               val extras = data!!.extras
                if (extras != null) {
                    Log.e("admin", "onActivityResult: ")
                    val parcelable = extras.getParcelable<Bitmap>("data")
                }
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                //裁减图片成功  返回消息
                val uri = CropImage.getActivityResult(data).uri
                // The crop result uri is a file uri, so its path can be handed straight to the
                // compressor.
                compressImage(uri.path)
            }

        }
    }

    /**
     * 压缩图片
     */
    private fun compressImage(path: String?) {
        // Luban skips compressing images under 100 KB; in both cases onSuccess hands the resulting
        // file to upHeadImg.
        Luban.with(this)
            .load(path)         // 传入要压缩的图片路径
            .ignoreBy(100)     // 忽略不压缩图片的大小
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {

                }

                override fun onSuccess(source: String?, compressFile: File) {
                    viewModel.upHeadImg(compressFile)
                }

                override fun onError(source: String?, e: Throwable?) {
                    showToast("图片压缩失败，请重试")
                }
            }).launch()    //启动压缩
    }


    /**
     * The event's payload is not read; any event triggers a full fetch of the user info.
     */
    private fun reloadUserInfo(activity: UserInfoActivity, it: String?) {
        activity.viewModel.getUserInfo()
    }

    private fun onUploadHeadResult(activity: UserInfoActivity, it: ResultState<UpHeadImgDataBean>) {
        // On success, the new avatar is shown, stored on the cached user and pushed to the
        // app-wide LiveData so that other screens observing it update too. On error, the code and
        // message go to the token-checking toast.
        activity.parseState(it, {
            //更新头像
            ImageLoader.loadImage(activity, it.avatar, activity.mViewBind.ivHead)
            val bean = CacheUtil.getUser()
            bean?.avatar = it.avatar
            CacheUtil.setUser(bean)
            getAppViewModel().userLiveData.value = bean
        }, {
            showToastWithCheckToken(activity, it.errCode, it.errMsg)
        })
    }

    private fun onLogoutResult(activity: UserInfoActivity, it: ResultState<String>) {
        // On success, app data is cleared before MainActivity starts, and this screen finishes
        // last.
        activity.parseState(it, {
            clearAppData()
            MainActivity.start(activity)
            activity.finish()
        }, {
            activity.showToast(it.errMsg)
        })
    }

    private fun onUserInfoResult(activity: UserInfoActivity, it: ResultState<UserInfoBean>) {
        // The cache is written first, then the app-wide LiveData, then this screen's views, so
        // every reader sees the same bean.
        activity.parseState(it, {
            CacheUtil.setUser(it)
            getAppViewModel().userLiveData.value = it
            applyUserInfo(activity, it)
        }, {
            showToastWithCheckToken(activity, it.errCode, it.errMsg)
        })
    }

    private fun applyUserInfo(activity: UserInfoActivity, it: UserInfoBean) {
        activity.setUserInfo(it)
    }

    /**
     * Each click handler performs its action first and then reports the click to the tracking
     * helper.
     */
    @SensorsDataInstrumented
    private fun onAvatarClick(activity: UserInfoActivity, view: View) {
        //修改头像
        activity.showChooseImgPop()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * The nickname editor receives the nickname currently on screen as its starting value.
     */
    @SensorsDataInstrumented
    private fun onNickNameClick(activity: UserInfoActivity, view: View) {
        //昵称
        EditNikeNameActivity.start(activity,activity.mViewBind.nikeName.text.toString())
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onAccountClick(activity: UserInfoActivity, view: View) {
        AccountInfoActivity.start(activity)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onPersonalInfoClick(activity: UserInfoActivity, view: View) {
        PersonalInfoActivity.start(activity)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onLogoutClick(activity: UserInfoActivity, view: View) {
        activity.viewModel.loginOut()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
