package com.fenvavex.jiemeng.bean

class Appoint
