// Stand-in for the Aliyun player demo module's Theme (not served here).
package com.aliyun.player.alivcplayerexpand.theme;

public enum Theme {
    WHITE
}
