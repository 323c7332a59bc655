package com.fenvavex.jiemeng.bean

class LiveReadmeBean
