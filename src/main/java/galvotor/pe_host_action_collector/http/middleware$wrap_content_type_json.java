/*
 * Wraps a handler with wrap-content-type, passing a one-element vector that holds the
 * json-encoding-type root as its collection of types.
 */
package galvotor.pe_host_action_collector.http;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Tuple;

public final class middleware$wrap_content_type_json extends AFunction {
    public Object invoke(Object handler) {
        return ((IFn) middleware__init.wrapContentTypeVar.getRawRoot()).invoke(handler, Tuple.create(middleware__init.jsonEncodingTypeVar.getRawRoot()));
    }
}
