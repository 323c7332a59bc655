/*
 * Shows the user's practice list under a stats header, with paged loading, and uploads an image
 * for a chosen practice item. Pull-to-refresh resets page to 1 and reloads the header and the
 * list. Load-more raises page and appends the results, and a failed load rolls page back. An
 * upload runs from the picker or upImg to sysStsToken, then the ossResult observer,
 * upload.doUpload, UploadSuccess, planViewModel.uploadVideo and finally the uploadVideoResult
 * observer, which patches the matching row. isUploading, pendingUploadFile and the ids captured on
 * an item's add-image click are shared across these steps, so the ids must be set before an upload
 * starts.
 */
package com.fenvavex.jiemeng.moudle.remark.fragments

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import app.ext.showToast
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.bean.UserPractice
import com.fenvavex.jiemeng.databinding.FragmentPracticeListBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.plan.PlanViewModel
import com.fenvavex.jiemeng.moudle.remark.RemarkViewModel
import com.fenvavex.jiemeng.moudle.remark.adapter.PracticeListAdapter
import com.fenvavex.jiemeng.utils.AliyunUploadFile
import com.fenvavex.jiemeng.utils.ImagePickerHelper
import com.fenvavex.jiemeng.utils.PrivateDomainFloatHelper
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.jiemeng.widget.dialog.VideoPlayerDialog
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject
import java.io.File

