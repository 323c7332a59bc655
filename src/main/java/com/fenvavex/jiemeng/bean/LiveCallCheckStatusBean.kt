/*
 * An empty type with no fields, so it holds no data of its own.
 */
package com.fenvavex.jiemeng.bean

class LiveCallCheckStatusBean
