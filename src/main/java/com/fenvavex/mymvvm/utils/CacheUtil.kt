/*
 * Keeps the app's local state in the default MMKV store under fixed string keys, with Gson for
 * values that are objects, maps or lists. Each getter reads the store again and each setter writes
 * through at once; the one exception is the signed-in user, which is also held in memory once
 * initCache or getUser has loaded it. Many settings have both a property and get/set functions
 * over the same key, so each form reads what the other wrote, and the JvmName annotations keep
 * their JVM signatures apart. A missing key falls back to a per-key default, so a fresh install,
 * or the store after clearAll, reads those defaults.
 */
package com.fenvavex.mymvvm.utils

import android.graphics.Color
import com.fenvavex.jiemeng.moudle.login.bean.UserInfoBean
import com.fenvavex.jiemeng.moudle.vip.bean.VipInfoBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/** The app's local state, kept in MMKV: consent, sign-in, membership, remote settings and page flags. */
object CacheUtil {

    /**
     * The handle is fetched on every access instead of being held, so MMKV has to be initialised
     * before the first read or write, not before this object is created.
     */
    private val kv: MMKV get() = MMKV.defaultMMKV()
    /**
     * One Gson instance serves every JSON key, and each such value is stored as a JSON string.
     */
    private val gson = Gson()

    /**
     * Lets Java callers write CacheUtil.instance as well as CacheUtil.INSTANCE; both refer to the
     * same object.
     */
    @JvmField val instance: CacheUtil = this

    private fun bool(key: String, default: Boolean = false) = kv.decodeBool(key, default)
    private fun int(key: String, default: Int = 0) = kv.decodeInt(key, default)
    /**
     * decodeString is declared nullable, so the elvis turns a null result into the default and
     * keeps the return type non-null.
     */
    private fun string(key: String, default: String = "") = kv.decodeString(key, default) ?: default
    /**
     * Gives null when the key is absent. Otherwise Gson parses the stored text as the given type;
     * the list keys use an array type such as Array<String>, which callers turn into mutable
     * lists.
     */
    private fun <T> json(key: String, type: Class<T>): T? = kv.decodeString(key, null)?.let { gson.fromJson(it, type) }
    /**
     * A null value removes the key instead of storing JSON null, so a later json read gives null
     * again and the caller's default applies.
     */
    private fun putJson(key: String, value: Any?) = if (value == null) kv.removeValueForKey(key) else kv.encode(key, gson.toJson(value))

    /**
     * Memory copy of the stored "user" value. It is filled by initCache, setUser or a getUser that
     * finds a stored user, and emptied only by clearAll or setUser(null).
     */
    private var memoryUser: UserInfoBean? = null

    /** Loads the stored user into memory for [getUser]. */
    fun initCache() {
        // Replaces the memory copy with whatever is stored. When nothing is stored the copy stays
        // null, and getUser then reads the store again on each call.
        memoryUser = json("user", UserInfoBean::class.java)
    }

    fun clearAll() {
        // Wipes every key in the default store, including consent, login and all settings, not
        // only the user.
        kv.clearAll()
        // Without this reset, getUser would keep returning the user that was just wiped from the
        // store.
        memoryUser = null
    }

    // consent
    val isAgreePrivacyAgreement2: Boolean get() = bool("isAgreePrivacyAgreement")
    /**
     * Writes the key that isAgreePrivacyAgreement2 reads; while unset, that property reads false.
     */
    fun setIsAgreePrivacyAgreement(agree: Boolean) = kv.encode("isAgreePrivacyAgreement", agree)

    // sign-in
    var isLogin: Boolean
        /**
         * The property and the isLogin()/setIsLogin functions share the key "isLogin". The getter
         * is renamed because it would otherwise compile to isLogin(), the same signature as the
         * function below.
         */
        @JvmName("isLoginValue") get() = bool("isLogin")
        @JvmName("isLoginValue") set(value) { kv.encode("isLogin", value) }
    fun isLogin(): Boolean = isLogin
    fun setIsLogin(login: Boolean) = kv.encode("isLogin", login)
    var isLoginWithYouke: Boolean
        /**
         * The getter is renamed for the same reason, to avoid clashing with isLoginWithYouke().
         */
        @JvmName("isLoginWithYoukeValue") get() = bool("isLoginWithYouke")
        set(value) { kv.encode("isLoginWithYouke", value) }
    fun isLoginWithYouke(): Boolean = isLoginWithYouke
    fun setIsLoginWithYouke(youke: Boolean) { isLoginWithYouke = youke }
    /**
     * Another name over the same key.
     */
    fun isVisitorLogin(): Boolean = isLoginWithYouke
    /**
     * Reads an empty token when none is stored.
     */
    fun getXToken(): String = string("XToken")
    fun setXToken(token: String) = kv.encode("XToken", token)

