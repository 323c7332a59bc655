/*
 * On any string, reloads the activity's view model data, passing "2".
 */
package com.fenvavex.jiemeng.moudle.plan.ui

class CreateObserverStringLambda(
    private val activity: PlanBuyForSecondStageActivity
) : (String) -> Unit {

    override fun invoke(it: String) {
        activity.viewModel.loadData("2")
    }
}
