/*
 * Wraps a handler so an ex-info whose data :type is :schema.core/error, as schema.core/validate
 * raises on a mismatch, becomes a 400 "schema-violation" response with the message. Other ex-info
 * is rethrown; other exceptions pass through uncaught.
 */
package galvotor.pe_host_action_collector.http;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class middleware$wrap_schema_validate_exception_handler extends AFunction {
    private static final Keyword TYPE = Keyword.intern("type");
    private static final Keyword SCHEMA_ERROR = Keyword.intern("schema.core", "error");

    public Object invoke(Object handler) {
        return new AFunction() {
            public Object invoke(Object request) {
                try {
                    return ((IFn) handler).invoke(request);
                } catch (ExceptionInfo e) {
                    // This is the path by which a payload rejected in handle_add_events reaches
                    // the client as a 400.
                    if (SCHEMA_ERROR.equals(RT.get(e.getData(), TYPE))) {
                        return middleware$wrap_accepts_content_type.errorResponse(400, "schema-violation", e.getMessage());
                    }
                    throw e;
                }
            }
        };
    }
}
