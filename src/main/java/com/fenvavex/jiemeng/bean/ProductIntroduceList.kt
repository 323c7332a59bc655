/*
 * Gives a list of ProductIntroduceBean items its own named type.
 */
package com.fenvavex.jiemeng.bean

class ProductIntroduceList : ArrayList<ProductIntroduceBean>()
