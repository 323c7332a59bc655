/*
 * Shows one copybook page in a zoomable image view and overlays the character boxes loaded for
 * that page. onCreate reads the page bean and index from the arguments, and initView then starts
 * the bitmap load and the word-list request. createObserver applies the scale, the setShowDama
 * cover and the word frames as each result arrives. initListener maps screen touches back onto
 * word frames to either hide the setShowZhegai overlay or open single-word details. The host
 * ZitieActivity supplies an optional highlight frame and the page index it belongs to.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentZitieDetailsBinding
import com.fenvavex.jiemeng.getAppViewModel
import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean
import com.fenvavex.jiemeng.moudle.dictionary.ui.SingleWordDetailsActivity
import com.fenvavex.jiemeng.moudle.works.bean.PointBean
import com.fenvavex.jiemeng.moudle.works.bean.ZiTieItemPageBean
import com.fenvavex.jiemeng.moudle.works.viewmodel.ZitieViewModel
import com.fenvavex.jiemeng.view.MySubsamplingScaleImageView
import com.fenvavex.mvvmlibrary.ext.lifecycle.KtxHandler
import com.fenvavex.mvvmlibrary.ext.util.screenHeight
import com.fenvavex.mvvmlibrary.ext.util.screenWidth
import me.hgj.jetpackmvvm.ext.parseState
import app.ext.isVip
import app.ext.showToastWithCheckToken
import debug.log.DebugLog
import app.log.Logger
import lib.core.common.utils.LogUtil
import com.davemorrissey.labs.subscaleview.ImageSource

/**
 * 字帖详情页面
 */
class ZitieDetailsFragment : BaseVmVbFragment<ZitieViewModel, FragmentZitieDetailsBinding>() {
    /**
     * Uses the smaller of the two ratios that fit the image into 70% of the screen's width and
     * height, stores it in mMinScale and returns it. For example, on a 1080x1920 screen a
     * 2000x3000 image gives 756/2000=0.378 and 1344/3000=0.448, so 0.378 is used. Each call
     * overwrites mMinScale.
     */
    fun calcMinScale(imageWidth: Int, imageHeight: Int): Float {
        val scaleWidth = mActivity.screenWidth * 0.7f / imageWidth
        val scaleHeight = mActivity.screenHeight * 0.7f / imageHeight

        if (scaleHeight < scaleWidth) {
            mMinScale = scaleHeight
        } else {
            mMinScale = scaleWidth
        }
        LogUtil.e("scale:$mMinScale")
        return mMinScale
    }

    private lateinit var pageBean: ZiTieItemPageBean
    /**
     * Holds 0.22 only until calcMinScale first runs.
     */
    private var mMinScale: Float = 0.22F
    private var index: Int = 0
    /**
     * Filled only by addAll in the word-list observer and never cleared, so a second emission
     * would append duplicate words.
     */
    private val mWordList = mutableListOf<WordBean>()
    var mIsShowDingwei: Boolean = false
    /**
     * The frame string is "x,y,w,h" and becomes left, top, x+w, y+h, so "10,20,30,40" gives
     * 10,20,40,60. A string with fewer than four parts or a non-numeric part throws.
     */
    fun createSingleWordRect() {
        val rectStr = (mActivity as ZitieActivity).getSingleWordFrame()
        if (rectStr?.isNotEmpty() == true) {
            val drawroundRect = rectStr?.split(",")?.toTypedArray()
            mViewBind.mssiZitieImg.setSingleWordRect(
                drawroundRect?.get(0)!!.toFloat(),
                drawroundRect?.get(1)!!.toFloat(),
                drawroundRect?.get(0)!!.toFloat() + drawroundRect?.get(2)!!.toFloat(),
                drawroundRect?.get(1)!!.toFloat() + drawroundRect?.get(3)!!.toFloat()
            )
        }
    }

    fun getImageUrl() = pageBean.get_image()

    //显示定位
    fun showDingWei(isShow: Boolean) {
        mViewBind.mssiZitieImg?.apply {
            setShowZhegai(isShow)
            invalidate()
            mIsShowDingwei = isShow
        }
    }

    companion object {
        /**
         * The argument keys must match the ones read in onCreate, and the bean is stored as
         * Serializable.
         */
        @JvmStatic
        fun newInstance(ziTieItemPageBean: ZiTieItemPageBean, index: Int): ZitieDetailsFragment {
            val fragment = ZitieDetailsFragment()
            val bundle = Bundle()
            bundle.putSerializable("ziTieItemPageBean", ziTieItemPageBean)
            bundle.putInt("index", index)
            fragment.arguments = bundle
            return fragment
        }
    }

