package com.fenvavex.jiemeng.bean

class GuidePromotionBean
