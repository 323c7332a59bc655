/*
 * A practice screen for one word id. It lists tips and practice words, and it uploads a photo of
 * the user's practice. initView reads the id, sets up both lists and loads the data. Tapping an
 * item records its ids and asks the host activity to pick an image. upImg then requests upload
 * credentials, the ossResult observer starts the upload, and UploadSuccess submits the resulting
 * URL. The uploadPracticeResult observer reloads the list and sends an analytics event. The ids
 * from the last tap and the uploading/pendingUploadFile flags are shared across these steps, so an
 * item must be tapped before upImg.
 */
package com.fenvavex.jiemeng.moudle.plan

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.showToast
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentPlanPracticeBinding
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.my.ui.DayPlanVideoDetailsActivity
import com.fenvavex.jiemeng.moudle.plan.adapter.PracticeAdapter
import com.fenvavex.jiemeng.moudle.plan.adapter.PracticeTipAdapter
import com.fenvavex.jiemeng.utils.AliyunUploadFile
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.jiemeng.widget.dialog.VideoPlayerDialog
import java.io.File
import kotlin.random.Random
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import me.hgj.jetpackmvvm.ext.parseState

@SensorsDataFragmentTitle(title = "练习")
class PLanPracticeFragment : BaseVmVbFragment<PlanViewModel, FragmentPlanPracticeBinding>(),
    AliyunUploadFile.AliyunUploadView {

    /**
     * Filled from the "videoId" argument in initView. It is used both to load practice data and
     * when submitting an upload.
     */
    private var wordId = ""
    private val tipAdapter = PracticeTipAdapter()
    /**
     * The second callback copies the tapped item's ids into fields that UploadSuccess and the
     * upload observers read later, so they always refer to the most recent tap. The image picker
     * is asked for only when the host is DayPlanVideoDetailsActivity.
     */
    private val practiceAdapter = PracticeAdapter({ pair ->
        VideoPlayerDialog.newInstance(pair.first, pair.second).show(childFragmentManager, "")
    }, { triple ->
        try {
            courseChapterId = triple.third.word_id
            specificCourseId = triple.third.course_id
            videoId = triple.third.video_id
            // A null image URL is passed on as an empty string.
            val practiceImgUrl = triple.third.user_practice_img ?: ""
            oldId = triple.third.user_practice_id
            if (requireActivity() is DayPlanVideoDetailsActivity) {
                (requireActivity() as DayPlanVideoDetailsActivity).choosePracticeImage(triple.first, practiceImgUrl)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    })

    /**
     * Set by upImg and cleared by the ossResult observer. While it is null, a credentials result
     * is ignored.
     */
    private var pendingUploadFile: File? = null
    /**
     * Becomes true in upImg and returns to false only on a failure path or after
     * uploadPracticeResult arrives. Until then, further upImg calls are dropped.
     */
    private var uploading = false
    private val upload: AliyunUploadFile = AliyunUploadFile(this)
    private var courseChapterId = ""

    /**
     * Empty when the item has no earlier practice photo. The analytics event then reports 1 (new
     * upload) instead of 0.
     */
    private var oldId = ""
    private var videoId = ""
    //课程ID
    private var specificCourseId = ""
    /**
     * The upload callback is moved onto the UI thread, and it runs only while the fragment has an
     * activity.
     */
    override fun UploadSuccess(url: String?) {
        activity?.runOnUiThread {
            if (url != null) {

                // The loading indicator stays visible here; the uploadPracticeResult observer
                // clears it and the uploading flag.
                mViewModel.uploadPractice(wordId, courseChapterId, url, oldId)
            } else {
                uploading = false
                dismissLoading()
                showToast(requireActivity(), "上传失败，请检查网络状况重启后重试")
            }
        }
    }

    override fun Uploaddefeated(error: String?) {
        activity?.runOnUiThread {
            uploading = false
            dismissLoading()
            showToast(requireActivity(), "上传失败，请检查网络状况重启后重试")
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            practiceDataResult.observe(this@PLanPracticeFragment) {
                mDatabind.run {
                    parseState(it, {
                        tipAdapter.setList(it.explain?.toMutableList())
                        practiceAdapter.setList(it.words?.toMutableList())
                    })
                }
            }

            ossResult.observe(this@PLanPracticeFragment) {
                val file = pendingUploadFile ?: return@observe
                parseState(it, {
                    // The object key is "course_practice/" plus the file name, so "a.jpg" becomes
                    // "course_practice/a.jpg".
                    upload.UploadFile(requireActivity(),it.accessKeyId,it.accessKeySecret,it.securityToken,it.endpoint,it.cdnUrl,it.bucket,"course_practice/${file.name}",file.path)
                    // Cleared right after the upload starts, so a later credentials result does
                    // not upload the same file again.
                    pendingUploadFile = null

                }, {
                    uploading = false
                    pendingUploadFile = null
                    dismissLoading()
                    showToast(requireActivity(), "获取上传凭证失败，请重试")
                })
            }

            uploadPracticeResult.observe(this@PLanPracticeFragment) {
                mDatabind.run {
                    parseState(it, {
                        uploading = false
                        dismissLoading()
                        // Reloads the list so that it shows the new photo.
                        getPracticeData(wordId)

                        // Queries the chapter's videos for the event. The first video_id is used,
                        // or "0" when the array is null or empty.
                        SystemNetAPIManager.instance.postNet({ getApiService4().queryFontVideo(courseChapterId) }) {
                            var uploadIsFirst = 0
                            // Holds the host's clickPosition, or 0 when the host is another
                            // activity.
                            if (requireActivity() is DayPlanVideoDetailsActivity) {
                                val clickPosition =
                                    (requireActivity() as DayPlanVideoDetailsActivity).clickPosition
                                uploadIsFirst = clickPosition
                            }
                            if (it.responseCode == "E00000000") {
                                val array = it.responseData.array
                                val videoId = array?.firstOrNull()?.video_id ?: "0"
                                SensorDataUpEventUitlis.upUploadEvent("课程详情", videoId,
                                    courseChapterId, "单字练习照片",if (TextUtils.isEmpty(oldId)) 1 else 0,uploadIsFirst,specificCourseId,this@PLanPracticeFragment.videoId)
                                // The first-upload event is posted only when clickPosition equals
                                // 1.
                                if(uploadIsFirst == 1){
                                    getEventViewModel().firstPracticeUploadEvent.postValue(Random.nextInt(100))

                                }
                            }

                        }


                    }, {
                        uploading = false
                        dismissLoading()
                        showToast(requireActivity(), it.errorMsg)
                    })
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(id: String?): PLanPracticeFragment {
            val fragment = PLanPracticeFragment()
            val bundle = Bundle()
            bundle.putString("videoId", id)
            fragment.arguments = bundle
            return fragment
        }
    }


    fun upImg(file: File) {
        // Guards against starting a second upload while one is still in flight.
        if (uploading) return
        uploading = true
        showLoading()
        pendingUploadFile = file
        mViewModel.getOss()
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            wordId = it.getString("videoId", "")
        }
        mDatabind.run {
            rvTip.run {
                layoutManager = LinearLayoutManager(requireActivity()).apply {
                    orientation = RecyclerView.VERTICAL
                }
                adapter = tipAdapter
                isNestedScrollingEnabled = false
            }
            rvPractice.run {
                layoutManager = LinearLayoutManager(requireActivity()).apply {
                    orientation = RecyclerView.VERTICAL
                }
                adapter = practiceAdapter
                isNestedScrollingEnabled = false
            }
        }
        mViewModel.getPracticeData(wordId)
    }

    override fun initListener() {}
}
