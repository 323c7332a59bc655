package com.fenvavex.jiemeng.bean

class ReviewBeanListBean
