package com.fenvavex.jiemeng.bean

class MessageMainBean
