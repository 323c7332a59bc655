/*
 * Holds only the guide type string, as a mutable constructor property.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.bean

class DistinguishDatabean(
    var guide_type: String
)
