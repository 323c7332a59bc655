package com.fenvavex.jiemeng.moudle.dictionary.bean

class HomeSecondListDataBean
