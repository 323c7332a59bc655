/*
 * Declares the app's HTTP API as a Retrofit interface, grouped into account, course, guide, live,
 * gallery, jizi, favourites, member and order, font, plan, study and judge calls. Retrofit builds
 * the implementation from the annotations. Each method sends one POST to a relative path and
 * decodes the reply into an ApiResponse around a model type. All but the two multipart uploads
 * send their arguments as form fields. The interface keeps no state, so any ordering between calls
 * is carried by the values callers pass along, such as an order_code given to getOrder,
 * signOrderPayment or payMemberOrder.
 */
package app.network.api

import com.fenvavex.jiemeng.bean.Appoint
import com.fenvavex.jiemeng.bean.AwardBadgeArrayBean
import com.fenvavex.jiemeng.bean.AwardDayPointBean
import com.fenvavex.jiemeng.bean.AwardPropertyBean
import com.fenvavex.jiemeng.bean.AwardRedeemBean
import com.fenvavex.jiemeng.bean.AwardRedeemHistoryBean
import com.fenvavex.jiemeng.bean.AwardRedeemItemsBean
import com.fenvavex.jiemeng.bean.CollectAuthorListBean
import com.fenvavex.jiemeng.bean.CourseFamousGuideBean
import com.fenvavex.jiemeng.bean.CourseFontsBean
import com.fenvavex.jiemeng.bean.CourseInfo
import com.fenvavex.jiemeng.bean.CourseInfoListBean
import com.fenvavex.jiemeng.bean.CourseListBean
import com.fenvavex.jiemeng.bean.CourseRefererBean
import com.fenvavex.jiemeng.bean.CourseSubscribeInfoBean
import com.fenvavex.jiemeng.bean.CreateOrderBean
import com.fenvavex.jiemeng.bean.GetUserStateBean
import com.fenvavex.jiemeng.bean.GuidePopBean
import com.fenvavex.jiemeng.bean.GuidePromotionBean
import com.fenvavex.jiemeng.bean.GuideQaBean
import com.fenvavex.jiemeng.bean.GuideTypefaceListBean
import com.fenvavex.jiemeng.bean.HomeBannerListBean
import com.fenvavex.jiemeng.bean.HomeLiveGuideBean
import com.fenvavex.jiemeng.bean.HomeLiveMemberBean
import com.fenvavex.jiemeng.bean.HomeLiveNotifyBean
import com.fenvavex.jiemeng.bean.HomeLiveReserveBean
import com.fenvavex.jiemeng.bean.HomeLiveTrialBean
import com.fenvavex.jiemeng.bean.HomeworkBean
import com.fenvavex.jiemeng.bean.IMAddFriendBean
import com.fenvavex.jiemeng.bean.IMFriendListBean
import com.fenvavex.jiemeng.bean.JiziPopupBean
import com.fenvavex.jiemeng.bean.JudgeListUserHistoryBean
import com.fenvavex.jiemeng.bean.JudgePopBean
import com.fenvavex.jiemeng.bean.JudgePracticeDetailBean
import com.fenvavex.jiemeng.bean.JudgePracticeHeadBean
import com.fenvavex.jiemeng.bean.JudgePracticeListBean
import com.fenvavex.jiemeng.bean.JudgeQABean
import com.fenvavex.jiemeng.bean.JudgeReadmeBean
import com.fenvavex.jiemeng.bean.JudgeSkuListBean
import com.fenvavex.jiemeng.bean.JudgeUploadBean
import com.fenvavex.jiemeng.bean.LiveAppointmentBean
import com.fenvavex.jiemeng.bean.LiveAppointmentInfoBean
import com.fenvavex.jiemeng.bean.LiveAppointmentInfoV2Bean
import com.fenvavex.jiemeng.bean.LiveAppointmentListBean
import com.fenvavex.jiemeng.bean.LiveAppointmentListHeadBean
import com.fenvavex.jiemeng.bean.LiveAppointmentTimeBean
import com.fenvavex.jiemeng.bean.LiveAppointmentTimeRecommendBean
import com.fenvavex.jiemeng.bean.LiveAppointmentWatchUpsertBean
import com.fenvavex.jiemeng.bean.LiveCallCheckBean
import com.fenvavex.jiemeng.bean.LiveCallCheckStatusBean
import com.fenvavex.jiemeng.bean.LiveCallTeacherListBean
import com.fenvavex.jiemeng.bean.LiveCourseBean
import com.fenvavex.jiemeng.bean.LiveCourseInfoBean
import com.fenvavex.jiemeng.bean.LiveFilterBean
import com.fenvavex.jiemeng.bean.LiveImLastFriendsBean
import com.fenvavex.jiemeng.bean.LiveImTokenBean
import com.fenvavex.jiemeng.bean.LiveMemberBean
import com.fenvavex.jiemeng.bean.LiveReadmeBean
import com.fenvavex.jiemeng.bean.LiveSearchBean
import com.fenvavex.jiemeng.bean.LiveSearchIndexBean
import com.fenvavex.jiemeng.bean.LiveSpeakStateBean
import com.fenvavex.jiemeng.bean.LiveStreamBean
import com.fenvavex.jiemeng.bean.LiveTeacherCoursesMyBean
import com.fenvavex.jiemeng.bean.LiveTeacherListBean
import com.fenvavex.jiemeng.bean.LiveTodayBean
import com.fenvavex.jiemeng.bean.LiveTrainingCampAppointListBean
import com.fenvavex.jiemeng.bean.LiveTrainingCampDetailBean
import com.fenvavex.jiemeng.bean.LiveTrainingCampLastDetailBean
import com.fenvavex.jiemeng.bean.LiveTrainingCampListBean
import com.fenvavex.jiemeng.bean.LiveTrainingCampNoticeBean
import com.fenvavex.jiemeng.bean.MallIndexBean
import com.fenvavex.jiemeng.bean.MemberDiffPopBean
import com.fenvavex.jiemeng.bean.MemberMyBean
import com.fenvavex.jiemeng.bean.MessageList
import com.fenvavex.jiemeng.bean.MessageMainBean
import com.fenvavex.jiemeng.bean.NewUserInfoBean
import com.fenvavex.jiemeng.bean.OrderGetBean
import com.fenvavex.jiemeng.bean.OrderQwPopupBean
import com.fenvavex.jiemeng.bean.PayTroubleBean
import com.fenvavex.jiemeng.bean.PlanAdvanceBean
import com.fenvavex.jiemeng.bean.PlanExclusiveShareBean
import com.fenvavex.jiemeng.bean.PlanExclusiveUnitBean
import com.fenvavex.jiemeng.bean.PlanUserFeedbackBean
import com.fenvavex.jiemeng.bean.RedPacketPopupBean
import com.fenvavex.jiemeng.bean.ReviewBeanListBean
import com.fenvavex.jiemeng.bean.ReviewPageBean
import com.fenvavex.jiemeng.bean.ReviewState
import com.fenvavex.jiemeng.bean.StudyAlarmGetBean
import com.fenvavex.jiemeng.bean.StudyCalendarBean
import com.fenvavex.jiemeng.bean.StudyConfigBean
import com.fenvavex.jiemeng.bean.StudyDateBean
import com.fenvavex.jiemeng.bean.StudyPatchBean
import com.fenvavex.jiemeng.bean.StudyReportBean
import com.fenvavex.jiemeng.bean.StudySummaryBean
import com.fenvavex.jiemeng.bean.StudyTroubleBean
import com.fenvavex.jiemeng.bean.SysConfigBean
import com.fenvavex.jiemeng.bean.SysConfigPushBean
import com.fenvavex.jiemeng.bean.TeacherInfoBean
import com.fenvavex.jiemeng.bean.UserIMLimitBean
import com.fenvavex.jiemeng.bean.UserProfileExportListBean
import com.fenvavex.jiemeng.bean.UserProfileItemBean
import com.fenvavex.jiemeng.bean.UserSwitchBean
import com.fenvavex.jiemeng.bean.VipCourseBean
import com.fenvavex.jiemeng.bean.VipJZBean
import com.fenvavex.jiemeng.bean.WeekUpgradeBean
import com.fenvavex.jiemeng.bean.WxShopProductListBean
import com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyFrameBean
import com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyFrameTypeBean
import com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyPagerDataBean
import com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphySceneListDataBean
import com.fenvavex.jiemeng.moudle.calligraphy.bean.PlanDetailGuideBean
import com.fenvavex.jiemeng.moudle.course.bean.CollectCourseListDataBean
import com.fenvavex.jiemeng.moudle.course.bean.CourseBean
import com.fenvavex.jiemeng.moudle.course.bean.CourseCollectStateBean
import com.fenvavex.jiemeng.moudle.course.bean.CourseDirectoryDataBean
import com.fenvavex.jiemeng.moudle.course.bean.CourseListDataBean
import com.fenvavex.jiemeng.moudle.course.bean.LastCourseVideoInfoBean
import com.fenvavex.jiemeng.moudle.course.bean.RecentCourseDataBean
import com.fenvavex.jiemeng.moudle.course.bean.VideoDetailsBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.AuthorBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.AuthorListDataBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfo
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfoList
import com.fenvavex.jiemeng.moudle.dictionary.bean.CopywritingZitiepageDataBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.DictionaryActivityDataBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.DictionaryListDataBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.FontVideoQueryBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.HomeSecondListDataBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.HomeTrainingCampList
import com.fenvavex.jiemeng.moudle.dictionary.bean.LastCopywritingVideoRecordBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.PrivateDomainPopupConfig
import com.fenvavex.jiemeng.moudle.dictionary.bean.SearchResultWordListDataBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.SimilarWordListDataBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.SingleWordVideoBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean
import com.fenvavex.jiemeng.moudle.jizi.bean.ImportTextBean
import com.fenvavex.jiemeng.moudle.jizi.bean.ImportTextDataBean
import com.fenvavex.jiemeng.moudle.jizi.bean.ImportTextTagBean
import com.fenvavex.jiemeng.moudle.jizi.bean.JiziAutoDataBean
import com.fenvavex.jiemeng.moudle.jizi.bean.JiziBean
import com.fenvavex.jiemeng.moudle.jizi.bean.JiziDataBean
import com.fenvavex.jiemeng.moudle.jizi.bean.ShulunDataBean
import com.fenvavex.jiemeng.moudle.jizi.bean.TemplateDateBean
import com.fenvavex.jiemeng.moudle.jizi.bean.UserWordBean
import com.fenvavex.jiemeng.moudle.login.bean.OnLineCofigBean
import com.fenvavex.jiemeng.moudle.login.bean.UserInfoBean
import com.fenvavex.jiemeng.moudle.lurebuy.bean.CommentBean
import com.fenvavex.jiemeng.moudle.lurebuy.bean.DistinguishDatabean
import com.fenvavex.jiemeng.moudle.lurebuy.bean.GuideQuestionInfoDataBean
import com.fenvavex.jiemeng.moudle.lurebuy.bean.LearnNumberDataBean
import com.fenvavex.jiemeng.moudle.lurebuy.bean.Question
import com.fenvavex.jiemeng.moudle.my.bean.AuthorCollectStatusBean
import com.fenvavex.jiemeng.moudle.my.bean.CourseWordExampleBean
import com.fenvavex.jiemeng.moudle.my.bean.DayPanBean
import com.fenvavex.jiemeng.moudle.my.bean.DayPlanDetailsDataBean
import com.fenvavex.jiemeng.moudle.my.bean.DayPlanV2Bean
import com.fenvavex.jiemeng.moudle.my.bean.Word
import com.fenvavex.jiemeng.moudle.my.bean.MyCollectFontVideoDataBean
import com.fenvavex.jiemeng.moudle.my.bean.OssBean
import com.fenvavex.jiemeng.moudle.my.bean.PlanDetailBean
import com.fenvavex.jiemeng.moudle.my.bean.PlanFontBeanItem
import com.fenvavex.jiemeng.moudle.my.bean.PlanLearnTimeDataBean
import com.fenvavex.jiemeng.moudle.my.bean.UpHeadImgDataBean
import com.fenvavex.jiemeng.moudle.plan.bean.IntelligenceRecommendBean
import com.fenvavex.jiemeng.moudle.plan.bean.LearnRecordBean
import com.fenvavex.jiemeng.moudle.plan.bean.ZiTieIntroduceBeanItem
import com.fenvavex.jiemeng.moudle.vip.bean.CreateOrderResultBean
import com.fenvavex.jiemeng.moudle.vip.bean.PaySignBean
import com.fenvavex.jiemeng.moudle.vip.bean.PayVerifyBean
import com.fenvavex.jiemeng.moudle.vip.bean.VipEquitBean
import com.fenvavex.jiemeng.moudle.vip.bean.VipInfoBean
import com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean
import com.fenvavex.jiemeng.moudle.vip.bean.VipProductListBean
import com.fenvavex.jiemeng.moudle.works.bean.CollectListDataBean
import com.fenvavex.jiemeng.moudle.works.bean.GalleryBean
import com.fenvavex.jiemeng.moudle.works.bean.ItemBean
import com.fenvavex.jiemeng.moudle.works.bean.ShiwenBean
import com.fenvavex.jiemeng.moudle.works.bean.WorkListDataBean
import com.fenvavex.jiemeng.moudle.works.bean.WorkTypeBean
import com.fenvavex.jiemeng.moudle.works.bean.WorkWithAuthorDataBean
import com.fenvavex.jiemeng.moudle.works.bean.ZiTieDetailBean
import com.fenvavex.jiemeng.moudle.works.bean.ZitieWordListDataBean
import com.fenvavex.jiemeng.network.response.ApiResponse
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * Retrofit reads these annotations when a method is first called, or at create() time if eager
 * validation is turned on. Each method is suspend, so the request runs when the caller awaits it.
 * A non-2xx status throws an HttpException and a network failure throws an IOException instead of
 * returning. The converter factory registered on the Retrofit instance decides how the body
 * becomes an ApiResponse.
 */
interface ApiService {

