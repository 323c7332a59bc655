package com.fenvavex.jiemeng.bean

class GuideQaBean
