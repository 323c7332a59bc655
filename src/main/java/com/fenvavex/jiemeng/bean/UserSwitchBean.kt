/*
 * A class without fields or functions, so instances hold nothing.
 */
package com.fenvavex.jiemeng.bean

class UserSwitchBean
