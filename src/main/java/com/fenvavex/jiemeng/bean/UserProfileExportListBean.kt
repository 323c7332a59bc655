package com.fenvavex.jiemeng.bean

class UserProfileExportListBean
