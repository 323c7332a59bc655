// Stand-in for LiveMessage's ImageSpanCacheInstance (com.dq.livemessage): the shared cache of image spans for chat messages; d.a() = the instance, b() = clear it.
package com.dq.livemessage;

import android.text.style.ImageSpan;

import java.util.HashMap;
import java.util.Map;

public final class ImageSpanCacheInstance {
    public static final Holder d = new Holder();
    private final Map<String, ImageSpan> spans = new HashMap<>();

    public static final class Holder {
        private ImageSpanCacheInstance instance;

        public synchronized ImageSpanCacheInstance a() {
            if (instance == null) instance = new ImageSpanCacheInstance();
            return instance;
        }
    }

    public synchronized void b() { spans.clear(); }
}
