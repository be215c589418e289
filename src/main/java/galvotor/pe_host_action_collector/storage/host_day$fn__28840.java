package galvotor.pe_host_action_collector.storage;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.sql.Date;
import java.sql.Timestamp;

/** The value of format-sql-host-day-row: a row of host_day as a HostDay map. */
public final class host_day$fn__28840 extends AFunction {
    static final Keyword DATE = Keyword.intern("date");
    static final Keyword FIRST_SEEN = Keyword.intern("first_seen");
    static final Keyword LAST_SEEN = Keyword.intern("last_seen");
    static final Keyword ENROLLMENTS = Keyword.intern("enrollments");

    public Object invoke() {
        IFn convert = (IFn) RT.var("galvotor.jdbc-util.core", "jsonb-converter").invoke(ENROLLMENTS);
        return new AFunction() {
            public Object invoke(Object row) {
                Object r = convert.invoke(row);
                Object date = RT.get(r, DATE);
                Object enrollments = RT.get(r, ENROLLMENTS);
                r = RT.assoc(r, DATE, date instanceof Date ? ((Date) date).toLocalDate() : date);
                r = RT.assoc(r, FIRST_SEEN, instant(RT.get(r, FIRST_SEEN)));
                r = RT.assoc(r, LAST_SEEN, instant(RT.get(r, LAST_SEEN)));
                return RT.assoc(r, ENROLLMENTS, enrollments == null ? PersistentVector.EMPTY : RT.var("clojure.core", "vec").invoke(enrollments));
            }
        };
    }

    static Object instant(Object t) {
        return t instanceof Timestamp ? ((Timestamp) t).toInstant() : t;
    }
}
