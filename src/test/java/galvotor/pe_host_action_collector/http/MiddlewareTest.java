/*
 * Exercises the HTTP middleware namespace by wrapping small handlers and checking their responses.
 * Handlers are AFunction instances: OK returns a bare 200 map, and throwing(e) throws the given
 * exception. request builds a POST to /v1/events with at most one header. assertError checks the
 * shared error shape, namely the status, a JSON Content-Type header and a JSON body whose kind
 * names the error. It returns the parsed body so callers can also inspect msg.
 */
package galvotor.pe_host_action_collector.http;

import static org.junit.jupiter.api.Assertions.*;

import clojure.java.api.Clojure;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import java.util.Map;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MiddlewareTest {
    static final String NS = "galvotor.pe-host-action-collector.http.middleware";

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
    }

    static IFn mw(String name) {
        return Clojure.var(NS, name);
    }

    /**
     * A null value gives an empty headers map, which is how these tests model a missing header.
     */
    static Object request(String header, String value) {
        return RT.map(Clojure.read(":request-method"), Clojure.read(":post"), Clojure.read(":uri"), "/v1/events",
                Clojure.read(":headers"), value == null ? RT.map() : RT.map(header, value));
    }

    /**
     * Request with no headers, used where the handler under test does not look at headers.
     */
    static final Object REQ = request("accept", null);

    static RuntimeException exInfo(String msg, String data) {
        return (RuntimeException) Clojure.var("clojure.core", "ex-info").invoke(msg, Clojure.read(data));
    }

    static IFn throwing(RuntimeException e) {
        return new AFunction() {
            public Object invoke(Object req) {
                throw e;
            }
        };
    }

    static final IFn OK = new AFunction() {
        public Object invoke(Object req) {
            return RT.map(Clojure.read(":status"), 200);
        }
    };

    static Map<?, ?> assertError(Object response, int status, String kind) {
        assertEquals(status, ((Number) RT.get(response, Clojure.read(":status"))).intValue());
        assertEquals(RT.map("Content-Type", "application/json"), RT.get(response, Clojure.read(":headers")));
        // parse-string is called without a key function, so the body keys are strings such as kind
        // and msg.
        Map<?, ?> body = (Map<?, ?>) Clojure.var("cheshire.core", "parse-string").invoke(RT.get(response, Clojure.read(":body")));
        assertEquals(kind, body.get("kind"));
        return body;
    }

    @Test
    void acceptableContentTypeHandlesWildcardsQualityAndLists() {
        IFn ok = mw("acceptable-content-type");
        String json = "application/json";
        for (String accept : new String[] {null, "*/*", "application/*", "text/html, application/json;q=0.5",
                "text/html;level=1, Application/JSON; charset=utf-8", "*/*;q=0.2"}) {
            assertEquals(true, ok.invoke(json, accept), accept);
        }
        for (String accept : new String[] {"text/html", "text/*", "text/html, image/*;q=0.8",
                "application/json;q=0", "application/json;q=0, */*", "application/*;q=0.0, text/html"}) {
            assertEquals(false, ok.invoke(json, accept), accept);
        }
    }

    @Test
    void acceptsJsonAnswers406AndContentTypeJson415() {
        IFn accepts = (IFn) mw("wrap-accepts-json").invoke(OK);
        assertEquals(200, RT.get(accepts.invoke(request("accept", "application/*")), Clojure.read(":status")));
        // Besides the 406 status, the error message must name application/json.
        assertTrue(assertError(accepts.invoke(request("accept", "text/html")), 406, "not-acceptable").get("msg").toString().contains("application/json"));

        IFn contentType = (IFn) mw("wrap-content-type-json").invoke(OK);
        assertEquals(200, RT.get(contentType.invoke(request("content-type", "application/json; charset=UTF-8")), Clojure.read(":status")));
        assertError(contentType.invoke(request("content-type", "text/plain")), 415, "unsupported-type");
        // A missing Content-Type gets the same 415 as a wrong one.
        assertError(contentType.invoke(request("content-type", null)), 415, "unsupported-type");

        // wrap-content-type throws AssertionError when the type is given as a plain string or as a
        // vector of keywords.
        assertThrows(AssertionError.class, () -> mw("wrap-content-type").invoke(OK, "application/json"));
        assertThrows(AssertionError.class, () -> mw("wrap-content-type").invoke(OK, Clojure.read("[:json]")));
    }

    @Test
    void badRequestsAnswer400WithTheMessageAndOthersPassThrough() {
        IFn parse = (IFn) mw("wrap-json-parse-exception-handler").invoke(new AFunction() {
            public Object invoke(Object req) {
                // Parsing a truncated JSON array inside the handler makes cheshire throw, and the
                // wrapper turns that into a 400.
                return Clojure.var("cheshire.core", "parse-string").invoke("{\"events\": [");
            }
        });
        assertError(parse.invoke(REQ), 400, "json-parse-exception");

        // The schema handler matches on ex-data :type :schema.core/error and returns the exception
        // message unchanged as msg.
        RuntimeException schemaError = exInfo("Value does not match schema: {:a missing}", "{:type :schema.core/error}");
        Map<?, ?> body = assertError(((IFn) mw("wrap-schema-validate-exception-handler").invoke(throwing(schemaError))).invoke(REQ), 400, "schema-violation");
        assertEquals(schemaError.getMessage(), body.get("msg"));

        // The parameter handler matches on ex-data :kind :parameter-validation rather than on
        // :type.
        RuntimeException paramError = exInfo("start_date is after end_date", "{:kind :parameter-validation}");
        body = assertError(((IFn) mw("wrap-parameter-validation-exception-handler").invoke(throwing(paramError))).invoke(REQ), 400, "parameter-validation");
        assertEquals("start_date is after end_date", body.get("msg"));

        RuntimeException other = exInfo("other", "{:kind :other}");
        // For ex-data of any other kind, both handlers rethrow the very same exception object,
        // which assertSame checks.
        for (String name : new String[] {"wrap-schema-validate-exception-handler", "wrap-parameter-validation-exception-handler"}) {
            IFn wrapped = (IFn) mw(name).invoke(throwing(other));
            assertSame(other, assertThrows(RuntimeException.class, () -> wrapped.invoke(REQ)));
        }
    }

    @Test
    void catchallAnswers500WithAGenericMessage() {
        Object response = ((IFn) mw("wrap-error-catchall").invoke(throwing(new IllegalStateException("secret detail"))))
                .invoke(REQ);
        // The 500 body must not echo the thrown exception's message.
        assertFalse(assertError(response, 500, "server-error").get("msg").toString().contains("secret"));
    }
}
