/*
 * An empty type with no members, so it holds no data of its own.
 */
package com.fenvavex.jiemeng.bean

class PlanUserFeedbackBean
