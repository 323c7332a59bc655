// Stand-in for StarrySky (com.lzx.starrysky, audio player): hears each change of the player's stage
package com.lzx.starrysky;

import com.lzx.starrysky.manager.PlaybackStage;

public interface OnPlayerEventListener {
    void onPlaybackStageChange(PlaybackStage stage);
}