    /**
     * Each of the three roots ends in "/", which Retrofit's builder requires of a base URL. The
     * interface never names a root itself, so every path below resolves against whatever base URL
     * the Retrofit instance was built with. newApiUrl carries a path segment after the host:
     * relative paths land under that segment, while paths that begin with "/" resolve from the
     * host root and skip it. Being const val, these strings are inlined into any code that reads
     * them.
     */
    companion object {
        const val baseUrl = "https://api.example/"
        const val nameUrl = "http://lookup.example/"
        const val newApiUrl = "https://api-v2.example/api/"
    }

    // 登录相关
    @FormUrlEncoded
    @POST("user/login/visitor")
    suspend fun loginAsVisitor(@Field("text") text: String): ApiResponse<UserInfoBean>

    /**
     * Annotation order does not matter to Retrofit. The phone given here should match the phone
     * later sent with the code to loginWithPhone.
     */
    @POST("user/send_sms")
    @FormUrlEncoded
    suspend fun sendSmsCode(@Field("phone") phone: String): ApiResponse<String>

    @FormUrlEncoded
    @POST("user/login/phone")
    suspend fun loginWithPhone(
        @Field("register_id") registerId: String,
        @Field("phone") phone: String,
        @Field("sms_code") smsCode: String
    ): ApiResponse<UserInfoBean>

    /**
     * headimg is sent under the name headimgurl. sex is a String, so whatever encoding the caller
     * uses is passed through unchanged.
     */
    @FormUrlEncoded
    @POST("user/login/weixin")
    suspend fun loginWithWechat(
        @Field("register_id") registerId: String,
        @Field("unionid") unionid: String,
        @Field("headimgurl") headimg: String,
        @Field("nickname") nickname: String,
        @Field("sex") sex: String
    ): ApiResponse<UserInfoBean>

    /**
     * Same reply type as the other login calls, so callers can treat every login path's
     * UserInfoBean in one way.
     */
    @FormUrlEncoded
    @POST("user/login/onekey")
    suspend fun loginWithOneKey(
        @Field("register_id") registerId: String,
        @Field("token") token: String
    ): ApiResponse<UserInfoBean>

    @FormUrlEncoded
    @POST("user/unbind/phone")
    suspend fun unbindPhone(@Field("test") test: String): ApiResponse<String>

    /**
     * Like unbindPhone, only the test field is sent.
     */
    @FormUrlEncoded
    @POST("user/unbind/weixin")
    suspend fun unbindWechat(@Field("test") test: String): ApiResponse<String>

    /**
     * Only the test field goes out. The reply carries nothing beyond a String.
     */
    @FormUrlEncoded
    @POST("user/logout")
    suspend fun logoutUser(@Field("test") test: String): ApiResponse<String>

    /**
     * Single test field. The outcome is reported only through ApiResponse<String>.
     */
    @FormUrlEncoded
    @POST("user/delete")
    suspend fun deleteUser(@Field("test") test: String): ApiResponse<String>

    /**
     * The data type is Any, so the converter yields whatever generic structure it builds for
     * untyped JSON. Callers should not cast it to a model.
     */
    @FormUrlEncoded
    @POST("user/heartbeat")
    suspend fun sendUserHeartbeat(@Field("test") test: String): ApiResponse<Any>

    /**
     * The user is looked up by register_id, the same identifier the login calls send, not by a
     * user id.
     */
    @FormUrlEncoded
    @POST("user/details")
    suspend fun getUserDetails(@Field("register_id") registerId: String): ApiResponse<UserInfoBean>

    /**
     * The configuration comes back as OnLineCofigBean. The request body is only the test field.
     */
    @FormUrlEncoded
    @POST("sys/online_config")
    suspend fun getOnlineConfig(@Field("test") test: String): ApiResponse<OnLineCofigBean>

    // @USER@
    @Multipart
    @POST("user/update/avatar")
    suspend fun uploadAvatar(@Part avatar: MultipartBody.Part,
                            @PartMap params: HashMap<String, Any>
    ): ApiResponse<UpHeadImgDataBean>

    /**
     * Only the new nickname is sent. The caller is told of success only through the String data.
     */
    @FormUrlEncoded
    @POST("user/update/nickname")
    suspend fun updateNickname(@Field("nickname") nickname: String): ApiResponse<String>


    // 课程
    @FormUrlEncoded
    @POST("course/index")
    suspend fun listCourseIndex(@Field("test") test: String): ApiResponse<List<CourseListDataBean>>

    /**
     * cateId is a String here, while getCourseFamousGuide sends the same cate_id field from an
     * Int. Both become plain text on the wire.
     */
    @FormUrlEncoded
    @POST("course/category/query")
    suspend fun queryCourseCategory(@Field("cate_id") cateId: String): ApiResponse<CourseListDataBean>

    /**
     * Both fields are non-null, so neither can be left out. Passing "" still sends video_id with
     * an empty value.
     */
    @FormUrlEncoded
    @POST("course/query")
    suspend fun getCourseInfo(@Field("course_id") courseId: String, @Field("video_id") videoId: String): ApiResponse<CourseBean>

    /**
     * A single video_id lookup returning VideoDetailsBean.
     */
    @FormUrlEncoded
    @POST("course/video/query")
    suspend fun queryCourseVideo(@Field("video_id") videoId: String): ApiResponse<VideoDetailsBean>

    /**
     * courseId is an Int, which Retrofit writes with toString, so 42 goes out as course_id=42, the
     * same text a String "42" would produce.
     */
    @FormUrlEncoded
    @POST("course/video/list")
    suspend fun listCourseVideos(@Field("course_id") courseId: Int): ApiResponse<CourseDirectoryDataBean>

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than under the
     * base URL's path segment. The field name is_VIP_customized is sent with exactly that mixed
     * case.
     */
    @FormUrlEncoded
    @POST("/course/video/play/point")
    suspend fun recordCoursePlayPoint(@Field("course_id") courseId: String, @Field("video_id") videoId: String, @Field("is_VIP_customized") is_VIP_customized: String): ApiResponse<String>

    /**
     * Every field is a String, so any duration or flag must be formatted by the caller.
     * isChapterFinish travels as is_course_chapter_finish and actualDuration as
     * actual_course_chapter_duration.
     */
    @FormUrlEncoded
    @POST("course/video/end/point")
    suspend fun reportCourseVideoEnd(@Field("course_id") courseId: String, @Field("video_id") videoId: String, @Field("is_course_chapter_finish") isChapterFinish: String, @Field("is_VIP_customized") isVipCustomized: String, @Field("actual_course_chapter_duration") actualDuration: String): ApiResponse<String>

    /**
     * The only field is test. The reply groups recent courses in RecentCourseDataBean.
     */
    @FormUrlEncoded
    @POST("course/user/query")
    suspend fun getRecentCourses(@Field("test") test: String): ApiResponse<RecentCourseDataBean>

    /**
     * Unlike reportCourseVideoProgress, no progress value is sent; only the video_id field goes
     * out.
     */
    @FormUrlEncoded
    @POST("course/video/view")
    suspend fun recordCourseVideoView(@Field("video_id") videoId: String): ApiResponse<String>

    /**
     * video_id is an Int here, while most course calls pass it as a String. The wire text is the
     * same decimal either way.
     */
    @FormUrlEncoded
    @POST("course/fonts")
    suspend fun getCourseFonts(
        @Field("video_id") videoId: Int
    ): ApiResponse<CourseFontsBean>

    /**
     * progress is an Int and is written as decimal text, for example progress=75.
     */
    @FormUrlEncoded
    @POST("course/video/report")
    suspend fun reportCourseVideoProgress(@Field("video_id") videoId: String, @Field("progress") progress: Int): ApiResponse<String>




    /**
     * Keyed by course_id only, the server reports the last viewed video of that course.
     */
    @FormUrlEncoded
    @POST("course/user/view")
    suspend fun getLastCourseVideoInfo(
        @Field("course_id") courseId: String
    ): ApiResponse<LastCourseVideoInfoBean>

    /**
     * favoriteCourse and unfavoriteCourse take the same single course_id and differ only in path.
     */
    @FormUrlEncoded
    @POST("course/fav")
    suspend fun favoriteCourse(@Field("course_id") courseId: String): ApiResponse<String>

    @FormUrlEncoded
    @POST("course/unfav")
    suspend fun unfavoriteCourse(@Field("course_id") courseId: String): ApiResponse<String>

    /**
     * Paging uses a single loaded value, not the page and size pair used by the live, judge and
     * award lists.
     */
    @FormUrlEncoded
    @POST("course/favlist")
    suspend fun listFavoriteCourses(
        @Field("loaded") loaded: Int
    ): ApiResponse<CollectCourseListDataBean>

    /**
     * The parameter xiugaiId is sent under the name course_id.
     */
    @FormUrlEncoded
    @POST("course/state/fav")
    suspend fun getCourseCollectState(@Field("course_id") xiugaiId: String): ApiResponse<CourseCollectStateBean>

    /**
     * This call pages with page and page_size. The live lists name the second field size instead.
     */
    @FormUrlEncoded
    @POST("course/famous/guide")
    suspend fun getCourseFamousGuide(
        @Field("cate_id") cateId: Int,
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int
    ): ApiResponse<CourseFamousGuideBean>

    /**
     * The course referer is looked up by a zitie_id, not a course_id.
     */
    @FormUrlEncoded
    @POST("course/referer")
    suspend fun getCourseReferer(@Field("zitie_id") zitieId: String): ApiResponse<CourseRefererBean>

    /**
     * Returns CourseWordExampleBean for one video_id.
     */
    @FormUrlEncoded
    @POST("course/word/example")
    suspend fun getCourseWordExample(@Field("video_id") videoId: String): ApiResponse<CourseWordExampleBean>

    @FormUrlEncoded
    @POST("course/word/practice/upload/v2")
    suspend fun uploadCourseWordPractice(
        @Field("video_id") videoId: String,
        @Field("word_id") wordId: String,
        @Field("practice_img") practiceImg: String,
        @Field("practice_id") practiceId: String?
    ): ApiResponse<Word>

    /**
     * Another call whose only argument is test. It yields CourseListBean, not the
     * CourseListDataBean list of listCourseIndex.
     */
    @FormUrlEncoded
    @POST("course/list")
    suspend fun listCourses(@Field("test") test: String): ApiResponse<CourseListBean>

    // 引导
    @FormUrlEncoded
    @POST("guide/qa")
    suspend fun getGuideQa(
        @Field("test") test: String
    ): ApiResponse<GuideQaBean>

    /**
     * question_id is an Int and answer a String. The data is Any?, so callers cannot rely on a
     * payload.
     */
    @FormUrlEncoded
    @POST("guide/qa/save")
    suspend fun saveGuideQa(
        @Field("question_id") questionId: Int,
        @Field("answer") answer: String
    ): ApiResponse<Any?>

    /**
     * Hits the v2 path and decodes into the same List<CommentBean> as listGuideComments. Switching
     * between the two leaves callers' types unchanged.
     */
    @FormUrlEncoded
    @POST("guide/comment/list/v2")
    suspend fun listGuideCommentsV2(@Field("test") test: String): ApiResponse<List<CommentBean>>

    /**
     * Unversioned counterpart of listGuideCommentsV2 with the same reply type.
     */
    @FormUrlEncoded
    @POST("guide/comment/list")
    suspend fun listGuideComments(@Field("test") test: String): ApiResponse<List<CommentBean>>

    /**
     * Reads the typeface list that modifyGuideTypeface returns after a change.
     */
    @FormUrlEncoded
    @POST("guide/typeface")
    suspend fun getGuideTypeface(@Field("test") test: String): ApiResponse<GuideTypefaceListBean>

    /**
     * The reply has the same GuideTypefaceListBean type as getGuideTypeface, so the caller can
     * refresh its view from it directly. xiugaiId is sent as typeface.
     */
    @FormUrlEncoded
    @POST("guide/typeface/modify")
    suspend fun modifyGuideTypeface( @Field("typeface") xiugaiId: String): ApiResponse<GuideTypefaceListBean>

    /**
     * The value passed as xiugaiId goes out under the field name point.
     */
    @FormUrlEncoded
    @POST("guide/burial/point")
    suspend fun reportGuideBurialPoint(@Field("point") xiugaiId: String): ApiResponse<String>

    /**
     * Leading slash: this path resolves from the host root, as described for
     * recordCoursePlayPoint.
     */
    @FormUrlEncoded
    @POST("/guide/question/answer")
    suspend fun getGuideQuestionAnswers(
        @Field("test") test: String
    ): ApiResponse<List<Question>>

    /**
     * Also rooted at the host by its leading slash. The reply is a single
     * GuideQuestionInfoDataBean.
     */
    @FormUrlEncoded
    @POST("/guide/questions")
    suspend fun guideQuestions(
        @Field("test") test: String
    ): ApiResponse<GuideQuestionInfoDataBean>

    /**
     * Leading-slash path, so it resolves from the host root like the other /guide calls.
     */
    @FormUrlEncoded
    @POST("/guide/distinguish")
    suspend fun guideDistinguish(
        @Field("test") test: String
    ): ApiResponse<DistinguishDatabean>

    /**
     * Only test is sent. The number comes back inside LearnNumberDataBean.
     */
    @FormUrlEncoded
    @POST("guide/learn/number")
    suspend fun getGuideLearnNumber(
        @Field("test") test: String
    ): ApiResponse<LearnNumberDataBean>

    /**
     * A test-only request returning GuidePromotionBean.
     */
    @FormUrlEncoded
    @POST("guide/promotion")
    suspend fun getGuidePromotion(
        @Field("test") test: String
    ): ApiResponse<GuidePromotionBean>

    /**
     * Another host-rooted path because of the leading slash.
     */
    @FormUrlEncoded
    @POST("/guide/finish")
    suspend fun finishGuide(@Field("test") test: String): ApiResponse<String>

    /**
     * All four fields are Strings, so step and any structured question or answer must be
     * serialised by the caller.
     */
    @FormUrlEncoded
    @POST("guide/result/save")
    suspend fun saveGuideResult(
        @Field("step") step: String,
        @Field("name") name: String,
        @Field("question") question: String,
        @Field("answer") answer: String
    ): ApiResponse<String>

