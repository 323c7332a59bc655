package com.fenvavex.jiemeng.bean

class WxShopProductListBean
