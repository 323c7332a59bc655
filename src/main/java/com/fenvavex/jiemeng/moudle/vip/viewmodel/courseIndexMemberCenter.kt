package com.fenvavex.jiemeng.moudle.vip.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.VipCourseBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService

/**
 * 会员中心课程专题
 */
suspend fun courseIndexMemberCenter(
): BaseResponse<List<VipCourseBean>> = getApiService().listCourseIndexMemberCenter("")
