/*
 * Advances the guide fragment whenever any value arrives, without reading the value itself.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui.version421

internal class GuideQuestionStateObserver(
    private val fragment: GuideQuestionUiFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (fragment.hasPendingStep()) {
            // The flag is cleared before the step runs, so the next value calls goNextStep.
            fragment.setHasPendingStep(false)
            fragment.runPendingStep()
        } else {
            fragment.goNextStep()
        }
    }
}
