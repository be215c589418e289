/*
 * Summarises the HTTP client metrics of a registry as a vector sorted by :aggregate, largest
 * first.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class metrics$http_client_metrics_summary extends AFunction {
    public Object invoke(Object metrics_registry) {
        // map is lazy, but sort-by realises it, so calculate-metrics-from-timer runs on every
        // client metric here.
        Object metrics = RT.var("clojure.core", "map").invoke(metrics__init.calculateMetricsFromTimerVar.getRawRoot(),
                RT.var("galvotor.http.client", "get-client-metrics").invoke(metrics_registry));
        return RT.var("clojure.core", "vec").invoke(RT.var("clojure.core", "sort-by").invoke(Keyword.intern("aggregate"),
                RT.var("clojure.core", ">").getRawRoot(), metrics));
    }
}
