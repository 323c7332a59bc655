/*
 * HeadersProvider that returns a new, empty HashMap for every url, so no extra headers are sent.
 */
package app.cache.header;

import java.util.HashMap;
import java.util.Map;

/**
 * Empty implementation of {@link HeadersProvider}
 */
public class EmptyHeadersProvider implements HeadersProvider {

    @Override
    public Map<String, String> getHeaders(String url) {
        return new HashMap<>();
    }
}
