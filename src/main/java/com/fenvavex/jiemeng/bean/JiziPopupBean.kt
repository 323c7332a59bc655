package com.fenvavex.jiemeng.bean

class JiziPopupBean
