// Stand-in for StarrySky (com.lzx.starrysky, audio player): hears the play position
package com.lzx.starrysky;

public interface OnPlayProgressListener {
    void onPlayProgress(long currPos, long duration);
}
