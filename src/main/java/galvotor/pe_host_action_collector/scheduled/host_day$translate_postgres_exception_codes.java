/*
 * Maps a SQLException's SQL state to one of four keywords by comparing it in turn with the
 * configured Postgres code vars, and returns nil for any other state. Util.equiv tolerates a nil
 * state, and inject-missing-host-days rethrows whenever this returns nil.
 */
package galvotor.pe_host_action_collector.scheduled;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;

import java.sql.SQLException;

public final class host_day$translate_postgres_exception_codes extends AFunction {
    public Object invoke(Object e) {
        String state = ((SQLException) e).getSQLState();
        if (Util.equiv(state, host_day__init.foreignKeyViolationCodeVar.getRawRoot())) return RT.keyword(null, "foreign-key-violation");
        if (Util.equiv(state, host_day__init.uniquenessViolationCodeVar.getRawRoot())) return RT.keyword(null, "uniqueness-violation");
        if (Util.equiv(state, host_day__init.transactionRollbackCodeVar.getRawRoot())) return RT.keyword(null, "transaction-rollback");
        if (Util.equiv(state, host_day__init.serializationFailureCodeVar.getRawRoot())) return RT.keyword(null, "serialization-failure");
        return null;
    }
}
