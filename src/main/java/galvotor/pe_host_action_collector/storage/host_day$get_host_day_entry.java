/*
 * Holds the query helpers shared by the host_day readers, plus the single-entry lookup. localDate
 * normalizes dates, eq builds HoneySQL equality clauses, rows formats and runs a query with a
 * per-row function, and hostDays fixes that function to the host-day row formatter Var's root.
 */
package galvotor.pe_host_action_collector.storage;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

public final class host_day$get_host_day_entry extends AFunction {
    static final Var vec = RT.var("clojure.core", "vec");
    static final Var query = RT.var("clojure.java.jdbc", "query");
    static final Var format = RT.var("honey.sql", "format");
    static final Var where = RT.var("honey.sql.helpers", "where");
    static final Var orderBy = RT.var("honey.sql.helpers", "order-by");
    static final Var limit = RT.var("honey.sql.helpers", "limit");
    static final Keyword ROW_FN = Keyword.intern("row-fn");

    /** A LocalDate from a LocalDate, java.sql.Date, ISO date string or Instant (UTC). */
    static LocalDate localDate(Object d) {
        if (d instanceof LocalDate) return (LocalDate) d;
        if (d instanceof java.sql.Date) return ((java.sql.Date) d).toLocalDate();
        if (d instanceof Instant) return LocalDate.ofInstant((Instant) d, ZoneOffset.UTC);
        // Any other type throws ClassCastException, null throws NullPointerException, and a string
        // not in yyyy-MM-dd form throws DateTimeParseException.
        return LocalDate.parse((String) d);
    }

    static Object eq(String column, Object value) {
        return RT.vector(Keyword.intern("="), Keyword.intern(column), value);
    }

    static Object rows(Object db, Object q, Object rowFn) {
        // The row function is passed as clojure.java.jdbc's :row-fn option, so it is applied to
        // each row as it is read, and vec returns the rows as a vector.
        return vec.invoke(query.invoke(db, format.invoke(q), RT.map(ROW_FN, rowFn)));
    }

    static Object hostDays(Object db, Object q) {
        // The formatter is read from the Var root on every call, so rebinding that Var changes the
        // row shape from then on.
        return rows(db, q, host_day__init.formatSqlHostDayRowVar.getRawRoot());
    }

    public Object invoke(Object db, Object target, Object date) {
        Object q = where.invoke(host_day__init.baseHostDaySelectionVar.getRawRoot(),
                eq("host_day.target", target), eq("host_day.date", localDate(date)));
        // first of an empty vector is nil, so a target and date with no row give nil.
        return RT.first(hostDays(db, q));
    }
}
