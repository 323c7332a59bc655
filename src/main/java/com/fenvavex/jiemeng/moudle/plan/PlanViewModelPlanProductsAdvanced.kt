/*
 * Suspends on getApiService().getAdvancedPlanProducts with a fixed empty-string argument and
 * returns its result.
 */
package com.fenvavex.jiemeng.moudle.plan

import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun planProductsAdvanced() = getApiService().getAdvancedPlanProducts("")
