// Stand-in for StarrySky (com.lzx.starrysky, audio player): the entry point to the one player control
package com.lzx.starrysky;

import com.lzx.starrysky.control.PlayerControl;

public final class StarrySky {
    private static PlayerControl control;

    private StarrySky() {
    }

    public static synchronized PlayerControl with() {
        if (control == null) {
            control = new PlayerControl();
        }
        return control;
    }
}
