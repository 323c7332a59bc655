package com.fenvavex.jiemeng.bean

class ReviewPageBean
