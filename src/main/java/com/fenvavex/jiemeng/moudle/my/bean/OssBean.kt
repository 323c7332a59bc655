/*
 * Object-storage keys, token, endpoint, bucket and CDN address; every field defaults empty.
 */
package com.fenvavex.jiemeng.moudle.my.bean

class OssBean(
    val accessKeyId: String = "",
    val accessKeySecret: String = "",
    val securityToken: String = "",
    val endpoint: String = "",
    val cdnUrl: String = "",
    val bucket: String = "",
)
