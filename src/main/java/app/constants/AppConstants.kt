package app.constants

/** Fixed addresses of the app's web pages. */
class AppConstants {
    companion object {
        val instance: Companion get() = this

        fun getPrivacyAgreementUrl() = "https://share.example/agreement/privacy_agreement.html"

        fun getUserAgreementUrl() = "https://share.example/agreement/user_agreement.html"
    }
}