    /** Stores the signed-in user and its token; null signs the user out of the cache. */
    fun setUser(user: UserInfoBean?) {
        // The store is written before the memory copy, so both hold the same user once the call
        // returns.
        putJson("user", user)
        memoryUser = user
        // The token follows the user: null, or a user without a token, stores an empty token.
        setXToken(user?.token ?: "")
    }
    /**
     * Serves the memory copy when it has one. On a miss it parses the store once and keeps the
     * result, so later calls skip the JSON.
     */
    fun getUser(): UserInfoBean? = memoryUser ?: json("user", UserInfoBean::class.java).also { memoryUser = it }
    fun getUserInfo(): UserInfoBean? = getUser()

    /** The local browsing history, newest first. */
    var browsingHistoryV2List: MutableList<com.fenvavex.jiemeng.bean.BrowsingHistoryItem>
        /**
         * Each read parses a fresh list, so changes to the returned list are not stored until the
         * list is assigned back, as addBrowsingHistoryV2 does. An absent key gives an empty list.
         */
        @JvmName("browsingHistoryV2ListValue") get() = json("browsingHistoryV2", Array<com.fenvavex.jiemeng.bean.BrowsingHistoryItem>::class.java)?.toMutableList() ?: mutableListOf()
        @JvmName("browsingHistoryV2ListValue") set(value) { putJson("browsingHistoryV2", value) }
    fun getBrowsingHistoryV2List(): MutableList<com.fenvavex.jiemeng.bean.BrowsingHistoryItem> = browsingHistoryV2List

    // membership
    val vipInfo: VipInfoBean? get() = json("vipInfo", VipInfoBean::class.java)
    /**
     * Null removes the key, so vipInfo then reads null. Membership is not held in memory, so each
     * read parses the JSON again.
     */
    fun setVipInfo(info: VipInfoBean?) = putJson("vipInfo", info)
    /**
     * The JvmName keeps this function apart from the vipInfo property's getter, which also
     * compiles to getVipInfo().
     */
    @JvmName("vipInfoOf")
    fun getVipInfo(): VipInfoBean? = vipInfo

    // device
    fun getOaid(): String = string("oaid")
    fun setOaid(oaid: String) = kv.encode("oaid", oaid)
    /**
     * Reads false until setDeviceReported(true) has been written.
     */
    fun isDeviceReported() = bool("isDeviceReported")
    fun setDeviceReported(reported: Boolean) = kv.encode("isDeviceReported", reported)

    // onboarding and guides
    fun getIsCreatePlan() = bool("isCreatePlan")
    fun setIsCreatePlan(created: Boolean) = kv.encode("isCreatePlan", created)
    fun isShowGuide() = bool("isShowHomeGuide")
    fun setIsShowHomeGuide(show: Boolean) = kv.encode("isShowHomeGuide", show)
    /**
     * Defaults to true, so the guide counts as first until setFirstShowGuide(false) is written.
     */
    fun isFirstShowGuide() = bool("isFirstShowGuide", true)
    fun setFirstShowGuide(first: Boolean) = kv.encode("isFirstShowGuide", first)
    fun setShowCreatePlanTips(show: Boolean) = kv.encode("showCreatePlanTips", show)
    fun setIsHighLevelInGuide(high: Boolean) = kv.encode("isHighLevelInGuide", high)
    fun isHighLevelInGuide() = bool("isHighLevelInGuide")
    /** The signed-in user is a teacher (user/state). */
    fun isCurrentUserTeacher() = bool("isCurrentUserTeacher")
    fun setCurrentUserTeacher(teacher: Boolean) = kv.encode("isCurrentUserTeacher", teacher)
    /** The onboarding paywall's first close asks the retain offer once; true until then. */
    fun isShowLurebuyPayDialog() = bool("isShowLurebuyPayDialog", true)
    fun setIsShowLurebuyPayDialog(show: Boolean) = kv.encode("isShowLurebuyPayDialog", show)

    /** True on the first call for [page], false after. */
    fun isFirstIntoPage(page: String): Boolean {
        // The key is built from the page text; for example, page "home" uses "firstInto_home".
        val key = "firstInto_$page"
        // Only the key's presence counts and the stored false is never read, so after clearAll
        // every page is first again.
        if (kv.containsKey(key)) return false
        kv.encode(key, false)
        return true
    }
    fun isShowPracticePop() = bool("isShowPracticePop")
    fun setIsShowPracticePop(shown: Boolean) = kv.encode("isShowPracticePop", shown)

