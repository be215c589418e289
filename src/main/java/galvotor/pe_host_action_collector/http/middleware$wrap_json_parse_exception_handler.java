/*
 * Wraps a handler so a Jackson JsonParseException becomes a 400 "json-parse-exception" response
 * carrying the parser's message, while anything else is rethrown unchanged.
 */
package galvotor.pe_host_action_collector.http;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Util;
import com.fasterxml.jackson.core.JsonParseException;

public final class middleware$wrap_json_parse_exception_handler extends AFunction {
    public Object invoke(Object handler) {
        return new AFunction() {
            public Object invoke(Object request) {
                try {
                    return ((IFn) handler).invoke(request);
                } catch (Throwable e) {
                    if (e instanceof JsonParseException) {
                        return middleware$wrap_accepts_content_type.errorResponse(400, "json-parse-exception", e.getMessage());
                    }
                    // sneakyThrow rethrows the same throwable, checked or not, without wrapping,
                    // so outer handlers can still match its type.
                    throw Util.sneakyThrow(e);
                }
            }
        };
    }
}
