/*
 * Declares a class with no properties, so an instance carries no data.
 */
package com.fenvavex.jiemeng.bean

class UserIMLimitBean
