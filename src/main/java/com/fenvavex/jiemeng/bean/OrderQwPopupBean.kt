package com.fenvavex.jiemeng.bean

class OrderQwPopupBean
