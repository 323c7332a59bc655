package app.cache.header;

import java.util.Map;

/**
 * Provider of headers to requests
 */
public interface HeadersProvider {

    /**
     * Returns headers to send to url
     *
     * @param url url to send
     * @return map with headers to send
     */
    Map<String, String> getHeaders(String url);
}
