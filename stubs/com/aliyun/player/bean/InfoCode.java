// Stand-in for the Aliyun player SDK's InfoCode (not served here).
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition
}
