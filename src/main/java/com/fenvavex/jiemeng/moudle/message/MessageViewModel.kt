/*
 * Gives the message screens their network calls. Each public method passes a call on
 * getApiService4() and one of the LiveData fields below to request, and observers read the outcome
 * from that field as a ResultState.
 */
package com.fenvavex.jiemeng.moudle.message

import androidx.lifecycle.MutableLiveData
import com.fenvavex.jiemeng.bean.Appoint
import com.fenvavex.jiemeng.bean.MemberMyBean
import com.fenvavex.jiemeng.bean.MessageList
import com.fenvavex.jiemeng.bean.MessageMainBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import app.network3.ResultState
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import me.hgj.jetpackmvvm.ext.request

class MessageViewModel : BaseViewModel()  {
    var messageMainResult: MutableLiveData<ResultState<MessageMainBean>> = MutableLiveData()
    var messageAllSignReadResult: MutableLiveData<ResultState<Any>> = MutableLiveData()
    var livePresentResult: MutableLiveData<ResultState<Appoint>> = MutableLiveData()
    var messageListResult: MutableLiveData<ResultState<MessageList>> = MutableLiveData()
    var messageReadResult: MutableLiveData<ResultState<Any>> = MutableLiveData()
    /**
     * The payload type is nullable, so observers must handle a successful result that holds null.
     */
    var getDictionaryBannerListResult: MutableLiveData<ResultState<MemberMyBean?>> = MutableLiveData()

    fun getDictionaryBannerList() {
        request({ getApiService4().getSysMsgActivity("") }, getDictionaryBannerListResult)
    }

    fun livePresent() {
        request({ getApiService4().presentLive("") }, livePresentResult)
    }

    fun messageAllSignRead(type: String) {
        request({ getApiService4().readAllMessages(type) }, messageAllSignReadResult)
    }

    /**
     * The result goes to messageMainResult, not messageListResult; only messageListByType fills
     * messageListResult.
     */
    fun messageList() {
        request({ getApiService4().getMessageIndex("") }, messageMainResult)
    }

    /**
     * loaded is sent as its decimal string, so 20 goes out as "20".
     */
    fun messageListByType(type: String, loaded: Int) {
        request({ getApiService4().listMessagesByType(type, loaded.toString()) }, messageListResult)
    }

    fun messageRead(msgId: Int, msgType: String) {
        request({ getApiService4().readMessage(msgId, msgType) }, messageReadResult)
    }
}
