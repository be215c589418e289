/*
 * Builds honey.sql queries over stored events and runs them through clojure.java.jdbc, and also
 * holds the shared query vars, window filter and row runner that the other storage functions call.
 * The main function returns events in [start, end) ordered by date then id, optionally paged with
 * limit and offset.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.sql.Timestamp;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

public final class storage$get_events extends AFunction {
    static final Var vec = RT.var("clojure.core", "vec");
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var format = RT.var("honey.sql", "format");
    static final Var where = RT.var("honey.sql.helpers", "where");
    static final Var orderBy = RT.var("honey.sql.helpers", "order-by");
    static final Var limit = RT.var("honey.sql.helpers", "limit");
    static final Var offset = RT.var("honey.sql.helpers", "offset");
    static final Keyword ROW_FN = Keyword.intern("row-fn");

    /** An Instant, or a LocalDate as its start in UTC, as a JDBC timestamp. */
    static Object timestamp(Object d) {
        if (d instanceof Instant) return Timestamp.from((Instant) d);
        // A LocalDate becomes midnight UTC of that day, so as an end bound the < comparison
        // excludes that whole day; any other value passes through unchanged.
        if (d instanceof LocalDate) return Timestamp.from(((LocalDate) d).atStartOfDay(ZoneOffset.UTC).toInstant());
        return d;
    }

    /** Restricts query to events whose date is in [start, end); nil leaves that side open. */
    static Object inWindow(Object q, Object start, Object end) {
        return where.invoke(q,
                start == null ? null : RT.vector(Keyword.intern(">="), schema__init.dateKeyword, timestamp(start)),
                end == null ? null : RT.vector(Keyword.intern("<"), schema__init.dateKeyword, timestamp(end)));
    }

    /**
     * Runs the query with every row mapped through format-sql-event-row and returns a vector, so
     * the whole result is realized before the method returns.
     */
    static Object storedEvents(Object db, Object q) {
        return vec.invoke(query.invoke(db, format.invoke(q),
                RT.map(ROW_FN, storage__init.formatSqlEventRowVar.getRawRoot())));
    }

    public Object invoke(Object db, Object start, Object end, Object limit_, Object offset_) {
        Object q = orderBy.invoke(inWindow(storage__init.baseEventsSelectionVar.getRawRoot(), start, end), schema__init.dateKeyword, schema__init.idKeyword);
        // Limit and offset are each added only when non-nil; paging by offset relies on the date,
        // id order applied just before.
        if (limit_ != null) q = limit.invoke(q, limit_);
        if (offset_ != null) q = offset.invoke(q, offset_);
        return storedEvents(db, q);
    }
}