    /**
     * Host-rooted path. The whole selection travels in one answer string, so any joining or
     * encoding of several options is done before the call.
     */
    @FormUrlEncoded
    @POST("/guide/question/save")
    suspend fun saveGuideQuestionOptions(
        @Field("answer") answer: String
    ): ApiResponse<String>

    /**
     * Member-centre variant of the course index, decoded into a list of VipCourseBean.
     */
    @FormUrlEncoded
    @POST("course/index/member_center")
    suspend fun listCourseIndexMemberCenter(
        @Field("test") test: String
    ): ApiResponse<List<VipCourseBean>>

    //@LIVE@
    @FormUrlEncoded
    @POST("live/courses")
    suspend fun listLiveCourses(
        @Field("page") page: Int,
        @Field("size") size: Int,
        @Field("font_type") fontType: Int,
        @Field("time_type") timeType: Int,
        @Field("series_type") seriesType: Int,
        @Field("mini_type") miniType: Int,
        @Field("type") type: Int
    ): ApiResponse<LiveCourseBean>

    /**
     * Sends the same filter fields as listLiveCourses except type. Each Int is written as decimal
     * text.
     */
    @FormUrlEncoded
    @POST("live/teachers")
    suspend fun liveTeachers(
        @Field("page") page: Int,
        @Field("size") size: Int,
        @Field("font_type") fontType: Int,
        @Field("time_type") timeType: Int,
        @Field("series_type") seriesType: Int,
        @Field("mini_type") miniType: Int
    ): ApiResponse<LiveTeacherListBean>

    /**
     * Pages with page and size. The teacher is picked by teacher_id, unlike liveTeacherCoursesMy,
     * which uses target_uid.
     */
    @FormUrlEncoded
    @POST("live/teacher/courses")
    suspend fun liveTeacherCourses(
        @Field("teacher_id") teacherId: Int,
        @Field("page") page: Int,
        @Field("size") size: Int
    ): ApiResponse<CourseInfoListBean>

    /**
     * Identifies the teacher by target_uid and returns its own LiveTeacherCoursesMyBean, not the
     * CourseInfoListBean of liveTeacherCourses.
     */
    @FormUrlEncoded
    @POST("live/teacher/courses/my")
    suspend fun liveTeacherCoursesMy(
        @Field("target_uid") targetUid: Int,
        @Field("page") page: Int,
        @Field("size") size: Int
    ): ApiResponse<LiveTeacherCoursesMyBean>

    /**
     * The keyword is form-encoded by Retrofit, so Chinese text and spaces are escaped
     * automatically. The caller passes the raw text.
     */
    @FormUrlEncoded
    @POST("live/course/search")
    suspend fun searchLiveCourses(
        @Field("keyword") keyword: String
    ): ApiResponse<LiveSearchBean>

    /**
     * The search index is fetched with only the test field.
     */
    @FormUrlEncoded
    @POST("live/course/index")
    suspend fun getLiveCourseIndex(
        @Field("test") test: String
    ): ApiResponse<LiveSearchIndexBean>

    /**
     * Shares the live/teacher/info path with getLiveTeacherInfoByUid. This one sends teacher_id,
     * that one target_uid, and the replies use the same model.
     */
    @FormUrlEncoded
    @POST("live/teacher/info")
    suspend fun getLiveTeacherInfo(
        @Field("teacher_id") teacherId: Int
    ): ApiResponse<TeacherInfoBean>

    /**
     * Same path and reply type as getLiveTeacherInfo, keyed by target_uid.
     */
    @FormUrlEncoded
    @POST("live/teacher/info")
    suspend fun getLiveTeacherInfoByUid(
        @Field("target_uid") targetUid: Int
    ): ApiResponse<TeacherInfoBean>

    /**
     * Several ids travel in one teacher_ids string built by the caller. This differs from the
     * List<Long> fields elsewhere, where Retrofit repeats the field once per element.
     */
    @FormUrlEncoded
    @POST("live/teacher/infos")
    suspend fun getLiveTeacherInfos(
        @Field("teacher_ids") teacherIds: String
    ): ApiResponse<List<TeacherInfoBean>>

    /**
     * The appointment readme is fetched with the test field alone.
     */
    @FormUrlEncoded
    @POST("live/appointment/readme")
    suspend fun getLiveAppointmentReadme(
        @Field("test") test: String
    ): ApiResponse<LiveReadmeBean>

    /**
     * appoint_id is a String here, whereas the stream and speak calls send it as an Int.
     */
    @FormUrlEncoded
    @POST("live/enter")
    suspend fun enterLive(@Field("appoint_id") appointId: String): ApiResponse<String>
    /**
     * The filter options come back as LiveFilterBean and can feed the Int filters of
     * listLiveCourses and liveTeachers.
     */
    @FormUrlEncoded
    @POST("live/filter")
    suspend fun getLiveFilter(@Field("test") test: String): ApiResponse<LiveFilterBean>


    /**
     * is_online is an Int, so the caller chooses the numeric encoding of the state. The data is
     * Any?.
     */
    @FormUrlEncoded
    @POST("live/teacher/online")
    suspend fun setLiveTeacherOnline(@Field("is_online") isOnline: Int): ApiResponse<Any?>

    /**
     * The appointment time is looked up by the order_code of an order, not by an appointment id.
     */
    @FormUrlEncoded
    @POST("live/appointment/time")
    suspend fun liveAppointmentTime(
        @Field("order_code") orderCode: String
    ): ApiResponse<LiveAppointmentTimeBean>

    /**
     * Keyed by order_code like liveAppointmentTime. The v2 call at the same key returns a
     * different model.
     */
    @FormUrlEncoded
    @POST("live/appointment/info")
    suspend fun liveAppointmentInfo(
        @Field("order_code") orderCode: String
    ): ApiResponse<LiveAppointmentInfoBean>

    /**
     * Lives under member/ although it is grouped with the live calls. Only test is sent.
     */
    @FormUrlEncoded
    @POST("member/product/live")
    suspend fun getLiveMemberProduct(
        @Field("test") test: String
    ): ApiResponse<LiveMemberBean>

    /**
     * Same order_code input as liveAppointmentInfo, decoded into LiveAppointmentInfoV2Bean.
     */
    @FormUrlEncoded
    @POST("live/appointment/info/v2")
    suspend fun liveAppointmentInfoV2(
        @Field("order_code") orderCode: String
    ): ApiResponse<LiveAppointmentInfoV2Bean>

    /**
     * The popup is chosen by an Int id.
     */
    @FormUrlEncoded
    @POST("live/appointment/redPacket/popup")
    suspend fun getLiveAppointmentRedPacketPopup(
        @Field("id") id: Int
    ): ApiResponse<RedPacketPopupBean>

    /**
     * type is an Int and the reply data is Any?.
     */
    @FormUrlEncoded
    @POST("activity/shut")
    suspend fun shutActivity(
        @Field("type") type: Int
    ): ApiResponse<Any?>

    /**
     * Shares its path with getPrivateDomainPopup, which sends scene alone. This variant adds
     * teacher_id, and both may yield null data.
     */
    @FormUrlEncoded
    @POST("private_domain/popup/config")
    suspend fun getPrivateDomainPopupConfig(
        @Field("scene") scene: String,
        @Field("teacher_id") teacherId: String
    ): ApiResponse<PrivateDomainPopupConfig?>

    /**
     * appointment_id is a String while id is an Int. Both reach the server as plain text fields.
     */
    @FormUrlEncoded
    @POST("live/appointment/watch/upsert")
    suspend fun upsertLiveAppointmentWatch(
        @Field("view_type") viewType: String,
        @Field("appointment_id") appointmentId: String,
        @Field("id") id: Int
    ): ApiResponse<LiveAppointmentWatchUpsertBean>

    /**
     * Course and teacher ids are Ints here, while createLiveAppointment sends the same ids as
     * Strings.
     */
    @FormUrlEncoded
    @POST("live/appointment/detail/course")
    suspend fun getLiveAppointmentCourseDetail(
        @Field("course_id") courseId: Int,
        @Field("teacher_id") teacherId: Int
    ): ApiResponse<CourseSubscribeInfoBean>

    /**
     * The teacher detail is keyed only by teacher_id.
     */
    @FormUrlEncoded
    @POST("live/appointment/detail/teacher")
    suspend fun getLiveAppointmentTeacherDetail(
        @Field("teacher_id") teacherId: Int
    ): ApiResponse<LiveAppointmentBean>

    /**
     * duration is an Int here but a String in createLiveAppointment and the order calls. The text
     * sent is the same either way.
     */
    @FormUrlEncoded
    @POST("live/appointment/time/recommend")
    suspend fun getLiveAppointmentTimeRecommend(
        @Field("teacher_id") teacherId: Int,
        @Field("course_id") courseId: Int,
        @Field("duration") duration: Int
    ): ApiResponse<LiveAppointmentTimeRecommendBean>

    /**
     * start_time is a nullable list. Retrofit sends one start_time pair per element, so [1, 2]
     * becomes start_time=1&start_time=2. Both null and an empty list send no start_time at all.
     */
    @FormUrlEncoded
    @POST("live/appointment/create")
    suspend fun createLiveAppointment(
        @Field("order_code") orderCode: String,
        @Field("teacher_id") teacherId: String,
        @Field("course_id") courseId: String,
        @Field("duration") duration: String,
        @Field("start_time") startTime: List<Long>?,
        @Field("phone") phone: String
    ): ApiResponse<Any>

    /**
     * Same path as createLiveAppointment but sends a single start_time string and no teacher,
     * course or duration fields. The server must tell the two apart by which fields are present.
     */
    @FormUrlEncoded
    @POST("live/appointment/create")
    suspend fun createLiveAppointmentByTime(
        @Field("order_code") orderCode: String,
        @Field("start_time") startTime: String,
        @Field("phone") phone: String
    ): ApiResponse<Any>

    /**
     * Changes an existing appointment by appoint_id, sending the new start_time as one string plus
     * the phone.
     */
    @FormUrlEncoded
    @POST("live/appointment/modify")
    suspend fun modifyLiveAppointment(
        @Field("appoint_id") appointId: String,
        @Field("start_time") startTime: String,
        @Field("phone") phone: String
    ): ApiResponse<Any>

    /**
     * Paged by page and size within the tab given by tab_id.
     */
    @FormUrlEncoded
    @POST("live/appointment/list")
    suspend fun liveAppointmentList(
        @Field("tab_id") tabId: Int,
        @Field("page") page: Int,
        @Field("size") size: Int
    ): ApiResponse<LiveAppointmentListBean>

    /**
     * The list header is fetched for one teacher_id.
     */
    @FormUrlEncoded
    @POST("live/appointment/list/head")
    suspend fun liveAppointmentListHead(
        @Field("teacher_id") teacherId: Int
    ): ApiResponse<LiveAppointmentListHeadBean>

    /**
     * The callable teacher list is fetched with only test.
     */
    @FormUrlEncoded
    @POST("live/call/teacher/list")
    suspend fun listLiveCallTeachers(@Field("test") test: String): ApiResponse<LiveCallTeacherListBean>

    /**
     * Test-only request for the day's live information in LiveTodayBean.
     */
    @FormUrlEncoded
    @POST("live/today")
    suspend fun getLiveToday(@Field("test") test: String): ApiResponse<LiveTodayBean>

    /**
     * Returns the last training camp detail without taking an id, unlike
     * getLiveTrainingCampDetail.
     */
    @FormUrlEncoded
    @POST("live/training/camp/last_detail")
    suspend fun liveTrainingCampLastDetail(
        @Field("test") test: String
    ): ApiResponse<LiveTrainingCampLastDetailBean>

    /**
     * The camp detail is looked up by its Int id.
     */
    @FormUrlEncoded
    @POST("live/training/camp/detail")
    suspend fun getLiveTrainingCampDetail(
        @Field("id") id: Int
    ): ApiResponse<LiveTrainingCampDetailBean>

    /**
     * Uses the same Int id as getLiveTrainingCampDetail to list that camp's appointments.
     */
    @FormUrlEncoded
    @POST("live/training/camp/appointlist")
    suspend fun liveTrainingCampAppointList(
        @Field("id") id: Int
    ): ApiResponse<LiveTrainingCampAppointListBean>

    /**
     * Books the camp identified by id. The data is untyped Any.
     */
    @FormUrlEncoded
    @POST("live/training/camp/appoint")
    suspend fun appointLiveTrainingCamp(@Field("id") id: Int): ApiResponse<Any>

    /**
     * Sits under home/ and returns HomeTrainingCampList, a different model from
     * liveTrainingCampList.
     */
    @FormUrlEncoded
    @POST("home/training/camp/list")
    suspend fun listHomeTrainingCamps(
        @Field("test") test: String
    ): ApiResponse<HomeTrainingCampList>

    /**
     * The live-side camp list, decoded into LiveTrainingCampListBean.
     */
    @FormUrlEncoded
    @POST("live/training/camp/list")
    suspend fun liveTrainingCampList(
        @Field("test") test: String
    ): ApiResponse<LiveTrainingCampListBean>

    /**
     * The wire names differ from the Kotlin ones: appointNum is sent as appoint_id, star as rating
     * and commentTxt as comment. The rating is a String, so the caller formats it.
     */
    @FormUrlEncoded
    @POST("live/comment/create")
    suspend fun createLiveComment(
        @Field("appoint_id") appointNum: String,
        @Field("rating") star: String,
        @Field("comment") commentTxt: String
    ): ApiResponse<String?>

    /**
     * Teacher reviews are paged with page and size.
     */
    @FormUrlEncoded
    @POST("live/teacher/reviews")
    suspend fun getLiveTeacherReviews(
        @Field("teacher_id") teacherId: Int,
        @Field("page") page: Int,
        @Field("size") size: Int
    ): ApiResponse<ReviewBeanListBean>

    /**
     * The data type is nullable, so a reply with no notice decodes to null rather than failing.
     */
    @FormUrlEncoded
    @POST("live/training/camp/notice")
    suspend fun getLiveTrainingCampNotice(
        @Field("test") test: String
    ): ApiResponse<LiveTrainingCampNoticeBean?>

