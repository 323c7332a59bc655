/*
 * Runs the screen where a teacher remarks on a student's practice: it loads the remark info, two
 * course lists and an upload credential through the view model, then lets the teacher type text or
 * record an MP3, attach an edited or picked image, and add up to five randomly drawn course and
 * private-course recommendations. On submit, local files go to object storage one at a time. Each
 * upload callback is steered by currentUploadType and pendingAudioUpload: the image goes first,
 * then the audio if one is pending, then submitRemark is called with the returned URLs. A
 * successful submit finishes the activity, and onDestroy publishes the result to the app-wide view
 * model. The recorder and player are shared singletons that are set up in initView and torn down
 * in onDestroy.
 */
package com.fenvavex.jiemeng.moudle.remark.ui

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.audio.player.AudioPlayerManager
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.appViewModel
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.bean.CourseListArray
import com.fenvavex.jiemeng.databinding.ActivityRemarkBinding
import com.fenvavex.jiemeng.ext.ToastUtils
import com.fenvavex.jiemeng.moudle.remark.RemarkViewModel
import com.fenvavex.jiemeng.moudle.remark.adapter.RecommendAdapter
import app.dialog.CommonDialog
import app.popup.remark.CourseSelectionPopupWindow
import com.fenvavex.jiemeng.utils.AliyunUploadFile
import com.fenvavex.jiemeng.utils.GlideEngine
import com.fenvavex.jiemeng.utils.PermissionUtils
import com.fenvavex.jiemeng.utils.SystemImagePicker
import com.fenvavex.jiemeng.widget.dialog.VideoPlayerDialog
import com.fenvavex.jiemeng.widget.pop.remark.RemarkTextRulePopupWindow
import com.fenvavex.jiemeng.widget.pop.remark.RemarkUserInfoPopupWindow
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mvvmlibrary.ext.view.clipRoundCorner
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordConfig
import com.zlw.main.recorderlib.recorder.RecordHelper
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.parseState
import timber.log.Timber
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File
import kotlin.random.Random

/**
 * 点评
 */
class RemarkActivity : BaseVmVbActivity<RemarkViewModel, ActivityRemarkBinding>(), AliyunUploadFile.AliyunUploadView {

    /**
     * Results of every upload come back through UploadSuccess and Uploaddefeated, because this
     * activity is passed in as the AliyunUploadView.
     */
    private val upload = AliyunUploadFile(this)

    /**
     * Filled from the remark info. It is the image the editor opens from ivStudent or ivWork;
     * while it is empty, those taps only show a toast.
     */
    private var studentImgUrl = ""
    /**
     * Remote URL returned after the teacher image upload. It is the first argument of submitRemark
     * and stays "" when no image was uploaded.
     */
    private var teacherImgUrl = ""
    /**
     * Holds the local recording path after a recording finishes and the remote URL after an audio
     * upload. In voice mode, a non-empty value is what makes the submit button show.
     */
    private var audioUrl = ""

    // 录音相关
    private var audioFile: File? = null
    /**
     * Starts at -1 so that the first timer tick, which CountDownTimer delivers right at start,
     * shows "0s". stopRecord puts it back to -1 for the next recording.
     */
    private var recordTime = -1
    /**
     * Non-null only while a recording timer is running. closeTiming cancels it and clears it.
     */
    private var timer: CountDownTimer? = null

    /**
     * Decides whether tapping the record button starts or stops a recording, and whether the
     * animator end callback and onDestroy still have to stop the recorder.
     */
    @Volatile
    private var isStartRecord = false

    /**
     * Set to true only when submitResult succeeds. onDestroy writes it to
     * appViewModel.remarkSubmitted.
     */
    @Volatile
    private var isRemarkSuccess = false

    // 图片选择
    private var selectedData: MutableList<LocalMedia> = ArrayList()
    /**
     * These picker settings feed the PictureSelector builder in enterGallery; maxSelectNum of 1
     * limits the gallery to a single image.
     */
    private val imageEngine = GlideEngine.createGlideEngine()
    private val selectorStyle = PictureSelectorStyle()
    private val animationMode = 0
    private val chooseMode = SelectMimeType.ofImage()
    private val language = -1
    private val maxSelectNum = 1

    /**
     * Kept as a string from the remark info. The history button parses it to Int, and the
     * user-info popup receives it as is; while it is empty, the history button does nothing.
     */
    private var userId = ""
    /**
     * Local file path of the teacher's remark image. When it is non-empty, performSubmit uploads
     * the image before anything else. The delete button or an ImageLookActivity result clears it.
     */
    private var imgPath = ""
    /**
     * wordId and wordImgUrl are only handed to VideoPlayerDialog; they stay "" until the remark
     * info arrives.
     */
    private var wordId = ""
    private var wordImgUrl = ""
    /**
     * Taken from the "id" intent extra with a default of 0. It is sent as a string to
     * getRemarkInfo and as an Int to getPrivateCourseList.
     */
    private var id = 0
    /**
     * uploadId and uploadPid come from the remark info and are passed through toString as the
     * third and fourth arguments of every submitRemark call.
     */
    private var uploadId = 0
    private var uploadPid = 0

    /**
     * 课程推荐适配器
     */
    private lateinit var recommendAdapter: RecommendAdapter

    /**
     * 私教课推荐适配器
     */
    private lateinit var privateCourseRecommendAdapter: RecommendAdapter

    /**
     * The add handlers refuse a new row once getRecommendCount reaches this value: with 4 rows a
     * fifth is added, and with 5 the toast is shown.
     */
    private val maxRecommendNum = 5 //推荐课程最大量
    private val maxPrivateCourseRecommendNum = 5 //私教课最大量

    // 课程选择相关 - 统一数据源
    private var availableCourses: MutableList<CourseListArray> = ArrayList()
    /**
     * The private-course counterpart of availableCourses, replaced by
     * updatePrivateCourseSelectionData.
     */
    private var availablePrivateCourses: MutableList<CourseListArray> = ArrayList()

    // 图片上传完成后是否还需上传录音文件
    @Volatile
    private var pendingAudioUpload = false

    /**
     * Set right before each upload call so that UploadSuccess knows which kind of file the
     * returned URL belongs to. It returns to NONE once submitRemark is called or an upload fails.
     */
    @Volatile
    private var currentUploadType: UploadType = UploadType.NONE

