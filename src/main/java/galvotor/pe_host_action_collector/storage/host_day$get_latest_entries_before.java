/*
 * Returns, for each target, its newest host_day entry dated strictly before the given date, as
 * HostDay maps.
 */
package galvotor.pe_host_action_collector.storage;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import static galvotor.pe_host_action_collector.storage.host_day$get_host_day_entry.*;

public final class host_day$get_latest_entries_before extends AFunction {
    static final Var selectDistinctOn = RT.var("honey.sql.helpers", "select-distinct-on");
    static final Var from = RT.var("honey.sql.helpers", "from");

    public Object invoke(Object db, Object date) {
        Object q = from.invoke(selectDistinctOn.invoke(RT.vector(Keyword.intern("target")), Keyword.intern("*")), Keyword.intern("host_day"));
        q = where.invoke(q, RT.vector(Keyword.intern("<"), Keyword.intern("date"), localDate(date)));
        // PostgreSQL DISTINCT ON keeps the first row per target in ORDER BY order. Sorting by date
        // descending within each target is therefore what picks the newest entry.
        return hostDays(db, orderBy.invoke(q, Keyword.intern("target"), RT.vector(Keyword.intern("date"), Keyword.intern("desc"))));
    }
}
