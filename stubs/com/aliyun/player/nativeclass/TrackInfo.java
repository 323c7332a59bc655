// Stand-in for the Aliyun player SDK's TrackInfo (not served here): a stream (quality) the player can switch to.
package com.aliyun.player.nativeclass;

public class TrackInfo {
}
