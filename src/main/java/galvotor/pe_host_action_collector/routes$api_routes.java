/*
 * Builds the collector's HTTP handler. A router strips the consumer service's route prefix and
 * sends POST /v1/events to handle-add-events and GET /v1/usage and /v1/summary to report handlers;
 * anything else gets a 404 JSON body. The router is wrapped, innermost first, by the JSON-parse,
 * schema-validation and parameter-validation handlers, then wrap-params, then the catch-all.
 * Specific failures thus become 400 responses before the remaining failures become 500s.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class routes$api_routes extends AFunction {
    static final String MIDDLEWARE = "galvotor.pe-host-action-collector.http.middleware";
    static final Var getRoute = RT.var("galvotor.trapperkeeper.core", "get-route");
    static final Var wrapParams = RT.var("ring.middleware.params", "wrap-params");
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final Var map = RT.var("clojure.core", "map");
    static final Var getDayUsage = RT.var("galvotor.pe-host-action-collector.storage.host-day", "get-day-usage");
    static final Var getHostDaySummary = RT.var("galvotor.pe-host-action-collector.storage.host-day", "get-host-day-summary");
    static final Keyword URI = Keyword.intern("uri");
    static final Keyword REQUEST_METHOD = Keyword.intern("request-method");
    static final Keyword GET = Keyword.intern("get");
    static final Keyword POST = Keyword.intern("post");

    /**
     * Looks up a function by name in the middleware namespace and applies it to handler, so each
     * name must match a var defined there.
     */
    static IFn middleware(String name, Object handler) {
        return (IFn) RT.var(MIDDLEWARE, name).invoke(handler);
    }

    /**
     * Builds a Ring response with the JSON content type from utils__init and the body serialised
     * to JSON text by cheshire.
     */
    static Object json(int status, Object body) {
        return RT.map(Keyword.intern("status"), status, Keyword.intern("headers"),
                RT.map("Content-Type", utils__init.JSON_CONTENT_TYPE.getRawRoot()), Keyword.intern("body"), generateString.invoke(body));
    }

    /**
     * Each report handler reads the date range from the query params, runs query(db, start, end),
     * applies process to each row and answers 200 JSON. process is read from its var root per
     * request, so redefinitions take effect.
     */
    static IFn report(Var query, Var process, Object db) {
        return middleware("wrap-accepts-json", new AFunction() {
            public Object invoke(Object request) {
                // :params exists only because wrap-params runs outside the router. A bad
                // start_date or end_date throws a :parameter-validation ex-info, which the outer
                // handler turns into a 400.
                Object range = RT.var("galvotor.pe-host-action-collector.routes", "date-range-params").invoke(RT.get(request, Keyword.intern("params")));
                return json(200, map.invoke(process.getRawRoot(), query.invoke(db, RT.nth(range, 0), RT.nth(range, 1))));
            }
        });
    }

    public Object invoke(Object db, Object consumer_service) {
        String prefix = (String) getRoute.invoke(consumer_service);
        // Events must carry a JSON content type; the raw request body is passed on and
        // handle-add-events reads it as a stream.
        IFn events = middleware("wrap-content-type-json", new AFunction() {
            public Object invoke(Object request) {
                return RT.var("galvotor.pe-host-action-collector.routes", "handle-add-events").invoke(db, RT.get(request, Keyword.intern("body")));
            }
        });
        IFn usage = report(getDayUsage, RT.var("galvotor.pe-host-action-collector.routes", "process-usage"), db);
        IFn summary = report(getHostDaySummary, RT.var("galvotor.pe-host-action-collector.routes", "process-summary"), db);
        IFn router = new AFunction() {
            public Object invoke(Object request) {
                String uri = (String) RT.get(request, URI);
                // A URI without the prefix is matched as is. With prefix "/collector", both
                // "/collector/v1/usage" and "/v1/usage" reach the usage report.
                String path = uri.startsWith(prefix) ? uri.substring(prefix.length()) : uri;
                Object method = RT.get(request, REQUEST_METHOD);
                // Keywords are interned, so identity comparison matches :post and :get. Paths must
                // match exactly, so a trailing slash falls through to 404.
                if (method == POST && path.equals("/v1/events")) return events.invoke(request);
                if (method == GET && path.equals("/v1/usage")) return usage.invoke(request);
                if (method == GET && path.equals("/v1/summary")) return summary.invoke(request);
                return json(404, RT.map(Keyword.intern("kind"), "not-found", Keyword.intern("msg"), "No route for " + method + " " + uri));
            }
        };
        Object handler = middleware("wrap-json-parse-exception-handler", router);
        handler = middleware("wrap-schema-validate-exception-handler", handler);
        handler = middleware("wrap-parameter-validation-exception-handler", handler);
        // wrap-params sits between the validation handlers and the catch-all, so an exception
        // while parsing params reaches only the catch-all.
        return middleware("wrap-error-catchall", wrapParams.invoke(handler));
    }
}
