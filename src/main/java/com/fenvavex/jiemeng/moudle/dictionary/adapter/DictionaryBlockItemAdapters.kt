package com.fenvavex.jiemeng.moudle.dictionary.adapter

import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.LiveImLastFriendsList
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfoList

/** A "zitie" home block's copybooks: cover, name, author and the VIP mark. */
class DictionaryZitieListAdapter(layoutResId: Int, data: MutableList<BlockInfoList>?) :
    BaseQuickAdapter<BlockInfoList, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: BlockInfoList) {
        ImageLoader.loadImage(context, item.data.cover_url, holder.getView<ImageView>(R.id.riv_img))
        holder.setText(R.id.tv_name, item.data.name)
        holder.setText(R.id.tv_author, item.data.author)
        holder.setGone(R.id.iv_vip_tips, item.data.is_vip != "1")
    }
}

/** A "course" or "zitie_famous_guide" home block's courses: cover and title. */
class DictionaryCourseListAdapter(layoutResId: Int, data: MutableList<BlockInfoList>?) :
    BaseQuickAdapter<BlockInfoList, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: BlockInfoList) {
        ImageLoader.loadImage(context, item.data.cover, holder.getView<ImageView>(R.id.iv_img))
        holder.setText(R.id.tv_name, item.data.title)
        holder.setText(R.id.tv_tips, item.data.author)
    }
}

/** A "zitie_video" home block's copybook videos: cover, copybook name and author. */
class DictionaryCopywritingDemonListAdapter(layoutResId: Int, data: MutableList<BlockInfoList>?) :
    BaseQuickAdapter<BlockInfoList, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: BlockInfoList) {
        ImageLoader.loadImage(context, item.data.copy_img, holder.getView<ImageView>(R.id.riv_bg))
        holder.setText(R.id.tv_name, item.data.name)
        holder.setText(R.id.tv_author, item.data.author)
        holder.setText(R.id.tv_video_author, item.data.title)
    }
}

/** The teachers the user last chatted with, in the "famous_guide" block. */
class HomeIMListAdapter : BaseQuickAdapter<LiveImLastFriendsList, BaseViewHolder>(R.layout.item_home_im_list) {
    override fun convert(holder: BaseViewHolder, item: LiveImLastFriendsList) {
        ImageLoader.loadImage(context, item.avatar, holder.getView<ImageView>(R.id.iv_head))
        holder.setText(R.id.tv_name, item.nickname)
    }
}

/** The questions to ask a teacher ("famous_guide" and "trouble" blocks). */
class AskTeacherAdapter : BaseQuickAdapter<BlockInfoList, BaseViewHolder>(R.layout.item_ask_teacher) {
    override fun convert(holder: BaseViewHolder, item: BlockInfoList) {
        holder.setText(R.id.tv_question, item.data.txt)
    }
}
