package galvotor.pe_host_action_collector.storage;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import org.postgresql.util.PGobject;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.Instant;

public final class host_day$prep_host_day_data_for_db extends AFunction {
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final Keyword DATE = Keyword.intern("date");
    static final Keyword TARGET = Keyword.intern("target");
    static final Keyword FIRST_SEEN = Keyword.intern("first_seen");
    static final Keyword REMOVED = Keyword.intern("removed");
    static final Keyword ENROLLMENTS = Keyword.intern("enrollments");
    static final Keyword HAD_ACTIVITY = Keyword.intern("had_activity");
    static final Keyword IS_INFRASTRUCTURE = Keyword.intern("is_infrastructure");
    static final Keyword LAST_SEEN = Keyword.intern("last_seen");

    static Object timestamp(Object i) {
        return i instanceof Instant ? Timestamp.from((Instant) i) : i;
    }

    public Object invoke(Object host_day_data) {
        Object enrollments = RT.get(host_day_data, ENROLLMENTS);
        PGobject jsonb = new PGobject();
        try {
            jsonb.setType("jsonb");
            jsonb.setValue((String) generateString.invoke(enrollments == null ? PersistentVector.EMPTY : enrollments));
        } catch (SQLException e) {
            throw new IllegalArgumentException(e);
        }
        return RT.map(DATE, host_day$get_host_day_entry.localDate(RT.get(host_day_data, DATE)),
                TARGET, RT.get(host_day_data, TARGET),
                FIRST_SEEN, timestamp(RT.get(host_day_data, FIRST_SEEN)),
                REMOVED, Boolean.TRUE.equals(RT.get(host_day_data, REMOVED)),
                ENROLLMENTS, jsonb,
                HAD_ACTIVITY, Boolean.TRUE.equals(RT.get(host_day_data, HAD_ACTIVITY)),
                IS_INFRASTRUCTURE, Boolean.TRUE.equals(RT.get(host_day_data, IS_INFRASTRUCTURE)),
                LAST_SEEN, timestamp(RT.get(host_day_data, LAST_SEEN)));
    }
}