    // 图片编辑
    private val imageEditorLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Registered as a property initializer, so the registration happens before the
            // activity starts, as registerForActivityResult requires. Only RESULT_OK with a
            // "saved_image_path" extra is handled: the edited student image becomes the teacher's
            // remark image, replacing any earlier one.
            result.data?.getStringExtra("saved_image_path")?.let { savedPath ->
                imgPath = savedPath
                Glide.with(this)
                    .load(File(savedPath))
                    .into(mViewBind.ivTeacherRemark)
                // Submit-button rule shared with applyPickedImage and onActivityResult. In text
                // mode stvBtn shows when the text is non-empty; in voice mode it shows when
                // audioUrl is non-empty. An image alone never enables submit.
                val binding = mViewBind
                if (binding.edt.isVisible) {
                    if (TextUtils.isEmpty(binding.edt.text)) {
                        binding.stvBtn.isVisible = false
                        binding.stvBtnNo.isVisible = true
                    } else {
                        binding.stvBtn.isVisible = true
                        binding.stvBtnNo.isVisible = false
                    }
                } else if (TextUtils.isEmpty(audioUrl)) {
                    binding.stvBtn.isVisible = false
                    binding.stvBtnNo.isVisible = true
                } else {
                    binding.stvBtn.isVisible = true
                    binding.stvBtnNo.isVisible = false
                }
                ToastUtils.show(this, "图片编辑完成")
            }
        }
    }

    /**
     * 上传类型枚举
     */
    private enum class UploadType {
        /**
         * NONE means either idle or that submitRemark has already been dispatched; UploadSuccess
         * logs and ignores a URL that arrives in this state.
         */
        NONE,    // 无上传
        IMAGE,   // 图片上传
        AUDIO    // 音频上传
    }

    // 文件类型枚举，用于避免URL类型判断错误
    private enum class UrlFileType {
        /**
         * Found from the returned URL's suffix by getUrlType and compared with the type that
         * currentUploadType expects.
         */
        IMAGE,      // 图片文件
        AUDIO,      // 音频文件
        UNKNOWN     // 未知类型
    }

    /**
     * The adapters are lateinit, and showRecommendSelectionDialog uses them without the
     * isInitialized check that getRecommendCourseIds has, so initRecommendSelector and
     * initPrivateCourseRecommendSelector must run before those click handlers can fire.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Reads the same "id" extra that start() puts in.
        intent?.let { id = it.getIntExtra("id", 0) }
        mViewBind.apply {
            // The spacer takes the status bar height because onCreate makes the status bar
            // transparent and the content draws under it.
            vStatusBar.layoutParams.height = getStatusBarHeight(this@RemarkActivity)
            ivTeacherRemark.clipRoundCorner(dp2px(8))
            ivStudent.clipRoundCorner(dp2px(8))
        }
        // 初始化默认设置
        RecordManager.getInstance()
            .changeFormat(RecordConfig.RecordFormat.MP3)
        // Recordings are saved as MP3 files under the cache directory in a Remark subfolder.
        RecordManager.getInstance()
            .changeRecordDir(cacheDir.path + "/Remark/")
        // Progress comes every 200 ms, but onProgress shows whole seconds, so the label changes
        // about once per second.
        AudioPlayerManager.getInstance().setProgressInterval(200, false)

        // 初始化课程推荐选择器
        initRecommendSelector()

        // 初始化私教课推荐选择器
        initPrivateCourseRecommendSelector()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        // Wires every control and then starts the four view model requests; the screen fills in as
        // their observers fire.
        mViewBind.apply {
            setOnClickNoRepeat(ivBack) { finish() }
            setOnClickNoRepeat(tvHistory) {
                // Only runs once the remark info has set userId, because Integer.parseInt would
                // throw on an empty string.
                if (!TextUtils.isEmpty(userId)) {
                    RemarkHistoryActivity.start(this@RemarkActivity, Integer.parseInt(userId))
                }
            }
            // 编辑学生图片
            setOnClickNoRepeat(ivStudent, ivWork) {
                // Both the student image and the work view open the editor on studentImgUrl; the
                // edited result comes back through imageEditorLauncher.
                if (!TextUtils.isEmpty(studentImgUrl)) {
                    imageEditorLauncher.launch(Intent(this@RemarkActivity, ImageEditorActivity::class.java).apply {
                        putExtra("extra_image_path", studentImgUrl)
                    })
                } else {
                    ToastUtils.show(this@RemarkActivity, "暂无学生图片")
                }
            }
            setOnClickNoRepeat(ivVideo) {
                // Before the remark info arrives, the dialog receives empty strings for both
                // values.
                VideoPlayerDialog.newInstance(wordId, wordImgUrl).show(supportFragmentManager, "")
            }
            // 文字点评
            setOnClickNoRepeat(tvChangeRemarkTextType) {
                // Switching to text mode hides the recorder and player but keeps audioFile.
                // performSubmit checks edt visibility first, so a kept recording is not uploaded
                // while in text mode.
                edt.isVisible = true
                clRecord.isVisible = false
                clAudio.isVisible = false
                stvRecordAgain.isVisible = false
            }
            // 删除老师点评图片
            setOnClickNoRepeat(ivDeleteImage) {
                // Clearing imgPath makes the next submit skip the image upload.
                imgPath = ""
                ivTeacherRemark.setImageDrawable(null)
            }
            // 语音点评
            setOnClickNoRepeat(tvChangeRemarkType) {
                // Voice mode opens only after RECORD_AUDIO is granted. It shows the recorder if no
                // recording exists, or the player with a re-record button if one does. A denial
                // leaves the mode unchanged.
                PermissionUtils()
                    .setRequestPermissionListener(object : PermissionUtils.RequestPermissionListener {
                        override fun onGranted(permissionList: List<String>) {
                            edt.isVisible = false
                            clRecord.isVisible = audioFile == null
                            clAudio.isVisible = audioFile != null
                            stvRecordAgain.isVisible = audioFile != null
                        }

                        override fun onDeined(permissionList: List<String>) {
                        }
                    })
                    .requestPermission(this@RemarkActivity, "用于语音录制。", Manifest.permission.RECORD_AUDIO)
            }
            setOnClickNoRepeat(editVideoRecordBtn) {
                // isStartRecord makes the same button act as start and stop.
                if (isStartRecord) {
                    stopRecordUI()
                } else {
                    startRecordUI()
                }
            }
            // The recorder delivers the finished file here after stop. This dismisses the "saving"
            // loading that stopRecord showed and stores both the file and its path. The panels
            // only switch when voice mode is still active, and the ring is reset to minProgress on
            // the main dispatcher.
            RecordManager.getInstance()
                .setRecordResultListener { result ->
                    // 关闭正在录音的UI显示
                    dismissLoading()
                    // 保存录音文件
                    audioFile = result
                    // 保存录音文件路径
                    audioUrl = result?.path.toString()
                    // 语音点评模式下显示提交按钮和录音
                    if (!edt.isVisible) {
                        stvBtn.isVisible = true
                        stvBtnNo.isVisible = false
                        clRecord.isVisible = false
                        clAudio.isVisible = true
                        stvRecordAgain.isVisible = true
                        CoroutineScope(Dispatchers.Main).launch {
                            editVideoRecordBtn.setPressing(false)
                            editVideoRecordBtn.setProgress(editVideoRecordBtn.minProgress)
                        }
                    }
                }
            // 重新录音
            setOnClickNoRepeat(stvRecordAgain) {
                // Drops the recording entirely, so voice mode returns to the recorder with submit
                // disabled until a new recording arrives.
                AudioPlayerManager.getInstance().reset()
                audioFile = null
                audioUrl = ""
                clAudio.isVisible = false
                clRecord.isVisible = true
                stvRecordAgain.isVisible = false
                stvBtn.isVisible = false
                stvBtnNo.isVisible = true
            }
            RecordManager.getInstance()
                .setRecordStateListener(object : RecordStateListener {
                    override fun onStateChange(state: RecordHelper.RecordState?) {
                    }

                    override fun onError(error: String?) {
                    }
                })
            // Widens the tap area of the small play icon by 60.
            ClickUtils.expandClickArea(ivPlay, 60)
            // 播放录音
            setOnClickNoRepeat(ivPlay) {
                // Before deciding, audioUrl is pointed back at the local recording so the local
                // file is what plays. Then a tap pauses if playing, resumes if paused, or
                // otherwise starts a fresh playback of audioUrl.
                if (audioFile != null) {
                    audioUrl = audioFile?.path.toString()
                }
                if (AudioPlayerManager.getInstance().isPlaying()) { // 暂停
                    AudioPlayerManager.getInstance().pause()
                    ivPlay.setImageResource(R.mipmap.ic_remark_pause)
                } else if (AudioPlayerManager.getInstance().isPaused()) { // 恢复
                    AudioPlayerManager.getInstance().resume()
                    ivPlay.setImageResource(R.mipmap.ic_remark_playing)
                } else if (!TextUtils.isEmpty(audioUrl)) {
                    AudioPlayerManager.getInstance().reset()
                    AudioPlayerManager.getInstance()
                        .play(audioUrl)
                    ivPlay.setImageResource(R.mipmap.ic_remark_playing)
                }
            }
            // When playback finishes, the icon goes back to the paused image, so the next tap
            // follows the fresh-playback branch.
            AudioPlayerManager.getInstance().addOnPlayListener(object : AudioPlayerManager.OnPlayListener {
                override fun onCompletion() { // 播放完毕更换图片
                    ivPlay.setImageResource(R.mipmap.ic_remark_pause)
                }
            }, "RemarkActivity")
            AudioPlayerManager.getInstance()
                .addProgressListener(object : AudioPlayerManager.OnProgressListener {
                    override fun onProgress(position: Long, duration: Long) {
                        // Whole seconds of playback: a position of 2500 ms shows "2s". The
                        // recording timer writes to the same label.
                        tvRecordTime.text = (position / 1000).toString() + "s"
                    }
                }, "RemarkActivityProgressListener")
            // 查看或选择老师点评图片
            setOnClickNoRepeat(ivTeacherRemark) {
                // With an image present, a tap opens ImageLookActivity, which can return a request
                // to clear it; without one, a tap opens the system picker.
                if (!TextUtils.isEmpty(imgPath)) {
                    val intent = Intent(this@RemarkActivity, ImageLookActivity::class.java)
                    intent.putExtra("studentImgUrl", imgPath)
                    startActivityForResult(intent, REQUEST_CODE_IMAGE_LOOK)
                } else {
                    getPicQX()
                }
            }
            setOnClickNoRepeat(stvBtn) {
                // stvBtnNo stands in for a disabled submit; its empty listener swallows taps.
                checkAndSubmit()
            }
            setOnClickNoRepeat(stvBtnNo) {
            }
            edt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Keeps the submit button in step with the typed text: any character shows stvBtn,
                // and an empty field shows stvBtnNo.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!TextUtils.isEmpty(s)) {
                        stvBtn.isVisible = true
                        stvBtnNo.isVisible = false
                    } else {
                        stvBtn.isVisible = false
                        stvBtnNo.isVisible = true
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            setOnClickNoRepeat(tvRule) { // 点评规则
                RemarkTextRulePopupWindow(this@RemarkActivity)
                    .showAtLocation(root, Gravity.BOTTOM, 0, 0)
            }
            setOnClickNoRepeat(tvUserInfo) { // 学员信息
                RemarkUserInfoPopupWindow(this@RemarkActivity, userId)
                    .showAtLocation(root, Gravity.BOTTOM, 0, 0)
            }
            // Widens the tap areas of both add buttons and both empty-list tips, which open the
            // same handlers.
            ClickUtils.expandClickArea(tvAddRecommend, 40)
            ClickUtils.expandClickArea(llSelectTipContainer, 40)
            ClickUtils.expandClickArea(tvAddPrivateCourseRecommend, 40)
            ClickUtils.expandClickArea(llPrivateCourseSelectTipContainer, 40)

            // 添加推荐课程 / 私教课
            setOnClickNoRepeat(tvAddRecommend, llSelectTipContainer) { showRecommendSelectionDialog() }
            setOnClickNoRepeat(tvAddPrivateCourseRecommend, llPrivateCourseSelectTipContainer) { showPrivateCourseRecommendSelectionDialog() }
        }
        val viewModel = mViewModel
        // Starts the remark info, course list, upload credential and private course requests. The
        // credential lands in ossResult, which upload() reads, so no upload can start before it
        // arrives.
        viewModel.getRemarkInfo(id.toString())
        // 获取课程列表
        viewModel.courseList()
        viewModel.sysStsToken()
        viewModel.getPrivateCourseList(id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transparent status bar is what the vStatusBar spacer in initView makes room for.
        setStatusBarColor(R.color.transparent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Published even when false, so observers learn whether this visit ended in a submitted
        // remark.
        appViewModel.remarkSubmitted.value = isRemarkSuccess
        // The player is a shared singleton, so it is stopped, its progress listener is removed and
        // it is released here.
        AudioPlayerManager.getInstance().stop()
        AudioPlayerManager.getInstance().removeProgressListener("RemarkActivityProgressListener")
        AudioPlayerManager.getInstance().release()
        if (isStartRecord) {
            // The flag is cleared before the animator is cancelled because cancel triggers
            // onAnimationEnd, which would otherwise call stopRecordUI and show the loading dialog
            // during teardown.
            isStartRecord = false
            (mViewBind.editVideoRecordBtn.tag as? ValueAnimator)?.cancel()
            RecordManager.getInstance().stop()
            closeTiming()
        }
    }

    override fun UploadSuccess(url: String?) {
        // A null URL is ignored and leaves the upload state as it is.
        if (url == null) return

        // 验证URL类型是否与当前上传类型匹配
        val detectedType = getUrlType(url)
        // NONE maps to UNKNOWN, which the next check uses to skip the mismatch handling when no
        // upload is expected.
        val expectedType = when (currentUploadType) {
            UploadType.IMAGE -> UrlFileType.IMAGE
            UploadType.AUDIO -> UrlFileType.AUDIO
            UploadType.NONE -> UrlFileType.UNKNOWN
        }

        // 如果URL类型与预期不匹配，进行自动纠正
        if (detectedType != expectedType && expectedType != UrlFileType.UNKNOWN) {
            Timber.d("上传URL类型不匹配! 预期: $expectedType, 实际: $detectedType, URL: $url")
            handleUrlTypeMismatch(url, detectedType)
            return
        }

        when (currentUploadType) {
            UploadType.IMAGE -> {
                if (detectedType == UrlFileType.IMAGE) {
                    // 图片上传成功，保存图片URL
                    teacherImgUrl = url

                    // 检查是否有待上传的录音文件
                    if (pendingAudioUpload && audioFile != null) {
                        // The type switches to AUDIO before the call so that the next callback is
                        // judged as audio, and the pending flag is consumed so the chain runs only
                        // once.
                        currentUploadType = UploadType.AUDIO
                        pendingAudioUpload = false
                        upload(audioFile!!)
                    } else {
                        // 没有录音文件，直接提交点评
                        currentUploadType = UploadType.NONE
                        // Without audio, the remark goes out with the text, the image URL and
                        // empty audio; the recommendation ids are collected at this moment.
                        mViewModel.submitRemark(
                            teacherImgUrl,
                            mViewBind.edt.text.toString(),
                            uploadId.toString(),
                            uploadPid.toString(),
                            "",
                            getRecommendCourseIds(),
                            getPrivateCourseRecommendIds()
                        )
                    }
                } else {
                    // URL类型不匹配，重置状态
                    Timber.d("图片上传返回了非图片URL: $url")
                    ToastUtils.show(this, "图片上传异常，请重试")
                    currentUploadType = UploadType.NONE
                    pendingAudioUpload = false
                }
            }

            UploadType.AUDIO -> {
                if (detectedType == UrlFileType.AUDIO) {
                    // 音频上传成功，保存音频URL并提交点评
                    audioUrl = url
                    currentUploadType = UploadType.NONE
                    mViewModel.submitRemark(
                        teacherImgUrl,
                        mViewBind.edt.text.toString(),
                        uploadId.toString(),
                        uploadPid.toString(),
                        audioUrl,
                        getRecommendCourseIds(),
                        getPrivateCourseRecommendIds()
                    )
                } else {
                    // URL类型不匹配，重置状态
                    Timber.d("语音上传返回了非语音URL: $url")
                    ToastUtils.show(this, "语音上传异常，请重试")
                    currentUploadType = UploadType.NONE
                    pendingAudioUpload = false
                }
            }

            UploadType.NONE -> {
                Timber.w("收到上传成功回调但当前上传状态为NONE，URL: $url")
            }
        }
    }

    override fun Uploaddefeated(error: String?) {
        // 上传失败，重置所有状态
        currentUploadType = UploadType.NONE
        pendingAudioUpload = false
        ToastUtils.show(this, "上传失败")
        Timber.d("上传失败: $error")
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            // Only the success path is handled; finishing sends control to onDestroy, which
            // publishes isRemarkSuccess.
            submitResult.observe(this@RemarkActivity) { data ->
                // 提交点评的结果
                parseState(data, {
                    isRemarkSuccess = true
                    finish()
                })
            }

            remarkInfoResult.observe(this@RemarkActivity) { data ->
                // 点评信息
                val binding = mViewBind
                // Fills the fields that the buttons, the dialog, the editor and submitRemark read,
                // then loads the student image into ivStudent.
                parseState(data, { info ->
                    userId = info.userId.toString()
                    wordId = info.wordId.toString()
                    wordImgUrl = info.wordImgUrl ?: ""
                    studentImgUrl = info.studentImgUrl ?: ""
                    uploadId = info.uploadId
                    uploadPid = info.uploadPid
                    Glide.with(this@RemarkActivity)
                        .load(studentImgUrl)
                        .into(binding.ivStudent)
                })
            }

            // A null course array becomes an empty list, so the add button shows its "no courses"
            // toast.
            courseListResult.observe(this@RemarkActivity) { data ->
                // 可推荐的课程
                parseState(data, { list ->
                    updateCourseSelectionData(list.array.orEmpty())
                })
            }

            privateCourseListResult.observe(this@RemarkActivity) { data ->
                // 可推荐的私教课
                parseState(data, { list ->
                    updatePrivateCourseSelectionData(list)
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 处理ImageLookActivity返回的结果
        if (requestCode == REQUEST_CODE_IMAGE_LOOK && resultCode == Activity.RESULT_OK &&
            (data?.getBooleanExtra("clearImgPath", false) ?: false)
        ) {
            // 清空老师点评图片
            imgPath = ""
            mViewBind.ivTeacherRemark.setImageDrawable(null)
            val binding = mViewBind
            // Re-applies the submit-button rule, since removing the image leaves the text or audio
            // state to decide.
            if (binding.edt.isVisible) {
                if (TextUtils.isEmpty(binding.edt.text)) {
                    binding.stvBtn.isVisible = false
                    binding.stvBtnNo.isVisible = true
                } else {
                    binding.stvBtn.isVisible = true
                    binding.stvBtnNo.isVisible = false
                }
            } else if (TextUtils.isEmpty(audioUrl)) {
                binding.stvBtn.isVisible = false
                binding.stvBtnNo.isVisible = true
            } else {
                binding.stvBtn.isVisible = true
                binding.stvBtnNo.isVisible = false
            }
            ToastUtils.show(this, "已清空老师点评图片")
        }
    }

    /**
     * 推荐课程ID列表
     */
    private fun getRecommendCourseIds(): String {
        // Ids joined by commas, for example rows 3 and 7 give "3,7". An empty list gives "", and
        // so does an adapter that was never set up.
        return if (::recommendAdapter.isInitialized) {
            recommendAdapter.data.joinToString(",") { it.id.toString() }
        } else {
            ""
        }
    }

    /**
     * 推荐私教课ID列表
     */
    private fun getPrivateCourseRecommendIds(): String {
        // Same joining for the private-course rows, sent as the last submitRemark argument.
        return if (::privateCourseRecommendAdapter.isInitialized) {
            privateCourseRecommendAdapter.data.joinToString(",") { it.id.toString() }
        } else {
            ""
        }
    }

    /**
     * 按文件后缀判断URL类型，避免依赖上传标志导致的错误
     */
    private fun getUrlType(url: String): UrlFileType {
        // Matches only the end of the lowercased URL, so "A.JPG" is an image, while "a.mp3?x=1"
        // ends in neither list and comes back UNKNOWN.
        return try {
            val lowerUrl = url.lowercase()
            when {
                listOf(".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp").any { lowerUrl.endsWith(it) } -> UrlFileType.IMAGE
                listOf(".mp3", ".wav", ".aac", ".m4a", ".flac").any { lowerUrl.endsWith(it) } -> UrlFileType.AUDIO
                else -> {
                    Timber.w("无法识别的URL类型: $url")
                    UrlFileType.UNKNOWN
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "判断URL类型时发生异常: $url")
            UrlFileType.UNKNOWN
        }
    }

    /**
     * 处理URL类型不匹配的情况，自动纠正赋值错误
     */
    private fun handleUrlTypeMismatch(url: String, actualType: UrlFileType) {
        // Called only when the detected type differs from the expected one. Each branch files the
        // URL under its actual type and then continues the chain or submits.
        when (actualType) {
            UrlFileType.IMAGE -> {
                // 上传录音时返回了图片URL
                if (currentUploadType == UploadType.AUDIO) {
                    Timber.w("纠正URL赋值错误: 将图片URL赋值给teacherImgUrl")
                    teacherImgUrl = url
                    // 继续处理音频文件（如果有的话）
                    if (audioFile != null) {
                        currentUploadType = UploadType.AUDIO
                        upload(audioFile!!)
                    } else {
                        currentUploadType = UploadType.NONE
                        mViewModel.submitRemark(
                            teacherImgUrl,
                            mViewBind.edt.text.toString(),
                            uploadId.toString(),
                            uploadPid.toString(),
                            "",
                            getRecommendCourseIds(),
                            getPrivateCourseRecommendIds()
                        )
                    }
                }
            }
            UrlFileType.AUDIO -> {
                // 上传图片时返回了音频URL
                if (currentUploadType == UploadType.IMAGE) {
                    Timber.w("纠正URL赋值错误: 将语音URL赋值给audioUrl")
                    audioUrl = url
                    // 继续处理图片文件
                    if (!TextUtils.isEmpty(imgPath)) {
                        currentUploadType = UploadType.IMAGE
                        upload(File(imgPath))
                    } else {
                        currentUploadType = UploadType.NONE
                        mViewModel.submitRemark(
                            teacherImgUrl,
                            mViewBind.edt.text.toString(),
                            uploadId.toString(),
                            uploadPid.toString(),
                            audioUrl,
                            getRecommendCourseIds(),
                            getPrivateCourseRecommendIds()
                        )
                    }
                }
            }
            UrlFileType.UNKNOWN -> {
                // 无法识别的URL类型，记录错误并重置状态
                Timber.d("无法处理的URL类型，重置上传状态: $url")
                // An unreadable type stops the chain entirely and asks the teacher to retry.
                currentUploadType = UploadType.NONE
                pendingAudioUpload = false
                ToastUtils.show(this, "文件类型无法识别，请重试")
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun ActivityRemarkBinding.startRecordUI() {
        // Set before any other step, so that a stop tap or onDestroy during setup sees an active
        // recording.
        isStartRecord = true

        val tag = editVideoRecordBtn.tag
        // The running animator is kept in editVideoRecordBtn.tag, so a later start or stop can cancel
        // it.
        if (tag is ValueAnimator) {
            // A leftover ring from an earlier recording is cancelled before a new one starts.
            tag.cancel()
        }
        val recordView = editVideoRecordBtn
        // 圆环进度条动画
        val rimProgress = ObjectAnimator.ofInt(recordView.minProgress, editVideoRecordBtn.maxProgress)
        // 3 × 60 × 1000 = 180,000 ms, so the ring takes three minutes from minProgress to
        // maxProgress.
        rimProgress.duration = (3 * 60 * 1000).toLong()
        rimProgress.addUpdateListener { animation ->
            //进度条着色
            editVideoRecordBtn.setPressing(true)
            //进度条进度变量
            val value = animation.animatedValue as Int
            editVideoRecordBtn.setProgress(value)
        }
        rimProgress.addListener(object : AnimatorListenerAdapter() {
            // This end is the three-minute cap: the ring finishing while still recording stops the
            // recording. A cancelled ring also ends here, but by then the flag is already false.
            override fun onAnimationEnd(animation: Animator) {
                // 录音到达最大时长时停止
                if (isStartRecord) {
                    stopRecordUI()
                }
            }
        })
        rimProgress.start()
        // 开始录音
        RecordManager.getInstance().start()
        // The timer has the same three-minute span and counts the label up once per second
        // alongside the ring.
        timer = getTimer()
        timer?.start()
        recordView.tag = rimProgress
    }

    private fun ActivityRemarkBinding.stopRecordUI() {
        // Cleared before cancelling because cancel fires onAnimationEnd, which would otherwise
        // call stopRecordUI a second time.
        isStartRecord = false

        // 停止圆环进度动画
        val tag = editVideoRecordBtn.tag
        if (tag is ValueAnimator) {
            tag.cancel()
        }
        stopRecord()
    }

    /**
     * 停止录音
     */
    private fun stopRecord() {
        // Stopping makes the recorder write the file and call the result listener, which dismisses
        // the loading dialog shown here.
        RecordManager.getInstance()
            .stop()
        showLoading("录音保存中...")
        closeTiming()
        // Resets the counter so the next recording's first tick shows "0s" again.
        recordTime = -1
    }

    /**
     * 关闭定时器
     */
    private fun closeTiming() {
        // Works when no timer exists, and nulling it makes a later call do nothing.
        timer?.cancel()
        timer = null
    }

    /**
     * 录音计时
     */
    private fun getTimer(): CountDownTimer {
        // 180,000 ms at 1,000 ms steps. The shown seconds come from recordTime, not from the
        // remaining time, so the label counts up from 0.
        return object : CountDownTimer(3 * 60 * 1000.toLong(), 1000) {
            @SuppressLint("SuspiciousIndentation", "SetTextI18n")
            override fun onTick(l1: Long) {
                recordTime += 1
                mViewBind.tvRecordTime.text =
                    recordTime.toString() + "s"
            }

            override fun onFinish() {
                // Only drops the timer reference; the recording itself stops through the ring
                // animator's end callback.
                closeTiming()
            }
        }
    }

    private fun upload(file: File) {
        // Uses the latest credential state in ossResult. If there is none yet, or parseState does
        // not run the success lambda, no upload starts and no callback follows.
        mViewModel.ossResult.value?.let { ossState ->
            parseState(ossState, { bean ->
                upload.UploadFile(
                    this@RemarkActivity, bean.accessKeyId,
                    bean.accessKeySecret,
                    bean.securityToken, bean.endpoint,
                    bean.cdnUrl,
                    bean.bucket, "free_practice/" + file.name,
                    file.path
                )
            })
        }
    }

    private fun showConfirmDialog(message: String, positiveText: String, negativeText: String, onConfirm: () -> Unit) {
        val dialog = CommonDialog(this)
        dialog.setMessage(message).setPositiveText(positiveText)
            .setNegativeText(negativeText)
            .setOnCommonClickListener(object : CommonDialog.OnCommonClickListener {
                // The dialog is dismissed before the action runs; onConfirm is only invoked from
                // this click listener.
                override fun onClick() {
                    dialog.dismiss()
                    onConfirm()
                }
            })
        dialog.show()
    }

    private fun checkAndSubmit() {
        val hasRemarkImage = !TextUtils.isEmpty(imgPath)
        val hasRecommendCourse = hasRecommendCourse()

        // Checks run in order and only the first failing one prompts. With no image and no
        // recommendations, only the image prompt appears, and confirming it submits directly.
        when {
            !hasRemarkImage -> {
                showConfirmDialog("您没有添加点评图片，确认提交吗？", "确认提交", "重新编辑") {
                    performSubmit()
                }
            }
            !hasRecommendCourse -> {
                showConfirmDialog("您没有给学员推荐课程，确认提交吗？", "确认提交", "重新编辑") {
                    performSubmit()
                }
            }
            else -> {
                performSubmit()
            }
        }
    }

    private fun hasRecommendCourse(): Boolean {
        // Counts as having a recommendation when either list has at least one row.
        val hasRecommend = ::recommendAdapter.isInitialized && recommendAdapter.getRecommendCount() > 0
        val hasPrivateCourse =
            ::privateCourseRecommendAdapter.isInitialized && privateCourseRecommendAdapter.getRecommendCount() > 0
        return hasRecommend || hasPrivateCourse
    }

    private fun performSubmit() {
        // Without an image, text mode submits immediately with empty URLs, and voice mode uploads
        // the recording if one exists or asks for one.
        if (TextUtils.isEmpty(imgPath)) {
            if (mViewBind.edt.isVisible) {
                mViewModel.submitRemark(
                    "",
                    mViewBind.edt.text.toString(),
                    uploadId.toString(),
                    uploadPid.toString(),
                    "",
                    getRecommendCourseIds(),
                    getPrivateCourseRecommendIds()
                )
            } else if (audioFile != null) {
                currentUploadType = UploadType.AUDIO
                pendingAudioUpload = false
                upload(audioFile!!)
            } else {
                ToastUtils.show(this, "请输入评论语音")
            }
        } else {
            // 先传图片，语音点评模式下有录音时再传录音
            currentUploadType = UploadType.IMAGE
            // With an image, the image always goes first; the audio is queued only in voice mode
            // with a recording, and UploadSuccess picks it up after the image URL arrives.
            pendingAudioUpload = !mViewBind.edt.isVisible && audioFile != null
            upload(File(imgPath))
        }
    }

    /**
     * 系统图片选择器
     */
    private fun getPicQX() {
        // A null path means the pick was cancelled, which leaves the current image in place.
        SystemImagePicker.pick(this) { path ->
            if (path == null) {
                return@pick
            }
            applyPickedImage(path)
        }
    }

    /**
     * 打开图片选择器
     */
    private fun enterGallery() {
        // Single-image gallery with camera; picks are compressed by ImageFileCompressEngine,
        // copied by MeSandboxFileEngine, and handed to analyticalSelectResults.
        PictureSelector.create(this)
            .openGallery(chooseMode)
            .setSelectorUIStyle(selectorStyle)
            .setImageEngine(imageEngine)
            .setCompressEngine(ImageFileCompressEngine())
            .setSandboxFileEngine(MeSandboxFileEngine())
            .isPageSyncAlbumCount(true)
            .setQueryFilterListener { false }
            .setSelectionMode(1)
            .setLanguage(animationMode)
            .isDisplayTimeAxis(true)
            .isOnlyObtainSandboxDir(false)
            .isPageStrategy(true)
            .isOriginalControl(false)
            .isDisplayCamera(true)
            .isOpenClickSound(false)
            .setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
            .isFastSlidingSelect(true)
            .isPreviewFullScreenMode(true)
            .isPreviewZoomEffect(true)
            .isPreviewImage(true)
            .setSelectAnimListener { view ->
                val animation = AnimationUtils.loadAnimation(this, R.anim.ps_anim_modal_in)
                // Plays the modal-in animation on the tapped cell and returns its duration to the
                // picker.
                view.startAnimation(animation)
                animation.duration
            }
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(maxSelectNum)
            .setMaxVideoSelectNum(0)
            .setRecyclerAnimationMode(language)
            .isGif(false)
            .setSelectedData(selectedData)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null) {
                        analyticalSelectResults(result)
                    }
                }

                override fun onCancel() {
                    Timber.tag("picker").d("onActivityResult PictureSelector Cancel")
                }
            })
    }

    /**
     * 处理选中的媒体
     */
    fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        for (media in result) {
            // Items reported with zero width or height are measured from the file, using the image
            // or video size reader according to the MIME type.
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo = MediaUtils.getImageSize(this, media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo = MediaUtils.getVideoSize(this, media.path)
                    media.width = videoExtraInfo.width
                    media.height = videoExtraInfo.height
                }
            }

            // 记录媒体信息
            Timber.tag("picker").d("文件名: " + media.fileName)
            Timber.tag("picker").d("是否压缩:" + media.isCompressed)
            Timber.tag("picker").d("压缩:" + media.compressPath)
            Timber.tag("picker").d("初始路径:" + media.path)
            Timber.tag("picker").d("绝对路径:" + media.realPath)
            Timber.tag("picker").d("是否裁剪:" + media.isCut)
            Timber.tag("picker").d("裁剪路径:" + media.cutPath)
            Timber.tag("picker").d("是否开启原图:" + media.isOriginal)
            Timber.tag("picker").d("原图路径:" + media.originalPath)
            Timber.tag("picker").d("沙盒路径:" + media.sandboxPath)
            Timber.tag("picker").d("水印路径:" + media.watermarkPath)
            Timber.tag("picker").d("视频缩略图:" + media.videoThumbnailPath)
            Timber.tag("picker").d("原始宽高: " + media.width + "x" + media.height)
            Timber.tag("picker").d("裁剪宽高: " + media.cropImageWidth + "x" + media.cropImageHeight)
            Timber.tag("picker").d("文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.size))
            Timber.tag("picker").d("文件时长: " + media.duration)
        }

        // The selection list update and the image display are posted to the UI thread.
        runOnUiThread {
            selectedData.clear()
            selectedData.addAll(result)
            Timber.tag("picker").d("size " + selectedData.size)
            if (selectedData.isNotEmpty()) {
                val media = selectedData.firstOrNull()
                // Prefers the compressed file and falls back to realPath; if both are null, the
                // teacher is told to pick another image.
                val compressPath = media?.compressPath ?: media?.realPath
                Timber.tag("picker").d("compressPath $compressPath")
                if (compressPath == null) {
                    ToastUtils.show(this, "不能使用这张图片，换一张吧")
                } else {
                    applyPickedImage(compressPath)
                }
            }
        }
    }

    /**
     * 显示选中的老师点评图片
     */
    private fun applyPickedImage(compressPath: String) {
        // Shared by the system picker and the gallery: stores the path, shows it, then re-applies
        // the submit-button rule.
        imgPath = compressPath
        Glide.with(this)
            .load(File(compressPath))
            .into(mViewBind.ivTeacherRemark)

        val binding = mViewBind
        if (binding.edt.isVisible) {
            if (TextUtils.isEmpty(binding.edt.text)) {
                binding.stvBtn.isVisible = false
                binding.stvBtnNo.isVisible = true
            } else {
                binding.stvBtn.isVisible = true
                binding.stvBtnNo.isVisible = false
            }
        } else if (TextUtils.isEmpty(audioUrl)) {
            binding.stvBtn.isVisible = false
            binding.stvBtnNo.isVisible = true
        } else {
            binding.stvBtn.isVisible = true
            binding.stvBtnNo.isVisible = false
        }
    }

    /**
     * 点击+按钮：随机添加一门推荐课程
     */
    private fun showRecommendSelectionDialog() {
        // The cap is checked before the list, so a full list reports the limit even when courses
        // are available.
        if (recommendAdapter.getRecommendCount() >= maxRecommendNum) {
            ToastUtils.show(this, "最多只能添加" + maxRecommendNum + "个推荐项")
            return
        }
        if (availableCourses.isNotEmpty()) {
            addRecommendFromCourseList()
        } else {
            ToastUtils.show(this, "暂无可推荐的课程")
        }
    }

    /**
     * 点击+按钮：随机添加一门推荐私教课
     */
    private fun showPrivateCourseRecommendSelectionDialog() {
        if (privateCourseRecommendAdapter.getRecommendCount() >= maxPrivateCourseRecommendNum) {
            ToastUtils.show(this, "最多只能添加" + maxPrivateCourseRecommendNum + "个推荐项")
            return
        }
        if (availablePrivateCourses.isNotEmpty()) {
            addPrivateCourseRecommendFromList()
        } else {
            ToastUtils.show(this, "暂无可推荐的私教课")
        }
    }

    /**
     * 随机添加课程推荐
     */
    private fun addRecommendFromCourseList() {
        // random throws on an empty list, so callers check isNotEmpty first. The same course can
        // be drawn more than once.
        val randomCourse = availableCourses.random(Random)
        recommendAdapter.addRecommend(CourseListArray(randomCourse.id, randomCourse.title)) // the row's own copy, re-picked alone
        updateRecommendListVisibility()
        // Scrolls to the first row after adding.
        mViewBind.rvRecommendList.scrollToPosition(0)
    }

    /**
     * 随机添加私教课推荐
     */
    private fun addPrivateCourseRecommendFromList() {
        // Same draw as addRecommendFromCourseList, over the private-course list.
        val randomCourse = availablePrivateCourses.random(Random)
        privateCourseRecommendAdapter.addRecommend(CourseListArray(randomCourse.id, randomCourse.title)) // the row's own copy, re-picked alone
        updatePrivateCourseRecommendListVisibility()
        mViewBind.rvPrivateCourseRecommendList.scrollToPosition(0)
    }

    /**
     * 更新课程选择数据源
     */
    private fun updateCourseSelectionData(courseList: List<CourseListArray>) {
        // Replaces the pool that random picks and the popup read; rows that were already added are
        // not touched.
        availableCourses.clear()
        availableCourses.addAll(courseList)
    }

    /**
     * 更新私教课选择数据源
     */
    private fun updatePrivateCourseSelectionData(privateCourseList: List<CourseListArray>) {
        availablePrivateCourses.clear()
        availablePrivateCourses.addAll(privateCourseList)
    }

    /**
     * 更新推荐列表的显示状态
     */
    private fun updateRecommendListVisibility() {
        val binding = mViewBind
        // The tip is shown only when the list is empty, so it and the rows are not visible
        // together.
        if (recommendAdapter.getRecommendCount() == 0) {
            binding.llSelectTipContainer.visibility = View.VISIBLE
        } else {
            binding.llSelectTipContainer.visibility = View.GONE
        }
    }

    /**
     * 更新私教课推荐列表的显示状态
     */
    private fun updatePrivateCourseRecommendListVisibility() {
        val binding = mViewBind
        if (privateCourseRecommendAdapter.getRecommendCount() == 0) {
            binding.llPrivateCourseSelectTipContainer.visibility = View.VISIBLE
        } else {
            binding.llPrivateCourseSelectTipContainer.visibility = View.GONE
        }
    }

    /**
     * 显示课程选择弹窗
     */
    private fun showCourseSelectionPopup(anchorView: View, recommendItem: CourseListArray) {
        // The row is found again by indexOf when the choice arrives. If it has been removed
        // meanwhile, position is -1 and nothing changes; otherwise the row object is edited in
        // place and only that row is redrawn.
        val popupWindow = CourseSelectionPopupWindow(this) { selectedCourse ->
            val position = recommendAdapter.data.indexOf(recommendItem)
            if (position >= 0) {
                recommendItem.title = selectedCourse.title
                recommendItem.id = selectedCourse.id

                recommendAdapter.notifyItemChanged(position)

                ToastUtils.show(this, "已选择课程：" + selectedCourse.title)
                Timber.tag("CourseSelection").i("推荐项：" + recommendItem.title + "，选中课程：" + selectedCourse.title)
            }
        }

        // The popup is given course data only when the pool is non-empty.
        if (availableCourses.isNotEmpty()) {
            popupWindow.setCourseData(availableCourses)
        }

        popupWindow.showAbove(anchorView)
    }

    /**
     * 显示私教课选择弹窗
     */
    private fun showPrivateCourseSelectionPopup(anchorView: View, recommendItem: CourseListArray) {
        // Same in-place row edit as showCourseSelectionPopup, for the private-course list.
        val popupWindow = CourseSelectionPopupWindow(this) { selectedCourse ->
            val position = privateCourseRecommendAdapter.data.indexOf(recommendItem)
            if (position >= 0) {
                recommendItem.title = selectedCourse.title
                recommendItem.id = selectedCourse.id

                privateCourseRecommendAdapter.notifyItemChanged(position)

                ToastUtils.show(this, "已选择私教课：" + selectedCourse.title)
                Timber.tag("PrivateCourseSelection").i("推荐项：" + recommendItem.title + "，选中私教课：" + selectedCourse.title)
            }
        }

        if (availablePrivateCourses.isNotEmpty()) {
            popupWindow.setCourseData(availablePrivateCourses)
        }

        popupWindow.showAbove(anchorView)
    }

    /**
     * 初始化课程推荐选择器
     */
    private fun initRecommendSelector() {
        // The adapter's callback deletes the row at the given position and re-checks whether the
        // empty tip must show.
        recommendAdapter = RecommendAdapter { position ->
            recommendAdapter.removeRecommend(position)
            updateRecommendListVisibility()
        }

        // Tapping a row opens the course popup anchored on that row's view.
        recommendAdapter.setOnItemClickListener { _, view, position ->
            showCourseSelectionPopup(view, recommendAdapter.getItem(position))
        }

        mViewBind.rvRecommendList.apply {
            adapter = recommendAdapter
            layoutManager = LinearLayoutManager(this@RemarkActivity, RecyclerView.VERTICAL, false)
        }

        updateRecommendListVisibility()
    }

    /**
     * 初始化私教课推荐选择器
     */
    private fun initPrivateCourseRecommendSelector() {
        // Mirror of initRecommendSelector for the private-course list.
        privateCourseRecommendAdapter = RecommendAdapter { position ->
            privateCourseRecommendAdapter.removeRecommend(position)
            updatePrivateCourseRecommendListVisibility()
        }

        privateCourseRecommendAdapter.setOnItemClickListener { _, view, position ->
            showPrivateCourseSelectionPopup(view, privateCourseRecommendAdapter.getItem(position))
        }

        mViewBind.rvPrivateCourseRecommendList.apply {
            adapter = privateCourseRecommendAdapter
            layoutManager = LinearLayoutManager(this@RemarkActivity, RecyclerView.VERTICAL, false)
        }

        updatePrivateCourseRecommendListVisibility()
    }

    companion object {
        /**
         * Identifies the ImageLookActivity result in onActivityResult.
         */
        private const val REQUEST_CODE_IMAGE_LOOK = 1001

        @JvmStatic
        fun start(context: Context, id: Int) {
            val intent = Intent(context, RemarkActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    private inner class ImageFileCompressEngine : CompressFileEngine {
        override fun onStartCompress(
            context: Context?, source: ArrayList<Uri?>?, call: OnKeyValueResultCallbackListener?
        ) {
            // Luban skips files below its ignoreBy size of 20 (kilobytes). Compressed files are
            // renamed to a CMP_ prefixed generated name that keeps the source extension, for
            // example ".png", or ".jpg" when the path has no dot.
            Luban.with(context)
                .load(source)
                .ignoreBy(20)
                .setRenameListener { filePath ->
                    val separatorIndex = filePath.lastIndexOf(".")
                    val fileExtension =
                        if (separatorIndex != -1) filePath.substring(separatorIndex) else ".jpg"
                    DateUtils.getCreateFileName("CMP_") + fileExtension
                }
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(source: String?, compressFile: File?) {
                        // Reports the compressed file's absolute path for the source key. On error
                        // the source is reported with a null path.
                        call?.onCallback(source, compressFile?.absolutePath)
                    }

                    override fun onError(source: String?, e: Throwable?) {
                        call?.onCallback(source, null)
                    }
                })
                .launch()
        }
    }

    // Read and set by the split-out handlers (PracticeDetailBinder, CourseListHandler, RemarkSubmittedHandler).
    fun setPracticeWordId(id: String) { wordId = id }
    /**
     * These setters write the same fields that the remark info observer fills, so whichever runs
     * last decides the value.
     */
    fun setWordImgUrl(url: String) { wordImgUrl = url }
    fun setUserId(uid: String) { userId = uid }
    /**
     * Returns "" until the remark info or setUserId provides an id.
     */
    fun remarkUserId() = userId
    fun setStudentImgUrl(url: String) { studentImgUrl = url }
    /**
     * Unlike applyPickedImage, this only sets the path: the preview and the submit button are not
     * updated.
     */
    fun setImgPath(path: String) { imgPath = path }
    /**
     * Writes audioUrl, which the voice-mode button rule and the play button read.
     */
    fun setAudioPath(path: String) { audioUrl = path }
    /** The practice id sent as the remark's id (0 when the teacher's remark is edited). */
    fun setCourseId(practiceId: Int) { uploadId = practiceId }
    /** The teacher remark's id sent as pid (0 for a new remark). */
    fun setWordId(judgeId: Int) { uploadPid = judgeId }
    /**
     * The value written here is what onDestroy publishes.
     */
    fun setRemarkSuccess(success: Boolean) { isRemarkSuccess = success }
    /**
     * Exposes the private updater, which replaces the pool of courses available for
     * recommendation.
     */
    fun invokeUpdateCourseSelectionData(courseList: List<CourseListArray>) = updateCourseSelectionData(courseList)

    /**
     * Copies the picked file into the app sandbox and reports the new path for the source path;
     * with no callback, nothing is copied.
     */
    private class MeSandboxFileEngine : UriToFileTransformEngine {
        override fun onUriToFileAsyncTransform(
            context: Context?,
            srcPath: String?,
            mineType: String?,
            call: OnKeyValueResultCallbackListener?
        ) {
            if (call != null) {
                call.onCallback(
                    srcPath,
                    SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
                )
            }
        }
    }
}
