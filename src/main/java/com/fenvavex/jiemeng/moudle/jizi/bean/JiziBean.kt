/*
 * A serializable data holder whose equality and hash code depend on id alone, so beans with the
 * same id but different titles or types count as duplicates in sets, maps and list lookups.
 */
package com.fenvavex.jiemeng.moudle.jizi.bean

import java.io.Serializable

class JiziBean(
    var color: String,
    var direction: String,
    var id: String,
    var items_num: String,
    var json: String,
    var layout: String,
    var thumbs: List<String>?,
    var title: String,
    var tmpl: String,
    var type: Int,
    var fomartUrls: List<String>?,
    var text: String
) : Serializable {
    var isSelected: Boolean = false//列表的选择标识
    var display_text: String? = null

    companion object {

        val TYPE_AL = 0
        val TYPE_ML = 1
        val TYPE_JZ = 2
        val TYPE_LJ = 3

        val HOME_STR: String = "首页"
        val RECOVERY_STR = "回收站"
        var CREATE_FILE_STR = "创建文件夹"

        /**
         * Leaves every other string empty and both lists null, so callers must handle null thumbs
         * and fomartUrls.
         */
        fun newJiziBean(title: String, id: String, type: Int): JiziBean {
            return JiziBean("", "", id, "", "", "", null, title, "", type, null, "")
        }
    }




    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj == null || JiziBean::class.java != obj.javaClass) {
            return false
        }
        return id == (obj as JiziBean).id
    }

    override fun hashCode(): Int {
        // Hashes only id, matching equals, so equal beans always share a hash.
        return id.hashCode()
    }
}
