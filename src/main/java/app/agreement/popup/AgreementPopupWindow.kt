/*
 * Shows a full-screen consent popup whose message includes the app name and two clickable
 * agreement titles, and passes the user's choice to the three callbacks. The initializer builds
 * everything once: it inflates the layout, sets the window flags, gives each title a ClickableSpan
 * and wires the two buttons. Tapping a title calls onAgreementClick with "2" for the user service
 * agreement or "1" for the privacy policy and leaves the popup open, while either button closes
 * it.
 */
package app.agreement.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.utils.PackageUtils

@SuppressLint("InflateParams")
class AgreementPopupWindow(
    val context: Context,
    private val onAgreeClick: () -> Unit,
    private val onDisagreeClick: () -> Unit,
    private val onAgreementClick: (String) -> Unit // 区分用户协议和隐私权政策的点击
) : PopupWindow(context) {
    init {
        // 加载布局文件
        val inflater = LayoutInflater.from(context)
        // The layout is inflated with a null parent, so the root's layout params are dropped and
        // the popup's size comes only from width and height below.
        val view = inflater.inflate(R.layout.layout_popup_agreement, null)

        // 设置布局文件为 PopupWindow 的内容视图
        contentView = view

        // 设置 PopupWindow 的宽高
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT

        // 设置 PopupWindow 的背景
        setBackgroundDrawable(BitmapDrawable())

        // 设置 PopupWindow 的一些其他属性
        isClippingEnabled = false
        // Because the popup is neither focusable nor outside-touchable, it takes no key events and
        // does not close when the user taps outside it, so the buttons are what dismiss it.
        isFocusable = false
        isOutsideTouchable = false
        animationStyle = R.style.PopupAnimation
        update()



        // 设置隐私协议文本和按钮
        val messageTextView = view.findViewById<TextView>(R.id.tv_message)
        val agreeButton = view.findViewById<TextView>(R.id.btn_positive)
        val disagreeButton = view.findViewById<TextView>(R.id.btn_negative)




        // 构建要显示的文本内容
        val context = view.context
        val appName = PackageUtils.getAppName(context)
        val messageText = appName + "采用严格的数据安全措施保护您的隐私安全。请您认真阅读并同意《用户服务协议》和《隐私权政策》以便我们向您提出更优质的服务。您也可以拒绝并退出，" + appName + "将无法为您提供产品或服务。"
        val privacyPolicyText = "感谢您使用" + appName + "：\n" + messageText

        // 设置 TextView 的文本
        val spannableString = SpannableString(privacyPolicyText)

// 设置《用户服务协议》可点击事件
        val userServiceAgreementStart = privacyPolicyText.indexOf("《用户服务协议》")
        val userServiceAgreementEnd = userServiceAgreementStart + "《用户服务协议》".length

        if(userServiceAgreementStart >= 0){
            spannableString.setSpan(object : ClickableSpan() {

                override fun onClick(widget: View) {
                    onAgreementClick.invoke("2") // 调用点击事件处理函数，传入用户协议的标识
                }

                override fun updateDrawState(ds: TextPaint) {
                    // super applies the default link color and underline, and the next two lines
                    // replace both.
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = Color.parseColor("#C8432B")
                }
            }, userServiceAgreementStart, userServiceAgreementEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

// 设置《隐私权政策》可点击事件
        val privacyPolicyStart = privacyPolicyText.indexOf("《隐私权政策》")
        val privacyPolicyEnd = privacyPolicyStart + "《隐私权政策》".length

        if (privacyPolicyStart >= 0){
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onAgreementClick.invoke("1") // 调用点击事件处理函数，传入隐私权政策的标识
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = Color.parseColor("#C8432B")
                }
            }, privacyPolicyStart, privacyPolicyEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        messageTextView.text = spannableString
        // Without LinkMovementMethod, the TextView does not send touches to the ClickableSpans.
        messageTextView.movementMethod = LinkMovementMethod.getInstance()


        // 设置按钮点击事件
        agreeButton.setOnClickListener {
            onAgreeClick.invoke()
            // The agree button runs its callback before dismissing, while the disagree button
            // dismisses first.
            dismiss()
        }
        disagreeButton.setOnClickListener {
            dismiss()
            onDisagreeClick.invoke()
        }
    }
}
