package com.fenvavex.jiemeng.bean

class CourseFontsBean
