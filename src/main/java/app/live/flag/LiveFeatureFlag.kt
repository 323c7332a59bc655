package app.live.flag

/**
 * live 模块功能开关。
 */
object LiveFeatureFlag {

    /**
     * Compile-time constant inlined at each use, so dependent code must be rebuilt after changing
     * it.
     */
    const val ENABLE_LM = false
}
