/*
 * Inserts events in batches inside one transaction and returns the total row count the inserts
 * report. Every row is prepared, stamped with the same submission time and marked unprocessed
 * before any SQL runs.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

import java.sql.Timestamp;
import java.time.Instant;

public final class storage$store_events_BANG_ extends AFunction {
    static final Var mapv = RT.var("clojure.core", "mapv");
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    static final Var dbTransaction = RT.var("clojure.java.jdbc", "db-transaction*");
    static final Var partitionAll = RT.var("clojure.core", "partition-all");
    static final int BATCH = 1000;

    public Object invoke(Object db, Object events) {
        // Nil or empty input returns 0 without opening a transaction.
        if (RT.seq(events) == null) return 0L;
        Timestamp now = Timestamp.from(Instant.now());
        IFn prep = (IFn) storage__init.prepEventDataForDbVar.getRawRoot();
        IFn insertQuery = (IFn) storage__init.formatEventsInsertQueryVar.getRawRoot();
        Object rows = mapv.invoke(new AFunction() {
            public Object invoke(Object e) {
                return RT.assoc(RT.assoc(prep.invoke(e), schema__init.submissionDateKeyword, now), schema__init.processedKeyword, false);
            }
        }, events);
        return dbTransaction.invoke(db, new AFunction() {
            public Object invoke(Object tx) {
                long n = 0;
                // Batches hold up to 1000 rows with one insert each; 2500 events give inserts of
                // 1000, 1000 and 500, and a failure in any batch rolls back the earlier ones with
                // the transaction.
                for (ISeq s = RT.seq(partitionAll.invoke(BATCH, rows)); s != null; s = s.next()) {
                    n += ((Number) RT.first(execute.invoke(tx, insertQuery.invoke(s.first())))).longValue();
                }
                return n;
            }
        });
    }
}
