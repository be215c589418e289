/*
 * Builds a status callback that always reports the :running state. Only at the :debug level does
 * it add per-route HTTP request metrics and HTTP client metrics. Request metrics come from
 * dereferencing a map of route id to stats, where each route is scored by mean times count and
 * sorted with the largest score first.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.util.Map;

public final class metrics$create_status_callback_fn extends AFunction {
    static final Keyword DEBUG = Keyword.intern("debug");

    static Object requestMetrics(Object http_metrics) {
        IPersistentVector routes = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(((IDeref) http_metrics).deref()); s != null; s = s.next()) {
            Map.Entry route = (Map.Entry) s.first();
            Number count = (Number) RT.get(route.getValue(), Keyword.intern("count"));
            Number mean = (Number) RT.get(route.getValue(), Keyword.intern("mean"));
            // The aggregate is mean times count, so count 4 and mean 2.5 give 10.0. Both :count
            // and :mean must be present numbers, since they are unboxed here.
            routes = routes.cons(RT.map(Keyword.intern("route-id"), route.getKey(), Keyword.intern("count"), count,
                    Keyword.intern("mean"), mean, Keyword.intern("aggregate"), mean.doubleValue() * count.longValue()));
        }
        // sort-by with > puts the highest aggregate first and keeps ties in their iteration order,
        // and vec returns a vector.
        return RT.var("clojure.core", "vec").invoke(RT.var("clojure.core", "sort-by").invoke(Keyword.intern("aggregate"),
                RT.var("clojure.core", ">").getRawRoot(), routes));
    }

    public Object invoke(Object http_metrics, Object metrics_registry) {
        return new AFunction() {
            public Object invoke(Object level) {
                // Any level other than :debug gets an empty status map, so the metric work is done
                // only when it is asked for.
                Object status = DEBUG.equals(level)
                        ? RT.map(Keyword.intern("http-metrics"), requestMetrics(http_metrics),
                                Keyword.intern("http-client-metrics"), metrics__init.httpClientMetricsSummaryVar.invoke(metrics_registry))
                        : PersistentArrayMap.EMPTY;
                return RT.map(Keyword.intern("state"), Keyword.intern("running"), Keyword.intern("status"), status);
            }
        };
    }
}
