/*
 * Holds the HTTP helpers that the bootstrapping classes share, along with their logger. postJson
 * sends a POST and parses the JSON reply, and withRetry repeats an attempt with growing pauses
 * while the shutdown callback stays false. Its own invoke asks the reports endpoint for a single
 * report (limit 1, offset 0) and returns that element or null.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class bootstrapping$get_oldest_report_with_retry extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.pe-host-action-collector.bootstrapping");
    static final Var post = RT.var("galvotor.http.client", "post");
    static final Var parseStream = RT.var("cheshire.core", "parse-stream");
    static final Keyword STATUS = Keyword.intern("status");

    /** POSTs the options to the url and answers the JSON body, keyword keys; throws unless the status is 200. */
    static Object postJson(Object client, String url, Object options) {
        Object response = post.invoke(client, url, options);
        // try-with-resources closes the body on both the success path and the non-200 path.
        try (InputStream body = (InputStream) RT.get(response, bootstrapping__init.bodyKeyword)) {
            // Util.equiv compares numbers by value, so a status of Integer 200 or Long 200 both
            // pass.
            if (!Util.equiv(200L, RT.get(response, STATUS))) {
                throw new ExceptionInfo("Query to " + url + " answered " + RT.get(response, STATUS), RT.map(STATUS, RT.get(response, STATUS)));
            }
            // doall forces any lazy sequence in the parsed result before the try block closes the
            // stream it reads from; the true argument turns keys into keywords.
            return RT.var("clojure.core", "doall").invoke(parseStream.invoke(new InputStreamReader(body, StandardCharsets.UTF_8), true));
        } catch (java.io.IOException e) {
            // sneakyThrow rethrows the IOException unwrapped, and withRetry's catch of Exception
            // still sees it.
            throw Util.sneakyThrow(e);
        }
    }

    /** Calls attempt until it succeeds, up to retries times, waiting between tries (doubling, up to max-wait-time-ms);
     *  gives up with nil when the tries are spent or is-shutting-down? says so. */
    static Object withRetry(String what, long retries, Object is_shutting_down_QMARK_, IFn attempt) {
        long maxWait = ((Number) bootstrapping__init.maxWaitTimeMsVar.getRawRoot()).longValue();
        // Pauses start at 100 ms and double after each failure, capped at maxWait. With maxWait
        // 1000 the pauses run 100, 200, 400, 800, then 1000 from there on.
        long wait = 100;
        // The shutdown check runs before every attempt, including the first, so an already
        // stopping service makes no request and gets null.
        for (long tries = 1; !RT.booleanCast(((IFn) is_shutting_down_QMARK_).invoke()); tries++) {
            try {
                return attempt.invoke();
            } catch (Exception e) {
                // tries counts from 1, so retries is the total number of attempts. With retries 3,
                // failures on tries 1 and 2 warn and sleep, and a third failure logs an error and
                // returns null. A value of 0 or 1 allows one attempt.
                if (tries >= retries) {
                    log.error("Giving up on {} after {} tries: {}", what, tries, e.toString());
                    return null;
                }
                log.warn("{} failed (try {} of {}), retrying: {}", what, tries, retries, e.toString());
            }
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the caller can still see it, then stops retrying.
                Thread.currentThread().interrupt();
                return null;
            }
            wait = Math.min(wait * 2, maxWait);
        }
        log.info("Shutting down: stopped {}", what);
        return null;
    }

    public Object invoke(Object http_client, Object pdb_url, Object is_shutting_down_QMARK_) {
        String url = pdb_url + "/pdb/query/v4/reports";
        Object base = bootstrapping__init.pdbBaseQueryVar.getRawRoot();
        // The body entry of the base query is sent with limit 1 and offset 0, so only one report
        // is requested; which one depends on the ordering that base query holds.
        Object options = bootstrapping__init.pdbQueryOptionsVar.invoke(RT.get(base, bootstrapping__init.bodyKeyword), 1L, 0L);
        return withRetry("the oldest report query", ((Number) bootstrapping__init.maxPdbQueryRetriesVar.getRawRoot()).longValue(),
                is_shutting_down_QMARK_, new AFunction() {
                    public Object invoke() {
                        // RT.first of an empty result is null, and withRetry passes it through as
                        // a success, so "no reports" and "gave up" both reach the caller as null.
                        return RT.first(postJson(http_client, url, options));
                    }
                });
    }
}