    /**
     * Returns the same Appoint model as getLiveLink, but takes no appointment id.
     */
    @FormUrlEncoded
    @POST("live/present")
    suspend fun presentLive(
        @Field("test") test: String
    ): ApiResponse<Appoint>

    /**
     * The link is fetched for one appoint_id passed as a String.
     */
    @FormUrlEncoded
    @POST("live/link")
    suspend fun getLiveLink(
        @Field("appoint_id") appointId: String
    ): ApiResponse<Appoint>

    /**
     * The live session is closed by a String appoint_id.
     */
    @FormUrlEncoded
    @POST("live/close")
    suspend fun closeLive(@Field("appoint_id") appointId: String): ApiResponse<String>

    /**
     * target_uid is a String and appoint_id an Int, the latter taken from the parameter
     * appointNum.
     */
    @FormUrlEncoded
    @POST("live/stream")
    suspend fun getLiveStream(
        @Field("target_uid") targetUid: String,
        @Field("appoint_id") appointNum: Int
    ): ApiResponse<LiveStreamBean>

    /**
     * startLiveStream and closeLiveStream send only the Int appoint_id and differ only in path.
     */
    @FormUrlEncoded
    @POST("live/stream/start")
    suspend fun startLiveStream(@Field("appoint_id") appointNum: Int): ApiResponse<Any>

    /**
     * Mirrors startLiveStream with the same single field.
     */
    @FormUrlEncoded
    @POST("live/stream/close")
    suspend fun closeLiveStream(@Field("appoint_id") appointNum: Int): ApiResponse<Any>

    /**
     * The check is keyed by both teacher_id and order_code.
     */
    @FormUrlEncoded
    @POST("live/call/check")
    suspend fun checkLiveCall(
        @Field("teacher_id") teacherId: Int,
        @Field("order_code") orderCode: String
    ): ApiResponse<LiveCallCheckBean>

    /**
     * teacher_id is a String here but an Int in checkLiveCall. The text on the wire is the same.
     */
    @FormUrlEncoded
    @POST("live/call/check/status")
    suspend fun getLiveCallCheckStatus(
        @Field("teacher_id") teacherId: String
    ): ApiResponse<LiveCallCheckStatusBean>

    /**
     * course_id and term_id are both Ints and both required.
     */
    @FormUrlEncoded
    @POST("live/course/info")
    suspend fun getLiveCourseInfo(
        @Field("course_id") courseId: Int,
        @Field("term_id") termId: Int
    ): ApiResponse<LiveCourseInfoBean>

    /**
     * Sends the same four Int fields as sendLiveCourse on a different path. This one decodes a
     * CourseInfo, while sendLiveCourse returns Any.
     */
    @FormUrlEncoded
    @POST("live/course/receive")
    suspend fun receiveLiveCourse(
        @Field("teacher_id") teacherId: Int,
        @Field("course_id") courseId: Int,
        @Field("appoint_id") appointId: Int,
        @Field("term_id") termId: Int
    ): ApiResponse<CourseInfo>

    /**
     * Counterpart of receiveLiveCourse with the same fields and an untyped reply.
     */
    @FormUrlEncoded
    @POST("live/course/send")
    suspend fun sendLiveCourse(
        @Field("teacher_id") teacherId: Int,
        @Field("course_id") courseId: Int,
        @Field("appoint_id") appointId: Int,
        @Field("term_id") termId: Int
    ): ApiResponse<Any>

    /**
     * appoint_id is an Int here, while listWxShopProducts selects products by type instead.
     */
    @FormUrlEncoded
    @POST("live/wxshop/products")
    suspend fun listLiveWxShopProducts(@Field("appoint_id") appointId: Int): ApiResponse<WxShopProductListBean>

    /**
     * The IM token is issued for a String appoint_id.
     */
    @FormUrlEncoded
    @POST("live/im/token")
    suspend fun getLiveImToken(@Field("appoint_id") appointId: String): ApiResponse<LiveImTokenBean>

    /**
     * targetUid is sent as to_uid and text as txt.
     */
    @FormUrlEncoded
    @POST("user/im/msg")
    suspend fun sendUserImMessage(@Field("to_uid") targetUid: String, @Field("txt") text: String): ApiResponse<Any>

    /**
     * The message body is a single String, so any structured payload must be serialised by the
     * caller. imMsgType goes out as msg_type.
     */
    @FormUrlEncoded
    @POST("live/im/send")
    suspend fun sendLiveImMessage(
        @Field("appoint_id") appointId: String,
        @Field("body") body: String,
        @Field("type") type: Int,
        @Field("msg_type") imMsgType: Int
    ): ApiResponse<Any>

    /**
     * componentType is sent under the name component_id.
     */
    @FormUrlEncoded
    @POST("live/im/event")
    suspend fun sendLiveImEvent(
        @Field("appoint_id") appointId: String,
        @Field("msg_type") imMsgType: Int,
        @Field("component_id") componentType: Int
    ): ApiResponse<Any>

    /**
     * All four hands and speak calls decode into LiveSpeakStateBean, so one model holds both the
     * state reads and the results of the controls.
     */
    @FormUrlEncoded
    @POST("live/hands/state")
    suspend fun getLiveHandsState(@Field("appoint_id") appointId: Int): ApiResponse<LiveSpeakStateBean>

    /**
     * Reads the speak state for an Int appoint_id, mirroring getLiveHandsState on a different
     * path.
     */
    @FormUrlEncoded
    @POST("live/speak/state")
    suspend fun getLiveSpeakState(@Field("appoint_id") appointId: Int): ApiResponse<LiveSpeakStateBean>

    /**
     * state is an Int whose meaning is set by the server. The reply is the resulting
     * LiveSpeakStateBean.
     */
    @FormUrlEncoded
    @POST("live/speak/control")
    suspend fun controlLiveSpeak(@Field("appoint_id") appointId: Int, @Field("state") state: Int): ApiResponse<LiveSpeakStateBean>

    /**
     * Same shape as controlLiveSpeak, aimed at the hands endpoint.
     */
    @FormUrlEncoded
    @POST("live/hands/control")
    suspend fun controlLiveHands(@Field("appoint_id") appointId: Int, @Field("state") state: Int): ApiResponse<LiveSpeakStateBean>

    /**
     * Recent IM friends are fetched with only test.
     */
    @FormUrlEncoded
    @POST("live/im/lastfriends")
    suspend fun getLiveImLastFriends(
        @Field("test") test: String
    ): ApiResponse<LiveImLastFriendsBean>

    /**
     * The greeting target is a String target_uid.
     */
    @FormUrlEncoded
    @POST("live/im/sayhi")
    suspend fun sayHiLiveIm(@Field("target_uid") targetUid: String): ApiResponse<Any>

    // @GALLERY@
    @FormUrlEncoded
    @POST("gallery/list")
    suspend fun listGalleryWorks(
        @Field("colnum") colnum: Int,
        @Field("loaded") loaded: Int,
    ): ApiResponse<WorkListDataBean>

    /**
     * Paged by loaded. This call and the next three share the HomeSecondListDataBean reply type.
     */
    @FormUrlEncoded
    @POST("gallery/home/feature/zitie")
    suspend fun homeFeatureZitie(
        @Field("loaded") loaded: Int,
    ): ApiResponse<HomeSecondListDataBean>

    /**
     * Same loaded paging and reply type as homeFeatureZitie.
     */
    @FormUrlEncoded
    @POST("gallery/home/feature/copywriting")
    suspend fun homeFeatureCopywriting(
        @Field("loaded") loaded: Int,
    ): ApiResponse<HomeSecondListDataBean>

    /**
     * Same shape as the other home feature calls, on the course path.
     */
    @FormUrlEncoded
    @POST("gallery/home/feature/course")
    suspend fun homeFeatureCourses(
        @Field("loaded") loaded: Int,
    ): ApiResponse<HomeSecondListDataBean>

    /**
     * Unlike its three siblings, the path sits under home/ rather than gallery/home/.
     */
    @FormUrlEncoded
    @POST("home/feature/famousguide")
    suspend fun listHomeFamousGuides(
        @Field("loaded") loaded: Int,
    ): ApiResponse<HomeSecondListDataBean>

    /**
     * xiugaiId goes out as category_id. The reply is a list of WorkTypeBean.
     */
    @FormUrlEncoded
    @POST("gallery/categories")
    suspend fun listGalleryCategories(
        @Field("category_id") xiugaiId: String,
    ): ApiResponse<List<WorkTypeBean>>

    /**
     * The zitie detail for a category is returned as a list of GalleryBean, while the paged items
     * call returns a single GalleryBean.
     */
    @FormUrlEncoded
    @POST("gallery/categories/detail/zitie")
    suspend fun listGalleryCategoryZitie(@Field("category_id") categoryId: String): ApiResponse<List<GalleryBean>>

    /**
     * The video detail of a category comes back as a list of BlockInfo.
     */
    @FormUrlEncoded
    @POST("gallery/categories/detail/video")
    suspend fun listGalleryCategoryVideoBlocks(@Field("category_id") categoryId: String): ApiResponse<List<BlockInfo>>

    /**
     * Member-centre variant of listGalleryCategoryVideoBlocks with the same reply type.
     */
    @FormUrlEncoded
    @POST("gallery/categories/detail/video/member_center")
    suspend fun listGalleryCategoryVideoMemberCenter(@Field("category_id") categoryId: String): ApiResponse<List<BlockInfo>>

    /**
     * Paged by loaded. The reply is one GalleryBean, not a list.
     */
    @FormUrlEncoded
    @POST("gallery/categories/items/zitie")
    suspend fun listGalleryCategoryZitieItems(
        @Field("category_id") categoryId: String,
        @Field("loaded") loaded: Int
    ): ApiResponse<GalleryBean>

    /**
     * Paged by loaded and decoded into one BlockInfo holding the page.
     */
    @FormUrlEncoded
    @POST("gallery/categories/items/video")
    suspend fun listGalleryCategoryVideos(
        @Field("category_id") categoryId: String,
        @Field("loaded") loaded: Int
    ): ApiResponse<BlockInfo>

    /**
     * The reply is a list of BlockInfoList, the same type the copywriting recommend and
     * member-centre calls use.
     */
    @FormUrlEncoded
    @POST("gallery/zitie/member_center")
    suspend fun galleryZitieMemberCenter(
        @Field("test") test: String,
    ): ApiResponse<List<BlockInfoList>>

    /**
     * A test-only request whose reply is a list of ItemBean.
     */
    @FormUrlEncoded
    @POST("zitie/hot")
    suspend fun getHotZitie(
        @Field("test") test: String,
    ): ApiResponse<List<ItemBean>>

    /**
     * Searches works by key with loaded paging into WorkWithAuthorDataBean.
     */
    @FormUrlEncoded
    @POST("gallery/zuopin/query")
    suspend fun queryGalleryWorks(
        @Field("key") key: String,
        @Field("loaded") loaded: Int,
    ): ApiResponse<WorkWithAuthorDataBean>

    /**
     * The dynasty names come back as plain strings, which can feed queryAuthors.
     */
    @FormUrlEncoded
    @POST("gallery/dylist")
    suspend fun listGalleryDynasties(
        @Field("test") test: String,
    ): ApiResponse<List<String>>

    /**
     * xiugaiId is sent as dynasty.
     */
    @FormUrlEncoded
    @POST("author/query")
    suspend fun queryAuthors(
        @Field("dynasty") xiugaiId: String,
    ): ApiResponse<List<AuthorBean>>

    /**
     * Suggestions come back as plain strings for the typed key.
     */
    @FormUrlEncoded
    @POST("gallery/zuopin/sug")
    suspend fun suggestZuopin(@Field("key") key: String): ApiResponse<List<String>>

    /**
     * Like suggestZuopin, a key in and a list of strings out.
     */
    @FormUrlEncoded
    @POST("author/sug")
    suspend fun suggestAuthors(
        @Field("key") key: String): ApiResponse<List<String>>


    /**
     * The zitie detail is fetched by zitie_id.
     */
    @FormUrlEncoded
    @POST("zitie/details")
    suspend fun getZitieDetails(@Field("zitie_id") zitieId: String): ApiResponse<ZiTieDetailBean>

    /**
     * All four fields are required. Passing "" for key or author sends that field empty rather
     * than leaving it out.
     */
    @FormUrlEncoded
    @POST("zitie/glyphs/query")
    suspend fun queryZitieGlyphs(
        @Field("zitie_id") zitieId: String,
        @Field("key") key: String,
        @Field("author") author: String,
        @Field("loaded") loaded: Int
    ): ApiResponse<ZitieWordListDataBean>

    /**
     * Paged by loaded and returns the same WorkWithAuthorDataBean as listAuthorWorks.
     */
    @FormUrlEncoded
    @POST("author/zuopin/ztlist")
    suspend fun listZuopinZitie(
        @Field("zuopin_id") zuopinId: String,
        @Field("loaded") loaded: Int
    ): ApiResponse<WorkWithAuthorDataBean>

    /**
     * xiugaiId is sent as name, so the author is identified by name rather than by an id.
     */
    @FormUrlEncoded
    @POST("author/zplist")
    suspend fun listAuthorWorks(
        @Field("name") xiugaiId: String,
        @Field("loaded") loaded: Int
    ): ApiResponse<WorkWithAuthorDataBean>

    /**
     * Author courses are paged by loaded and decoded into CourseListDataBean.
     */
    @FormUrlEncoded
    @POST("author/courses")
    suspend fun listAuthorCourses(
        @Field("name") name: String,
        @Field("loaded") loaded: Int
    ): ApiResponse<CourseListDataBean>

    /**
     * Copywritings for an author name come back as one BlockInfo.
     */
    @FormUrlEncoded
    @POST("author/copywritings")
    suspend fun listAuthorCopywritings(
        @Field("name") name: String,
        @Field("loaded") loaded: Int
    ): ApiResponse<BlockInfo>

    /**
     * Takes names in the plural, while favoriteAuthor takes a single name. Several authors
     * therefore travel in one string built by the caller.
     */
    @FormUrlEncoded
    @POST("author/unfav")
    suspend fun unfavoriteAuthor(
        @Field("names") names: String
    ): ApiResponse<String>

