package com.fenvavex.jiemeng.bean

class CreateOrderBean
