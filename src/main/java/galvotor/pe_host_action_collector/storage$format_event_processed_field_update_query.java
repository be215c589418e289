/*
 * Builds the SQL vector that flags events as processed. Each id is first normalized to a UUID.
 * HoneySQL then composes UPDATE events SET processed = true WHERE id IN (...), which is formatted
 * through the format Var held by storage$get_events.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class storage$format_event_processed_field_update_query extends AFunction {
    static final Var update = RT.var("honey.sql.helpers", "update");
    static final Var set = RT.var("honey.sql.helpers", "set");

    public Object invoke(Object ids) {
        List<Object> uuids = new ArrayList<>();
        for (ISeq s = RT.seq(ids); s != null; s = s.next()) {
            Object id = s.first();
            // A string id goes through UUID.fromString, which throws IllegalArgumentException when
            // the string is malformed; a nil id fails on toString.
            uuids.add(id instanceof UUID ? id : UUID.fromString(id.toString()));
        }
        Object q = set.invoke(update.invoke(Keyword.intern("events")), RT.map(Keyword.intern("processed"), true));
        q = storage$get_events.where.invoke(q, RT.vector(Keyword.intern("in"), Keyword.intern("id"), PersistentVector.create(uuids)));
        return storage$get_events.format.invoke(q);
    }
}
