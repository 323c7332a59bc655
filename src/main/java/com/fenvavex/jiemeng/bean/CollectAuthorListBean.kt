package com.fenvavex.jiemeng.bean

class CollectAuthorListBean
