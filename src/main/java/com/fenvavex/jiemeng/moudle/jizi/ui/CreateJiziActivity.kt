/*
 * Lets a user build a jizi from typed, quoted, camera-recognised or converted Chinese text, then
 * submits it to the view model to create a new one or update an existing one. onCreate reads the
 * "parent" and "jid" extras. initView and initListener wire the editor, the popups and the tools.
 * The OK button passes login and account checks and then calls createJizi, which validates the
 * text before sending it. createObserver handles the replies: a created jizi opens its detail
 * screen directly, but when a font or author filter is cached in CacheUtil, the bean is held in
 * mCreateJiziBean and filterWords runs first, and the detail screen opens only when saveData
 * fires.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityCreateJiziBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.ext.checkAccount
import app.ext.isLogin
import app.ext.isVip
import app.ext.showToast
import com.fenvavex.jiemeng.moudle.jizi.bean.JiziBean
import com.fenvavex.jiemeng.moudle.jizi.viewmodel.JiziViewModel
import com.fenvavex.jiemeng.utils.PermissionUtils
import com.fenvavex.jiemeng.utils.StringUtils
import com.fenvavex.jiemeng.utils.UmengEventUtils
import app.dialog.CommonDialog
import app.dialog.JiziPayVipDialog
import app.dialog.TipDialog
import app.garranex.popup.ChineseConvertPopup
import app.garranex.popup.FilterPopup
import app.garranex.popup.ImportTextPopup
import app.garranex.popup.LineNumberPopup
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import app.log.Logger
import com.fenvavex.mvvmlibrary.ext.view.visibleOrGone
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState
import com.blankj.utilcode.util.ClickUtils
import org.json.JSONException
import org.json.JSONObject
import java.util.regex.Pattern

class CreateJiziActivity : BaseVmVbActivity<JiziViewModel, ActivityCreateJiziBinding>(),
    ScreenAutoTracker {
    /**
     * Character cap for VIP users, used by getMaxlength and createJizi; non-VIP users get
     * CacheUtil.noVipJiziNum instead.
     */
    private var maxLength = 600
    private var maxLines = 50
    /**
     * Stays "" unless a "parent" extra is supplied, and is only sent on the create path, never on
     * update.
     */
    private var mParent = ""
    /**
     * A non-null value means edit mode: initView loads this jizi's words and createJizi calls
     * updateJizi instead of createJizi.
     */
    private var mJid: String? = null
    /**
     * Set only on the filtered-create path so the saveData observer can open the detail screen;
     * while it is null, saveData just finishes the activity.
     */
    private var mCreateJiziBean: JiziBean? = null
    override fun createObserver() {
        eventViewModel.apply {
            //集字过滤
            jiziFilter.observeInActivity(this@CreateJiziActivity) {
                // Null and empty are both stored as "", so the later isNullOrEmpty checks treat
                // them the same.
                if (it.isNullOrEmpty()) {
                    CacheUtil.jiziFilterAuthor = ""
                } else {
                    CacheUtil.jiziFilterAuthor = it
                }
                setJiziFiltStr()
            }
            writeContent.observeInActivity(this@CreateJiziActivity) {
                // The cursor is moved to the end after replacing the text so that typing continues
                // after the new content.
                mViewBind.edtContent.setText(it)
                mViewBind.edtContent.setSelection(it.length)
            }
            jiziGetFile.observeInActivity(this@CreateJiziActivity) {
                // The chosen image is sent for recognition, and the lines come back through
                // ocrImageLiveData.
                mViewModel.ocrImage(it)
            }
            updateCountText.observeInActivity(this@CreateJiziActivity) {
                // This count uses the raw length, so newline characters are counted too.
                mViewBind.tvTotal.text = "${mViewBind.edtContent.text?.length}/${getMaxlength()}"
            }
            updateCount.observeInActivity(this@CreateJiziActivity) {
                mViewBind.tvTotal.text = "${mViewBind.edtContent.text?.length}/${getMaxlength()}"
            }
        }
        mViewModel.apply {
            ocrImageLiveData.observe(this@CreateJiziActivity) {
                parseState(it, {
                    // Each recognised line is followed by a newline, e.g. ["山","水"] becomes
                    // "山\n水\n", giving one editor line per result.
                    var s = ""
                    for (v in it) {
                        s += v
                        s += "\n"
                    }
                    mViewBind.edtContent.setText(s)
                    mViewBind.edtContent.setSelection(s.length)
                }, {
                    showToast(it.errorMsg)
                })
            }
            jiziViewModel.observe(this@CreateJiziActivity) {
                parseState(it, {
                    Logger.e(it.title, "title")
                    // The created jizi is broadcast to other observers before this screen decides
                    // where to go next.
                    eventViewModel.jiziCreate.value = it
                    val fontName = CacheUtil.jiziFilterFont
                    val author = CacheUtil.jiziFilterAuthor
                    // With any filter set, the filter is applied on the new jizi first, and
                    // navigation waits for saveData; with no filter, the detail screen opens at
                    // once.
                    if (!author.isNullOrEmpty() || !fontName.isNullOrEmpty()) {
                        mCreateJiziBean = it
                        mViewModel.filterWords(it.id, fontName, true, author, "")
                    } else {
                        JiziDetailActivity.start(this@CreateJiziActivity, it)
                        finish()
                    }
                }, {
                    showToast(it.errorMsg)
                })
            }
            //集字过滤
            filterJiziData.observe(this@CreateJiziActivity) {
                parseState(it, {
                    mViewBind.edtContent.setText(it)
                    mViewBind.edtContent.setSelection(it.length)
                }, {
                    showToast(it.errorMsg)
                })
            }
            ocrLiveData.observe(this@CreateJiziActivity) {
                parseState(it, {
                    mViewBind.edtContent.setText(it)
                    mViewBind.edtContent.setSelection(it.length)
                }, {
                    showToast(it.errorMsg)
                })
            }
            autoData.observe(this@CreateJiziActivity) {
                parseState(it, { autoData ->
                    //自动集字完成
                    eventViewModel.autoJiziContent.value = autoData.json
                    finish()
                }, {
                    showToast(it.errorMsg)
                })
            }
            saveData.observe(this@CreateJiziActivity) {
                //制作完成
                eventViewModel.updateCharacter.value =
                    eventViewModel.updateCharacter.value.toString() + "1"
                // This only navigates when the filtered-create path stored a bean; otherwise the
                // screen just closes.
                mCreateJiziBean?.let { it1 -> JiziDetailActivity.start(this@CreateJiziActivity, it1) }
                finish()
            }
        }
    }

    // 去除所有空白字符
    private fun textTrim(str: String?): String {
        // All whitespace is removed so spaces and line breaks don't count toward the length limit,
        // e.g. "山 水\n" becomes "山水", length 2.
        return if (str == null) "" else Pattern.compile("\\s*|\t|\r|\n").matcher(str)
            .replaceAll("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before super.onCreate so that mJid and mParent are already set if the
        // base class runs initView from its onCreate.
        intent?.let {
            it.getStringExtra("parent")?.let { parent -> mParent = parent }
            mJid = it.getStringExtra("jid")
        }
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.edtContent.requestFocus()
        setJiziFiltStr()
        // In edit mode, the existing jizi's words are requested by id.
        mJid?.let {
            mViewModel.getJiziWord(it)
        }
        val ssb = SpannableString("请输入集字内容。（点击\"扫一扫\"拍照集字）")
        val ass = AbsoluteSizeSpan(11, true)
        // Both spans start at index 8, just after "请输入集字内容。" (8 characters), so only the bracketed
        // camera hint is drawn gold at 11dp.
        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#CD9E5F")), 8, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ass, 8, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mViewBind.edtContent.hint = ssb
        mViewBind.tvTotal.text = "0/${getMaxlength()}"
        // The quote-import button is shown only when the cached page flag allows it.
        mViewBind.ivShiwen.visibility = if (CacheUtil.isJiziPageShow()) View.VISIBLE else View.GONE
    }

    override fun initListener() {
        mViewBind.ivClose.setOnClickListener {
            finish()
        }
        mViewBind.svClearSymbol.setOnClickListener {
            val content = mViewBind.edtContent.text.toString().trim()
            // With nothing but whitespace in the editor, there is nothing to clean, so no
            // confirmation dialog is shown.
            if (content.isEmpty()) {
                return@setOnClickListener
            }
            val dialog = CommonDialog(this)
            dialog.setMessage("是否确定清除标点？")
            dialog.setListener(object : CommonDialog.ButtonListener {
                override fun onPositiveClick() {
                    val text = clearSymbol(mViewBind.edtContent.text.toString())
                    mViewBind.edtContent.setText(text)
                    if (text != null) {
                        mViewBind.edtContent.setSelection(text.length)
                    }
                    dialog.dismiss()
                }

                override fun onNegtiveClick() {
                    dialog.dismiss()
                }
            })
            dialog.show()
            UmengEventUtils.sendUmengClick(this, "jzxq_xinjian_qubiaodian", null)
        }
        // Grows the small icon's touch area by 30 on each side.
        ClickUtils.expandClickArea(mViewBind.ivShiwen, 30)
        mViewBind.ivShiwen.setOnClickListener {
            ImportTextPopup(this).showAt(it)
            UmengEventUtils.sendUmengClick(this, "jzxq_xinjian_yinyong", null)
        }
        mViewBind.svChangeLine.setOnClickListener {
            val text = mViewBind.edtContent.text.toString()
            // The split size is the newline count plus one, so the result is the non-newline
            // characters minus one; e.g. "山水\n云" gives 4 - 2 = 2, and "" gives 0 - 1, which is
            // clamped to 0.
            var currentWordNum = text.length - text.split("\n").size
            if (currentWordNum < 0) {
                currentWordNum = 0
            }
            LineNumberPopup(this, currentWordNum.toString(), mViewBind.edtContent).showAt(it)
            UmengEventUtils.sendUmengClick(this, "jzxq_xinjian_fenhang", null)
        }
        mViewBind.svS2t.setOnClickListener {
            val traditionalTraditionalPopup = ChineseConvertPopup(this)
            traditionalTraditionalPopup.setListener(object : ChineseConvertPopup.ConvertListener {
                override fun onSimplifiedToTraditional() {//简体字转繁体
                    // Text is passed through clearSymbol before conversion, so punctuation and
                    // non-Chinese characters arrive as line breaks.
                    clearSymbol(mViewBind.edtContent.text.toString())?.let { text ->
                        mViewModel.traditionalCharacters(text)
                    }
                }

                override fun onTraditionalToSimplified() { //繁体字转简体字
                    clearSymbol(mViewBind.edtContent.text.toString())?.let { text ->
                        mViewModel.simplifiedCharacters(text)
                    }
                }
            })
            traditionalTraditionalPopup.showAt(it)
            UmengEventUtils.sendUmengClick(this, "jzxq_xinjian_jianfan", null)
        }
        mViewBind.edtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val text: String = mViewBind.edtContent.text.toString()
                // Newlines are excluded here, so "山\n水" shows 2 against the VIP-dependent maximum.
                val length = text.replace(Regex("\n"), "").length
                mViewBind.tvTotal.text = "$length / ${getMaxlength()}"
            }

        })
        mViewBind.llJiziFilter.setOnClickListener {
            // The arrow points one way while the popup is open and is turned back to 270 degrees
            // in onDismiss.
            mViewBind.ivJiziFilterTips.rotation = 90f
            val filterPopup = FilterPopup(this)
            filterPopup.setListener(object : FilterPopup.FilterListener {
                // Both callbacks just re-read the cached filter values, so the label follows
                // whatever the popup stored.
                override fun onAuthorChanged(author: String?) {
                    setJiziFiltStr()
                }

                override fun onWordSelected(word: String?) {
                    setJiziFiltStr()
                }

                override fun onDismiss() {
                    mViewBind.ivJiziFilterTips.rotation = 270f
                }
            })
            filterPopup.showBelow(it)
            UmengEventUtils.sendUmengClick(this, "jzxq_xinjian_shezhi", null)
        }
        mViewBind.tvOk.setOnClickListener {
            // Submission runs only for a logged-in user who also passes checkAccount; when not
            // logged in, the empty callback does nothing.
            isLogin({
                checkAccount {
                    createJizi()
                    UmengEventUtils.sendUmengClick(this, "jzxq_xinjian_queding", null)
                }
            }, {})
        }
        mViewBind.ivClose.setOnClickListener {
            finish()
        }
        mViewBind.ivFilterClear.setOnClickListener {
            // Clearing both cached values returns the label to its grey placeholder and hides this
            // clear button.
            CacheUtil.jiziFilterAuthor = ""
            CacheUtil.jiziFilterFont = ""
            setJiziFiltStr()
        }
        ClickUtils.expandClickArea(mViewBind.ivLiteracyCamera, 30)
        setOnClickNoRepeat(mViewBind.ivLiteracyCamera) {
            // With the camera permission already granted, the crop camera opens directly;
            // otherwise an explanation dialog comes first, and the request runs only after the
            // user confirms.
            if (PermissionUtils.checkPermission(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {
                LiteracyCameraCropActivity.start(this)
            } else {
                val goToPDialog = TipDialog(
                    this,
                    "相机，存储权限使用说明", "用于拍照识字功能的图片拍摄录制和存储。"
                )
                goToPDialog.setOkListener(object : TipDialog.OkListener {
                    override fun onOk() {
                        val operation = PermissionUtils()
                        operation.setRequestPermissionListener(object :
                            PermissionUtils.RequestPermissionListener {
                            // A grant opens the same crop camera as the already-granted path.
                            override fun onGranted(permissionList: List<String>) {
                                LiteracyCameraCropActivity.start(this@CreateJiziActivity)
                            }

                            override fun onDeined(permissionList: List<String>) {
                                showToast("请求权限失败")
                            }
                        })
                        operation.requestPermission(
                            this@CreateJiziActivity,
                            "用于拍照识字功能的图片拍摄录制和存储。",
                            Manifest.permission.CAMERA
                        )
                    }
                })
                goToPDialog.show()
            }
        }
    }

    override fun getScreenUrl(): String {
        // The class name serves as the screen identifier for tracking.
        return this.javaClass.name
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("page_type", "功能")
        // Marks whether this is the user's first visit, as reported by isFirstInto.
        properties.put("is_first_time_1", isFirstInto())
        return properties
    }

    fun containsChinese(str: String?): Boolean {
        // Returns true if at least one character falls in the CJK range U+4E00–U+9FFF; createJizi
        // rejects text without one.
        return Pattern.compile("[\u4e00-\u9fff]+").matcher(str).find()
    }

    private fun setTextContent(content: String) {
        if (!content.isNullOrEmpty()) {

        }
    }

    /**
     * Four cases set the label: font only gives "<font>书", author and font give
     * "<author>·<font>书", author only gives the author, and neither gives the grey placeholder
     * with the clear button hidden. The first three share the gold bold style.
     */
    private fun setJiziFiltStr() {
        val author = CacheUtil.jiziFilterAuthor
        val fontName = CacheUtil.jiziFilterFont
        if (!fontName.isNullOrEmpty()) {
            if (author.isNullOrEmpty()) {
                mViewBind.tvJiziFilter.text = "$fontName" + "书"
                mViewBind.tvJiziFilter.setTextColor(resources.getColor(R.color.color_CD9E5F))
                mViewBind.tvJiziFilter.setTypeface(null, Typeface.BOLD) // 加粗
                mViewBind.ivJiziFilterTips.setColorFilter(resources.getColor(R.color.color_CD9E5F))
                mViewBind.ivFilterClear.visibleOrGone(true)
            } else {
                mViewBind.tvJiziFilter.text = "$author" + "·" + "$fontName" + "书"
                mViewBind.tvJiziFilter.setTextColor(resources.getColor(R.color.color_CD9E5F))
                mViewBind.tvJiziFilter.setTypeface(null, Typeface.BOLD) // 加粗
                mViewBind.ivJiziFilterTips.setColorFilter(resources.getColor(R.color.color_CD9E5F))
                mViewBind.ivFilterClear.visibleOrGone(true)
            }
        } else {
            if (!author.isNullOrEmpty()) {
                mViewBind.tvJiziFilter.text = "$author"
                mViewBind.tvJiziFilter.setTextColor(resources.getColor(R.color.color_CD9E5F))
                mViewBind.tvJiziFilter.setTypeface(null, Typeface.BOLD) // 加粗
                mViewBind.ivJiziFilterTips.setColorFilter(resources.getColor(R.color.color_CD9E5F))
                mViewBind.ivFilterClear.visibleOrGone(true)
            } else {
                mViewBind.tvJiziFilter.text = "请选择集字设置"
                mViewBind.tvJiziFilter.setTypeface(null, Typeface.NORMAL)
                mViewBind.tvJiziFilter.setTextColor(resources.getColor(R.color.color_999999))
                mViewBind.ivJiziFilterTips.setColorFilter(resources.getColor(R.color.color_999999))
                mViewBind.ivFilterClear.visibleOrGone(false)
            }
        }
    }

    private fun createJizi() {
        val text = mViewBind.edtContent.text.toString()

        // Checks run in order: empty text, then no Chinese character, then the length cap, and
        // only then normalisation and the request.
        if (TextUtils.isEmpty(text)) {
            showToast("您还未输入集字内容！")
            return
        }
        if (!containsChinese(text)) {
            showToast("请输入集字内容")
            return
        }
        // vipNum and tip are assigned inside the isVip callbacks and read straight afterwards, so
        // the check below depends on those callbacks having already run.
        var vipNum = CacheUtil.noVipJiziNum
        var tip = ""
        isVip({
            vipNum = maxLength
            tip = "一次最多集${vipNum}个汉字。"
        }, {
            vipNum = CacheUtil.noVipJiziNum
            tip = "非VIP会员最多支持${vipNum}个汉字。"
        })
        // The cap applies to the text with whitespace removed; e.g. with maxLength 600, a VIP's
        // 601 characters get a toast, while a non-VIP over noVipJiziNum gets the pay dialog
        // showing that limit.
        if (textTrim(text).length > vipNum) {
            isVip({
                showToast(tip)
            }, {
                JiziPayVipDialog(this, vipNum.toString()).show()
            })
            return
        }
        // The text is normalised with StringUtils.replaceAlls, then remaining half-width spaces
        // become full-width ones.
        val content = replaceSpaces(StringUtils.replaceAlls(text))
        val font = CacheUtil.jiziFilterFont
        val author = CacheUtil.jiziFilterAuthor

        // Updating sends only the id and content; the font, author and parent go only with a new
        // jizi.
        mJid?.let {
            mViewModel.updateJizi(it, content!!)
        } ?: mViewModel.createJizi(content!!, font, author, mParent)
    }

    // 半角空格替换为全角空格
    fun replaceSpaces(str: String): String? {
        val chs = str.toCharArray()
        for (i in chs.indices) {
            if (chs[i] == ' ') chs[i] = '　'
        }
        return String(chs)
    }

    // 标点及非汉字字符替换为换行，并合并连续换行
    private fun clearSymbol(str: String): String? {
        val text = StringUtils.replaceAlls(str)
        // The listed Chinese and ASCII sentence marks become line breaks first.
        val noPunctuation = text.replace(Regex("[，。；？！,.;?!]"), "\n")
        // Anything other than '=', a newline or a character in U+4E00–U+9FA5 also becomes a line
        // break.
        val onlyChinese = noPunctuation.replace(Regex("[^=\\n\\u4e00-\\u9fa5]"), "\n")
        // Runs of line breaks collapse into one, e.g. "山，水!a云" becomes "山\n水\n\n\n云" and then
        // "山\n水\n云".
        return onlyChinese.replace(Regex("\\n+"), "\n")
    }

    private fun getMaxlength(): Int {
        // The same VIP rule as createJizi, so the displayed maximum matches the enforced one.
        var length = CacheUtil.noVipJiziNum
        isVip({
            length = maxLength
        }, {
            length = CacheUtil.noVipJiziNum
        })
        return length
    }

    companion object {
        @JvmStatic
        fun reStart(context: Context) {
            val intent = Intent(context, CreateJiziActivity::class.java)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, parent: String) {
            val intent = Intent(context, CreateJiziActivity::class.java)
            intent.putExtra("parent", parent)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startForEdit(context: Context, jid: String) {
            val intent = Intent(context, CreateJiziActivity::class.java)
            intent.putExtra("jid", jid)
            context.startActivity(intent)
        }
    }
}