    /**
     * Favourites one author by name.
     */
    @FormUrlEncoded
    @POST("author/fav")
    suspend fun favoriteAuthor(
        @Field("name") name: String
    ): ApiResponse<String>

    /**
     * The full set of names goes in one names string.
     */
    @FormUrlEncoded
    @POST("author/fav/update")
    suspend fun updateAuthorFav(
        @Field("names") names: String
    ): ApiResponse<String>

    /**
     * The author detail is fetched by name.
     */
    @FormUrlEncoded
    @POST("author/details")
    suspend fun getAuthorDetails(@Field("name") name: String): ApiResponse<AuthorBean>

    /**
     * The favourite status is read for a single name.
     */
    @FormUrlEncoded
    @POST("author/fav/status")
    suspend fun getAuthorFavStatus(
        @Field("name") name: String,
    ): ApiResponse<AuthorCollectStatusBean>

    /**
     * Shares author/favlist with listFavoriteAuthorNames. The same reply is decoded here into
     * CollectAuthorListBean and there into a list of strings.
     */
    @FormUrlEncoded
    @POST("author/favlist")
    suspend fun listFavoriteAuthors(
        @Field("test")test: String,
    ): ApiResponse<CollectAuthorListBean>

    /**
     * Same request as listFavoriteAuthors, decoded as a list of names.
     */
    @FormUrlEncoded
    @POST("author/favlist")
    suspend fun listFavoriteAuthorNames(
        @Field("test")test: String,
    ): ApiResponse<List<String>>

    /**
     * The text is form-encoded by Retrofit. The converted text comes back as the String data.
     */
    @FormUrlEncoded
    @POST("zitie/t2s")
    suspend fun convertTraditionalToSimplified(
        @Field("text") text: String,
    ): ApiResponse<String>

    /**
     * Reverse direction of convertTraditionalToSimplified, with the same single text field.
     */
    @FormUrlEncoded
    @POST("zitie/s2t")
    suspend fun convertSimplifiedToTraditional(
        @Field("text") text: String,
    ): ApiResponse<String>

    /**
     * reset is a Boolean and goes out through toString as reset=true or reset=false. pipei is sent
     * as kind and typeFace as font.
     */
    @FormUrlEncoded
    @POST("jizi/auto")
    suspend fun autoJizi(
        @Field("jid") jid: String,
        @Field("kind") pipei: String,
        @Field("font") typeFace: String,
        @Field("reset") reset: Boolean,
        @Field("author") author: String,
        @Field("zid") zid: String,
    ): ApiResponse<JiziAutoDataBean>

    /**
     * Uses the same jid as autoJizi plus a gid, and returns the same JiziAutoDataBean.
     */
    @FormUrlEncoded
    @POST("jizi/auto/gid")
    suspend fun autoJiziByGid(
        @Field("jid") jid: String,
        @Field("gid") gid: String,
    ): ApiResponse<JiziAutoDataBean>

    /**
     * Replacing the text returns a fresh JiziAutoDataBean, so the caller gets the new layout in
     * the same reply.
     */
    @FormUrlEncoded
    @POST("jizi/update/text")
    suspend fun updateJiziText(
        @Field("jid") jid: String, @Field("text") text: String
    ): ApiResponse<JiziAutoDataBean>

    /**
     * jiziYaTitle goes out as title.
     */
    @FormUrlEncoded
    @POST("jizi/update/title")
    suspend fun updateJiziTitle(
        @Field("jid") jid: String, @Field("title") jiziYaTitle: String
    ): ApiResponse<String>

    /**
     * id is sent as jid and order as decimal text.
     */
    @FormUrlEncoded
    @POST("jizi/update/order")
    suspend fun updateJiziOrder(
        @Field("jid") id: String, @Field("order") order: Int
    ): ApiResponse<String>

    /**
     * Shares jizi/update/style with updateJiziAttrs. This variant sets one attr to one value, that
     * one sends an attrs string.
     */
    @FormUrlEncoded
    @POST("jizi/update/style")
    suspend fun updateJiziStyle(
        @Field("jid") jid: String,
        @Field("attr") attr: String,
        @Field("value") value: String
    ): ApiResponse<String>

    /**
     * Same path as updateJiziStyle. Several attributes travel in one attrs string prepared by the
     * caller.
     */
    @FormUrlEncoded
    @POST("jizi/update/style")
    suspend fun updateJiziAttrs(
        @Field("jid") jid: String,
        @Field("attrs") attrs: String
    ): ApiResponse<String>

    /**
     * row and col are Ints giving the cell that receives the gid.
     */
    @FormUrlEncoded
    @POST("jizi/update/gid")
    suspend fun updateJiziGid(
        @Field("jid") jid: String,
        @Field("gid") gid: String,
        @Field("row") row: Int,
        @Field("col") col: Int
    ): ApiResponse<String>

    /**
     * type is a free String chosen by the caller.
     */
    @FormUrlEncoded
    @POST("jizi/unset")
    suspend fun unsetJizi(
        @Field("jid") jid: String, @Field("type") type: String
    ): ApiResponse<String>

    /**
     * yaId is sent as jids, so several ids travel in one string.
     */
    @FormUrlEncoded
    @POST("jizi/trash")
    suspend fun trashJizi(
        @Field("jids") yaId: String
    ): ApiResponse<String>

    /**
     * Same jids field as trashJizi, on the delete path.
     */
    @FormUrlEncoded
    @POST("jizi/delete")
    suspend fun deleteJizi(
        @Field("jids") yaId: String
    ): ApiResponse<String>

    /**
     * Moves the items in jids under the parent given by yaId.
     */
    @FormUrlEncoded
    @POST("jizi/move")
    suspend fun moveJizi(
        @Field("jids") jids: String,
        @Field("parent") yaId: String
    ): ApiResponse<String>

    /**
     * The gushiwen tags come back as a list of ImportTextTagBean.
     */
    @FormUrlEncoded
    @POST("jizi/gushiwen/subsets")
    suspend fun listGushiwenSubsets(@Field("test") test: String): ApiResponse<List<ImportTextTagBean>>

    /**
     * Same reply type as listGushiwenSubsets, on the duilian path.
     */
    @FormUrlEncoded
    @POST("jizi/duilian/subsets")
    suspend fun listDuilianTagSubsets(@Field("test") test: String): ApiResponse<List<ImportTextTagBean>>

    /**
     * The jizi detail is fetched by jid.
     */
    @FormUrlEncoded
    @POST("jizi/details")
    suspend fun getJiziDetails(@Field("jid") jid: String): ApiResponse<JiziBean>

    /**
     * Templates are paged by loaded.
     */
    @FormUrlEncoded
    @POST("jizi/tmpl/list")
    suspend fun listJiziTemplates(@Field("loaded") loaded: Int): ApiResponse<TemplateDateBean>

    /**
     * Paged by loaded and filtered by type and parent, all required.
     */
    @FormUrlEncoded
    @POST("jizi/list")
    suspend fun listJizi(
        @Field("loaded") loaded: Int,
        @Field("type") type: String,
        @Field("parent") parent: String
    ): ApiResponse<JiziDataBean>

    /**
     * The history is paged by the single loaded field.
     */
    @FormUrlEncoded
    @POST("jizi/shulun/history")
    suspend fun listShulunHistory(@Field("loaded") loaded: Int): ApiResponse<ShulunDataBean>

    /**
     * getJiziText and getJiziJson take the same jid and both return a String, differing only in
     * path.
     */
    @FormUrlEncoded
    @POST("jizi/text")
    suspend fun getJiziText(
        @Field("jid") jid: String
    ): ApiResponse<String>

    /**
     * Seven fields, all required. word goes out as text, type as kind, typeFace as font, yaId as
     * parent, jiziType as type and jiziYaTitle as title.
     */
    @FormUrlEncoded
    @POST("jizi/add")
    suspend fun addJizi(
        @Field("text") word: String,
        @Field("kind") type: String,
        @Field("font") typeFace: String,
        @Field("author") author: String,
        @Field("parent") yaId: String,
        @Field("type") jiziType: String,
        @Field("title") jiziYaTitle: String
    ): ApiResponse<JiziBean>

    /**
     * Same input as getJiziText on the json path, so any parsing of the returned string is left to
     * the caller.
     */
    @FormUrlEncoded
    @POST("jizi/json")
    suspend fun getJiziJson(
        @Field("jid") jid: String
    ): ApiResponse<String>

    /**
     * Each map entry becomes a form field named by its key. Retrofit throws if a key or value is
     * null, and the field order follows the HashMap's iteration.
     */
    @FormUrlEncoded
    @POST("jizi/gushiwen/query")
    suspend fun queryGushiwen(@FieldMap map: HashMap<String, String>): ApiResponse<ImportTextDataBean>

    /**
     * Same FieldMap handling as queryGushiwen, on the duilian path.
     */
    @FormUrlEncoded
    @POST("jizi/duilian/query")
    suspend fun queryDuilian(@FieldMap map: HashMap<String, String>): ApiResponse<ImportTextDataBean>

    /**
     * poetryId is sent as id.
     */
    @FormUrlEncoded
    @POST("jizi/gushiwen/details")
    suspend fun getGushiwenDetails(
        @Field("id") poetryId: String
    ): ApiResponse<ImportTextBean>

    /**
     * The member-centre add takes only a jid and returns the created JiziBean.
     */
    @FormUrlEncoded
    @POST("jizi/add/member_center")
    suspend fun addJiziMemberCenter(
        @Field("jid") jid: String,
    ): ApiResponse<JiziBean>

    /**
     * The popup is fetched for one jid.
     */
    @FormUrlEncoded
    @POST("jizi/popup")
    suspend fun getJiziPopup(
        @Field("jid") jid: String
    ): ApiResponse<JiziPopupBean>


    /**
     * The reply is a list of VipJZBean.
     */
    @FormUrlEncoded
    @POST("jizi/recommend/member_center")
    suspend fun listJiziRecommendMemberCenter(
        @Field("test") test: String,
    ): ApiResponse<List<VipJZBean>>

    @Multipart
    @POST("jizi/ai/ocr")
    suspend fun uploadJiziOcr(
        @Part file: MultipartBody.Part, @PartMap map: HashMap<String, Any>,
    ): ApiResponse<List<String>>

    /**
     * Shares fav/add with addFavoriteZitie. This one sends only a title, that one a zitie_id, page
     * and parent.
     */
    @FormUrlEncoded
    @POST("fav/add")
    suspend fun addFavoriteTitle(
        @Field("title") word:String
    ): ApiResponse<String>

    /**
     * xiugaiId goes out as zitie_id and yaId as parent. page is a String here.
     */
    @FormUrlEncoded
    @POST("fav/add")
    suspend fun addFavoriteZitie(
        @Field("zitie_id") xiugaiId: String,
        @Field("page") page: String,
        @Field("parent") yaId: String
    ): ApiResponse<String>

    /**
     * All three fields are Strings, including loaded, which listFavorites sends as an Int.
     */
    @FormUrlEncoded
    @POST("fav/query")
    suspend fun queryFavorites(
        @Field("type") type: String,
        @Field("parent") parent: String,
        @Field("loaded") loaded: String
    ): ApiResponse<CollectListDataBean>

    /**
     * Paged only by loaded, without the type and parent filters of queryFavorites.
     */
    @FormUrlEncoded
    @POST("fav/list")
    suspend fun listFavorites(
        @Field("loaded") loaded: Int
    ): ApiResponse<CollectListDataBean>

    /**
     * xiugaiId is sent as ids and yaId as parent.
     */
    @FormUrlEncoded
    @POST("fav/move")
    suspend fun moveFavorites(
        @Field("ids") xiugaiId: String,
        @Field("parent") yaId: String
    ): ApiResponse<String>

    /**
     * Deletes the ids in one ids string.
     */
    @FormUrlEncoded
    @POST("fav/delete")
    suspend fun deleteFavorites(
        @Field("ids") xiugaiId: String
    ): ApiResponse<String>

    /**
     * word goes out as title for the item id.
     */
    @FormUrlEncoded
    @POST("fav/update/title")
    suspend fun updateFavTitle(
        @Field("title") word: String,
        @Field("id") id: String
    ): ApiResponse<String>

    /**
     * order is a String here, unlike updateJiziOrder's Int.
     */
    @FormUrlEncoded
    @POST("fav/update/order")
    suspend fun updateFavOrder(
        @Field("order") order: String,
        @Field("id") id: String
    ): ApiResponse<String>

    /**
     * zxPage is sent as page.
     */
    @FormUrlEncoded
    @POST("zitie/page/text")
    suspend fun getZitiePageText(
        @Field("zitie_id") zitieId: String,
        @Field("page") zxPage: Int
    ): ApiResponse<ShiwenBean>

    /**
     * Same zitie_id and page pair as getZitiePageText, returning the page's glyphs.
     */
    @FormUrlEncoded
    @POST("zitie/page/glyphs")
    suspend fun listZitiePageGlyphs(
        @Field("zitie_id") zitieId: String,
        @Field("page") page: Int
    ): ApiResponse<List<WordBean>>

    /**
     * favId is sent as pages.
     */
    @FormUrlEncoded
    @POST("zitie/page/unfav")
    suspend fun unfavoriteZitiePages(
        @Field("pages") favId: String
    ): ApiResponse<String>

    /**
     * xiugaiId goes out as zitie_id.
     */
    @FormUrlEncoded
    @POST("gallery/copywriting/recommend")
    suspend fun getRecommendedCopywriting(
        @Field("zitie_id") xiugaiId: String
    ): ApiResponse<List<BlockInfoList>>

    /**
     * page is a String here, while the zitie/page calls send an Int.
     */
    @FormUrlEncoded
    @POST("gallery/copywriting/page/glyphs")
    suspend fun getCopywritingPageGlyphs(
        @Field("zitie_id") zitieId: String,
        @Field("page") page: String,
        @Field("writer_id") writerId: String
    ): ApiResponse<List<WordBean>>

    /**
     * The page list for a copywriting is keyed by zitie_id alone.
     */
    @FormUrlEncoded
    @POST("gallery/copywriting/page/list")
    suspend fun listCopywritingPages(
        @Field("zitie_id") zitieId: String
    ): ApiResponse<CopywritingZitiepageDataBean>

