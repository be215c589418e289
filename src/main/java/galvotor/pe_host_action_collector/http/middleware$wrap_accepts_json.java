/*
 * Specialises wrap-accepts-content-type to the root value of json-encoding-type, reading that var
 * each time a handler is wrapped.
 */
package galvotor.pe_host_action_collector.http;

import clojure.lang.AFunction;
import clojure.lang.IFn;

public final class middleware$wrap_accepts_json extends AFunction {
    public Object invoke(Object handler) {
        return ((IFn) middleware__init.wrapAcceptsContentTypeVar.getRawRoot()).invoke(handler, middleware__init.jsonEncodingTypeVar.getRawRoot());
    }
}
