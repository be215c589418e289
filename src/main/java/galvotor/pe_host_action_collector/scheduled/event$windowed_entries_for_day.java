/*
 * Produces a lazy sequence of one day's events, fetched one page of limit rows at a time from
 * offset until total is reached.
 */
package galvotor.pe_host_action_collector.scheduled;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.LazySeq;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

public final class event$windowed_entries_for_day extends AFunction {
    private static final Var GET_EVENTS = RT.var("galvotor.pe-host-action-collector.storage", "get-events");
    private static final Var CONCAT = RT.var("clojure.core", "concat");

    public Object invoke(Object db, Object start, Object end, Object limit, Object offset, Object total) {
        return new LazySeq(new AFn() {
            public Object invoke() {
                // With total 250 and limit 100, pages start at 0, 100 and 200, and the call at
                // offset 300 yields nothing.
                if (!Numbers.lt(offset, total)) return null;
                // The recursive call returns another unrealized lazy sequence, so a page is
                // queried only when the consumer walks into it.
                return CONCAT.invoke(GET_EVENTS.invoke(db, start, end, limit, offset),
                        event$windowed_entries_for_day.this.invoke(db, start, end, limit, Numbers.add(offset, limit), total));
            }
        });
    }
}
