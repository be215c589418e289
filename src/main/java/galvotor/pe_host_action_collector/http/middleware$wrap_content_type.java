/*
 * Wraps a handler so it runs only when the request's content-type, stripped of parameters and
 * lowercased, equals one of the allowed media types; otherwise it answers 415 listing them. The
 * allowed collection is checked once when the wrapper is built and must be a collection of
 * strings, else an AssertionError is thrown.
 */
package galvotor.pe_host_action_collector.http;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.ISeq;
import clojure.lang.RT;

import java.util.StringJoiner;

public final class middleware$wrap_content_type extends AFunction {
    public Object invoke(Object handler, Object content_types) {
        if (!(content_types instanceof IPersistentCollection)) throw new AssertionError("Assert failed: (coll? content-types)");
        for (ISeq s = RT.seq(content_types); s != null; s = s.next()) {
            if (!(s.first() instanceof String)) throw new AssertionError("Assert failed: (every? string? content-types)");
        }
        return new AFunction() {
            public Object invoke(Object request) {
                // A missing or non-string header leaves type null, which never equals an allowed
                // type.
                Object header = RT.get(RT.get(request, middleware$wrap_accepts_content_type.HEADERS), "content-type");
                String type = header instanceof String ? middleware$acceptable_content_type.mediaType((String) header) : null;
                StringJoiner supported = new StringJoiner(", ");
                for (ISeq s = RT.seq(content_types); s != null; s = s.next()) {
                    // Allowed entries are normalised the same way, so "application/json;
                    // charset=utf-8" in the list accepts a plain application/json request.
                    if (middleware$acceptable_content_type.mediaType((String) s.first()).equals(type)) return ((IFn) handler).invoke(request);
                    supported.add((String) s.first());
                }
                // With no header the message reads "content type missing; use one of: " followed
                // by every allowed entry.
                return middleware$wrap_accepts_content_type.errorResponse(415, "unsupported-type",
                        "content type " + (type == null ? "missing" : type + " not supported") + "; use one of: " + supported);
            }
        };
    }
}
