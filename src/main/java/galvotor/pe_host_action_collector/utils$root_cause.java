/*
 * Walks a throwable chain to its last link, preferring an SQLException's next exception over its
 * cause. The walk stops at a missing link or at one that points back to itself.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;

import java.sql.SQLException;

public final class utils$root_cause extends AFunction {
    public Object invoke(Object e) {
        Throwable cause = (Throwable) e;
        while (true) {
            Throwable next = cause instanceof SQLException ? ((SQLException) cause).getNextException() : null;
            if (next == null) next = cause.getCause();
            if (next == null || next == cause) return cause;
            cause = next;
        }
    }
}
