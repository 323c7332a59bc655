package com.fenvavex.jiemeng.bean

/** A live room's WeChat-shop products. */
class WxShopProductListBean(val list: List<WxShopProduct>? = null)
