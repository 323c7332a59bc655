package com.fenvavex.jiemeng.bean

class OrderGetBean