    /**
     * yaId is sent as word_id and xiugaiId as zitie_id.
     */
    @FormUrlEncoded
    @POST("gallery/copywriting/report")
    suspend fun reportCopywriting(
        @Field("zitie_id") xiugaiId: String,
        @Field("page") page: String,
        @Field("word_id") yaId: String
    ): ApiResponse<String>

    /**
     * yaId goes out as word_id. The reply is a list of SingleWordVideoBean.
     */
    @FormUrlEncoded
    @POST("gallery/copywriting/video/query")
    suspend fun queryCopywritingVideos(
        @Field("word_id") yaId: String,
        @Field("writer_id") writerId: String
    ): ApiResponse<List<SingleWordVideoBean>>

    /**
     * The last viewed record is keyed by zitie_id, taken from the parameter xiugaiId.
     */
    @FormUrlEncoded
    @POST("gallery/copywriting/view")
    suspend fun getLastCopywritingView(
        @Field("zitie_id") xiugaiId: String
    ): ApiResponse<LastCopywritingVideoRecordBean>

    /**
     * Same list-of-BlockInfoList reply as getRecommendedCopywriting, with only test sent.
     */
    @FormUrlEncoded
    @POST("gallery/copywriting/member_center")
    suspend fun copywritingMemberCenter(
        @Field("test") test: String
    ): ApiResponse<List<BlockInfoList>>

    /**
     * The data may be null, as it may for getSysMyActivity, which shares the same model.
     */
    @FormUrlEncoded
    @POST("sys/msg/activity")
    suspend fun getSysMsgActivity(
        @Field("test") test: String
    ): ApiResponse<MemberMyBean?>

    /**
     * Same nullable MemberMyBean reply as getSysMsgActivity.
     */
    @FormUrlEncoded
    @POST("sys/my/activity")
    suspend fun getSysMyActivity(
        @Field("test") test: String
    ): ApiResponse<MemberMyBean?>

    /**
     * Registers by register_id and gets a String back.
     */
    @FormUrlEncoded
    @POST("user/jg/register")
    suspend fun registerJgUser(
        @Field("register_id") registerId: String
    ): ApiResponse<String>

    /**
     * Only test is sent. The reply is NewUserInfoBean, not the UserInfoBean of the login calls.
     */
    @FormUrlEncoded
    @POST("user/info")
    suspend fun getNewUserInfo(
        @Field("test") test: String
    ): ApiResponse<NewUserInfoBean>

    /**
     * The state of another user is fetched by target_uid.
     */
    @FormUrlEncoded
    @POST("user/state")
    suspend fun getUserState(
        @Field("target_uid") targetUid: String
    ): ApiResponse<GetUserStateBean>

    /**
     * consume and type are Ints, and the data may be null.
     */
    @FormUrlEncoded
    @POST("user/im/limit")
    suspend fun getUserImLimit(
        @Field("consume") consume: Int,
        @Field("type") type: Int
    ): ApiResponse<UserIMLimitBean?>

    /**
     * type and state are both Ints.
     */
    @FormUrlEncoded
    @POST("user/switch")
    suspend fun switchUser(
        @Field("type") type: Int,
        @Field("state") state: Int,
    ): ApiResponse<UserSwitchBean>

    /**
     * Both the list and its wrapper are nullable inside ApiResponse.
     */
    @FormUrlEncoded
    @POST("user_gen/profile")
    suspend fun listUserProfile(
        @Field("test") test: String
    ): ApiResponse<List<UserProfileItemBean>?>

    /**
     * The email is form-encoded as typed. The data is Any?.
     */
    @FormUrlEncoded
    @POST("user_gen/profile/export")
    suspend fun exportUserProfile(
        @Field("email") email: String
    ): ApiResponse<Any?>

    /**
     * The export list data may be null.
     */
    @FormUrlEncoded
    @POST("user_gen/profile/export/list")
    suspend fun listUserProfileExports(
        @Field("test") test: String
    ): ApiResponse<UserProfileExportListBean?>

    /**
     * The record is created with only the test field.
     */
    @FormUrlEncoded
    @POST("user/create/activation_record")
    suspend fun createActivationRecord(
        @Field("test") test: String
    ): ApiResponse<String>

    /**
     * Leading-slash path, so it resolves from the host root. The openUdid argument is sent under
     * the field name test.
     */
    @FormUrlEncoded
    @POST("/user/track/signup")
    suspend fun bindSensorDataId(
        @Field("test") openUdid: String
    ): ApiResponse<String>

    /**
     * Only the text field is sent. The credentials come back in OssBean.
     */
    @FormUrlEncoded
    @POST("sys/sts_token")
    suspend fun getStsToken(
        @Field("text") text: String
    ): ApiResponse<OssBean>

    /**
     * The popup is fetched for an order_code.
     */
    @FormUrlEncoded
    @POST("order/qw/popup")
    suspend fun getOrderQwPopup(@Field("order_code") orderCode: String): ApiResponse<OrderQwPopupBean>

    /**
     * marketId is sent as marketid, all lowercase.
     */
    @FormUrlEncoded
    @POST("ad/report/attribution/first")
    suspend fun reportAdAttributionFirst(@Field("marketid") marketId: String): ApiResponse<String>

    /**
     * teacherId is sent as source_id. The three Ints are written as decimal text.
     */
    @FormUrlEncoded
    @POST("private_domain/funnel/report")
    suspend fun reportPrivateDomainFunnel(
        @Field("event_type") eventType: Int,
        @Field("entry") entry: Int,
        @Field("source_id") teacherId: String,
        @Field("scene") scene: Int
    ): ApiResponse<Any?>

    //会员域
    @FormUrlEncoded
    @POST("member/products/vip")
    suspend fun listVipProducts(@Field("test") test: String): ApiResponse<List<VipProductBean>>

    /**
     * Shares member/products with getMemberProducts. This one decodes the reply as a list of
     * VipProductBean, that one as VipProductListBean, so the two can't both match one reply shape.
     */
    @FormUrlEncoded
    @POST("member/products")
    suspend fun listMemberProductItems(@Field("test") test: String): ApiResponse<List<VipProductBean>>

    /**
     * Same request as listMemberProductItems, decoded into VipProductListBean.
     */
    @FormUrlEncoded
    @POST("member/products")
    suspend fun getMemberProducts(@Field("test") test: String): ApiResponse<VipProductListBean>

    /**
     * Member info comes back as VipInfoBean.
     */
    @FormUrlEncoded
    @POST("member/info")
    suspend fun getMemberInfo(@Field("test") test: String): ApiResponse<VipInfoBean>

    /**
     * The showcase is a list of strings.
     */
    @FormUrlEncoded
    @POST("member/work/show")
    suspend fun listMemberWorkShow(@Field("test") test: String): ApiResponse<List<String>>

    /**
     * Leading-slash path, resolved from the host root.
     */
    @FormUrlEncoded
    @POST("/member/equity/v2")
    suspend fun listMemberEquities(@Field("test") test: String): ApiResponse<List<VipEquitBean>>

    /**
     * The data may be null.
     */
    @FormUrlEncoded
    @POST("member/diff/pop")
    suspend fun getMemberDiffPop(@Field("test") test: String): ApiResponse<MemberDiffPopBean?>

    /**
     * Leading-slash path. The reply is the same List<VipProductBean> type as listVipProducts.
     */
    @FormUrlEncoded
    @POST("/guide/member/products/v2")
    suspend fun guideMemberProducts(@Field("test") test: String): ApiResponse<List<VipProductBean>>

    /**
     * A test-only call returning WeekUpgradeBean.
     */
    @FormUrlEncoded
    @POST("member/week/upgrade")
    suspend fun getWeekUpgrade(@Field("test") test: String): ApiResponse<WeekUpgradeBean>

    /**
     * The wire names differ from the Kotlin ones: timeId2 goes out as is_guide and timeId3 as
     * source.
     */
    @FormUrlEncoded
    @POST("member/order/create")
    suspend fun createMemberOrder(
        @Field("time_id") timeId: String,
        @Field("is_guide") timeId2: String,
        @Field("source") timeId3: String,
        @Field("course_id") courseId: String,
    ): ApiResponse<CreateOrderResultBean>

    /**
     * Takes an order_code and a pay_type and returns PaySignBean, the same model signOrderPayment
     * returns.
     */
    @FormUrlEncoded
    @POST("member/payup")
    suspend fun payMemberOrder(
        @Field("order_code") orderCode: String,
        @Field("pay_type") payType: String
    ): ApiResponse<PaySignBean>

    /**
     * matchId is sent as order_code.
     */
    @FormUrlEncoded
    @POST("member/pay/verify")
    suspend fun verifyMemberPayment(@Field("order_code") matchId: String): ApiResponse<PayVerifyBean>

    /**
     * Every entry of map becomes a form field. A null key or value makes Retrofit throw when the
     * request is built.
     */
    @FormUrlEncoded
    @POST("order/create")
    suspend fun createOrderFromMap(
        @FieldMap map: Map<String, String>,
    ): ApiResponse<CreateOrderBean>

    /**
     * Overloads of createOrder are told apart by their parameter lists. This one sends only
     * business and sku_code.
     */
    @FormUrlEncoded
    @POST("order/create")
    suspend fun createOrder(
        @Field("business") business: String,
        @Field("sku_code") skuCode: String
    ): ApiResponse<CreateOrderBean>

    /**
     * Sends the same two fields as createOrder(business, skuCode).
     */
    @FormUrlEncoded
    @POST("order/create")
    suspend fun createOrderForCall(
        @Field("business") business: String,
        @Field("sku_code") skuCode: String
    ): ApiResponse<CreateOrderBean>

    /**
     * The trial form of order/create. isTrial is an Int, and the request matches
     * createOrderForTrial.
     */
    @FormUrlEncoded
    @POST("order/create")
    suspend fun createOrder(
        @Field("business") business: String,
        @Field("teacher_id") teacherId: String,
        @Field("course_id") courseId: String,
        @Field("is_trial") isTrial: Int
    ): ApiResponse<CreateOrderBean>

    /**
     * start_times is repeated per element, so [1, 2] becomes start_times=1&start_times=2. A null
     * list sends no start_times. The request matches the first createOrderByTime.
     */
    @FormUrlEncoded
    @POST("order/create")
    suspend fun createOrder(
        @Field("business") business: String,
        @Field("teacher_id") teacherId: String,
        @Field("course_id") courseId: String,
        @Field("duration") duration: String,
        @Field("start_times") startTimes: List<Long>?,
        @Field("phone") phone: String
    ): ApiResponse<CreateOrderBean>

    /**
     * Mini-class form of order/create, sending business, course_id and sku_code.
     */
    @FormUrlEncoded
    @POST("order/create")
    suspend fun createOrderForMiniClass(
        @Field("business") business: String,
        @Field("course_id") courseId: String,
        @Field("sku_code") skuCode: String
    ): ApiResponse<CreateOrderBean>

    /**
     * The order is read back by its order_code.
     */
    @FormUrlEncoded
    @POST("order/get")
    suspend fun getOrder(@Field("order_code") orderCode: String): ApiResponse<OrderGetBean>

    /**
     * The field is named pay_method here and pay_type in payMemberOrder.
     */
    @FormUrlEncoded
    @POST("order/pay/sign")
    suspend fun signOrderPayment(
        @Field("order_code") orderCode: String,
        @Field("pay_method") payMethod: String
    ): ApiResponse<PaySignBean>

    /**
     * The config data may be null.
     */
    @FormUrlEncoded
    @POST("sys/config")
    suspend fun getSysConfig(@Field("test") test: String): ApiResponse<SysConfigBean?>

    /**
     * Push config is fetched with only test.
     */
    @FormUrlEncoded
    @POST("sys/config/push")
    suspend fun getSysConfigPush(@Field("test") test: String): ApiResponse<SysConfigPushBean>

    /**
     * xiugaiId is sent as id, an Int. The model matches getJudgeTrouble's.
     */
    @FormUrlEncoded
    @POST("order/pay/trouble")
    suspend fun getOrderPayTrouble(
        @Field("order_code") orderCode: String,
        @Field("id") xiugaiId: Int
    ): ApiResponse<PayTroubleBean>

    /**
     * The other user is given as uid2.
     */
    @FormUrlEncoded
    @POST("user/friend/be")
    suspend fun befriendUser(
        @Field("uid2") uid2: String
    ): ApiResponse<IMAddFriendBean>

    /**
     * The friend list is fetched with only test.
     */
    @FormUrlEncoded
    @POST("user/friend/list")
    suspend fun listFriends(
        @Field("test") test: String
    ): ApiResponse<IMFriendListBean>

    /**
     * The mall index data may be null.
     */
    @FormUrlEncoded
    @POST("mall/index")
    suspend fun getMallIndex(
        @Field("test") test: String
    ): ApiResponse<MallIndexBean?>

    /**
     * fromIndex is sent as from_index.
     */
    @FormUrlEncoded
    @POST("sys/adspace")
    suspend fun getSysAdSpace(
        @Field("from_index") fromIndex: String
    ): ApiResponse<DictionaryActivityDataBean>

    /**
     * The home feature comes back as DictionaryListDataBean.
     */
    @FormUrlEncoded
    @POST("home/feature")
    suspend fun getHomeFeature(
        @Field("test") test: String
    ): ApiResponse<DictionaryListDataBean>

    /**
     * The message index is fetched with only test.
     */
    @FormUrlEncoded
    @POST("message/index")
    suspend fun getMessageIndex(
        @Field("test") test: String
    ): ApiResponse<MessageMainBean>

    /**
     * loaded is a String here. messageType selects which list.
     */
    @FormUrlEncoded
    @POST("message/list")
    suspend fun listMessagesByType(
        @Field("message_type") messageType: String,
        @Field("loaded") loaded: String
    ): ApiResponse<MessageList>

    /**
     * Marks one message, keyed by an Int id and its message_type.
     */
    @FormUrlEncoded
    @POST("message/read")
    suspend fun readMessage(
        @Field("id") id: Int,
        @Field("message_type") messageType: String
    ): ApiResponse<Any>

