package com.fenvavex.jiemeng.bean

class AwardRedeemHistoryBean
