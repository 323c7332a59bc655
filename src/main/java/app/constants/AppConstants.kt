package app.constants

/** Fixed addresses of the app's web pages. */
class AppConstants {
    companion object {
        val instance: Companion get() = this

        /** The WeChat open-platform app id (not in the source; pay and mini-program calls pass it to WXAPIFactory). */
        @JvmField
        val weiAppId = ""

        fun getPrivacyAgreementUrl() = "https://share.example/agreement/privacy_agreement.html"

        fun getUserAgreementUrl() = "https://share.example/agreement/user_agreement.html"
    }
}
