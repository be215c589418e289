/*
 * Converts a java.sql.Timestamp to an Instant, passing nil through; any other type fails the cast.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;

import java.sql.Timestamp;

public final class storage$Timestamp__GT_Instant extends AFunction {
    public Object invoke(Object t) {
        return t == null ? null : ((Timestamp) t).toInstant();
    }
}
