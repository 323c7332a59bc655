package com.fenvavex.jiemeng.moudle.my.bean

class UpHeadImgDataBean
