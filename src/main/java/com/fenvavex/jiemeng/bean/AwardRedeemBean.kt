package com.fenvavex.jiemeng.bean

class AwardRedeemBean