    /**
     * Marks every message of a type with a single call.
     */
    @FormUrlEncoded
    @POST("message/read/all")
    suspend fun readAllMessages(
        @Field("message_type") messageType: String
    ): ApiResponse<Any>



    /**
     * Products are selected by an Int type, and the data may be null.
     */
    @FormUrlEncoded
    @POST("wxshop/products")
    suspend fun listWxShopProducts(@Field("type") type: Int): ApiResponse<WxShopProductListBean?>

    //字库域
    @FormUrlEncoded
    @POST("font/query")
    suspend fun queryFonts(
        @Field("key") key: String,
        @Field("kind") kind: Int,
        @Field("zitie_type") zitieType: Int,
        @Field("font") font: String,
        @Field("orderby") orderby: String,
        @Field("author") author: String,
        @Field("loaded") loaded: Int
    ): ApiResponse<SearchResultWordListDataBean>

    /**
     * Sends the same filters as queryFonts minus author and loaded, so the author list is not
     * paged.
     */
    @FormUrlEncoded
    @POST("font/authors")
    suspend fun listFontAuthors(
        @Field("key") key: String,
        @Field("kind") kind: Int,
        @Field("zitie_type") zitieType: Int,
        @Field("font") font: String,
        @Field("orderby") orderby: String
    ): ApiResponse<AuthorListDataBean>

    /**
     * The similar-font list is paged by loaded for one word_id.
     */
    @FormUrlEncoded
    @POST("font/similar")
    suspend fun listSimilarFonts(
        @Field("word_id") wordId: String,
        @Field("loaded") loaded: Int,
    ): ApiResponse<SimilarWordListDataBean>

    /**
     * yaId is sent as word_id.
     */
    @FormUrlEncoded
    @POST("font/details")
    suspend fun getFontDetails(
        @Field("word_id") yaId: String
    ): ApiResponse<WordBean>

    /**
     * favoriteFont and unfavoriteFont each send one word_id.
     */
    @FormUrlEncoded
    @POST("font/fav")
    suspend fun  favoriteFont(
        @Field("word_id") xiugaiId: String
    ): ApiResponse<String>

    /**
     * Mirror of favoriteFont, on the unfav path.
     */
    @FormUrlEncoded
    @POST("font/unfav")
    suspend fun unfavoriteFont(
        @Field("word_id") xiugaiId: String
    ): ApiResponse<String>

    /**
     * The favourites are filtered by hanzi.
     */
    @FormUrlEncoded
    @POST("font/favlist")
    suspend fun listFavoriteFonts(@Field("hanzi") hanzi: String): ApiResponse<UserWordBean>

    /**
     * xiugaiId goes out as word_id.
     */
    @FormUrlEncoded
    @POST("font/video/query")
    suspend fun queryFontVideo(
        @Field("word_id") xiugaiId: String
    ): ApiResponse<FontVideoQueryBean>

    /**
     * The video detail is fetched by video_id, returning the same SingleWordVideoBean as
     * queryCopywritingVideos' items.
     */
    @FormUrlEncoded
    @POST("font/video/details")
    suspend fun getFontVideoDetails(
        @Field("video_id") videoId: String
    ): ApiResponse<SingleWordVideoBean>

    /**
     * Favourites one video_id, while unfavoriteFontVideos takes several in video_ids.
     */
    @FormUrlEncoded
    @POST("font/video/fav")
    suspend fun favoriteFontVideo(
        @Field("video_id") videoId: String
    ): ApiResponse<String>

    /**
     * yaId is sent as video_ids.
     */
    @FormUrlEncoded
    @POST("font/video/unfav")
    suspend fun unfavoriteFontVideos(
        @Field("video_ids") yaId: String
    ): ApiResponse<String>

    /**
     * The favourite videos are paged by loaded.
     */
    @FormUrlEncoded
    @POST("font/video/favlist")
    suspend fun listFavoriteFontVideos(
        @Field("loaded") loaded: Int
    ): ApiResponse<MyCollectFontVideoDataBean>

    /**
     * yaId is sent as plan_ids.
     */
    @FormUrlEncoded
    @POST("plan/modify")
    suspend fun modifyPlanIds(
        @Field("plan_ids") yaId: String
    ): ApiResponse<String>

    /**
     * writerId is sent as is_intelligence_recommend and pageIdsJson as score.
     */
    @FormUrlEncoded
    @POST("plan/v2/modify")
    suspend fun modifyPlanV2(
        @Field("plan_ids") yaId: String,
        @Field("is_intelligence_recommend") writerId: String,
        @Field("score") pageIdsJson: String
    ): ApiResponse<String>

    /**
     * yaId goes out as day_detail_id and writerId as is_complete.
     */
    @FormUrlEncoded
    @POST("plan/v2/day/finish")
    suspend fun finishPlanDay(
        @Field("day_detail_id") yaId: String,
        @Field("is_complete") writerId: String
    ): ApiResponse<String>

    /**
     * The v2 detail is fetched by plan_ids.
     */
    @FormUrlEncoded
    @POST("plan/v2/detail")
    suspend fun getPlanDetailV2(
        @Field("plan_ids") yaId: String
    ): ApiResponse<PlanDetailBean>

    /**
     * The detail guide is fetched with only test.
     */
    @FormUrlEncoded
    @POST("plan/v2/detail/guide")
    suspend fun getPlanDetailGuide(
        @Field("test") test: String
    ): ApiResponse<PlanDetailGuideBean>

    /**
     * The v3 path returns LearnRecordBean.
     */
    @FormUrlEncoded
    @POST("plan/v3/learn/record")
    suspend fun getPlanLearnRecord(
        @Field("test") test: String
    ): ApiResponse<LearnRecordBean>

    /**
     * The recommendation is keyed by plan_ids, from the parameter yaId.
     */
    @FormUrlEncoded
    @POST("plan/v2/intelligence/recommend")
    suspend fun getIntelligenceRecommend(
        @Field("plan_ids") yaId: String
    ): ApiResponse<IntelligenceRecommendBean>

    /**
     * yaId is sent as day_id.
     */
    @FormUrlEncoded
    @POST("plan/day/detail")
    suspend fun getPlanDayDetail(
        @Field("day_id") yaId: String
    ): ApiResponse<DayPlanDetailsDataBean>

    /**
     * getDayPlanListV2 and listDayPlanV2 send the same request and decode the same DayPlanV2Bean.
     */
    @FormUrlEncoded
    @POST("plan_gen/day_list_v2")
    suspend fun getDayPlanListV2(
        @Field("test") test: String
    ): ApiResponse<DayPlanV2Bean>

    /**
     * Same request and reply as getDayPlanListV2.
     */
    @FormUrlEncoded
    @POST("plan_gen/day_list_v2")
    suspend fun listDayPlanV2(@Field("test") test: String): ApiResponse<DayPlanV2Bean>

    /**
     * word is sent as duration and yaId as day_detail_id.
     */
    @FormUrlEncoded
    @POST("plan/duration/report")
    suspend fun reportPlanDuration(
        @Field("duration") word: String,
        @Field("day_detail_id") yaId: String
    ): ApiResponse<String>

    /**
     * The learned time comes back as PlanLearnTimeDataBean.
     */
    @FormUrlEncoded
    @POST("plan/duration/query")
    suspend fun queryPlanDuration(@Field("test") test: String): ApiResponse<PlanLearnTimeDataBean>

    /**
     * The plan list is a list of DayPanBean.
     */
    @FormUrlEncoded
    @POST("plan/list")
    suspend fun listDayPlans(
        @Field("test") test: String
    ): ApiResponse<List<DayPanBean>>

    /**
     * xiugaiId is sent as day_id.
     */
    @FormUrlEncoded
    @POST("plan/user/feedback")
    suspend fun getPlanUserFeedback(
        @Field("day_id") xiugaiId: String
    ): ApiResponse<PlanUserFeedbackBean>

    /**
     * word goes out as question for the day_id.
     */
    @FormUrlEncoded
    @POST("plan/user/feedback/report")
    suspend fun reportPlanUserFeedback(
        @Field("day_id") xiugaiId: String,
        @Field("question") word: String
    ): ApiResponse<String>

    // 计划
    @FormUrlEncoded
    @POST("plan/v2/zitie/introduce")
    suspend fun getZitieIntroduce(
        @Field("font") xiugaiId: String
    ): ApiResponse<List<ZiTieIntroduceBeanItem>>

    /**
     * The reply is a single VipProductBean, not a list.
     */
    @FormUrlEncoded
    @POST("plan/products/advanced")
    suspend fun getAdvancedPlanProducts(
        @Field("test") test: String
    ): ApiResponse<VipProductBean>

    /**
     * getPlanExclusive and getPlanV2Exclusive both return a String, differing only in path.
     */
    @FormUrlEncoded
    @POST("plan/exclusive")
    suspend fun getPlanExclusive(
        @Field("test") test: String
    ): ApiResponse<String>

    /**
     * v2 path with the same test-only request and String reply as getPlanExclusive.
     */
    @FormUrlEncoded
    @POST("plan/v2/exclusive")
    suspend fun getPlanV2Exclusive(
        @Field("test") test: String
    ): ApiResponse<String>

    /**
     * The data is untyped Any.
     */
    @FormUrlEncoded
    @POST("plan/exclusive/dosage")
    suspend fun getPlanExclusiveDosage(
        @Field("test") test: String
    ): ApiResponse<Any>

    /**
     * The advance data comes back as PlanAdvanceBean.
     */
    @FormUrlEncoded
    @POST("plan/exclusive/advance")
    suspend fun getPlanExclusiveAdvance(
        @Field("test") test: String
    ): ApiResponse<PlanAdvanceBean>

    /**
     * The unit data may be null.
     */
    @FormUrlEncoded
    @POST("plan/exclusive/unit")
    suspend fun getPlanExclusiveUnit(
        @Field("test") test: String
    ): ApiResponse<PlanExclusiveUnitBean?>

    /**
     * xiugaiId is sent as course_id.
     */
    @FormUrlEncoded
    @POST("plan/exclusive/share")
    suspend fun getPlanExclusiveShare(
        @Field("course_id") xiugaiId: String
    ): ApiResponse<PlanExclusiveShareBean>

    /**
     * xiugaiId is sent as font.
     */
    @FormUrlEncoded
    @POST("plan/v2/font/zitie")
    suspend fun listPlanFontZitie(
        @Field("font") xiugaiId: String
    ): ApiResponse<List<PlanFontBeanItem>>

    /**
     * Homework comes back as a list of HomeworkBean.
     */
    @FormUrlEncoded
    @POST("plan/homework")
    suspend fun listPlanHomework(
        @Field("test") test: String
    ): ApiResponse<List<HomeworkBean>>

    /**
     * Leading-slash path, resolved from the host root, like the two mount/frame calls that follow.
     */
    @FormUrlEncoded
    @POST("/mount/paper/list")
    suspend fun listCalligraphyPapers(
        @Field("test") test: String
    ): ApiResponse<List<CalligraphyPagerDataBean>>

    /**
     * Host-rooted path. xiugaiId is sent as cate_id.
     */
    @FormUrlEncoded
    @POST("/mount/frame/list")
    suspend fun listCalligraphyFrames(
        @Field("cate_id") xiugaiId: String
    ): ApiResponse<List<CalligraphyFrameBean>>

    /**
     * Host-rooted path returning a list of CalligraphyFrameTypeBean.
     */
    @FormUrlEncoded
    @POST("/mount/frame/type")
    suspend fun listCalligraphyFrameTypes(
        @Field("test") test: String
    ): ApiResponse<List<CalligraphyFrameTypeBean>>

    /**
     * Unlike the frame calls, this mount path has no leading slash, so it resolves under the base
     * URL's path. xiugaiId is sent as cate_id.
     */
    @FormUrlEncoded
    @POST("mount/scene/list")
    suspend fun listCalligraphyScenes(
        @Field("cate_id") xiugaiId: String
    ): ApiResponse<List<CalligraphySceneListDataBean>>

    /**
     * No leading slash. It reuses CalligraphyFrameTypeBean for the scene types.
     */
    @FormUrlEncoded
    @POST("mount/scene/type")
    suspend fun listCalligraphySceneTypes(
        @Field("test") test: String
    ): ApiResponse<List<CalligraphyFrameTypeBean>>

    @FormUrlEncoded
    @POST("home/banner/list")
    suspend fun listHomeBanners(@FieldMap params: Map<String, String> = emptyMap()): ApiResponse<HomeBannerListBean>

    /**
     * The live guide is fetched with only test.
     */
    @FormUrlEncoded
    @POST("home/live/guide")
    suspend fun homeLiveGuide(@Field("test") test: String):  ApiResponse<HomeLiveGuideBean>

    /**
     * styleType is sent as style_type.
     */
    @FormUrlEncoded
    @POST("home/live/member")
    suspend fun homeLiveMember(@Field("style_type") styleType: String): ApiResponse<HomeLiveMemberBean>

    /**
     * The teacher is chosen by an Int teacher_id.
     */
    @FormUrlEncoded
    @POST("home/live/notify")
    suspend fun homeLiveNotify(@Field("teacher_id") teacherId: Int): ApiResponse<HomeLiveNotifyBean>

    /**
     * Takes to_uid rather than teacher_id, and the reply is Any.
     */
    @FormUrlEncoded
    @POST("home/live/denotify")
    suspend fun homeLiveDenotify(@Field("to_uid") toUid: Int): ApiResponse<Any>

    /**
     * The appointment is reserved by an Int appoint_id.
     */
    @FormUrlEncoded
    @POST("home/live/reserve")
    suspend fun homeLiveReserve(@Field("appoint_id") appointId: Int): ApiResponse<HomeLiveReserveBean>

    /**
     * The trial data is fetched with only test.
     */
    @FormUrlEncoded
    @POST("home/live/trial")
    suspend fun homeLiveTrial(@Field("test") test: String): ApiResponse<HomeLiveTrialBean>

