/*
 * Returns the entry with its date value replaced by its string form, so a missing date is stored
 * as the text "null".
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class routes$process_usage extends AFunction {
    public Object invoke(Object entry) {
        return RT.assoc(entry, schema__init.dateKeyword, String.valueOf(RT.get(entry, schema__init.dateKeyword)));
    }
}
