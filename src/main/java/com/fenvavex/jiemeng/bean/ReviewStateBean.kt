package com.fenvavex.jiemeng.bean

class ReviewState
