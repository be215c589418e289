// Stand-in for the maker's HTTP client metrics type (com.galvotor.http.client.metrics.UrlAndMethodClientTimer):
// a dropwizard Timer of the requests made to one url with one method.
package com.galvotor.http.client.metrics;

import com.codahale.metrics.Timer;

public class UrlAndMethodClientTimer extends Timer {
    private final String url;
    private final String method;

    public UrlAndMethodClientTimer(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }
}
