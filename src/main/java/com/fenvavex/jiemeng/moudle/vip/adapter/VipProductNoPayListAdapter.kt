/*
 * Binds VIP product rows: name, price, struck-through original price, recommend tag, mode label
 * and a discount line, coloured by whether the item is selected and whether is_master_card is "1".
 * Binding never starts the price number animation. Instead, convert and the attach/detach
 * callbacks keep a position-to-holder map. That map lets triggerPriceAnimation,
 * triggerAllVisiblePriceAnimation and getPriceTextView reach live rows later and pass their price
 * and discount views to priceAnimationController. If no controller is set, the trigger methods
 * reach cached rows but animate nothing.
 */
package com.fenvavex.jiemeng.moudle.vip.adapter

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean
import com.fenvavex.jiemeng.widget.AnimatedNumberTextView
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mymvvm.utils.CacheUtil

class VipProductNoPayListAdapter(
    layoutResId: Int,
    data: MutableList<VipProductBean>?
) :
    BaseQuickAdapter<VipProductBean, BaseViewHolder>(layoutResId, data) {

    /**
     * ✅ 价格动画控制器接口
     * 由外部决定何时播放价格数字动画
     */
    interface OnPriceAnimationController {
        /**
         * 控制价格数字动画
         * @param tvPrice 需要播放动画的价格 TextView
         * @param item 对应的商品数据
         * @param tvDesc 价格旁边的提示文本 TextView
         */
        fun controlPriceAnimation(tvPrice: AnimatedNumberTextView, item: VipProductBean, tvDesc: View?)
    }

    /**
     * Receives the price view, the item and the discount view for each triggered row; while null,
     * triggering on a cached holder has no effect.
     */
    var priceAnimationController: OnPriceAnimationController? = null
    
    // ✅ ViewHolder缓存，用于外部触发动画
    private val holderCache = mutableMapOf<Int, BaseViewHolder>()

    override fun convert(holder: BaseViewHolder, item: VipProductBean) {
        // 缓存ViewHolder
        val position = holder.bindingAdapterPosition
        // A holder reports NO_POSITION (-1) while adapter changes are pending; it is skipped here
        // and can still be cached when attached.
        if (position != RecyclerView.NO_POSITION) {
            holderCache[position] = holder
        }

        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_price, item.price)
        val imageViewRed = holder.getView<ImageView>(R.id.iv_red)
        val couponTextView = holder.getView<TextView>(R.id.tv_discunt_price)
        val tvPriceTips = holder.getView<TextView>(R.id.tv_price_tips)
        val stvModel = holder.getView<SuperTextView>(R.id.stv_model)
        val viewBottom = holder.getView<View>(R.id.view_bottom)
        val superView = holder.getView<SuperTextView>(R.id.stv_bg)

        // Shown only when non-empty and not the literal "0": "198" becomes "¥198", while null, ""
        // or "0" give a blank text.
        if (!TextUtils.isEmpty(item.original_price) && "0" != item.original_price) {
            holder.setText(R.id.tv_original_price, "¥" + item.original_price)
        } else {
            holder.setText(R.id.tv_original_price, "")
        }
        // The strike-through bit is OR'd into the existing flags, so repeating it on every bind
        // leaves the paint unchanged.
        holder.getView<TextView>(R.id.tv_original_price).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
        holder.getView<TextView>(R.id.tv_name).paint.isFakeBoldText = true
        holder.getView<AnimatedNumberTextView>(R.id.tv_price).paint.isFakeBoldText = true
        
        // ✅ 不在这里触发动画！由外部控制
        
        val superTextView = holder.getView<SuperTextView>(R.id.iv_tag)
        if (!TextUtils.isEmpty(item.recommend_tag)) {
            superTextView.visibility = View.VISIBLE
            superTextView.text = item.recommend_tag
        } else {
            // INVISIBLE rather than GONE keeps the tag's space, so rows with and without a tag
            // keep the same layout.
            superTextView.visibility = View.INVISIBLE
        }
        // 教学模式
        if (item.is_master_card == "1") {
            // 背景色
            stvModel.setSolid(Color.parseColor("#D90909"))
            stvModel.text ="教学模式"
            imageViewRed.setColorFilter(Color.parseColor("#D90909"))

        }else{
            stvModel.setSolid(Color.parseColor("#CD9E5F"))
            stvModel.text ="自学模式"
            imageViewRed.setColorFilter(Color.parseColor("#CD9E5F"))
        }
        // A global cached flag picks exactly one of the mode label and the bottom view to be
        // visible.
        val bool = CacheUtil.isMemberCenterTagShow()
        stvModel.visibility = if (bool) View.VISIBLE else View.GONE
        viewBottom.visibility = if (bool) View.GONE else View.VISIBLE

        // Each branch sets the same set of text, shader and stroke colours, because holders are
        // recycled and any colour left unset would keep the previous item's value. Selected rows
        // get a 2dp border, unselected rows a 1dp border.
        if (item.isSelected){
            if (item.is_master_card == "1") {
                // 其他视图颜色
                holder.getView<TextView>(R.id.tv_name).setTextColor(Color.parseColor("#DDCAA0"))
                holder.getView<AnimatedNumberTextView>(R.id.tv_price).setTextColor(Color.parseColor("#FDE388"))
                holder.getView<TextView>(R.id.tv_price_tips).setTextColor(Color.parseColor("#FDE388"))
                holder.getView<TextView>(R.id.tv_discunt_price).setTextColor(Color.parseColor("#DDCAA0"))
                superTextView.setShaderStartColor(Color.parseColor("#EAE1C7"))
                superTextView.setShaderEndColor(Color.parseColor("#D4C391"))
                superTextView.setTextColor(Color.parseColor("#191919"))
                // 背景色
                superView.setShaderStartColor(Color.parseColor("#4B4B4B"))
                superView.setShaderEndColor(Color.parseColor("#000000"))
                // 边框色
                superView.setStrokeColor(Color.parseColor("#76736B"))
            }else{
                // 其他视图颜色
                holder.getView<TextView>(R.id.tv_name).setTextColor(Color.parseColor("#2D2E2F"))
                holder.getView<AnimatedNumberTextView>(R.id.tv_price).setTextColor(Color.parseColor("#D90909"))
                holder.getView<TextView>(R.id.tv_price_tips).setTextColor(Color.parseColor("#D90909"))
                holder.getView<TextView>(R.id.tv_discunt_price).setTextColor(Color.parseColor("#0F374E"))
                superTextView.setShaderStartColor(Color.parseColor("#FFAC45"))
                superTextView.setShaderEndColor(Color.parseColor("#FF3534"))
                superTextView.setTextColor(Color.parseColor("#FFFFFF"))
                // 背景色
                superView.setShaderStartColor(Color.parseColor("#F8F3E9"))
                superView.setShaderEndColor(Color.parseColor("#E4BC7E"))
                // 边框色
                superView.setStrokeColor(Color.parseColor("#CD9E5F"))
                
            }
            // 边框宽度
            superView.setStrokeWidth(dp2px(context,2f))
            // The red marker shows only on a selected row whose guide_low_sub_name is non-empty;
            // unselected rows always hide it.
            if(TextUtils.isEmpty(item.guide_low_sub_name)){
                imageViewRed.visibility = View.INVISIBLE
            }else{
                imageViewRed.visibility = View.VISIBLE
            }
        }else{
            holder.getView<TextView>(R.id.tv_name).setTextColor(Color.parseColor("#2D2E2F"))
            holder.getView<AnimatedNumberTextView>(R.id.tv_price).setTextColor(Color.parseColor("#000000"))
            holder.getView<TextView>(R.id.tv_price_tips).setTextColor(Color.parseColor("#000000"))
            holder.getView<TextView>(R.id.tv_discunt_price).setTextColor(Color.parseColor("#0F374E"))
            superTextView.setShaderStartColor(Color.parseColor("#FFAC45"))
            superTextView.setShaderEndColor(Color.parseColor("#FF3534"))
            superTextView.setTextColor(Color.parseColor("#FFFFFF"))
            // 背景色
            superView.setShaderStartColor(Color.parseColor("#FFFFFF"))
            superView.setShaderEndColor(Color.parseColor("#FFFFFF"))
            // 边框色
            superView.setStrokeColor(Color.parseColor("#662D2E2F"))
            // 边框宽度
            superView.setStrokeWidth(dp2px(context,1f))
            imageViewRed.visibility = View.INVISIBLE
        }

        // 优惠的一些信息
        if (  item.prediscount_price ?:0 > 0){
            couponTextView.setTextColor(Color.parseColor("#D90909"))
            couponTextView.text = item.minux_txt
        }else{
            // The else path leaves the text colour set by the selection branch and falls back to
            // discount_price_desc when price_desc is empty.
            if (!TextUtils.isEmpty(item.price_desc)) {
                couponTextView.text = item.price_desc
            }else{
                couponTextView.text = item.discount_price_desc
            }
        }


    }
    
    // ✅ 外部调用：触发指定位置的动画
    fun triggerPriceAnimation(position: Int) {
        // Positions outside the current data list are ignored.
        if (position < 0 || position >= data.size) return
        
        // A row that scrolled off or was never bound has no cached holder.
        val holder = holderCache[position]
        if (holder != null) {
            val item = data[position]
            val tvPrice = holder.getView<AnimatedNumberTextView>(R.id.tv_price)
            val tvDesc = holder.getView<TextView>(R.id.tv_discunt_price)
            priceAnimationController?.controlPriceAnimation(tvPrice, item, tvDesc)
        } else {
            // holder不在缓存中时刷新该位置
            notifyItemChanged(position)
        }
    }
    
    // ✅ 外部调用：触发所有可见位置的动画
    fun triggerAllVisiblePriceAnimation() {
        // Positions are read from each holder, not from the map keys, so a holder stored under an
        // outdated key still animates with the item at its current position.
        holderCache.values.distinct().forEach { holder ->
            val position = holder.bindingAdapterPosition
            // Skips holders without a position or pointing past the end of the data.
            if (position != RecyclerView.NO_POSITION && position < data.size) {
                val item = data[position]
                val tvPrice = holder.getView<AnimatedNumberTextView>(R.id.tv_price)
                val tvDesc = holder.getView<TextView>(R.id.tv_discunt_price)
                priceAnimationController?.controlPriceAnimation(tvPrice, item, tvDesc)
            }
        }
    }
    
    // ✅ 获取指定位置的价格TextView
    fun getPriceTextView(position: Int): AnimatedNumberTextView? {
        // Returns null when the position is out of range or the row has no cached holder.
        if (position < 0 || position >= data.size) return null
        val holder = holderCache[position]
        return holder?.getView<AnimatedNumberTextView>(R.id.tv_price)
    }
    
    // ✅ 清理ViewHolder缓存
    fun clearHolderCache() {
        // Only drops references; the bound rows themselves are unchanged and get cached again on
        // the next bind or attach.
        holderCache.clear()
    }
    
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Rows scrolling back into view may reattach without being rebound, so caching here keeps
        // them reachable by the trigger methods.
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            holderCache[position] = holder
        }
    }
    
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Removes the key for the holder's current position; if that position has changed since
        // caching, an entry under the old key can remain.
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            holderCache.remove(position)
        }
    }
}
