/*
 * Upserts HostDay entries into host_day within one transaction and returns the total affected-row
 * count. All entries are prepared for the database first, then sent in batches of BATCH rows
 * through the insert-or-update query, and each statement's count is added to the total.
 */
package galvotor.pe_host_action_collector.storage;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

public final class host_day$upsert_host_day_entries_BANG_ extends AFunction {
    static final Var mapv = RT.var("clojure.core", "mapv");
    static final Var dbTransaction = RT.var("clojure.java.jdbc", "db-transaction*");
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    static final Var partitionAll = RT.var("clojure.core", "partition-all");
    static final int BATCH = 1000;

    public Object invoke(Object db, Object entries) {
        // Empty or nil input returns 0 without opening a transaction.
        if (RT.seq(entries) == null) return 0L;
        Object rows = mapv.invoke(host_day__init.prepHostDayDataForDbVar.getRawRoot(), entries);
        IFn upsertQuery = (IFn) host_day__init.formatHostDayInsertOrUpdateQueryVar.getRawRoot();
        return dbTransaction.invoke(db, new AFunction() {
            public Object invoke(Object tx) {
                long n = 0;
                // For example, 2500 entries run three statements of 1000, 1000 and 500 rows. If
                // any batch fails, db-transaction* rolls back the earlier ones as well.
                for (ISeq s = RT.seq(partitionAll.invoke(BATCH, rows)); s != null; s = s.next()) {
                    n += ((Number) RT.first(execute.invoke(tx, upsertQuery.invoke(s.first())))).longValue();
                }
                return n;
            }
        });
    }
}
