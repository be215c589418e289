/*
 * Builds the upsert SQL vector for host_day rows as INSERT INTO host_day VALUES ... ON CONFLICT
 * (date, target) DO UPDATE SET. This keeps at most one row per target and day.
 */
package galvotor.pe_host_action_collector.storage;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class host_day$format_host_day_insert_or_update_query extends AFunction {
    static final Var insertInto = RT.var("honey.sql.helpers", "insert-into");
    static final Var values = RT.var("honey.sql.helpers", "values");
    static final Var onConflict = RT.var("honey.sql.helpers", "on-conflict");
    static final Var doUpdateSet = RT.var("honey.sql.helpers", "do-update-set");

    public Object invoke(Object host_day_data) {
        Object q = values.invoke(insertInto.invoke(Keyword.intern("host_day")), host_day_data);
        q = onConflict.invoke(q, Keyword.intern("date"), Keyword.intern("target"));
        // On a conflict, each listed column takes the incoming EXCLUDED value. date and target
        // form the conflict key and are left as stored.
        q = doUpdateSet.invoke(q, Keyword.intern("first_seen"), Keyword.intern("removed"), Keyword.intern("enrollments"),
                Keyword.intern("had_activity"), Keyword.intern("is_infrastructure"), Keyword.intern("last_seen"));
        return host_day$get_host_day_entry.format.invoke(q);
    }
}