    fun getMySubsamplingScaleImageView(): MySubsamplingScaleImageView {
        return mViewBind.mssiZitieImg
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.imageBitmap.observe(this) {

            it?.apply {
                val scale = calcMinScale(it.width, it.height)
                mViewBind?.mssiZitieImg?.apply {
                    setMinimumScaleType(3)
                    minScale = scale
                    // Allows zooming up to 16 times the fit scale.
                    maxScale = minScale * 16
                    val imageSource = ImageSource.bitmap(it)
                    // Draws the bitmap whole instead of splitting it into tiles.
                    imageSource.tilingDisabled()
                    setImage(imageSource)
                    // VIP users never see the cover; other users see shape_dama only when
                    // getFree() returns "0".
                    mActivity.isVip({
                        mViewBind?.mssiZitieImg?.setShowDama(false)
                    }, {
                        if (pageBean.getFree() == "0") {
                            mViewBind?.mssiZitieImg?.setDama(R.drawable.shape_dama)
                            mViewBind?.mssiZitieImg?.setShowDama(true)
                        } else {
                            mViewBind?.mssiZitieImg?.setShowDama(false)
                        }
                    })
                    // Divides the fit scale for the bean's declared size by the fit scale for the
                    // real bitmap. When width limits both, a 1000-pixel bitmap of a page declared
                    // as 2000 pixels gives 0.5. This call also leaves mMinScale holding the
                    // bean-based value.
                    var scaleXET = calcMinScale(pageBean.getWidth(), pageBean.getHeight()) / scale
                    setProportion(scaleXET)
                }

                Logger.e(" resource  w : ${it.width} h : ${it.height}"+"  bean w : ${pageBean.getWidth()}"+"  h: ${pageBean.getHeight()}", " image w")
            }

        }

        mViewModel.wordListResult.observe(this) {
            parseState(it, { words ->

                for (item in words) {
                    Logger.e(item.hanzi, "haizi")
                }
                mWordList.addAll(words)
                mViewBind?.mssiZitieImg!!.setList_zi(mWordList)
                // The highlight applies only when the host is ZitieActivity, it has a non-empty
                // frame, and that frame's page index equals this fragment's index, so at most the
                // matching page shows it.
                if (mActivity is ZitieActivity) {
                    val zitieActivity = mActivity as ZitieActivity
                    if (!zitieActivity.getSingleWordFrame().isNullOrEmpty()) {
                        if (zitieActivity.getSingleWordPageInex() == index) {
                            createSingleWordRect()
                            mViewBind?.mssiZitieImg!!.setShowZhegai(true)
                            zitieActivity.setIvDingweiSelect()
                            mIsShowDingwei = true
                        }
                    }
                }
            }, {
                // A failed request only shows a toast built from the error code and message.
                showToastWithCheckToken(it.errCode, it.errorMsg)
            })

        }

        // When VIP info changes, the cover is hidden for VIP users; the non-VIP branch is empty,
        // so it never turns the cover back on.
        getAppViewModel().vipInfo.observeInFragment(this) {
            mActivity?.apply {
                isVip({
                    mViewBind.mssiZitieImg.setShowDama(false)
                }, {
                })
            }

        }
    }

    /**
     * 显示朱界
     * isShow :true  显示
     */
    fun showBiaozhu(isShow: Boolean) {
        // Hiding always works, but showing needs loaded words; with an empty list the call does
        // nothing.
        mViewBind?.mssiZitieImg?.apply {
            if (!isShow) {
                setShowZhujie(false)
            } else {
                if (mWordList.size > 0) {
                    setList_zi(mWordList)
                    setShowZhujie(true)
                }
            }
        }

    }

    override fun initListener() {
        // 点击某个字：遮盖显示时先取消遮盖，否则打开单字详情
        mViewBind.mssiZitieImg.
        setCallBack { touchX, touchY, scale, offsetX, offsetY ->
            if (mViewBind.mssiZitieImg?.isScrolling() != true) {
                // Each frame "x,y,w,h" is scaled and shifted into screen space. For frame
                // "100,50,40,40", scale 0.5 and offset (10,20), the box spans 60,45 to 80,65.
                // Touches are ignored while the view is scrolling.
                mWordList.forEach {
                    val fames = it.frame.split(",")
                    val rectF1 = PointBean(
                        fames[0].toFloat() * scale + offsetX, fames[1].toFloat() * scale + offsetY,
                        RectF(
                            fames[0].toFloat() * scale + offsetX,
                            fames[1].toFloat() * scale + offsetY,
                            fames[0].toFloat() * scale + offsetX + fames[2].toFloat() * scale,
                            fames[1].toFloat() * scale + offsetY + fames[3].toFloat() * scale
                        )
                    )
                    // The first word whose box contains the touch wins: the first tap only removes
                    // a visible overlay, and a later tap opens the details with the whole list.
                    if (rectF1.isIn(touchX, touchY)) {
                        if (mViewBind.mssiZitieImg.isShowZhegai()) {
                            mViewBind.mssiZitieImg.apply {
                                setShowZhegai(false)
                                invalidate()
                            }
                        } else
                            SingleWordDetailsActivity.start(
                                mActivity,
                                it.id,
                                mWordList
                            )

                        // Returning from the setCallBack lambda ends the forEach, so overlapping
                        // boxes behind the first match are not handled.
                        return@setCallBack
                    }

                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        handler = KtxHandler(this, HandlerCallback())

        mViewBind.mssiZitieImg.setCallBack { _, _, _, _, _ -> }

        mViewBind.mssiZitieImg.setChange {
            DebugLog.d("mssiZitieImg.setChange")
        }

        // Both requests depend on pageBean, which onCreate must already have set from the
        // arguments.
        mViewModel.loadImage(mActivity, pageBean.get_image())
        mViewModel.requestWordList(pageBean.getZid(), pageBean.getPage())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // The cast throws if the argument is missing, and the lateinit pageBean would then be
            // unset for initView.
            pageBean = this.getSerializable("ziTieItemPageBean") as ZiTieItemPageBean
            index = this.getInt("index")
        }

    }

    private lateinit var handler: KtxHandler

    override fun onPause() {
        super.onPause()
    }

    class HandlerCallback : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            // Returning false leaves every message unhandled by this callback, so the Handler
            // falls back to its own handleMessage.
            return false
        }

    }
}
