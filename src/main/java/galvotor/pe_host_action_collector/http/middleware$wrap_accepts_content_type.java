/*
 * Builds Ring-style middleware that passes a request to the wrapped handler only when its accept
 * header satisfies the given content type. Otherwise it answers with status 406 and a JSON error
 * body.
 */
package galvotor.pe_host_action_collector.http;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class middleware$wrap_accepts_content_type extends AFunction {
    static final Keyword HEADERS = Keyword.intern("headers");
    private static final Var GENERATE_STRING = RT.var("cheshire.core", "generate-string");

    /** {:status status :headers json-content-type-header :body (json/generate-string {:kind kind :msg msg})} */
    static Object errorResponse(int status, String kind, Object msg) {
        return RT.mapUniqueKeys(Keyword.intern("status"), status, HEADERS, middleware__init.jsonContentTypeHeaderVar.getRawRoot(),
                Keyword.intern("body"), GENERATE_STRING.invoke(RT.mapUniqueKeys(Keyword.intern("kind"), kind, Keyword.intern("msg"), msg)));
    }

    public Object invoke(Object handler, Object content_type) {
        return new AFunction() {
            public Object invoke(Object request) {
                // The header is looked up under the lowercase string key "accept". A request
                // without that header passes nil to acceptable-content-type, which then decides.
                Object accept = RT.get(RT.get(request, HEADERS), "accept");
                if (RT.booleanCast(((IFn) middleware__init.acceptableContentTypeVar.getRawRoot()).invoke(content_type, accept))) {
                    return ((IFn) handler).invoke(request);
                }
                // With content_type "application/json", the JSON body carries kind
                // "not-acceptable" and msg "must accept application/json".
                return errorResponse(406, "not-acceptable", "must accept " + content_type);
            }
        };
    }
}
