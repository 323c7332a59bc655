/*
 * Wraps the list of BlockInfo blocks, empty when built by default.
 */
package com.fenvavex.jiemeng.moudle.dictionary.bean

class DictionaryListDataBean(val list: MutableList<BlockInfo> = mutableListOf())
