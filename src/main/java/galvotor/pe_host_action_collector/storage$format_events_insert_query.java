/*
 * Builds the SQL vector that inserts event rows into events. ON CONFLICT (id) DO NOTHING makes a
 * row whose id already exists get skipped instead of raising an error, so inserting the same event
 * twice leaves one row.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class storage$format_events_insert_query extends AFunction {
    static final Var insertInto = RT.var("honey.sql.helpers", "insert-into");
    static final Var values = RT.var("honey.sql.helpers", "values");
    static final Var onConflict = RT.var("honey.sql.helpers", "on-conflict");
    static final Var doNothing = RT.var("honey.sql.helpers", "do-nothing");

    public Object invoke(Object event_data) {
        Object q = values.invoke(insertInto.invoke(Keyword.intern("events")), event_data);
        return storage$get_events.format.invoke(doNothing.invoke(onConflict.invoke(q, Keyword.intern("id"))));
    }
}
