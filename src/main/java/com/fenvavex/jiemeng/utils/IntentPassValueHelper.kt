package com.fenvavex.jiemeng.utils

/** Hands a value too large for an Intent (a bitmap, a long list) from one screen to the next, by key, in memory. */
class IntentPassValueHelper private constructor() {

    private val values = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    companion object {
        private val instance = IntentPassValueHelper()

        @JvmStatic
        fun getInstance(): IntentPassValueHelper = instance
    }
}
