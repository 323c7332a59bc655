package com.fenvavex.jiemeng.bean

class AwardBadgeArrayBean
