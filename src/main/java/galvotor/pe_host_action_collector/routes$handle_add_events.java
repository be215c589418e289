/*
 * Handles an events POST. It reads the request body as UTF-8 JSON with cheshire and keywordizes
 * the top-level object and each event object through utils__init.KEYWORD_MAP. It validates the
 * result against the InputPayload schema, converts each event's date with str->Instant and stores
 * the events with store-events!. The answer is 200 JSON carrying the count that store-events!
 * returns.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

public final class routes$handle_add_events extends AFunction {
    static final Var parseStream = RT.var("cheshire.core", "parse-stream");
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final Var validate = RT.var("schema.core", "validate");
    static final Var mapv = RT.var("clojure.core", "mapv");
    static final Var inputPayload = RT.var("galvotor.pe-host-action-collector.schema", "InputPayload");
    static final Var strToInstant = RT.var("galvotor.pe-host-action-collector.utils", "str->Instant");
    static final Var storeEvents = RT.var("galvotor.pe-host-action-collector.storage", "store-events!");

    public Object invoke(Object db, Object body) {
        // The body must be an InputStream. cheshire's parse-stream without a key function yields
        // string keys, hence the explicit keywordize steps.
        Object payload = keywordize(parseStream.invoke(
                new InputStreamReader((InputStream) body, (Charset) utils__init.UTF8_CHARSET.getRawRoot())));
        // Events are keywordized only when the events value is a List, which parsed JSON arrays
        // are; any other shape is left for the schema check.
        if (RT.get(payload, schema__init.eventsKeyword) instanceof List) {
            payload = RT.assoc(payload, schema__init.eventsKeyword, mapv.invoke(new AFunction() {
                public Object invoke(Object event) {
                    return keywordize(event);
                }
            }, RT.get(payload, schema__init.eventsKeyword)));
        }
        // Validation comes before date conversion and storage, so dates are still strings when
        // checked. A bad payload throws here, and the schema handler turns that into a 400, before
        // str->Instant or store-events! runs.
        validate.invoke(inputPayload.getRawRoot(), payload);
        Object events = mapv.invoke(new AFunction() {
            public Object invoke(Object event) {
                return RT.assoc(event, schema__init.dateKeyword, strToInstant.invoke(RT.get(event, schema__init.dateKeyword)));
            }
        }, RT.get(payload, schema__init.eventsKeyword));
        // store-events! receives db and the converted vector; whatever it returns is echoed as the
        // count.
        Object count = storeEvents.invoke(db, events);
        return RT.map(Keyword.intern("status"), 200,
                Keyword.intern("headers"), RT.map("Content-Type", utils__init.JSON_CONTENT_TYPE.getRawRoot()),
                Keyword.intern("body"), generateString.invoke(RT.map(Keyword.intern("count"), count)));
    }

    /**
     * Only Maps are converted; arrays, strings and numbers pass through unchanged, so a non-object
     * event reaches the schema check as is.
     */
    private static Object keywordize(Object json) {
        return json instanceof Map ? utils__init.KEYWORD_MAP.invoke(json) : json;
    }
}
