/*
 * Wraps a user's collected authors as a list of CollectAuthorBean, null when none is given.
 */
package com.fenvavex.jiemeng.bean

class CollectAuthorListBean(val array: List<CollectAuthorBean>? = null)