    // practice tab
    fun isUsedRemark() = bool("isUsedRemark")
    fun setIsUsedRemark(used: Boolean) = kv.encode("isUsedRemark", used)
    /** The practice tab's first-visit red dot shows until it has been shown once. */
    fun isCanEnterGuide() = !bool("hasShownPracticeRedDot")
    fun setHasShownPracticeRedDot(shown: Boolean) = kv.encode("hasShownPracticeRedDot", shown)
    /**
     * Defaults to true, so the tip shows until it is turned off.
     */
    val isShowPracticeTip: Boolean get() = bool("isShowPracticeTip", true)
    fun setIsShowPracticeTip(show: Boolean) = kv.encode("isShowPracticeTip", show)
    /** A practice picked but not uploaded yet, as "imagePath|note". */
    val savePracticeInfo: String @JvmName("savePracticeInfoValue") get() = string("savePracticeInfo")
    /**
     * The property getter above is renamed by JvmName because it would otherwise compile to
     * getSavePracticeInfo(), the same signature as this function.
     */
    fun getSavePracticeInfo() = savePracticeInfo
    fun setSavePracticeInfo(info: String) = kv.encode("savePracticeInfo", info)

    // messages
    fun isSystemMsgUnread() = !bool("systemMsgRedDotShown")
    fun setSystemMsgRedDotShown(shown: Boolean) = kv.encode("systemMsgRedDotShown", shown)

    // remote settings: study/config, sys/config, sys/online_config
    fun setRealStudyPercent(percent: Int) = kv.encode("realStudyPercent", percent)
    /**
     * Reads 0 until the remote settings have written a value.
     */
    fun getRealStudyPercent() = int("realStudyPercent")
    fun setShowJudgePageBeforeNotice(show: Boolean) = kv.encode("showJudgePageBeforeNotice", show)
    fun isShowJudgePageBeforeNotice() = bool("showJudgePageBeforeNotice")
    fun setJudgeCourseConsumeTimes(consume: Boolean) = kv.encode("judgeCourseConsumeTimes", consume)
    fun isJudgeCourseConsumeTimes() = bool("judgeCourseConsumeTimes")
    fun setIsMustLogin(must: Boolean) = kv.encode("isMustLogin", must)
    fun isMustLogin() = bool("isMustLogin")
    fun setJudgeCommitButtonName(name: String) = kv.encode("judgeCommitButtonName", name)
    fun getJudgeCommitButtonName() = string("judgeCommitButtonName")
    fun setWxAddUrl(url: String) = kv.encode("wxAddUrl", url)
    fun getWxAddUrl() = string("wxAddUrl")
    fun setImServiceUid(uid: Int) = kv.encode("imServiceUid", uid)
    /**
     * Reads 0 when unset.
     */
    fun getImServiceUid() = int("imServiceUid")
    fun setIsZitieDetailShow(show: Boolean) = kv.encode("isZitieDetailShow", show)
    /**
     * This flag and the word-detail and jizi-page flags below all default to true, so those pages
     * show until the remote settings turn them off.
     */
    fun isZitieDetailShow() = bool("isZitieDetailShow", true)
    fun setIsWordDetailShow(show: Boolean) = kv.encode("isWordDetailShow", show)
    fun isWordDetailShow() = bool("isWordDetailShow", true)
    fun setIsJiziPageShow(show: Boolean) = kv.encode("isJiziPageShow", show)
    fun isJiziPageShow() = bool("isJiziPageShow", true)
    fun setGuideTag(tag: Int) = kv.encode("guideTag", tag)
    /**
     * Only the value 1 counts as shown; 0, an unset key or any other number reads false.
     */
    fun isGuideTagShow() = int("guideTag") == 1
    fun setMemberCenterTag(tag: Int) = kv.encode("memberCenterTag", tag)
    fun isMemberCenterTagShow() = int("memberCenterTag") == 1
    fun setHomeTrainingCampAutoPlay(autoPlay: Int) = kv.encode("homeTrainingCampAutoPlay", autoPlay)
    /**
     * Defaults to 1 when no value has been stored.
     */
    fun getHomeTrainingCampAutoPlay() = int("homeTrainingCampAutoPlay", 1)
    fun setCustomerServicePage1(page: String) = kv.encode("customerServicePage1", page)
    fun getCustomerServicePage1() = string("customerServicePage1")
    fun setCustomerServicePage2(page: String) = kv.encode("customerServicePage2", page)
    fun getCustomerServicePage2() = string("customerServicePage2")
    fun setCustomerServicePage3(page: String) = kv.encode("customerServicePage3", page)
    fun getCustomerServicePage3() = string("customerServicePage3")
    fun setAppServiceUrl(url: String) = kv.encode("appServiceUrl", url)
    fun getAppServiceUrl() = string("appServiceUrl")
    // the My tab: the day its daily visit was last reported, the preferred font, the private-domain float switches
    fun getLastDailyDate() = string("lastDailyDate")
    /**
     * Stores whatever day text the caller passes; nothing here compares it.
     */
    fun setLastDailyDate(date: String) = kv.encode("lastDailyDate", date)
    fun setSelectFont(font: String) = kv.encode("selectFont", font)
    fun getSelectFont() = string("selectFont")
    fun setShowMineFloat(show: Boolean) = kv.encode("showMineFloat", show)
    fun setShowGlobalFloat(show: Boolean) = kv.encode("showGlobalFloat", show)
    fun setNoVipJiziNum(num: Int) = kv.encode("noVipJiziNum", num)
    /**
     * Reads 0 until setNoVipJiziNum writes a value.
     */
    val noVipJiziNum: Int get() = int("noVipJiziNum")
    fun setCameraLiteracyAppletId(id: String) = kv.encode("cameraLiteracyAppletId", id)
    fun getCameraLiteracyAppletId() = string("cameraLiteracyAppletId")
    fun setCameraLiteracyAppletPath(path: String) = kv.encode("cameraLiteracyAppletPath", path)
    fun getCameraLiteracyAppletPath() = string("cameraLiteracyAppletPath")
    fun setIsShowCountDown(show: Boolean) = kv.encode("isShowCountDown", show)
    fun isShowCountDown() = bool("isShowCountDown")
    fun setIsShowWeekVipEvent(shown: Boolean) = kv.encode("isShowWeekVipEvent", shown)
    fun isShowWeekVipEvent() = bool("isShowWeekVipEvent")
    fun setIsAlertCloseJump(jump: Boolean) = kv.encode("isAlertCloseJump", jump)
    fun isAlertCloseJump() = bool("isAlertCloseJump")
    fun setIsShoppingSwitch(on: Boolean) = kv.encode("isShoppingSwitch", on)
    fun isShoppingSwitch() = bool("isShoppingSwitch")
    fun setDeadline1V1(deadline: Long) = kv.encode("deadline1V1", deadline)
    /**
     * A Long key that reads 0 when unset.
     */
    fun getDeadline1V1() = kv.decodeLong("deadline1V1", 0L)

