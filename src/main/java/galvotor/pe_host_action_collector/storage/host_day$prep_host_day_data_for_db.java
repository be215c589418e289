/*
 * Converts a HostDay map into the column map written to host_day. date becomes a LocalDate, the
 * seen instants become Timestamps, enrollments become a jsonb PGobject, and the three flags become
 * strict booleans.
 */
package galvotor.pe_host_action_collector.storage;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.pe_host_action_collector.schema__init;
import org.postgresql.util.PGobject;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.Instant;

public final class host_day$prep_host_day_data_for_db extends AFunction {
    static final Var generateString = RT.var("cheshire.core", "generate-string");

    /**
     * Only an Instant is converted; nil and values of any other type pass through.
     */
    static Object timestamp(Object i) {
        return i instanceof Instant ? Timestamp.from((Instant) i) : i;
    }

    public Object invoke(Object host_day_data) {
        Object enrollments = RT.get(host_day_data, schema__init.enrollmentsKeyword);
        PGobject jsonb = new PGobject();
        try {
            jsonb.setType("jsonb");
            // nil enrollments are stored as an empty JSON array rather than as JSON null.
            jsonb.setValue((String) generateString.invoke(enrollments == null ? PersistentVector.EMPTY : enrollments));
        } catch (SQLException e) {
            // setValue's checked SQLException is rethrown unchecked because invoke cannot declare
            // it.
            throw new IllegalArgumentException(e);
        }
        return RT.map(schema__init.dateKeyword, host_day$get_host_day_entry.localDate(RT.get(host_day_data, schema__init.dateKeyword)),
                schema__init.targetKeyword, RT.get(host_day_data, schema__init.targetKeyword),
                schema__init.firstSeenKeyword, timestamp(RT.get(host_day_data, schema__init.firstSeenKeyword)),
                schema__init.removedKeyword, Boolean.TRUE.equals(RT.get(host_day_data, schema__init.removedKeyword)),
                schema__init.enrollmentsKeyword, jsonb,
                schema__init.hadActivityKeyword, Boolean.TRUE.equals(RT.get(host_day_data, schema__init.hadActivityKeyword)),
                schema__init.isInfrastructureKeyword, Boolean.TRUE.equals(RT.get(host_day_data, schema__init.isInfrastructureKeyword)),
                schema__init.lastSeenKeyword, timestamp(RT.get(host_day_data, schema__init.lastSeenKeyword)));
    }
}
