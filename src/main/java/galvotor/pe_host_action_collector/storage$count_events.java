/*
 * Counts stored events whose date lies in [start, end), reusing get-events' window helper on the
 * count selection; each row goes through extract-count-row and :result-set-fn first keeps only the
 * first result, so one count comes back rather than a sequence.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class storage$count_events extends AFunction {
    static final Var first = RT.var("clojure.core", "first");
    public Object invoke(Object db, Object start, Object end) {
        Object q = storage$get_events.inWindow(storage__init.baseEventsCountSelectionVar.getRawRoot(), start, end);
        return storage$get_events.query.invoke(db, storage$get_events.format.invoke(q),
                RT.map(Keyword.intern("row-fn"), storage__init.extractCountRowVar.getRawRoot(),
                        Keyword.intern("result-set-fn"), first.getRawRoot()));
    }
}
