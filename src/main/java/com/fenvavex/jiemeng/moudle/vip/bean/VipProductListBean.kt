package com.fenvavex.jiemeng.moudle.vip.bean

/** 会员商品列表（member/products 的对象形式）。 */
class VipProductListBean(val array: List<VipProductBean>?)
