package app.constants

/** Fixed addresses of the app's web pages. */
class AppConstants {
    companion object {
        val instance: Companion get() = this

        val privacyAgreementUrl = "https://share.example/agreement/privacy_agreement.html"

        val userAgreementUrl = "https://share.example/agreement/user_agreement.html"

        @JvmName("privacyAgreementUrlOf")
        fun getPrivacyAgreementUrl() = privacyAgreementUrl

        @JvmName("userAgreementUrlOf")
        fun getUserAgreementUrl() = userAgreementUrl
    }
}
