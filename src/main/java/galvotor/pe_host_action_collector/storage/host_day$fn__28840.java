/*
 * Produces the row function that turns a host_day result row into a HostDay map. The jdbc-util
 * jsonb-converter for the enrollments column is built once. Each row passes through that converter
 * first, and then its JDBC date and time types are replaced with java.time ones.
 */
package galvotor.pe_host_action_collector.storage;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import galvotor.pe_host_action_collector.schema__init;

import java.sql.Date;
import java.sql.Timestamp;

/** The value of format-sql-host-day-row: a row of host_day as a HostDay map. */
public final class host_day$fn__28840 extends AFunction {
    public Object invoke() {
        IFn convert = (IFn) RT.var("galvotor.jdbc-util.core", "jsonb-converter").invoke(schema__init.enrollmentsKeyword);
        return new AFunction() {
            public Object invoke(Object row) {
                Object r = convert.invoke(row);
                Object date = RT.get(r, schema__init.dateKeyword);
                Object enrollments = RT.get(r, schema__init.enrollmentsKeyword);
                // Only java.sql.Date is converted; a date of any other type is kept as it is.
                r = RT.assoc(r, schema__init.dateKeyword, date instanceof Date ? ((Date) date).toLocalDate() : date);
                r = RT.assoc(r, schema__init.firstSeenKeyword, instant(RT.get(r, schema__init.firstSeenKeyword)));
                r = RT.assoc(r, schema__init.lastSeenKeyword, instant(RT.get(r, schema__init.lastSeenKeyword)));
                // enrollments was read after the converter ran. nil becomes an empty vector, and
                // any other collection is made a vector by vec.
                return RT.assoc(r, schema__init.enrollmentsKeyword, enrollments == null ? PersistentVector.EMPTY : RT.var("clojure.core", "vec").invoke(enrollments));
            }
        };
    }

    /**
     * A Timestamp becomes an Instant; nil and other values pass through unchanged.
     */
    static Object instant(Object t) {
        return t instanceof Timestamp ? ((Timestamp) t).toInstant() : t;
    }
}
