package com.fenvavex.jiemeng.bean

class MessageList
