package me.hgj.jetpackmvvm.demo.app.event

import androidx.lifecycle.ViewModel
import com.fenvavex.jiemeng.moudle.course.bean.VideoDetailsBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean
import com.fenvavex.jiemeng.moudle.jizi.bean.JiziBean
import com.fenvavex.jiemeng.moudle.works.bean.ItemBean

/** App-wide events between screens. */
class EventViewModel : ViewModel() {
    /** The user accepted the privacy policy. */
    val agreePrivacyEvent = EventLiveData<Boolean>()
    /** Signed in (true) or out (false). */
    val loginStateEvent = EventLiveData<Boolean>()
    val loginState: EventLiveData<Boolean> get() = loginStateEvent
    val loginChanged: EventLiveData<Boolean> get() = loginStateEvent
    val loginEvent: EventLiveData<Boolean> get() = loginStateEvent
    /** Switch the home screen to this tab. */
    val switchTabEvent = EventLiveData<Int>()
    val mainTabIndex: EventLiveData<Int> get() = switchTabEvent
    /** Switch the one-to-one list to this tab (switchPageEvent, which the list reads). */
    val oneToOneTabIndex: EventLiveData<Int> get() = switchPageEvent
    val refreshPlanEvent = EventLiveData<Boolean>()
    val fetchOaidEvent = EventLiveData<Boolean>()
    val refreshHomeEvent = EventLiveData<Boolean>()
    val refreshHomeStateEvent = EventLiveData<Boolean>()
    /** The screen left asks for the design width back (sent when the message screen closes). */
    val designWidth = EventLiveData<Boolean>()
    val msgRedDotEvent = EventLiveData<Boolean>()
    /** Ask the current screen for the practice-upload popup, with its text. */
    val practicePopEvent = EventLiveData<String>()
    val uploadEntryEvent = EventLiveData<Boolean>()
    /** A jizi folder was created: the lists add it. */
    val createFileEvent = EventLiveData<JiziBean>()
    val notifyUpdateJiziFolder: EventLiveData<JiziBean> get() = createFileEvent
    /** A jizi work was created: the lists reload. */
    val createJiziEvent = EventLiveData<JiziBean>()
    val jiziCreate: EventLiveData<JiziBean> get() = createJiziEvent
    /** A jizi folder was renamed, as "id,title". */
    val renameFileEvent = EventLiveData<String>()
    val notifyJiziFolderRename: EventLiveData<String> get() = renameFileEvent
    val jiziUpdateEvent = EventLiveData<String>()
    /** The search key picked on the dictionary search screen, for the result screen that opened it. */
    val currentSearchMbzk = EventLiveData<String>()
    /** The author picked on the author search screen. */
    val authorNameData = EventLiveData<String>()
    /** The text picked on the author search, posted beside authorNameData as an event of its own: the jizi filter's author. */
    val searchContentData = EventLiveData<String>()
    /** The word selected on the copybook details screen. */
    val selectedWord = EventLiveData<WordBean>()
    /** Live home: the pager page to show, and the reload triggers of its member data. */
    val switchPageEvent = EventLiveData<Int>()
    val reloadTextEvent = EventLiveData<String>()
    val reloadFlagEvent = EventLiveData<Boolean>()
    /** An author was collected or uncollected. */
    val collectChangedEvent = EventLiveData<Int>()
    /** A video was collected or uncollected in the video player dialog. */
    val collectResultEvent = EventLiveData<Int>()
    val practiceRefreshEvent = EventLiveData<Boolean>()
    val refreshPracticeEvent: EventLiveData<Boolean> get() = practiceRefreshEvent
    /** Practice tab: reload the head, show the practice list (once a practice is uploaded), the page of its pager, and recount the message dot. */
    val refreshJudgePracticeEvent = EventLiveData<Boolean>()
    val showPracticeListEvent: EventLiveData<Boolean> get() = practiceRefreshEvent
    val messageTabIndex = EventLiveData<Int>()
    val refreshMessageTabRedDot = EventLiveData<Boolean>()
    /** The My tab's floating entry reloads. */
    val floatRefreshEvent = EventLiveData<Boolean>()
    val workSelectedEvent = EventLiveData<ItemBean>()
    /** Text for the jizi editor, and the author filter it applies. */
    val writeContent = EventLiveData<String>()
    val jiziFilter: EventLiveData<String> get() = searchContentData
    /** Mounting: the cropped work, the frame, the paper, the paper's background url, the lining colour, shadow alpha and spread. */
    val calligraphyBitmap = EventLiveData<android.graphics.Bitmap?>()
    fun calligraphyImageEvent(): EventLiveData<android.graphics.Bitmap?> = calligraphyBitmap
    val pickedBitmap = EventLiveData<android.graphics.Bitmap?>()
    val calligraphyFrame = EventLiveData<com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyFrameBean>()
    val selectedFrameEvent: EventLiveData<com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyFrameBean> get() = calligraphyFrame
    val selectedCalligraphyFrame: EventLiveData<com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyFrameBean> get() = calligraphyFrame
    val calligraphyPagerImg = EventLiveData<com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyPagerImg>()
    val pagerImgLiveData: EventLiveData<com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyPagerImg> get() = calligraphyPagerImg
    val selectChicunEvent: EventLiveData<com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyPagerImg> get() = calligraphyPagerImg
    val chenBgImgUrl = EventLiveData<String?>()
    val chenzhiBgUrlEvent: EventLiveData<String?> get() = chenBgImgUrl
    val chenzhiBgUrl: EventLiveData<String?> get() = chenBgImgUrl
    val calligraphyWidth = EventLiveData<Int>()
    val selectedColorLiveData: EventLiveData<Int> get() = calligraphyWidth
    val calligraphyFontSize = EventLiveData<Int>()
    val chenxianAlphaEvent: EventLiveData<Int> get() = calligraphyFontSize
    val calligraphyLineSpace = EventLiveData<Int>()
    val chenxianDiffusivityEvent: EventLiveData<Int> get() = calligraphyLineSpace
    /** Mounting: the wall scene shown behind the work (id "null": none). */
    val calligraphyScene = EventLiveData<com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphySceneListDataBean>()
    val loginStatusEvent: EventLiveData<Boolean> get() = loginStateEvent
    /** A lesson video's details and the playing second (0: use the saved progress; -1: finished). */
    val videoDetailsEvent = EventLiveData<Pair<VideoDetailsBean, Int>>()
    val videoProgressEvent: EventLiveData<Pair<VideoDetailsBean, Int>> get() = videoDetailsEvent
    /** Seek the lesson video to this second. */
    val videoSeekEvent = EventLiveData<Int>()
    /** The lesson video ended: play the directory entry at this index. */
    val nextPositionEvent = EventLiveData<Int>()
    /** A course was collected or uncollected (a fresh random value each time). */
    val collectLiveData = EventLiveData<Int>()
    /** The cover of the course shown on the course detail page. */
    val courseCoverUrl = EventLiveData<String>()
    val seekToSec: EventLiveData<Int> get() = videoSeekEvent
    /** The paid live order whose course is being chosen or booked. */
    var orderCode = ""
    fun updateOrderCode(code: String) {
        orderCode = code
    }
    /** A phone number was bound from the account page ("bindPhoneSuccess"). */
    val bindPhoneEvent = EventLiveData<String>()
    val refreshEvent = EventLiveData<Int>()
    val randomNumber = EventLiveData<Int>()
    val videoDetails get() = videoDetailsEvent
    val nickNameEvent = EventLiveData<String>()
    val browsingHistoryToCollectionLive = EventLiveData<Int>()
    /** The preface day's 直接进入学习 (999): the study record turns to the plan (tabSelectEvent). */
    val numberObservable: EventLiveData<Int> get() = tabSelectEvent
    val userInfoEvent = EventLiveData<String>()
    val randomResult = EventLiveData<Int>()
    val refreshAppointEvent = EventLiveData<Boolean>()
    /** The plan tabs' reply animation shown or hidden, and a finished plan's (type, image, plan ids). */
    val lottieEvent = EventLiveData<Boolean>()
    fun showLottieEvent() = lottieEvent
    fun lottieVisible() = lottieEvent
    val planFinish = EventLiveData<Triple<String, String, String>>()
    fun planFinishEvent() = planFinish
    val eventState: EventLiveData<Boolean> get() = practiceRefreshEvent
    fun fetchOaidEvent() = fetchOaidEvent
    fun loginStateEvent() = loginStateEvent
    /** The guide's current step; 0 sends the guide back to its first question. */
    val guideStepIndex = EventLiveData<Int>()
    /** The primary guide's pager: the page to show, and "page,choice" when a page's choice is made. */
    val switchPageLiveData = EventLiveData<Int>()
    fun questionPageIndex() = switchPageLiveData
    val selectResultLiveData = EventLiveData<String>()
    val resultLiveData get() = selectResultLiveData
    fun getLurebuyQidaiSelectResultLiveData() = selectResultLiveData
    /** The guide's last page closed or skipped (2). */
    val eventCallModuleFromBuyForthPage = EventLiveData<Int>()
    fun getEventCallModuleFromBuyForthPageLiveData() = eventCallModuleFromBuyForthPage
    val pageIndex get() = switchPageLiveData
    /** The new guide's next step: (page index, or -1 for the advanced path; whether a popup was asked for). */
    val followAction = EventLiveData<Pair<Int, Boolean>>()
    /** The evaluation page: a question just answered, and its row. */
    val evaluationQuestionData = EventLiveData<com.fenvavex.jiemeng.moudle.lurebuy.bean.EvaluationQuestionBean>()
    val evaluationSelectEvent get() = evaluationQuestionData
    val curPositionData = EventLiveData<Int>()
    /** A paid lesson or membership was bought: its text for the success popup; the course picked next. */
    val buySuccessEvent = EventLiveData<String>()
    val selectCourseData = EventLiveData<String>()
    fun setSelectCourseData(data: String) { selectCourseData.value = data }
    val smallClassEvent = EventLiveData<Boolean>()
    val refreshResult = EventLiveData<Boolean>()
    val appointmentChangedEvent = EventLiveData<Boolean>()
    val learnTips = EventLiveData<String>()
    val uploadWorksTip = EventLiveData<String>()
    val searchState = EventLiveData<String>()
    val dynastyChangeEvent = EventLiveData<String>()
    val dynastyNameState get() = dynastyChangeEvent
    /** A work picked in select mode also closes the search result screens on the way. */
    val finishEvent get() = workSelectedEvent
    /** The copybook video screen's "title,author", posted by its info part. */
    val copywritingTitle = EventLiveData<String>()
    fun titleAuthorEvent() = copywritingTitle
    /** Whether the copybook video screen shows its title bar (hidden while the player is full screen). */
    private val titleHide = EventLiveData<Boolean>()
    fun titleHideEvent() = titleHide
    /** A writer collected or uncollected on the writer page; the collected-writer lists reload. */
    fun collectAuthorEvent() = collectChangedEvent
    /** Jizi details: the filter's author and copybook, the edited words as JSON, their refresh signal and the review tip. */
    fun jiziFilterAuthor(): EventLiveData<String> = jiziFilter
    val selectZitieEvent: EventLiveData<ItemBean> get() = workSelectedEvent
    fun jiziFilterZitie(): EventLiveData<ItemBean> = workSelectedEvent
    val refreshHistoryEvent = EventLiveData<Boolean>()
    val jiziWordsJsonEvent = EventLiveData<String>()
    fun jiziWordsJson(): EventLiveData<String> = jiziWordsJsonEvent
    val jiziRefresh = EventLiveData<String>()
    fun jiziWordsRefresh(): EventLiveData<String> = jiziRefresh
    val jiziCommentTipEvent = EventLiveData<String>()
    fun jiziCommentTip(): EventLiveData<String> = jiziCommentTipEvent
    /** Jizi editor: the finished automatic collecting's words (read by the details as jiziWordsJson), the made-work signal, the image to read text from, and count refreshes. */
    val autoJiziContent: EventLiveData<String> get() = jiziWordsJsonEvent
    val updateCharacter: EventLiveData<String> get() = jiziRefresh
    val jiziGetFile = EventLiveData<java.io.File>()
    val updateCountText = EventLiveData<Boolean>()
    val updateCount = EventLiveData<Boolean>()
    /** The cropped photo of the photo-to-text camera, read by the jizi editor. */
    val cropResult: EventLiveData<java.io.File> get() = jiziGetFile
    /** Text handed to the jizi editor from the import screens (writeContent). */
    val pendingText: EventLiveData<String> get() = writeContent
    val importText: EventLiveData<String> get() = writeContent
    /** Plan: a made plan (random number), the first practice upload of a lesson, the second stage's page closed and unlock, the record's review, tab pick and back. */
    val planMadeEvent = EventLiveData<Int>()
    fun numberLiveData(): EventLiveData<Int> = planMadeEvent
    val firstPracticeUploadEvent = EventLiveData<Int>()
    val planPageClosed = EventLiveData<Int>()
    val planUnlockEvent = EventLiveData<Boolean>()
    val reviewEvent = EventLiveData<Triple<Any?, Any?, String>>()
    val tabSelectEvent = EventLiveData<Int>()
    val backPressedEvent = EventLiveData<Boolean>()
    /** The collect tab's zitie list: a count change (random number) reloads it; refreshLiveData is its poster name on the copybook screen. */
    val collectUpdateEvent = EventLiveData<Int>()
    val refreshLiveData: EventLiveData<Int> get() = collectUpdateEvent
    /** A collect folder was made (any string reloads the list; randomValue is its poster name) or renamed ("id,title"; fileNameResult is its poster name). */
    val refreshCollectListEvent = EventLiveData<String>()
    val randomValue: EventLiveData<String> get() = refreshCollectListEvent
    val collectFileTitleEvent = EventLiveData<String>()
    val fileNameResult: EventLiveData<String> get() = collectFileTitleEvent
    /** Edit mode of the collected-writer and collected-video tabs: "编辑", "完成" or "取消". */
    val collectAuthorEditEvent = EventLiveData<String>()
    val collectVideoEditEvent = EventLiveData<String>()
    val smallScreenEvent = EventLiveData<Boolean>()
    val oneToOneListTab = EventLiveData<Int>()
    fun refreshTrigger() = collectChangedEvent
    val collectRefreshEvent = EventLiveData<Boolean>()
    /** switchTabEvent under the name the home alert posts its close jump to. */
    val jump get() = switchTabEvent
    fun postNavColorStateEvent() = switchTabEvent
    val courseListRefreshEvent = EventLiveData<Boolean>()
    val refreshListEvent = EventLiveData<Boolean>()
    val subscribeSuccess = EventLiveData<Boolean>()
}
