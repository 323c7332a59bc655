/*
 * Each public method starts a server call through request and posts its ResultState to the
 * matching LiveData field, which the screen observes; the three calls share no state.
 */
package com.fenvavex.jiemeng.moudle.jizi.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvavex.jiemeng.moudle.jizi.bean.UserWordBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import me.hgj.jetpackmvvm.ext.request
import app.network3.ResultState

class JiziRecentUsedViewModel: BaseViewModel() {
    /** 获取最近使用的字*/
    var getJiziRecentUsedListResult = MutableLiveData<ResultState<UserWordBean>>()

    /**
     * 添加字体到常用字库
     */
    var addJiziRecentUsedWordResult =  MutableLiveData<ResultState<String>>()

    /**
     * The word_id goes to favoriteFont unchanged, with no local check for empty input.
     */
    fun addJiziRecentUsedWord(word_id: String){
        request({ getApiService().favoriteFont(word_id) }, addJiziRecentUsedWordResult)
    }

    /**
     * 移除常用字库
     */
    var delectJiziRecentUsedWord = MutableLiveData<ResultState<String>>()

    /**
     * This function and the property above it share a name, which Kotlin allows; the argument on
     * the next line refers to the property.
     */
    fun delectJiziRecentUsedWord(word_id: String){
        request({ getApiService().unfavoriteFont(word_id) }, delectJiziRecentUsedWord)
    }


    fun getJiziRecentUsedList(hanzi: String){
        request({ getApiService().listFavoriteFonts(hanzi) }, getJiziRecentUsedListResult)
    }
}
