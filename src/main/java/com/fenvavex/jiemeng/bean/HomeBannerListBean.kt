package com.fenvavex.jiemeng.bean

class HomeBannerListBean
