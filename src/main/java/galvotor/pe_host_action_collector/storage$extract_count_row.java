/*
 * Reads the :full_count column from a result row, giving nil when the row lacks it.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class storage$extract_count_row extends AFunction {
    static final Keyword FULL_COUNT = Keyword.intern("full_count");

    public Object invoke(Object row) {
        return RT.get(row, FULL_COUNT);
    }
}
