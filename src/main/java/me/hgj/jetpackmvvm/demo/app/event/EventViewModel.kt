package me.hgj.jetpackmvvm.demo.app.event

import androidx.lifecycle.ViewModel

/** App-wide events between screens. */
class EventViewModel : ViewModel() {
    /** The user accepted the privacy policy. */
    val agreePrivacyEvent = EventLiveData<Boolean>()
    /** Signed in (true) or out (false). */
    val loginStateEvent = EventLiveData<Boolean>()
    val loginState: EventLiveData<Boolean> get() = loginStateEvent
    /** Switch the home screen to this tab. */
    val switchTabEvent = EventLiveData<Int>()
    val mainTabIndex: EventLiveData<Int> get() = switchTabEvent
    val refreshPlanEvent = EventLiveData<Boolean>()
    val fetchOaidEvent = EventLiveData<Boolean>()
    val refreshHomeEvent = EventLiveData<Boolean>()
    val refreshHomeStateEvent = EventLiveData<Boolean>()
    val msgRedDotEvent = EventLiveData<Boolean>()
    /** Ask the current screen for the practice-upload popup, with its text. */
    val practicePopEvent = EventLiveData<String>()
    val uploadEntryEvent = EventLiveData<Boolean>()
}
