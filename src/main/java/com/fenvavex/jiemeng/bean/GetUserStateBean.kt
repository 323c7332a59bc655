package com.fenvavex.jiemeng.bean

class GetUserStateBean
