/*
 * Wraps a handler so that any Throwable it raises becomes a 500 error response instead of
 * propagating. On failure it gets a logger for the middleware namespace from
 * clojure.tools.logging's current factory. If error level is enabled, it logs the throwable with
 * the request method and URI.
 */
package galvotor.pe_host_action_collector.http;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class middleware$wrap_error_catchall extends AFunction {
    /**
     * The logging functions are reached through vars resolved once at class load, while
     * *logger-factory* is dereferenced on each failure so a rebinding takes effect.
     */
    private static final Var GET_LOGGER = RT.var("clojure.tools.logging.impl", "get-logger");
    private static final Var ENABLED = RT.var("clojure.tools.logging.impl", "enabled?");
    private static final Var LOGGER_FACTORY = RT.var("clojure.tools.logging", "*logger-factory*");
    private static final Var LOG = RT.var("clojure.tools.logging", "log*");
    private static final Keyword ERROR = Keyword.intern("error");

    public Object invoke(Object handler) {
        return new AFunction() {
            public Object invoke(Object request) {
                try {
                    return ((IFn) handler).invoke(request);
                } catch (Throwable e) {
                    Object logger = GET_LOGGER.invoke(LOGGER_FACTORY.deref(), Namespace.find(Symbol.intern("galvotor.pe-host-action-collector.http.middleware")));
                    if (RT.booleanCast(ENABLED.invoke(logger, ERROR))) {
                        // Method and URI are joined via toString, giving text such as ":post
                        // /v1/events".
                        LOG.invoke(logger, ERROR, e, "Error handling request " + RT.get(request, Keyword.intern("request-method")) + " " + RT.get(request, Keyword.intern("uri")));
                    }
                    return middleware$wrap_accepts_content_type.errorResponse(500, "server-error", "An internal server error occurred.");
                }
            }
        };
    }
}