@SensorsDataFragmentTitle(title = "练习首页-已完成首次上传")
class PracticeListFragment : BaseVmVbFragment<RemarkViewModel, FragmentPracticeListBinding>(), ScreenAutoTracker,
    AliyunUploadFile.AliyunUploadView {

    private lateinit var imagePickerHelper: ImagePickerHelper
    private val planViewModel by viewModels<PlanViewModel>()
    /**
     * Stays true from the pick until the upload ends. Each failure branch and each
     * uploadVideoResult outcome sets it back to false; a successful file upload leaves it true
     * until the server answers.
     */
    var isUploading = false // 上传状态标志
    /**
     * Read by the ossResult observer, which ignores token results while this is null.
     */
    var pendingUploadFile: File? = null // 保存待上传的文件

    /**
     * One-based page of the list request; the list observer uses page == 1 to choose between
     * replacing and appending.
     */
    private var page = 1
    lateinit var adapter: PracticeListAdapter
    val upload = AliyunUploadFile(this)


    /**
     * wordId, oldId, videoId, specificCourseId and courseChapterId are filled by the add-image
     * click. upImg leaves them unchanged, so it reuses the values from the last click.
     */
    var wordId = ""
    private var oldId = ""

    private var videoId = ""//课程视频id
    private var specificCourseId = ""
    private var courseChapterId = ""
    @Volatile
    var uploadUrl = ""

    companion object {
        @JvmStatic
        fun newInstance(): PracticeListFragment {
            // Gives the fragment an empty arguments bundle; nothing here reads it.
            val args = Bundle()
            val fragment = PracticeListFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun initView(savedInstanceState: Bundle?) {

        SensorDataUpEventUitlis.upPageShowEvent("我的练习", "上传自由练习作品", "练习", "")

        imagePickerHelper = ImagePickerHelper(this)
        imagePickerHelper.setOnImageSelectedListener(object : ImagePickerHelper.OnImageSelectedListener {
            override fun onImageSelected(file: File) {
                // Drops a second pick while one upload is in flight.
                if (isUploading) return

                isUploading = true
                showLoading()
                pendingUploadFile = file
                // The token comes back through the ossResult observer, which starts the file
                // upload.
                mViewModel.sysStsToken()
            }
        })
        adapter = PracticeListAdapter(toRemarkCallback = { position ->
            // The head tells how many teacher reviews are left: the lambda invites with one left,
            // else offers a VIP or a paid review.
            SystemNetAPIManager.getInstance().postNet(
                comm = {
                    loadJudgePracticeHead()
                },
                collect = PracticeListFragmentInitViewLambda(this, position, mDatabind)
            )
        }, videoClickCallback = {
            VideoPlayerDialog.newInstance(it.first, it.second)
                .show(childFragmentManager, "")
        }, addImgClickCallback = {
            try {
                // it.first is the adapter position and it.third is the word. If the item at that
                // position is not a UserPractice, reading it throws and the exception is caught
                // below.
                val word = it.third
                val userPractice = adapter.data[it.first]
                wordId = word.word_id
                specificCourseId = userPractice.course_id.toString()
                videoId = userPractice.course_video_id.toString()
                val img = word.user_practice_img ?: ""
                oldId = word.user_practice_id
                // uploadVideo later receives courseChapterId as its first argument, and here it
                // takes the same course_video_id as videoId.
                courseChapterId = userPractice.course_video_id.toString()
                // When this check returns true, a toast is shown instead of the picker. The click
                // event below is reported in both cases.
                if (CacheUtil.isJudgeCourseConsumeTimes()) {
                    mActivity.showToast("课后作业升级，请升级到最新版APP上传作业")
                } else {
                    imagePickerHelper.showChooseImgPop(it.second, img, mDatabind.root)
                }
                SensorDataUpEventUitlis.upPageClickEvent(
                    "练习列表页",
                    "上传课后作业",
                    "",
                    "上传作品"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }


        })
        mDatabind.rv.layoutManager =
            LinearLayoutManager(mActivity).apply { orientation = LinearLayoutManager.VERTICAL }
        mDatabind.rv.adapter = adapter

        // Registers an empty handler, so tapping a row does nothing.
        adapter.setOnItemClickListener { _, _, _ -> }

        // Turning nested scrolling off lets the list scroll together with the refresh layout
        // instead of separately.
        mDatabind.rv.isNestedScrollingEnabled = false
        PrivateDomainFloatHelper.prefetch(mActivity,"8")
        mViewModel.run {
            loadJudgePracticeHead()
            loadJudgePracticeList(
                page,
                "1"
            )
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.run {
            judgePracticeHeadResult.observe(this@PracticeListFragment) {
                parseState(it, { head ->
                    mDatabind.tv1.text = head.days.toString()
                    mDatabind.tv2.text = head.upload_num.toString()
                    mDatabind.tv3.text = head.finish_judge_time.toString()
                })
            }

            judgePracticeListResult.observe(this@PracticeListFragment) {
                parseState(it, { list ->
                    mDatabind.srlList.finishRefresh()
                    mDatabind.srlList.finishLoadMore()
                    // The first page replaces the data. Later pages are appended, and a null list
                    // counts as empty.
                    if (page == 1) adapter.setList(list.user_practice_list) else adapter.addData(list.user_practice_list.orEmpty())
                }, {
                    mDatabind.srlList.finishRefresh()
                    mDatabind.srlList.finishLoadMore()
                    // Undoes the increment made by load-more. For example, if page 3 fails, page
                    // goes back to 2, and the next load-more asks for 3 again.
                    if (page > 1) page--
                })
            }

            eventViewModel.refreshPracticeEvent.observeInFragment(this@PracticeListFragment) {
                if (it) {
                    // autoRefresh fires the refresh listener, which resets page to 1 and reloads
                    // both the header and the list.
                    mDatabind.srlList.autoRefresh()
                }
            }

            ossResult.observe(this@PracticeListFragment) { resultState ->
                val file = pendingUploadFile ?: return@observe
                parseState(resultState, { ossBean ->
                    if (ossBean == null) {
                        isUploading = false
                        dismissLoading()
                        mActivity.showToast("游标擦擦请求失败，请检查网络状态")
                        return@parseState
                    }

                    upload.doUpload(
                        ossBean,
                        file.absolutePath,
                        "judge_practice"
                    )
                }, { error -> val errorMsg = error.errorMsg
                    isUploading = false
                    dismissLoading()
                    mActivity.showToast(errorMsg)
                })
            }

            planViewModel.uploadVideoResult.observe(this@PracticeListFragment) { resultState ->
                parseState(resultState, { wordEntity ->
                    adapter.data.find { it is UserPractice && it.id.toString() == wordEntity.word_id }
                        ?.let { it.avatar = uploadUrl }
                    isUploading = false
                    dismissLoading()
                    adapter.notifyDataSetChanged()

                }, { error -> val errorMsg = error.errorMsg
                    isUploading = false
                    dismissLoading()
                    // A message containing this text gets a dialog the user must close, while any
                    // other error only gets a toast.
                    if (errorMsg.contains("上传超过最大次数，请先完成点评")) {
                        AlertDialog.Builder(mActivity)
                            .setMessage(errorMsg)
                            .setNeutralButton("好的", null)
                            .show()
                    } else {
                        mActivity.showToast(errorMsg)
                    }
                })
            }

        }
    }

    /**
     * Sends an invite for the practice at adapter position p. Only the expected response code
     * marks it invited and redraws that row; any other code shows the server message. The result
     * is posted through activity, so nothing happens once the fragment is detached.
     */
    fun judgePracticeInvite(practice: UserPractice, p: Int) {
        SystemNetAPIManager.getInstance().postNet(
            comm = {
                judgePracticeInviteRequest(practice)
            },
            collect = {
                activity?.runOnUiThread {
                    if (it.responseCode == "E00000000") {
                        practice.invite = 1
                        adapter.notifyItemChanged(p)
                    } else {
                        mActivity.showToast(it.responseMsg)
                    }
                }


            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker helper needs the result to deliver the chosen file to its listener.
        imagePickerHelper.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the picker helper along with the view it was created for.
        imagePickerHelper.release()
    }

    override fun initListener() {
        mDatabind.run {
            /**
             * 下拉刷新
             */
            srlList.setOnRefreshListener {
                // Setting page to 1 before the request makes the list observer replace the data
                // rather than append to it.
                page = 1
                mViewModel.run {
                    loadJudgePracticeHead()
                    loadJudgePracticeList(
                        page,
                        "1"
                    )
                }
            }
            /**
             * 上拉加载
             */
            srlList.setOnLoadMoreListener {
                // The page is raised before the request is made, and the list observer lowers it
                // again if the request fails.
                page++
                mViewModel.run {
                    loadJudgePracticeList(
                        page,
                        "1"
                    )
                }
            }
            setOnClickNoRepeat(ivBtn) {

                SensorDataUpEventUitlis.upPageClickEvent(
                    "我的练习",
                    "上传自由练习作品",
                    "",
                    "练习"
                )

                PrivateDomainFloatHelper.showBottomPopup(mActivity, root, ShowRemarkPopupAction(this@PracticeListFragment, this))
            }
        }
    }

    /**
     * This callback may arrive off the main thread, so the work is moved to the UI thread. A null
     * URL is handled as a failure. A non-null URL is stored and then sent to uploadVideo with the
     * ids captured on the last add-image click.
     */
    override fun UploadSuccess(url: String?) {
        activity?.runOnUiThread {
            url?.let {
                uploadUrl = it
                planViewModel.uploadVideo(
                    courseChapterId,
                    wordId,
                    it,
                    oldId
                )
            } ?: run {
                isUploading = false
                dismissLoading()
                mActivity.showToast("上传失败，请检查网络状况重启后重试")
            }
        }
    }

    override fun getScreenUrl(): String {
        // The class name serves as the screen URL for tracking.
        return PracticeListFragment::class.java.name
    }

    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("page_type", "练习")
        // isFirstInto comes from the base fragment and is reported with every page track.
        properties.put("is_first_time_1", isFirstInto)
        return properties
    }

    /**
     * Resets the same state as the other failure branches so that a new pick is accepted.
     */
    override fun Uploaddefeated(error: String?) {
        activity?.runOnUiThread {
            isUploading = false
            dismissLoading()
            mActivity.showToast("上传失败，请检查网络状况重启后重试")
        }
    }

    /**
     * Starts the same flow as the picker listener, but leaves the captured ids as they are.
     */
    fun upImg(file: File) {
        if (isUploading) return

        isUploading = true
        showLoading()
        pendingUploadFile = file
        mViewModel.sysStsToken()
    }
}
