package com.fenvavex.jiemeng.bean

class RedPacketPopupBean
