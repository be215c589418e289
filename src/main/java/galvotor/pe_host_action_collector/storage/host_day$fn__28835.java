/*
 * Records the host-day namespace as loaded by using commute to conj its symbol into clojure.core's
 * *loaded-libs*, so a later require of it does not load it again.
 */
package galvotor.pe_host_action_collector.storage;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Registers the namespace as loaded. */
public final class host_day$fn__28835 extends AFunction {
    public Object invoke() {
        return RT.var("clojure.core", "commute").invoke(((Var) RT.var("clojure.core", "*loaded-libs*")).deref(),
                RT.var("clojure.core", "conj").getRawRoot(), Symbol.intern("galvotor.pe-host-action-collector.storage.host-day"));
    }
}
