package com.fenvavex.jiemeng.moudle.works.bean

class ItemBean
