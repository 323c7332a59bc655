/*
 * Declares an empty subclass of the JPush JCommonService that adds no behavior of its own.
 */
package com.fenvavex.jiemeng.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