    // The single-word image views: colour of their marks, gravity mark, gray/binary state, mirror, last fitted width.
    fun getSingleWordImagePaintColor() = int("singleWordImagePaintColor", Color.RED)
    /**
     * Reads false until set.
     */
    fun isSingleWordImageGravityState() = bool("singleWordImageGravityState")
    fun setSingleWordImageGravityState(on: Boolean) = kv.encode("singleWordImageGravityState", on)
    fun getSingleWordImageState() = int("singleWordImageState")
    fun setSingleWordImageState(state: Int) = kv.encode("singleWordImageState", state)
    fun isSingleWordImageIsMirror() = bool("singleWordImageIsMirror")
    fun setSingleWordImageIsMirror(mirror: Boolean) = kv.encode("singleWordImageIsMirror", mirror)
    fun getSingleWordImageLastWidth() = int("singleWordImageLastWidth")
    fun setSingleWordImageLastWidth(width: Int) = kv.encode("singleWordImageLastWidth", width)

    // The home tab's teacher-chat layout: whether the last request found no chat partners.
    fun isHomeIMUIIsOld() = bool("homeIMUIIsOld", true)
    fun setHomeIMUIIsOld(old: Boolean) = kv.encode("homeIMUIIsOld", old)

    // Character search: the history of keys and the last conditions of the result screen
    // (type 1 字库 / 2 字典 / 3 真迹, font tab, order tab, author, author order, author strip shown).
    fun getDictionaryHistoryList(): MutableList<String>? = json("dictionaryHistoryList", Array<String>::class.java)?.toMutableList()
    fun setDictionaryHistoryList(list: List<String>) = putJson("dictionaryHistoryList", list)
    fun getSearchStudentHistoryList(): MutableList<String>? = json("searchStudentHistoryList", Array<String>::class.java)?.toMutableList()
    fun setSearchStudentHistoryList(list: List<String>) = putJson("searchStudentHistoryList", list)
    /**
     * Reads 1 when no search type has been saved.
     */
    fun getSearchConditionType() = int("searchConditionType", 1)
    fun setSearchConditionType(type: Int) = kv.encode("searchConditionType", type)
    fun getSearchConditionFaceTypeIndex() = int("searchConditionFaceTypeIndex")
    fun setSearchConditionFaceTypeIndex(index: Int) = kv.encode("searchConditionFaceTypeIndex", index)
    fun getSearchConditionListOrderByTypeIndex() = int("searchConditionListOrderByTypeIndex")
    fun setSearchConditionListOrderByTypeIndex(index: Int) = kv.encode("searchConditionListOrderByTypeIndex", index)
    fun getSearchConditionAuthor() = string("searchConditionAuthor")
    fun setSearchConditionAuthor(author: String) = kv.encode("searchConditionAuthor", author)
    /**
     * Defaults to "num".
     */
    fun getSearchAuthorOrderBy() = string("searchAuthorOrderBy", "num")
    fun setSearchAuthorOrderBy(orderBy: String) = kv.encode("searchAuthorOrderBy", orderBy)
    /**
     * Defaults to true. The jizi popup's isSearchResultShowAuthorList reads and writes this same
     * key.
     */
    fun isDictionarySearchResultIsShowAuthorList() = bool("dictionarySearchResultIsShowAuthorList", true)
    fun setDictionarySearchResultIsShowAuthorList(show: Boolean) = kv.encode("dictionarySearchResultIsShowAuthorList", show)
    fun isShowHomePlanTip() = bool("isShowHomePlanTip")
    fun setIsShowHomePlanTip(show: Boolean) = kv.encode("isShowHomePlanTip", show)

