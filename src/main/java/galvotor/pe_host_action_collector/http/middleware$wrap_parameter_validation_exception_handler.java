/*
 * Wraps a handler so an ex-info whose data has :kind :parameter-validation becomes a 400 response
 * with the exception message; date_range_params raises these for bad query dates. Other ex-info is
 * rethrown, and other exception types are not caught here.
 */
package galvotor.pe_host_action_collector.http;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class middleware$wrap_parameter_validation_exception_handler extends AFunction {
    private static final Keyword KIND = Keyword.intern("kind");
    private static final Keyword PARAMETER_VALIDATION = Keyword.intern("parameter-validation");

    public Object invoke(Object handler) {
        return new AFunction() {
            public Object invoke(Object request) {
                try {
                    return ((IFn) handler).invoke(request);
                } catch (ExceptionInfo e) {
                    if (PARAMETER_VALIDATION.equals(RT.get(e.getData(), KIND))) {
                        return middleware$wrap_accepts_content_type.errorResponse(400, "parameter-validation", e.getMessage());
                    }
                    throw e;
                }
            }
        };
    }
}
