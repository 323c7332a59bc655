/*
 * Declares no fields, so an instance carries nothing but its type.
 */
package com.fenvavex.jiemeng.bean

class LiveSpeakStateBean
