/*
 * An import-text tag whose id, name, by and kind start empty.
 */
package com.fenvavex.jiemeng.moudle.jizi.bean

class ImportTextTagBean(var id: String = "", var name: String = "", var by: String = "", var kind: String = "")
