/*
 * Deletes every host_day row of one date. It returns the number of rows removed as a long, taken
 * from the first update count that clojure.java.jdbc execute! returns.
 */
package galvotor.pe_host_action_collector.storage;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import static galvotor.pe_host_action_collector.storage.host_day$get_host_day_entry.*;

public final class host_day$delete_host_day_entries_for_day_BANG_ extends AFunction {
    static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    static final Var deleteFrom = RT.var("honey.sql.helpers", "delete-from");

    public Object invoke(Object db, Object date) {
        Object q = where.invoke(deleteFrom.invoke(Keyword.intern("host_day")), eq("date", localDate(date)));
        return ((Number) RT.first(execute.invoke(db, format.invoke(q)))).longValue();
    }
}
