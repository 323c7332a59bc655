/*
 * Turns calls from app code into Sensors Analytics SDK events. Each track method builds a new
 * JSONObject from its arguments under fixed property keys and passes it, with a fixed event name,
 * to SensorsDataAPI.sharedInstance().track. Several event names are filled by more than one method
 * with different key sets, namely PageShow, PageClick, PopupView and PopupClick, so rows of one
 * event can differ in which properties they carry. Every track method catches Exception, so a
 * reporting failure never reaches the caller. The profile methods near the end set user properties
 * instead of events and have no catch, and the class itself keeps no fields.
 */
package com.fenvavex.jiemeng.utils

import android.text.TextUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import java.util.Date

/**
 * Has no instance members. Everything lives in the companion object, so callers never need an
 * instance of this class.
 */
class SensorDataUpEventUitlis {

    companion object {
        /*    PageShow
    事件说明：”每个页面触发这个事件“，所有页面展示事件都记录在这个事件上
            title	       页面标题                                 string
            page_type	   页面种类（页面二级分类，没有则为空）    string
          notes        备注                                     string
                    */
        @JvmStatic
        fun upPageShowEvent(
            title: String,
            page_type: String = "",
            notes: String = ""
        ) {
            // A JSONException from put, or any exception thrown inside the SDK call, is swallowed
            // here without logging, so a failed report is silent. The methods whose catch calls
            // printStackTrace differ only in leaving a stack trace.
            try {
                // A fresh object on every call means no property from an earlier event is carried
                // into this one.
                var property = JSONObject()
                // Keys are written even when their value is empty. With the defaults,
                // upPageShowEvent("Home") sends title Home with page_type and notes as empty
                // strings rather than leaving those keys out.
                property.put("title", title)
                property.put("page_type", page_type)
                property.put("notes", notes)
                // The four-parameter upPageShowEvent overload and upPageShowEvent2 report under
                // this same PageShow name and add button_content, so a PageShow row may or may not
                // carry that key.
                SensorsDataAPI.sharedInstance().track(
                    "PageShow", property
                )
            } catch (e: Exception) {
            }
        }


        /*
        PageClick
    事件说明：页面上各种按钮点击事件（包括返回）
            title	        页面标题                string
            button_content	按钮上的文字内容        string
            button_action	按钮的动作              string
            page_type	    页面种类                string
            notes	        备注                    string
                    */
        @JvmStatic
        fun upPageClickEvent(
            title: String,
            button_content: String,
            button_action: String,
            page_type: String = "",
            notes: String = ""
        ) {
            // Three overloads share this name. This one sends five keys. The two-argument one
            // sends only button_content and button_type. The Context one uses the Activity's title
            // and delegates here, passing "" when the context is not an Activity or its title is
            // null. All three report PageClick, so button_action or button_type may be missing
            // from a given row.
            try {
                var property = JSONObject()
                property.put("title", title)
                property.put("button_content", button_content)
                property.put("button_action", button_action)
                property.put("page_type", page_type)
                property.put("notes", notes)
                SensorsDataAPI.sharedInstance().track(
                    "PageClick", property
                )
            } catch (e: Exception) {
            }
        }


        /*ViewScreen
    事件说明：首页各种按钮点击事件
            title	        页面标题                   string
            page_type	    页面种类                   string
            position	    位置                       string
        */
        @JvmStatic
        fun upViewScreenEvent(
            title: String,
            page_type: String,
            position: String
        ) {
            // All three arguments are required and non-null, so a ViewScreen event always carries
            // title, page_type and position, possibly as empty strings.
            try {
                var property = JSONObject()
                property.put("title", title)
                property.put("page_type", page_type)
                property.put("position", position)
                SensorsDataAPI.sharedInstance().track(
                    "ViewScreen", property
                )
            } catch (e: Exception) {
            }
        }


        /*PopupView
    事件说明：弹窗展示事件（所有弹窗展示事件都记录在这里）
            popup_title	            弹窗标题                     string
            popup_content	        按钮上的文字内容              string
            if_succeed	                是否弹窗成功                bool
            fail_reason	            弹窗失败原因                string
        */
        @JvmStatic
        fun upPopupViewShowEvent(
            popup_title: String,
            popup_content: String,
            if_succeed: Boolean,
            fail_reason: String
        ) {
            try {
                var property = JSONObject()
                property.put("popup_title", popup_title)
                property.put("popup_content", popup_content)
                // if_succeed is put as a JSON boolean, so it arrives as true or false rather than
                // as text like the other three properties.
                property.put("if_succeed", if_succeed)
                property.put("fail_reason", fail_reason)
                SensorsDataAPI.sharedInstance().track(
                    "PopupView", property
                )
            } catch (e: Exception) {
            }
        }

        /*PopupView
    事件说明：弹窗展示事件（所有弹窗展示事件都记录在这里）
            notes	说明
        */
        @JvmStatic
        fun upPopupViewShowEvent3(
            popup_title: String,
            notes: String = ""

        ) {
            // Shares the PopupView event with upPopupViewShowEvent and upPopupViewShowEvent2 but
            // sends only popup_title and notes. Popup_content, if_succeed and fail_reason are
            // absent rather than empty.
            try {
                var property = JSONObject()
                property.put("popup_title", popup_title)
                property.put("notes", notes)
                SensorsDataAPI.sharedInstance().track(
                    "PopupView", property
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /*
        PopupClick
    事件说明：弹窗点击事件（除了banner类的点击）
            popup_title	        弹窗标题               string
            popup_content	        按钮上的文字内容        string
            popup_element_type	    弹窗控件种类           string
            popup_element_action	弹窗控件动作            string
            popup_element_content	弹窗控件文字内容         string
            popup_close_type	    弹窗关闭种类           string
        */
        @JvmStatic
        fun upPopupClickEvent(
            popup_title: String,
            popup_element_type: String,
            popup_element_action: String,
            popup_element_content: String,
            popup_close_type: String,
            popup_content: String = ""
        ) {
            // popup_content is the last parameter so that it can default, yet it is put second.
            // Positional callers must follow the parameter list, not the order of the keys below.
            // For example, upPopupClickEvent("T", "button", "close", "X", "manual") sends
            // popup_content as "".
            try {
                var property = JSONObject()
                property.put("popup_title", popup_title)
                property.put("popup_content", popup_content)
                property.put("popup_element_type", popup_element_type)
                property.put("popup_element_action", popup_element_action)
                property.put("popup_element_content", popup_element_content)
                property.put("popup_close_type", popup_close_type)
                SensorsDataAPI.sharedInstance().track(
                    "PopupClick", property
                )
            } catch (e: Exception) {
            }
        }

        /*
PopupClick
事件说明：弹窗点击事件（除了banner类的点击）
popup_title
popup_element_content
notes  说明
*/
        @JvmStatic
        fun upPopupClickEvent3(
            popup_title: String,
            popup_element_content: String,
            notes: String = ""
        ) {
            // A lighter PopupClick with only popup_title, popup_element_content and notes. The
            // element type, action and close type are absent from these rows, not empty.
            try {
                var property = JSONObject()
                property.put("popup_title", popup_title)
                property.put("popup_element_content", popup_element_content)
                property.put("notes", notes)
                SensorsDataAPI.sharedInstance().track(
                    "PopupClick", property
                )
            } catch (e: Exception) {

            }
        }


        /*    StartUseGuide
    事件说明：开始引导事件
            use_guide_type	     引导类型                       string
        */
        @JvmStatic
        fun upStartUseGuideEvent(
            type: String,

            ) {
            // The parameter is named type but goes out under use_guide_type, the same key
            // upEndUseGuideEvent writes, so start and end events share that property.
            try {
                var property = JSONObject()
                property.put("use_guide_type", type)
                SensorsDataAPI.sharedInstance().track(
                    "StartUseGuide", property
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /*   EndUseGuide
    事件说明：结束引导事件
            use_guide_type	        引导类型                        string
            end_type	            结束引导种类                    string
            end_no	                结束引导时的序号（第几步）          string
        */
        @JvmStatic
        fun upEndUseGuideEvent(
            type: String,
            endType: String,
            endNo: String

        ) {
            // endNo is a String. A step number such as 3 must be passed as "3" and is stored as
            // text, not as a JSON number.
            try {
                var property = JSONObject()
                property.put("use_guide_type", type)
                property.put("end_type", endType)
                property.put("end_no", endNo)
                SensorsDataAPI.sharedInstance().track(
                    "EndUseGuide", property
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /*    DictSearch
    事件说明：词典搜索事件
            search_mode	        搜索方式                  string
            content	            搜索内容                  string
        */
        @JvmStatic
        fun upDictSearchEvent(
            search_mode: String,
            content: String,
            author: String,
            word_amount: Int
        ) {
            // search_mode, content and word_amount are always sent, with word_amount as a JSON
            // number.
            try {
                var property = JSONObject()
                property.put("search_mode", search_mode)
                property.put("content", content)
                // TextUtils.isEmpty is true for an empty string, so author "" leaves the key out
                // entirely. For example, ("input", "abc", "", 12) sends three keys, not four.
                if (!TextUtils.isEmpty(author)) {
                    property.put("author", author)
                }
                property.put("word_amount", word_amount)
                SensorsDataAPI.sharedInstance().track(
                    "DictSearch", property
                )
            } catch (e: Exception) {
            }
        }


        /*
        ZitieSearch
事件说明：字帖搜索事件
        search_mode	          搜索方式                  string
        content	              搜索内容                  string
        */
        @JvmStatic
        fun upZitieSearchEvent(
            search_mode: String,
            content: String
        ) {
            // Takes the same two keys as upPageLiveCourseSearchEvent. Only the event name
            // ZitieSearch tells these searches apart from the LiveCourseSearch ones.
            try {
                var property = JSONObject()
                property.put("search_mode", search_mode)
                property.put("content", content)
                SensorsDataAPI.sharedInstance().track(
                    "ZitieSearch", property
                )
            } catch (e: Exception) {
            }
        }


        /*   LiveCourseSearch
    事件说明：公开课搜索事件
            search_mode	        搜索方式                  string
            content	            搜索内容                  string
        */
        @JvmStatic
        fun upPageLiveCourseSearchEvent(
            search_mode: String,
            content: String
        ) {
            // Same shape as upZitieSearchEvent, reported under LiveCourseSearch instead.
            try {
                var property = JSONObject()
                property.put("search_mode", search_mode)
                property.put("content", content)
                SensorsDataAPI.sharedInstance().track(
                    "LiveCourseSearch", property
                )
            } catch (e: Exception) {
            }
        }

        /*
       LiveCourseSearchResult
   事件说明：公开课搜索结果事件
           content	                    搜素内容                        string
           teacher_amount	            专辑数量                          int
           result_amount	            结果数量                         int
       */
        @JvmStatic
        fun upLiveCourseSearchResultEvent(
            content: String,
            teacher_amount: Int,
            result_amount: Int
        ) {
            // Both counts are Ints put as JSON numbers, so a search with no results sends
            // result_amount 0 rather than dropping the key.
            try {
                var property = JSONObject()
                property.put("content", content)
                property.put("teacher_amount", teacher_amount)
                property.put("result_amount", result_amount)
                SensorsDataAPI.sharedInstance().track(
                    "LiveCourseSearchResult", property
                )
            } catch (e: Exception) {
            }
        }


        /*
        LiveCourseSearchResultClick
    事件说明：公开课搜索结果点击事件
            title	            页面标题                                      string
            location	        点击的位置种类（公开课点击种类）                   string
            location_no	        点击到的位置序号（位于第几位）                     string
            specific_course_name	点击到的具体专辑名                            string
            specific_course_id	点击到的具体专辑id                                string
            notes
            tag	Tag               标记                                             string
        */
        @JvmStatic
        fun upPageLiveCourseSearchResultClickEvent(
            title: String,
            location: String,
            location_no: String,
            specific_course_name: String,
            pecific_course_id: String,
            notes: String,
            tag: String = ""

        ) {
            // Only tag has a default. notes must be passed, and both go out even when empty.
            // location_no is a String, so a position such as 2 is sent as "2".
            try {
                var property = JSONObject()
                property.put("title", title)
                property.put("location", location)
                property.put("location_no", location_no)
                property.put("specific_course_name", specific_course_name)
                // The parameter pecific_course_id is what fills the specific_course_id key.
                // Renaming the parameter changes Kotlin named-argument calls but not the key sent.
                property.put("specific_course_id", pecific_course_id)
                property.put("notes", notes)
                property.put("tag", tag)
                SensorsDataAPI.sharedInstance().track(
                    "LiveCourseSearchResultClick", property
                )
            } catch (e: Exception) {

            }
        }

        /*   Upload
     事件说明：上传图片记录事件
             location	        点击位置种类                                  string
             video_id           视频id                                      string
            wordid	            汉字id（找不到汉字则为0）                       string
             content	                上传图片内容                              string
             is_first	            是否初次上传图片                               int
             is_course_chapter_regard_finish	是否该课结课视频                 int
             specific_course_id	特定专辑id                           string
             course_chapter_id	课程章节id                           string
        */
        @JvmStatic
        fun upUploadEvent(
            location: String,
            video_id: String,
            wordid: String,
            content: String,
            is_first: Int,
            is_course_chapter_regard_finish: Int,
            specific_course_id: String,
            course_chapter_id: String

        ) {
            // The put order below differs from the parameter order. Positional callers follow the
            // parameter list, where content precedes the two Int flags and the course ids come
            // last. is_first and is_course_chapter_regard_finish go out as numbers, while wordid
            // stays a String.
            try {
                var property = JSONObject()
                property.put("location", location)
                property.put("video_id", video_id)
                property.put("wordid", wordid)
                property.put("specific_course_id", specific_course_id)
                property.put("course_chapter_id", course_chapter_id)
                property.put("content", content)
                property.put("is_first", is_first)
                property.put("is_course_chapter_regard_finish", is_course_chapter_regard_finish)
                SensorsDataAPI.sharedInstance().track(
                    "Upload", property
                )
            } catch (e: Exception) {
            }
        }


        /*   PlayWordVideo
    事件说明：播放汉字笔顺/讲解视频事件
            location	        播放视频的位置种类                string
            video_id	        视频id                            string
            wordid	            汉字id（找不到汉字则为0）          string
        */
        @JvmStatic
        fun upPlayWordVideoEvent(
            location: String,
            video_id: String,
            wordid: String
        ) {
            // Uses the same location, video_id and wordid key names as upUploadEvent, each sent as
            // a String.
            try {
                var property = JSONObject()
                property.put("location", location)
                property.put("video_id", video_id)
                property.put("wordid", wordid)
                SensorsDataAPI.sharedInstance().track(
                    "PlayWordVideo", property
                )
            } catch (e: Exception) {
            }
        }


        /*   LiveCourseView
    事件说明：查看课程事件
            title	            页面标题                        string
                */
        @JvmStatic
        fun upLiveCourseViewEvent(
            title: String,
            page_type: String = ""
        ) {
            // Despite the LiveCourseView name, it sends the same title and page_type keys as
            // upPageShowEvent, without notes.
            try {
                var property = JSONObject()
                property.put("title", title)
                property.put("page_type", page_type)
                SensorsDataAPI.sharedInstance().track(
                    "LiveCourseView", property
                )
            } catch (e: Exception) {
            }
        }


        /*       ViewVIPCustomizedCourseIntroduce
    事件说明：查看所有的Vip私教专辑的事件
            specific_course_id	        专辑id                           string
            specific_course_name	    专辑名字                         string
                */
        fun upViewVIPCustomizedCourseIntroduceEvent(
            specific_course_id: String?,
            specific_course_name: String?
        ) {
            // Both arguments are nullable. Android's JSONObject.put removes the key when the value
            // is null, so a null id or name produces an event without that property rather than
            // with a JSON null.
            try {
                var property = JSONObject()
                property.put("specific_course_id", specific_course_id)
                property.put("specific_course_name", specific_course_name)
                SensorsDataAPI.sharedInstance().track(
                    "ViewVIPCustomizedCourseIntroduce", property
                )
            } catch (e: Exception) {
            }
        }


        /*       PopupVIPCustomized
    事件说明：弹出的Vip私教专辑的事件
            location	            位置                             string
            course_name	            专辑名字                         string
                */
        fun upPopupVIPCustomizedEvent(
            loction: String,
            course_name_list: List<String>
        ) {
            try {
                var property = JSONObject()
                // The parameter spelled loction fills the location key, and course_name_list fills
                // course_name.
                property.put("location", loction)
                // The whole List object is put as a single value under course_name, not as one
                // property per name.
                property.put("course_name", course_name_list)
                SensorsDataAPI.sharedInstance().track(
                    "PopupVIPCustomized", property
                )
            } catch (e: Exception) {
            }
        }


        /*       PopupClick
    事件说明：弹窗点击事件
             title	                          页面标题                           string
             popup_title	                      弹窗标题                          string
             popup_manage_id	              后台banner控件id                    string
             popup_manage_title	                  后台banner控件标题                string
             link	                          跳转链接                          string
             next_title	                      app跳转结果页面                    string
                */
        @JvmStatic
        fun upPopupViewClickEvent2(
            title: String,
            popup_title: String,
            popup_manage_id: String?,
            popup_manage_title: String?,
            link: String?,
            next_title: String?
        ) {
            // Same six keys and arguments as upPopupViewShowEvent2 below, but reported as
            // PopupClick. title and popup_title are non-null. The other four may be null and are
            // then left out by put. For example, popup_manage_id = null with link = "detail"
            // yields an event carrying link but no popup_manage_id.
            try {
                var property = JSONObject()
                property.put("popup_title", popup_title)
                property.put("title", title)
                property.put("popup_manage_id", popup_manage_id)
                property.put("popup_manage_title", popup_manage_title)
                property.put("link", link)
                property.put("next_title", next_title)
                SensorsDataAPI.sharedInstance().track(
                    "PopupClick", property
                )
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }


        /*       PopupView
事件说明：弹窗展示事件
     title	                          页面标题                           string
     popup_title	                      弹窗标题                          string
     popup_manage_id	              后台banner控件id                    string
     popup_manage_title	                  后台banner控件标题            string
     link	                          跳转链接                          string
     next_title	                      app跳转结果页面                   string
        */
        @JvmStatic
        fun upPopupViewShowEvent2(
            title: String,
            popup_title: String,
            popup_manage_id: String?,
            popup_manage_title: String?,
            link: String?,
            next_title: String?
        ) {
            // This is the PopupView counterpart of upPopupViewClickEvent2. Together with
            // upPopupViewShowEvent and upPopupViewShowEvent3, it makes three different key sets
            // reported under PopupView.
            try {
                var property = JSONObject()
                property.put("popup_title", popup_title)
                property.put("title", title)
                property.put("popup_manage_id", popup_manage_id)
                property.put("popup_manage_title", popup_manage_title)
                property.put("link", link)
                property.put("next_title", next_title)

                SensorsDataAPI.sharedInstance().track(
                    "PopupView", property
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /*       ShortMessageUrlClick
        事件说明：SMS短信点击事件
                 message_type	    消息类型 ("SMS","Push")     string
                */
        @JvmStatic
        fun upSMSEvent(
            message_type: String
        ) {
            // message_type is sent as given. The comment above names SMS and Push, but nothing
            // here checks the value, so any string passes through.
            try {
                var property = JSONObject()
                property.put("message_type", message_type)
                SensorsDataAPI.sharedInstance().track(
                    "ShortMessageUrlClick", property
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /*       PushClick
      事件说明：推送点击事件
             push_title	    推送栏标题                    string
             content	    推送栏内容                    string
             link	        推送的去向（什么页面）         string
             next_title	    跳转页面的title               string
            */
        @JvmStatic
        fun upPushViewClickEvent(
            title: String,
            content: String,
            link: String?,
            next_title: String?
        ) {
            // The title parameter fills push_title, not title. link and next_title may be null and
            // are then dropped from the event by put.
            try {
                var property = JSONObject()
                property.put("push_title", title)
                property.put("content", content)
                property.put("link", link)
                property.put("next_title", next_title)
                SensorsDataAPI.sharedInstance().track(
                    "PushClick", property
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /*  PageClick
 事件说明：页面按钮点击事件
    button_content	按钮上的文字内容
    button_type	按钮定义的种类（加入购物车、查看详情、立即学习）
                */
        @JvmStatic
        fun upPageClickEvent(button_content: String, button_type: String) {
            // This two-argument overload sends neither title nor button_action, only
            // button_content and button_type, still under the PageClick name.
            try {
                var property = JSONObject()
                property.put("button_content", button_content)
                property.put("button_type", button_type)
                SensorsDataAPI.sharedInstance().track(
                    "PageClick", property
                )
            } catch (e: Exception) {
            }
        }

        /*       PageShow
     事件说明：带按钮文字内容的页面展示事件
    */
        @JvmStatic
        fun upPageShowEvent(
            title: String,
            button_content: String,
            page_type: String = "",
            notes: String = ""
        ) {
            // A two-string call such as upPageShowEvent("A", "B") also fits the overload near the
            // top, where "B" would be page_type. Naming button_content in the call is what selects
            // this overload. Here button_content is required, and notes defaults to empty.
            try {
                var property = JSONObject()
                property.put("title", title)
                property.put("page_type", page_type)
                property.put("notes", notes)

                property.put("button_content", button_content)
                SensorsDataAPI.sharedInstance().track(
                    "PageShow", property
                )
            } catch (e: Exception) {
            }
        }


        /*       PageShow
     事件说明：带按钮文字内容的页面展示事件（无备注）
    */
        @JvmStatic
        fun upPageShowEvent2(
            title: String,
            button_content: String = "",
            page_type: String = ""
        ) {
            // Unlike upPageShowEvent, this sends no notes key at all, and button_content defaults
            // to empty. So upPageShowEvent2("Home") sends title Home with empty page_type and
            // button_content.
            try {
                var property = JSONObject()
                property.put("title", title)
                property.put("page_type", page_type)
                property.put("button_content", button_content)
                SensorsDataAPI.sharedInstance().track(
                    "PageShow", property
                )
            } catch (e: Exception) {
            }
        }


        fun upFailEvent(
            content: String,
            fail_reason: String
        ) {
            try {
                var property = JSONObject()
                property.put("content", content)
                property.put("fail_reason", fail_reason)
                SensorsDataAPI.sharedInstance().track(
                    "Fail", property
                )
            } catch (e: Exception) {
            }
        }


        /*
EndGuide
结束引导事件
end_type	String结束类型（用户主动取消/点击立即学习）
$title	String页面标题
    */
        @JvmStatic
        fun upEndGuideEvent(
            end_type: String,
            title: String
        ) {
            try {
                var property = JSONObject()
                property.put("end_type", end_type)
                // The backslash keeps the key as the literal text $title. Without it, Kotlin would
                // interpolate the title parameter, and the key would become the title value
                // itself, for example "Home".
                property.put("\$title", title)
                SensorsDataAPI.sharedInstance().track(
                    "EndGuide", property
                )
            } catch (e: Exception) {
            }
        }


        /*  BannerClick
  事件说明：banner点击事件
           title	                          页面标题                           string
           banner_title	                      banner标题                        string
           manage_id	                      后台banner控件id                    string
           manage_title	                      后台banner控件标题                    string
           link	                          跳转链接                          string
           next_title	                      app跳转结果页面                    string
              */
        @JvmStatic
        fun upBannerViewClickEvent(
            title: String,
            popup_title: String,
            manage_id: String?,
            manage_title: String?,
            link: String?,
            next_title: String?
        ) {
            // The argument named popup_title fills banner_title, and manage_id and manage_title
            // carry no popup_ prefix, unlike upPopupViewClickEvent2, whose signature is otherwise
            // the same. Null manage_id, manage_title, link or next_title values are left out of
            // the event.
            try {
                var property = JSONObject()
                property.put("banner_title", popup_title)
                property.put("title", title)
                property.put("manage_id", manage_id)
                property.put("manage_title", manage_title)
                property.put("link", link)
                property.put("next_title", next_title)
                SensorsDataAPI.sharedInstance().track(
                    "BannerClick", property
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /*       BannerView
        事件说明：banner展示事件
                 title	                          页面标题                           string
                 banner_title	                      banner标题                        string
                 manage_id	                      后台banner控件id                    string
                 manage_title	                      后台banner控件标题                    string
                 link	                          跳转链接                          string
                 next_title	                      app跳转结果页面                   string
                    */
        @JvmStatic
        fun upBannerViewShowEvent(
            title: String,
            popup_title: String,
            manage_id: String?,
            manage_title: String?,
            link: String?,
            next_title: String?
        ) {
            // BannerView mirrors upBannerViewClickEvent key for key. Only the event name differs,
            // so a view and a click given the same arguments carry identical properties.
            try {
                var property = JSONObject()
                property.put("banner_title", popup_title)
                property.put("title", title)
                property.put("manage_id", manage_id)
                property.put("manage_title", manage_title)
                property.put("link", link)
                property.put("next_title", next_title)

                SensorsDataAPI.sharedInstance().track(
                    "BannerView", property
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // guide_process_version：引导过程经历的版本（用户属性，只设置一次）
        @JvmStatic
        fun upGuideProcessVersionProperties(versionInfo: String) {
            // There is no try here. A JSONException or an exception from the SDK reaches the
            // caller, unlike the track methods above.
            var property = JSONObject()
            property.put("guide_process_version", versionInfo)
            SensorsDataAPI.sharedInstance().profileSetOnce(
                property
            )
        }



        // first_VIP_customized_time：第一次VIP定制的时间（用户属性，只设置一次）
        @JvmStatic
        fun upCreatePlanTimeProperties(

        ) {
            var property = JSONObject()
            // Date().time is the current time as a Long count of milliseconds since the Unix
            // epoch. It is sent as that number, not as a formatted string.
            property.put(
                "first_VIP_customized_time",
                Date().time
            )
            // Because this goes through profileSetOnce, a later call leaves the first stored time
            // in place. So it can run on each creation without moving the recorded time. As above,
            // nothing is caught.
            SensorsDataAPI.sharedInstance().profileSetOnce(
                property
            )
        }

        // VIP_customized_completion_degree：定制完成度（用户属性）
        @JvmStatic
        fun upPlanComplentionDegreeProperties(
            degree: Double
        ) {
            var property = JSONObject()
            // Android's JSONObject.put throws JSONException for a NaN or infinite double. With no
            // catch here, that exception reaches the caller.
            property.put(
                "VIP_customized_completion_degree",
                degree
            )
            // profileSet, unlike profileSetOnce above, replaces the stored value on every call, so
            // the latest degree passed is the one kept.
            SensorsDataAPI.sharedInstance().profileSet(
                property
            )
        }

        @JvmStatic
        fun bindUserId(userId: String) {
            // userId goes to the SDK's login unchanged. There is no empty check and no catch, so
            // an exception from login reaches the caller.
            SensorsDataAPI.sharedInstance().login(userId)
        }

        /** The page click reported from a screen: its title is the screen's own title. */
        @JvmStatic
        fun upPageClickEvent(context: android.content.Context, button_content: String, button_action: String, page_type: String = "") =
            upPageClickEvent((context as? android.app.Activity)?.title?.toString() ?: "", button_content, button_action, page_type)

        /** Order paid: one property per argument, in the order the pay screens pass them. */
        @JvmStatic
        fun orderPaySuccess(
            order_type: String, product_id: String, product_name: String, product_type: String,
            original_price: String, present_price: String, pay_method: String, is_master_card: Boolean,
            is_discount: Boolean, is_success: String, order_state: String, pay_scene: String
        ) = trackPay("PayOrder", listOf("order_type" to order_type, "product_id" to product_id, "product_name" to product_name,
            "product_type" to product_type, "original_price" to original_price, "present_price" to present_price,
            "pay_method" to pay_method, "is_master_card" to is_master_card, "is_discount" to is_discount,
            "is_success" to is_success, "order_state" to order_state, "pay_scene" to pay_scene))

        /** A payment that failed or was not verified; fail_reason carries the error message. */
        @JvmStatic
        fun upPayEvent(
            order_type: String, product_id: String, product_name: String, is_discount: Boolean,
            pay_method: String, original_price: String, present_price: String, is_master_card: Boolean,
            product_type: String, coupon: String, page_title: String, source: String, order_id: String,
            fail_reason: String, refer: String, extra: String
        ) = trackPay("PayFail", listOf("order_type" to order_type, "product_id" to product_id, "product_name" to product_name,
            "is_discount" to is_discount, "pay_method" to pay_method, "original_price" to original_price,
            "present_price" to present_price, "is_master_card" to is_master_card, "product_type" to product_type,
            "coupon" to coupon, "\$title" to page_title, "source" to source, "order_id" to order_id,
            "fail_reason" to fail_reason, "refer" to refer, "extra" to extra))

        /**
         * Shared by orderPaySuccess, which sends event PayOrder with 12 keys, and upPayEvent,
         * which sends PayFail with 16. Each passes its arguments as key-value pairs, and every
         * pair becomes one property. Values are typed Any, so nulls cannot be passed. Strings stay
         * strings, including is_success, while is_master_card and is_discount go out as JSON
         * booleans.
         */
        private fun trackPay(event: String, properties: List<Pair<String, Any>>) {
            // If a put throws part-way through the loop, the catch drops the whole event, so
            // nothing partial is tracked.
            try {
                val property = JSONObject()
                // A key repeated in the list would be replaced by its later pair. Neither caller
                // repeats a key. upPayEvent sends its page_title under the literal key $title.
                properties.forEach { property.put(it.first, it.second) }
                SensorsDataAPI.sharedInstance().track(event, property)
            } catch (e: Exception) {
            }
        }
    }
}