    /**
     * The day point comes back as AwardDayPointBean.
     */
    @FormUrlEncoded
    @POST("award/day/point")
    suspend fun getAwardDayPoint(@Field("test") test: String): ApiResponse<AwardDayPointBean>

    /**
     * The property is fetched with only test.
     */
    @FormUrlEncoded
    @POST("award/property")
    suspend fun getAwardProperty(@Field("test") test: String): ApiResponse<AwardPropertyBean>

    /**
     * The four Ints are sent as decimal text. subType goes out as sub_type and dsubType as
     * dsub_type.
     */
    @FormUrlEncoded
    @POST("award/redeem")
    suspend fun redeemAward(
        @Field("type") type: Int,
        @Field("sub_type") subType: Int,
        @Field("dsub_type") dsubType: Int,
        @Field("num") num: Int
    ): ApiResponse<AwardRedeemBean>

    /**
     * The redeem items are fetched with only test.
     */
    @FormUrlEncoded
    @POST("award/redeem/items")
    suspend fun listAwardRedeemItems(@Field("test") test: String): ApiResponse<AwardRedeemItemsBean>

    /**
     * The badge array is fetched with only test.
     */
    @FormUrlEncoded
    @POST("award/badge/array")
    suspend fun getAwardBadgeArray(@Field("test") test: String): ApiResponse<AwardBadgeArrayBean>

    /**
     * Paged by page and size. The data may be null.
     */
    @FormUrlEncoded
    @POST("award/redeem/point")
    suspend fun awardRedeemPointHistory(
        @Field("page") page: Int,
        @Field("size") size: Int
    ): ApiResponse<AwardRedeemHistoryBean?>

    /**
     * The popup comes back as GuidePopBean.
     */
    @FormUrlEncoded
    @POST("guide/pop")
    suspend fun guidePop(@Field("test") test: String): ApiResponse<GuidePopBean>

    /**
     * time is a String formatted by the caller, and enable an Int.
     */
    @FormUrlEncoded
    @POST("study/alarm")
    suspend fun setStudyAlarm(
        @Field("time") time: String,
        @Field("enable") enable: Int
    ): ApiResponse<Any>

    /**
     * The alarm setting is read back with only test.
     */
    @FormUrlEncoded
    @POST("study/alarm/get")
    suspend fun getStudyAlarm(@Field("test") test: String): ApiResponse<StudyAlarmGetBean>

    /**
     * month is a String formatted by the caller.
     */
    @FormUrlEncoded
    @POST("study/calendar")
    suspend fun getStudyCalendar(
        @Field("month") month: String
    ): ApiResponse<StudyCalendarBean>

    /**
     * date is a caller-formatted String.
     */
    @FormUrlEncoded
    @POST("study/date")
    suspend fun getStudyDate(
        @Field("date") date: String
    ): ApiResponse<StudyDateBean>

    /**
     * planId is sent as pid, and feedbackOptions as feedback_options in one string. The reply may
     * be null.
     */
    @FormUrlEncoded
    @POST("study/feedback")
    suspend fun submitStudyFeedback(
        @Field(value = "pid") planId: Int,
        @Field(value = "sub_id") subId: Int,
        @Field(value = "dsub_id") dsubId: Int,
        @Field(value = "type") type: Int,
        @Field(value = "feed_state") feedState: Int,
        @Field(value = "feedback_options") feedbackOptions: String,
        @Field(value = "custom") custom: String
    ): ApiResponse<StudyReportBean?>

    /**
     * The study config is fetched with only test.
     */
    @FormUrlEncoded
    @POST("study/config")
    suspend fun studyConfig(@Field("test") test: String): ApiResponse<StudyConfigBean>

    /**
     * Seven Ints and one String. completeState goes out as complete_state and processBarDuration
     * as process_bar_duration.
     */
    @FormUrlEncoded
    @POST("study/report")
    suspend fun studyReport(
        @Field(value = "pid") planId: Int,
        @Field(value = "sub_id") subId: Int,
        @Field(value = "dsub_id") dsubId: Int,
        @Field(value = "type") type: Int,
        @Field(value = "state") state: Int,
        @Field(value = "duration") duration: Int,
        @Field(value = "complete_state") completeState: String,
        @Field(value = "process_bar_duration") processBarDuration: Int
    ): ApiResponse<StudyReportBean?>

    /**
     * studyTrouble and studyTroubleWithOldIds share a path. xiugaiId is sent as id.
     */
    @FormUrlEncoded
    @POST("study/trouble")
    suspend fun studyTrouble(
        @Field("id") xiugaiId: Int,
        @Field("type") type: Int
    ): ApiResponse<StudyTroubleBean?>

    /**
     * Adds old_ids, from the parameter xiugaiId2, to the fields of studyTrouble.
     */
    @FormUrlEncoded
    @POST("study/trouble")
    suspend fun studyTroubleWithOldIds(
        @Field("id") xiugaiId: Int,
        @Field("type") type: Int,
        @Field("old_ids") xiugaiId2: String
    ): ApiResponse<StudyTroubleBean?>

    /**
     * The summary is fetched with only test.
     */
    @FormUrlEncoded
    @POST("study/summary")
    suspend fun studySummary(@Field("test") test: String): ApiResponse<StudySummaryBean>

    /**
     * The patch is applied for a caller-formatted date.
     */
    @FormUrlEncoded
    @POST("study/patch")
    suspend fun studyPatch(
        @Field("date") date: String
    ): ApiResponse<StudyPatchBean>

    // 评阅域

    @FormUrlEncoded
    @POST("judge/invite")
    suspend fun inviteJudge(
        @Field("id") commonId: String,
        @Field("invite_type") inviteType: String
    ): ApiResponse<Any>

    /**
     * The popup is fetched with only test.
     */
    @FormUrlEncoded
    @POST("judge/pop")
    suspend fun judgePop(
        @Field("test") test: String
    ): ApiResponse<JudgePopBean>

    /**
     * The readme is fetched with only test.
     */
    @FormUrlEncoded
    @POST("judge/readme")
    suspend fun judgeReadme(
        @Field("test") test: String
    ): ApiResponse<JudgeReadmeBean>

    /**
     * xiugaiId is sent as judge_id and xiugaiId2 as id. The reply uses the same PayTroubleBean
     * model as getOrderPayTrouble.
     */
    @FormUrlEncoded
    @POST("judge/trouble")
    suspend fun getJudgeTrouble(
        @Field("judge_id") xiugaiId: String, @Field("id") xiugaiId2: Int
    ): ApiResponse<PayTroubleBean>

    /**
     * The SKU list is fetched with only test.
     */
    @FormUrlEncoded
    @POST("judge/sku/list")
    suspend fun listJudgeSkus(
        @Field("test") test: String
    ): ApiResponse<JudgeSkuListBean>

    /**
     * The header is fetched with only test.
     */
    @FormUrlEncoded
    @POST("judge/head")
    suspend fun getJudgePracticeHead(
        @Field("test") test: String
    ): ApiResponse<JudgePracticeHeadBean>

    /**
     * Page, size and tab are all Strings here, taken from the parameters xiugaiId, xiugaiId2 and
     * xiugaiId3.
     */
    @FormUrlEncoded
    @POST("judge/list")
    suspend fun listJudgePractices(
        @Field("page") xiugaiId: String,
        @Field("size") xiugaiId2: String,
        @Field("tab_id") xiugaiId3: String
    ): ApiResponse<JudgePracticeListBean>

    /**
     * The detail is fetched by a String id.
     */
    @FormUrlEncoded
    @POST("judge/detail")
    suspend fun getJudgePracticeDetail(
        @Field("id") id: String
    ): ApiResponse<JudgePracticeDetailBean>

    /**
     * uid, page and size are Ints.
     */
    @FormUrlEncoded
    @POST("judge/list/user/history")
    suspend fun listJudgeUserHistory(
        @Field("uid") uid: Int,
        @Field("page") page: Int,
        @Field("size") size: Int
    ): ApiResponse<JudgeListUserHistoryBean>

    /**
     * The default teacherUid of "" still sends teacher_uid with an empty value. Only null would
     * drop the field, and this parameter is not nullable.
     */
    @FormUrlEncoded
    @POST("judge/upload")
    suspend fun uploadJudgeForTeacher(
        @Field("img_list") words: String,
        @Field("content") word: String,
        @Field("alias_type") aliasType: String,
        @Field("invite") invite: String,
        @Field("teacher_uid") teacherUid: String = ""
    ): ApiResponse<JudgeUploadBean>

    /**
     * Same path as uploadJudgeForTeacher but with a different field set. planId goes out as pid,
     * and liveCourse defaults to "".
     */
    @FormUrlEncoded
    @POST("judge/upload")
    suspend fun uploadJudgeWithRecommendations(
        @Field("img_list") words: String,
        @Field("content") word: String,
        @Field("alias_type") aliasType: String,
        @Field("id") id: String,
        @Field("pid") planId: String,
        @Field("audio") audio: String,
        @Field("recommend_cids") recommendCids: String,
        @Field("live_course") liveCourse: String = "",
    ): ApiResponse<Any>

    /**
     * Sends the same five fields as uploadJudgeForTeacher on the ai_review path, with nullable
     * data.
     */
    @FormUrlEncoded
    @POST("judge/ai_review/submit")
    suspend fun submitJudgeAiReview(
        @Field("img_list") words: String,
        @Field("content") word: String,
        @Field("alias_type") aliasType: String,
        @Field("invite") invite: String,
        @Field("teacher_uid") teacherUid: String = ""
    ): ApiResponse<Any?>

    /**
     * The QA is fetched by target_uid.
     */
    @FormUrlEncoded
    @POST("judge/qa")
    suspend fun getJudgeQa(
        @Field("target_uid") targetUid: String
    ): ApiResponse<JudgeQABean>

    /**
     * The review page comes back as ReviewPageBean.
     */
    @FormUrlEncoded
    @POST("review/page")
    suspend fun getReviewPage(
        @Field("test") test: String
    ): ApiResponse<ReviewPageBean>

    /**
     * The review state comes back as ReviewState.
     */
    @FormUrlEncoded
    @POST("review/state")
    suspend fun reviewState(
        @Field("test") test: String
    ): ApiResponse<ReviewState>

    /**
     * xiugaiId is sent as state.
     */
    @FormUrlEncoded
    @POST("review/state/update")
    suspend fun updateReviewState(
        @Field("state") xiugaiId: String
    ): ApiResponse<Any>

    /**
     * Shares its path with getPrivateDomainPopupConfig but sends only scene, taken from the
     * parameter xiugaiId.
     */
    @FormUrlEncoded
    @POST("private_domain/popup/config")
    suspend fun getPrivateDomainPopup(
        @Field("scene") xiugaiId: String
    ): ApiResponse<PrivateDomainPopupConfig?>

    /**
     * Same two fields as createOrder(business, skuCode) and createOrderForCall.
     */
    @FormUrlEncoded
    @POST("order/create")
    suspend fun createSkuOrder(@Field("business") business: String, @Field("sku_code") skuCode: String): ApiResponse<CreateOrderBean>
    /**
     * Same four fields as the trial createOrder overload.
     */
    @FormUrlEncoded @POST("order/create") suspend fun createOrderForTrial(@Field("business") business: String, @Field("teacher_id") teacherId: String, @Field("course_id") courseId: String, @Field("is_trial") isTrial: Int): ApiResponse<CreateOrderBean>
    /**
     * Identical in fields to the createOrder overload that takes start_times. The fifth
     * parameter's List<Long>? type is what separates it from the next overload.
     */
    @FormUrlEncoded @POST("order/create") suspend fun createOrderByTime(@Field("business") business: String, @Field("teacher_id") teacherId: String, @Field("course_id") courseId: String, @Field("duration") duration: String, @Field("start_times") startTime: List<Long>?, @Field("phone") phoneNumber: String): ApiResponse<CreateOrderBean>
    /**
     * This overload sends buyer_type instead of business, and takes a String? fifth argument that
     * sends order_ids, dropped when null. A bare null there matches both createOrderByTime
     * overloads, so it needs an explicit type.
     */
    @FormUrlEncoded @POST("order/create") suspend fun createOrderByTime(@Field("buyer_type") buyerType: String, @Field("teacher_id") teacherId: String, @Field("course_id") courseId: String, @Field("duration") duration: String, @Field("order_ids") orderIds: String?, @Field("platform_type") platformType: String): ApiResponse<CreateOrderBean>
    /** The study page's address for the paid member centre's "去学习". */
    @FormUrlEncoded @POST("study/url") suspend fun getStudyUrl(@Field("test") test: String = ""): ApiResponse<String>
    /**
     * days travels in one string built by the caller, and type is an Int.
     */
    @FormUrlEncoded @POST("study/calendar/remind") suspend fun setCalendarsRemind(@Field("type") type: Int, @Field("days") days: String): ApiResponse<Any?>
    /**
     * The stage is a String, and the reply type is referenced by its full name.
     */
    @FormUrlEncoded @POST("plan/v2/second/stage") suspend fun listPlanSecondStage(@Field("stage") stage: String): ApiResponse<List<com.fenvavex.jiemeng.bean.PlanSecondStageBean>>
    /**
     * The introduce data is fetched with only test.
     */
    @FormUrlEncoded @POST("plan/v2/course/introduce") suspend fun getPlanCourseIntroduce(@Field("test") test: String): ApiResponse<com.fenvavex.jiemeng.moudle.plan.bean.PlanCourseIntroduceBean>
    /**
     * The images are plain strings.
     */
    @FormUrlEncoded @POST("plan/v2/work/images") suspend fun listPlanWorkImages(@Field("test") test: String): ApiResponse<List<String>>
    /**
     * The finish data is fetched by course_id.
     */
    @FormUrlEncoded @POST("plan/course/finish") suspend fun getPlanCourseFinish(@Field("course_id") courseId: String): ApiResponse<com.fenvavex.jiemeng.moudle.plan.bean.StudyFinishBean>
    /**
     * planIds, price and type are all Strings, so the caller formats price.
     */
    @FormUrlEncoded @POST("plan/v2/unlock") suspend fun unlockPlan(@Field("plan_ids") planIds: String, @Field("price") price: String, @Field("type") type: String): ApiResponse<String>
}