    // Studying one character: grid lines over the glyph (type -1 = none, colour, alpha), pen width,
    // the compare overlay's colour and alpha, square crop.
    @get:JvmName("cropViewPaintTypeValue")
    val cropViewPaintType: Int get() = int("cropViewPaintType", -1)
    /**
     * The property getter above is renamed so that this function can keep the name
     * getCropViewPaintType() on the JVM. An unset key reads -1.
     */
    fun getCropViewPaintType() = cropViewPaintType
    fun setCropViewPaintType(type: Int) = kv.encode("cropViewPaintType", type)
    @get:JvmName("cropViewPaintColorValue")
    val cropViewPaintColor: Int get() = int("cropViewPaintColor", Color.RED)
    /**
     * Defaults to Color.RED; the getter above is renamed for the same reason as the paint type's.
     */
    fun getCropViewPaintColor() = cropViewPaintColor
    fun setCropViewPaintColor(color: Int) = kv.encode("cropViewPaintColor", color)
    /**
     * Defaults to 255, the top of the 0–255 alpha range.
     */
    fun getCropViewPaintAlpha() = int("cropViewPaintAlpha", 255)
    fun setCropViewPaintAlpha(alpha: Int) = kv.encode("cropViewPaintAlpha", alpha)
    /**
     * Defaults to 10; getPenWidth below reads the same key.
     */
    fun getSingleWordImagePenWidth() = int("singleWordImagePenWidth", 10)
    fun setSingleWordImagePenWidth(width: Int) = kv.encode("singleWordImagePenWidth", width)
    fun getPenWidth() = getSingleWordImagePenWidth()
    fun getSingleWordDuibiColor() = int("singleWordDuibiColor", Color.RED)
    fun setSingleWordDuibiColor(color: Int) = kv.encode("singleWordDuibiColor", color)
    /**
     * Defaults to 128, about half of the 0–255 range.
     */
    fun getSingleWordDuibiAlpha() = int("singleWordDuibiAlpha", 128)
    fun setSingleWordDuibiAlpha(alpha: Int) = kv.encode("singleWordDuibiAlpha", alpha)
    fun isSingleWordImageFangxing() = bool("singleWordImageFangxing")
    fun setSingleWordImageFangxing(on: Boolean) = kv.encode("singleWordImageFangxing", on)

    // the old guide's answers, each a JSON map of answer keys to the chosen texts
    private fun stringMap(key: String): HashMap<String, String>? =
        kv.decodeString(key, null)?.let { gson.fromJson(it, object : com.google.gson.reflect.TypeToken<HashMap<String, String>>() {}.type) }
    /**
     * The TypeToken gives Gson the full HashMap<String, String> type. An absent key yields a new
     * empty map on each call, and edits to that map are not stored until it is passed to
     * setLurebuySelectedStr.
     */
    fun getLurebuySelectedMap(): HashMap<String, String> = stringMap("lurebuySelected") ?: HashMap()
    /**
     * A null map removes the key.
     */
    fun setLurebuySelectedStr(map: Map<String, String>?) = putJson("lurebuySelected", map)
    /**
     * Reads null when absent. The property below and getLurebuyWithPrimarySelectedMap read the
     * same key.
     */
    val lurebuyWithPrimarySelectedMap: HashMap<String, String>? get() = stringMap("lurebuyWithPrimarySelected")
    var lurebuyWithPrimarySelectedStr: HashMap<String, String>?
        get() = lurebuyWithPrimarySelectedMap
        set(value) { putJson("lurebuyWithPrimarySelected", value) }
    /**
     * Renamed because its getter would otherwise compile to getWxAddUrl(), the same signature as
     * the function above.
     */
    val wxAddUrl: String @JvmName("wxAddUrlValue") get() = getWxAddUrl()
    val customerServicePage3: String @JvmName("customerServicePage3Value") get() = getCustomerServicePage3()
    /** Whether the plan page still shows its learning tip (until the user ticks "don't show again"). */
    fun isShowPlanLearnTip() = bool("isShowPlanLearnTip", true)
    fun setIsShowPlanLearnTip(show: Boolean) = kv.encode("isShowPlanLearnTip", show)
    val cameraLiteracyAppletId: String @JvmName("cameraLiteracyAppletIdValue") get() = getCameraLiteracyAppletId()
    val cameraLiteracyAppletPath: String @JvmName("cameraLiteracyAppletPathValue") get() = getCameraLiteracyAppletPath()
    /** Seconds of a live appointment's free preview already watched. */
    fun getLiveFreeWatchedSeconds(appointId: Int) = int("liveFreeWatched_$appointId")
    /**
     * Each appointment has its own key; for example, appointId 42 uses "liveFreeWatched_42". An
     * unset key reads 0.
     */
    fun setLiveFreeWatchedSeconds(appointId: Int, seconds: Int) = kv.encode("liveFreeWatched_$appointId", seconds)
    /**
     * Goes through getUser and setUser, so the memory copy and the token stay in step with the
     * store.
     */
    var user: UserInfoBean?
        @JvmName("userValue") get() = getUser()
        @JvmName("userValue") set(value) = setUser(value)
    /**
     * Renamed because the getter would otherwise compile to isMustLogin(), the same signature as
     * the function above.
     */
    val isMustLogin: Boolean @JvmName("isMustLoginValue") get() = isMustLogin()
    // the plan video page's group tip shows at most once a day: the day it last showed
    var isGroupTipShownTodayForVideo: Boolean
        get() = kv.decodeString("groupTipVideoDay", null) == java.time.LocalDate.now().toString()
        set(value) { kv.encode("groupTipVideoDay", if (value) java.time.LocalDate.now().toString() else "") }

