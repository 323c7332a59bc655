package com.fenvavex.jiemeng.bean

/** A page of WeChat-shop products: a live room's (live/wxshop/products) or the mall's (wxshop/products). */
class WxShopProductListBean(val list: List<WxShopProduct>? = null)
