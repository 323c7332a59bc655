/*
 * Binds each export record into its card's email, time and code text views; the layout is fixed in
 * the constructor, so callers pass only the data.
 */
package com.fenvavex.jiemeng.moudle.my.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.UserProfileExport

/** One export a card: e-mail, time and the zip password (tapping the row copies it). */
class PersonalInfoExportHistoryAdapter : BaseQuickAdapter<UserProfileExport, BaseViewHolder>(R.layout.item_personal_info_export_history) {
    override fun convert(holder: BaseViewHolder, item: UserProfileExport) {
        holder.setText(R.id.tv_email, item.email)
        // time is in seconds; multiplying by 1000 gives the milliseconds TimeUtils expects, e.g.
        // 90 becomes 90000.
        holder.setText(R.id.tv_time, TimeUtils.millis2String(item.time * 1000, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")))
        holder.setText(R.id.tv_code, item.zip_password ?: "")
    }
}