    // print layout: sizes and spacings as whole and tenth parts, item alpha in percent
    fun getPrintSizeIntValue() = int("printSizeIntValue", 3)
    /**
     * Defaults to 3.
     */
    fun setPrintSizeIntValue(value: Int) = kv.encode("printSizeIntValue", value)
    fun getPrintSizePointValue() = int("printSizePointValue")
    fun setPrintSizePointValue(value: Int) = kv.encode("printSizePointValue", value)
    fun getPrintSpacingIntValue() = int("printSpacingIntValue")
    fun setPrintSpacingIntValue(value: Int) = kv.encode("printSpacingIntValue", value)
    /**
     * Defaults to 5.
     */
    fun getPrintSpacingPointValue() = int("printSpacingPointValue", 5)
    fun setPrintSpacingPointValue(value: Int) = kv.encode("printSpacingPointValue", value)
    /**
     * Defaults to 100.
     */
    fun getPrintItemAlpha() = int("printItemAlpha", 100)
    fun setPrintItemAlpha(alpha: Int) = kv.encode("printItemAlpha", alpha)

    // copy-handwriting page: image alpha and mark line settings
    var copyHandWritingImageAlpha: Int
        get() = int("copyHandWritingImageAlpha")
        set(value) { kv.encode("copyHandWritingImageAlpha", value) }
    /**
     * Defaults to 100, while the image alpha above defaults to 0.
     */
    fun getCopyHandWritingPaintAlpha() = int("copyHandWritingPaintAlpha", 100)
    fun setCopyHandWritingPaintAlpha(alpha: Int) = kv.encode("copyHandWritingPaintAlpha", alpha)
    fun getCopyHandWritingEachLineColor() = int("copyHandWritingEachLineColor", Color.BLACK)
    fun setCopyHandWritingEachLineColor(color: Int) = kv.encode("copyHandWritingEachLineColor", color)
    /**
     * Defaults to -1.
     */
    fun getCopyHandWritingLineStyle() = int("copyHandWritingLineStyle", -1)
    fun setCopyHandWritingLineStyle(style: Int) = kv.encode("copyHandWritingLineStyle", style)

    // single glyph pen and download options
    fun getSingleWordImagePenColor() = int("singleWordImagePenColor", Color.BLACK)
    fun setSingleWordImagePenColor(color: Int) = kv.encode("singleWordImagePenColor", color)
    fun isSingleWordDownloadIsContansXiange() = bool("singleWordDownloadIsContansXiange")
    /**
     * Pairs with isSingleWordDownloadIsContansXiange through the same key, which reads false when
     * unset.
     */
    fun setSingleWordDonloadIsContansXiange(contains: Boolean) = kv.encode("singleWordDownloadIsContansXiange", contains)

    // copybook image marks: alpha 0-255, size as the raw bar progress (painted at 10 or more), colour, type 0-2
    fun getZitieImageZhujieAlpha() = int("zitieImageZhujieAlpha", 255)
    fun setZitieImageZhujieAlpha(alpha: Int) = kv.encode("zitieImageZhujieAlpha", alpha)
    /**
     * When raw is false the value is raised to at least 10. A stored 4 reads 4 raw and 10
     * otherwise; the default of 30 reads 30 either way.
     */
    fun getZitieImageZhujieSize(raw: Boolean) = int("zitieImageZhujieSize", 30).let { if (raw) it else maxOf(it, 10) }
    fun setZitieImageZhujieSize(size: Int) = kv.encode("zitieImageZhujieSize", size)
    fun getZitieImageZhujieColor() = int("zitieImageZhujieColor", Color.BLACK)
    fun setZitieImageZhujieColor(color: Int) = kv.encode("zitieImageZhujieColor", color)
    fun getZitieImageZhujieShowType() = int("zitieImageZhujieShowType")
    fun setZitieImageZhujieShowType(type: Int) = kv.encode("zitieImageZhujieShowType", type)

