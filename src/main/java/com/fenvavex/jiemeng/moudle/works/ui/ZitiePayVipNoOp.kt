/*
 * Does nothing when invoked, leaving the pay-VIP view unchanged.
 */
package com.fenvavex.jiemeng.moudle.works.ui

internal class ZitiePayVipNoOp : ()->Unit {
        override fun invoke() {
        }
    }
