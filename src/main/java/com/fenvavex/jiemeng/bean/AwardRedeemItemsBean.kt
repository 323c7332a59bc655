package com.fenvavex.jiemeng.bean

class AwardRedeemItemsBean
