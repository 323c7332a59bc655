package app.constants

/** Fixed addresses of the app's web pages. */
class AppConstants {
    companion object {
        val instance: Companion get() = this

        /** The WeChat open-platform app id (not in the source; pay and mini-program calls pass it to WXAPIFactory). */
        @JvmField
        val weiAppId = ""

        val privacyAgreementUrl = "https://share.example/agreement/privacy_agreement.html"

        val userAgreementUrl = "https://share.example/agreement/user_agreement.html"

        val vipAgreementUrl = "https://share.example/agreement/vip_agreement.html"

        val vipAutoRenewalAgreementUrl = "https://share.example/agreement/vip_auto_renewal_agreement.html"

        /** The points rules page. */
        fun pointsRuleUrl() = "https://web.example/rule/points.html"

        /** The badge rules page. */
        fun badgeUrl() = "https://web.example/rule/badge.html"

        @JvmName("privacyAgreementUrlOf")
        fun getPrivacyAgreementUrl() = privacyAgreementUrl

        @JvmName("userAgreementUrlOf")
        fun getUserAgreementUrl() = userAgreementUrl

        /** The points page; the works pickers also pass it as their "todo" extra to mark select mode. */
        val pointsUrl = "https://share.example/points/points.html"

        @JvmName("pointsUrlOf")
        fun getPointsUrl() = pointsUrl

        /** The kinds of a works-list item (the "type" the backend sends with each item). */
        val workTypeAuthor = "author"
        val workTypeGallery = "gallery"
        val workTypeZitie = "zitie"
        val workTypeZuopin = "zuopin"

        @JvmName("workTypeAuthorOf")
        fun getWorkTypeAuthor() = workTypeAuthor

        @JvmName("workTypeGalleryOf")
        fun getWorkTypeGallery() = workTypeGallery

        @JvmName("workTypeZitieOf")
        fun getWorkTypeZitie() = workTypeZitie

        @JvmName("workTypeZuopinOf")
        fun getWorkTypeZuopin() = workTypeZuopin

        /** The privacy policy, under the name the My tab opens it by. */
        val privacyPolicyUrl get() = privacyAgreementUrl

        /** The list of device permissions the app asks for. */
        fun getEquipmentPermissionListUrl() = "https://share.example/agreement/equipment_permission_list.html"

        /** The businessID each IM custom message carries, telling the kinds apart. */
        val imWxId = "wx"
        val imGiftNewGuideId = "gift_new_guide"
        val imGiftTeacherCommentId = "gift_teacher_comment"
        val imPrivateDomainPopupId = "private_domain_popup"
        /** The channel whose builds ask for sign-in before paying. */
        val vivoChannelName = "vivo"

        /** The super-membership (svip) page. */
        val svipUrl = "https://share.example/svip/svip.html"
        @JvmName("svipUrlOf")
        fun getSvipUrl() = svipUrl
        /** The writers the author search offers before anything is typed (nine show collapsed). */
        val hotAuthorList = listOf("王羲之", "王献之", "颜真卿", "柳公权", "欧阳询", "褚遂良", "赵孟頫", "苏轼", "黄庭坚", "米芾", "怀素", "张旭")
    }
}
