package com.fenvavex.jiemeng.bean

class AwardPropertyBean
