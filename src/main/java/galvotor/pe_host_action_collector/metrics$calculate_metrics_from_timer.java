/*
 * Summarises a client timer as a map of url, method, call count, mean and aggregate. The snapshot
 * mean is divided by 1e6, and the aggregate is that mean times the count. For example, a mean of
 * 2,500,000 with count 4 gives mean 2.5 and aggregate 10.0.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import com.galvotor.http.client.metrics.UrlAndMethodClientTimer;

public final class metrics$calculate_metrics_from_timer extends AFunction {
    public Object invoke(Object timer) {
        UrlAndMethodClientTimer t = (UrlAndMethodClientTimer) timer;
        double mean = t.getSnapshot().getMean() / 1e6;
        return RT.map(Keyword.intern("url"), t.getUrl(), Keyword.intern("method"), t.getMethod(),
                Keyword.intern("count"), t.getCount(), Keyword.intern("mean"), mean, Keyword.intern("aggregate"), mean * t.getCount());
    }
}