    // jizi glyph-select popup: its own search conditions (type, typeface tab, order tab, author, author order)
    var jiziSelectType: Int get() = int("jiziSelectType", 1); set(value) { kv.encode("jiziSelectType", value) }
    var jiziSelectFaceTypeIndex: Int get() = int("jiziSelectFaceTypeIndex"); set(value) { kv.encode("jiziSelectFaceTypeIndex", value) }
    var jiziSelectListOrderByTypeIndex: Int get() = int("jiziSelectListOrderByTypeIndex"); set(value) { kv.encode("jiziSelectListOrderByTypeIndex", value) }
    var jiziSelectAuthor: String get() = string("jiziSelectAuthor"); set(value) { kv.encode("jiziSelectAuthor", value) }
    var jiziSelectAuthorOrderBy: String get() = string("jiziSelectAuthorOrderBy", "num"); set(value) { kv.encode("jiziSelectAuthorOrderBy", value) }
    /**
     * Has no key of its own; it reads and writes the dictionary search flag, so both screens share
     * that flag.
     */
    var isSearchResultShowAuthorList: Boolean get() = isDictionarySearchResultIsShowAuthorList(); set(value) { setDictionarySearchResultIsShowAuthorList(value) }
    @JvmName("lurebuyWithPrimarySelectedMapOrEmpty")
    fun getLurebuyWithPrimarySelectedMap(): HashMap<String, String> = lurebuyWithPrimarySelectedMap ?: HashMap()
    /** The guest user of a visitor sign-in, kept apart from a signed-in user. */
    fun setYKUser(user: UserInfoBean?) = putJson("ykUser", user)
    /**
     * These four functions are other names over the oaid and isDeviceReported keys.
     */
    fun getDevOAid(): String = getOaid()
    fun setDevOAid(oaid: String) = setOaid(oaid)
    fun isUpActivitionRecod() = isDeviceReported()
    fun setIsUpActivitionRecod(reported: Boolean) = setDeviceReported(reported)
    /**
     * Like the two setters below, it writes a flag that nothing in this object reads.
     */
    fun setIsBuyInGuide(bought: Boolean) = kv.encode("isBuyInGuide", bought)
    fun setNeedShowMasterCardGiftDialog(show: Boolean) = kv.encode("needShowMasterCardGiftDialog", show)
    fun setIsShowDictionaryGuideView(show: Boolean) = kv.encode("isShowDictionaryGuideView", show)
    /**
     * A property over the same key as getIsCreatePlan and setIsCreatePlan.
     */
    var isCreatePlan: Boolean
        get() = getIsCreatePlan()
        set(value) { setIsCreatePlan(value) }
    /** The paywall's first close (retain offer not asked yet), see [isShowLurebuyPayDialog]. */
    fun isFirstLaunch() = isShowLurebuyPayDialog()
    /**
     * Defaults to true. The getter is renamed because it would otherwise compile to isTj(), the
     * same signature as the function on the next line.
     */
    @get:JvmName("isTjValue") @set:JvmName("setTjValue") var isTj: Boolean get() = bool("isTj", true); set(value) { kv.encode("isTj", value) }
    fun isTj() = isTj
    /**
     * This flag and isLiveCourseNewType read false unless something has written them.
     */
    fun isTestVersion() = bool("isTestVersion")
    fun isLiveCourseNewType() = bool("isLiveCourseNewType")
    val dpDetailsPage: String get() = string("dpDetailsPage")
    @get:JvmName("customerServicePage1Value") val customerServicePage1: String get() = getCustomerServicePage1()
    @get:JvmName("customerServicePage2Value") val customerServicePage2: String get() = getCustomerServicePage2()
    fun getSearchData() = string("liveSearchData")
    /**
     * Stored under "liveSearchData".
     */
    fun setSearchData(data: String) = kv.encode("liveSearchData", data)
    /**
     * The property and the get/set functions below share the key "searchWorksHistoryList", and a
     * null value removes it.
     */
    var searchWorksHistoryList: MutableList<String>?
        @JvmName("searchWorksHistoryListValue") get() = json("searchWorksHistoryList", Array<String>::class.java)?.toMutableList()
        @JvmName("searchWorksHistoryListValue") set(value) { putJson("searchWorksHistoryList", value) }
    /** Puts a copybook or lesson first in the browsing history, dropping its earlier entry. */
    fun addBrowsingHistoryV2(type: String, id: String, focusPage: Int, free: String, name: String = "", author: String = "", coverUrl: String = "") {
        // Works on a fresh copy of the stored list.
        val list = browsingHistoryV2List
        // Removing any entry with the same type and id keeps each item in the list at most once.
        // For example, adding a to the list [b, a] gives [a, b].
        list.removeAll { it.type == type && it.id == id }
        list.add(0, com.fenvavex.jiemeng.bean.BrowsingHistoryItem(type, id, name, author, coverUrl, free, focusPage = focusPage))
        // Writing the whole list back is what stores the change. The list is not trimmed, so each
        // new item makes it one entry longer.
        browsingHistoryV2List = list
    }
    // jizi: the collecting filter (font, author, copybook and its id), search histories, the detail tip's day
    var jiziFilterFont: String @JvmName("jiziFilterFontValue") get() = string("jiziFilterFont") @JvmName("jiziFilterFontValue") set(value) { kv.encode("jiziFilterFont", value) }
    fun getJiziFilterFont() = jiziFilterFont
    /**
     * A null font is stored as an empty string, which the getter returns unchanged; the author and
     * copybook setters below do the same.
     */
    fun setJiziFilterFont(font: String?) { jiziFilterFont = font ?: "" }
    var jiziFilterAuthor: String @JvmName("jiziFilterAuthorValue") get() = string("jiziFilterAuthor") @JvmName("jiziFilterAuthorValue") set(value) { kv.encode("jiziFilterAuthor", value) }
    fun getJiziFilterAuthor() = jiziFilterAuthor
    fun setJiziFilterAuthor(author: String?) { jiziFilterAuthor = author ?: "" }
    fun getJiziFilterZitie() = string("jiziFilterZitie")
    fun setJiziFilterZitie(zitie: String?) = kv.encode("jiziFilterZitie", zitie ?: "")
    fun getJiziFilterZitieId() = string("jiziFilterZitieId")
    fun setJiziFilterZitieId(id: String?) = kv.encode("jiziFilterZitieId", id ?: "")
    fun getJiziSearchImportTextHistoryList(): MutableList<String>? = json("jiziSearchImportTextHistoryList", Array<String>::class.java)?.toMutableList()
    fun setJiziSearchImportTextHistoryList(list: List<String>) = putJson("jiziSearchImportTextHistoryList", list)
    fun getSearchWorksHistoryList(): MutableList<String>? = json("searchWorksHistoryList", Array<String>::class.java)?.toMutableList()
    fun setSearchWorksHistoryList(list: List<String>) = putJson("searchWorksHistoryList", list)
    /**
     * Gives the day text in the device's default time zone with the pattern yyyy-MM-dd, the same
     * form LocalDate.toString() gives for the video group tip. A flag that stores this text
     * matches only until midnight.
     */
    private fun today() = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(java.util.Date())
    /**
     * True only when the stored day equals today; an unset or cleared key reads false.
     */
    fun isJiziPopupShownToday() = string("jiziPopupShownDay") == today()
    /**
     * false stores an empty string, which never equals a day.
     */
    fun setJiziPopupShownToday(shown: Boolean) = kv.encode("jiziPopupShownDay", if (shown) today() else "")
    // plan: the plan maker's first-look tip, the record's jump to the plan tab, the second stage's one-time pay popup
    fun getIsJumpToPlan() = bool("isJumpToPlan")
    fun setIsJumpToPlan(jump: Boolean) = kv.encode("isJumpToPlan", jump)
    /**
     * Reads false when unset; the function on the next line writes the same key.
     */
    var isShowSummaryPayPop: Boolean @JvmName("isShowSummaryPayPopValue") get() = bool("isShowSummaryPayPop") @JvmName("isShowSummaryPayPopValue") set(value) { kv.encode("isShowSummaryPayPop", value) }
    fun setIsShowSummaryPayPop(show: Boolean) { isShowSummaryPayPop = show }
    /** The copybook screen's course popup shows at most once a day (the day of its last showing is kept). */
    fun setShowRefererTime(time: Long) = kv.encode("showRefererTime", time)
    /**
     * An unset key reads 0, which is the epoch's day and never today, so this reads true until
     * setShowRefererTime stores a time from today.
     */
    fun isShowReferer() = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(java.util.Date(kv.decodeLong("showRefererTime", 0L))) != today()
    /**
     * false stores an empty string in place of today's day.
     */
    fun setPlanAddNumNoRemindToday(noRemind: Boolean) = kv.encode("planAddNumNoRemindDay", if (noRemind) today() else "")
    /**
     * True only when a stored array of ids exists under "imFriendUids" and contains uid; an absent
     * key gives false.
     */
    fun isFriend(uid: Int) = json("imFriendUids", Array<Int>::class.java)?.contains(uid) == true
    /**
     * Reads an empty string when unset.
     */
    var registerIdString: String get() = string("registerIdString"); set(value) { kv.encode("registerIdString", value) }
}
