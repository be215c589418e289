/*
 * Pages through PuppetDB reports from the oldest report's start_time up to the config's day-entry
 * bound. Each page is turned into events, stored, and added to a running total, which is returned.
 * The oldest-report lookup must succeed first; a null result means nothing to bootstrap and
 * returns 0.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

import static galvotor.pe_host_action_collector.bootstrapping$get_oldest_report_with_retry.log;
import static galvotor.pe_host_action_collector.bootstrapping$get_oldest_report_with_retry.postJson;

public final class bootstrapping$bootstrap_report_entries extends AFunction {
    public Object invoke(Object config) {
        Object db = RT.get(config, Keyword.intern("db"));
        Object client = RT.get(config, Keyword.intern("authenticated-http-client"));
        Object pdbUrl = RT.get(config, Keyword.intern("puppetdb-url"));
        IFn isShuttingDown = (IFn) RT.get(config, Keyword.intern("is-shutting-down?"));
        Object oldest = bootstrapping__init.getOldestReportWithRetryVar.invoke(client, pdbUrl, isShuttingDown);
        if (oldest == null) return 0L;
        Object query = bootstrapping__init.dateRangeQueryOptionsVar.invoke(RT.get(oldest, Keyword.intern("start_time")),
                RT.get(config, Keyword.intern("day-entry")));
        long pageSize = ((Number) bootstrapping__init.queryPageSizeVar.getRawRoot()).longValue();
        long stored = 0;
        // Offset grows by one page each round, and the shutdown check runs before every page, so a
        // stop mid-run returns the partial count.
        for (long offset = 0; !RT.booleanCast(isShuttingDown.invoke()); offset += pageSize) {
            // Unlike the oldest-report lookup, a failed page is not retried: postJson's exception
            // leaves this method.
            Object page = postJson(client, pdbUrl + "/pdb/query/v4/reports",
                    bootstrapping__init.pdbQueryOptionsVar.invoke(query, pageSize, offset));
            stored += ((Number) bootstrapping__init.submitReportEntriesVar.invoke(page, db)).longValue();
            // A short page ends the loop. With pageSize 100, a page of 37 rows is stored and the
            // loop stops; a full page of 100 asks once more.
            if (RT.count(page) < pageSize) break;
        }
        log.info("Bootstrapped {} report events from PuppetDB", stored);
        return stored;
    }
}
