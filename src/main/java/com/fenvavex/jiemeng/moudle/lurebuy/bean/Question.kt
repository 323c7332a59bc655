package com.fenvavex.jiemeng.moudle.lurebuy.bean

class Question
