package com.fenvavex.jiemeng.utils

import com.fenvavex.jiemeng.moudle.dictionary.bean.ActivityInfoBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

/**
 * 公域至私域全链路的转化率上报能力。
 *
 * 负责：
 *  1. 将上游传入的 [ActivityInfoBean] 的 id 以 `a_id` 参数拼接到活动链接上；
 *  2. 上报“曝光/点击”数据埋点。
 */
object PrivateDomainFunnelReporter {

    // ==================== 事件类型 ====================
    /** 曝光 */
    const val EVENT_EXPOSURE = 1
    /** 点击 */
    const val EVENT_CLICK = 2

    // ==================== 入口类型 ====================
    /** 活动 / Banner 等入口 */
    private const val ENTRY_ACTIVITY = 2
    /** 弹窗 / 浮球等入口 */
    private const val ENTRY_POPUP = 1

    // ==================== 链接：拼接 a_id ====================
    /**
     * 将 [bean] 的 id 拼接到其 web_url 上，
     * 仅当 funnel_type 为 2 且 id 不为空 且 链接非空 时生效。
     *
     * 拼接规则：
     *  - 如果 URL 已包含 `?`，追加 `&a_id=<id>`；否则追加 `?a_id=<id>`。
     *
     * @param bean 活动信息
     * @return 拼接后的链接；条件不满足时原样返回 web_url
     */
    fun appendAId(bean: ActivityInfoBean?): String? {
        val url = bean?.web_url
        // A null bean fails the funnel_type check, so bean is non-null past this point; a null
        // bean returns null.
        if (bean?.funnel_type != 2 ||
            url.isNullOrEmpty() ||
            bean.id.isEmpty()
        ) return url
        // Example: id "7" turns "page" into "page?a_id=7" and "page?x=1" into "page?x=1&a_id=7".
        // The id is appended as is, without encoding.
        return url + (if (url.contains("?")) "&" else "?") + "a_id=" + bean.id
    }

    // ==================== 上报：曝光 / 点击 ====================
    /**
     * 上报活动维度的私域线索转化率曝光 / 点击事件。
     *
     * 仅在 funnel_type 为 2 时真正发起网络请求，
     * 其余情况静默忽略（方便调用点不做额外判断）。
     *
     * @param eventType 事件类型：[EVENT_EXPOSURE] / [EVENT_CLICK]
     * @param bean  活动详情 Bean
     */
    fun reportActivity(eventType: Int, bean: ActivityInfoBean?) {
        val b = bean ?: return
        if (b.funnel_type != 2) return
        // Activity entries carry no scene, so 0 is always sent.
        report(eventType, ENTRY_ACTIVITY, b.id, scene = 0)
    }

    /**
     * 首页 Banner 点击 / 曝光上报
     * @param eventType 事件类型：[EVENT_EXPOSURE] / [EVENT_CLICK]
     * @param sourceId 来源 id
     * @param scene    场景 id
     */
    fun reportHomeBanner(eventType: Int, sourceId: Int?, scene: Int?) {
        if (sourceId == null || sourceId <= 0) return
        report(eventType, ENTRY_ACTIVITY, sourceId.toString(), scene ?: 0)
    }

    /**
     * 浮球 / 弹窗 上报
     *
     * @param eventType 事件类型：[EVENT_EXPOSURE] / [EVENT_CLICK]
     * @param sourceId 对应弹窗配置的 source_id
     * @param scene    对应弹窗配置的 scene
     */
    fun reportPopup(eventType: Int, sourceId: Int?, scene: Int?) {
        // Null or non-positive ids stop here, so the "0" and "-9" checks in report only affect ids
        // passed as strings by reportActivity.
        if (sourceId == null || sourceId <= 0) return
        report(eventType, ENTRY_POPUP, sourceId.toString(), scene ?: 0)
    }

    // ==================== 私有实现 ====================
    /**
     * 统一的上报实现；来源 id 为空、"0" 或 "-9" 时不上报。
     */
    private fun report(eventType: Int, entry: Int, sourceId: String?, scene: Int) {
        // The id is compared as text, so " 0" or "00" would still be reported.
        if (sourceId.isNullOrEmpty() || sourceId == "0" || sourceId == "-9") return
        // The request is handed to SystemNetAPIManager; its result is not inspected here.
        SystemNetAPIManager.getInstance().postNet({
            getApiService4().reportPrivateDomainFunnel(eventType, entry, sourceId, scene)
        })
    }
}
