/*
 * Declares no members; an instance carries nothing but its type.
 */
package com.fenvavex.jiemeng.bean

class LiveAppointmentInfoBean
