/*
 * Turns an incoming event map into the column map written to events. The id becomes a UUID, origin
 * and details become PostgreSQL jsonb objects serialized with cheshire, the date goes through
 * storage$get_events.timestamp, and type and target pass through unchanged.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import org.postgresql.util.PGobject;

import java.sql.SQLException;
import java.util.UUID;

public final class storage$prep_event_data_for_db extends AFunction {
    static final Var generateString = RT.var("cheshire.core", "generate-string");

    /**
     * Marking the PGobject as jsonb makes the JDBC driver send the JSON text as a jsonb value
     * rather than as plain text.
     */
    static PGobject jsonb(Object data) throws SQLException {
        PGobject o = new PGobject();
        o.setType("jsonb");
        o.setValue((String) generateString.invoke(data));
        return o;
    }

    public Object invoke(Object event_data) {
        Object id = RT.get(event_data, schema__init.idKeyword);
        try {
            // An id that is neither a UUID nor a String fails with ClassCastException.
            return RT.map(schema__init.idKeyword, id instanceof UUID ? id : UUID.fromString((String) id),
                    schema__init.typeKeyword, RT.get(event_data, schema__init.typeKeyword),
                    schema__init.originKeyword, jsonb(RT.get(event_data, schema__init.originKeyword)),
                    schema__init.targetKeyword, RT.get(event_data, schema__init.targetKeyword),
                    schema__init.dateKeyword, storage$get_events.timestamp(RT.get(event_data, schema__init.dateKeyword)),
                    schema__init.detailsKeyword, jsonb(RT.get(event_data, schema__init.detailsKeyword)));
        } catch (SQLException e) {
            // setType and setValue declare SQLException, so it is rethrown unchecked because
            // invoke cannot declare it.
            throw new IllegalArgumentException(e);
        }
    }
}
