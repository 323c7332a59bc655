package me.hgj.jetpackmvvm.demo.app.event

import androidx.lifecycle.ViewModel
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
    /** Switch the one-to-one list to this tab. */
    val oneToOneTabIndex = EventLiveData<Int>()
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
    /** authorNameData under the name the author search posts the picked name to. */
    val searchContentData get() = authorNameData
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
    /** Practice tab: reload the head, show the practice list, the page of its pager, and recount the message dot. */
    val refreshJudgePracticeEvent = EventLiveData<Boolean>()
    val showPracticeListEvent = EventLiveData<Boolean>()
    val messageTabIndex = EventLiveData<Int>()
    val refreshMessageTabRedDot = EventLiveData<Boolean>()
    /** The My tab's floating entry reloads. */
    val floatRefreshEvent = EventLiveData<Boolean>()
    val workSelectedEvent = EventLiveData<ItemBean>()
    /** Text for the jizi editor, and the author filter it applies. */
    val writeContent = EventLiveData<String>()
    val jiziFilter = EventLiveData<String>()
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
    val refreshEvent = EventLiveData<Int>()
    val randomNumber = EventLiveData<Int>()
    val videoDetailsEvent = EventLiveData<Pair<com.fenvavex.jiemeng.moudle.course.bean.VideoDetailsBean, Int>>()
    val videoDetails get() = videoDetailsEvent
    val nickNameEvent = EventLiveData<String>()
    val browsingHistoryToCollectionLive = EventLiveData<Int>()
    val numberObservable = EventLiveData<Int>()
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
}
