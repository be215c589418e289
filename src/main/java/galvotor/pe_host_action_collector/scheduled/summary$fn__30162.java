/*
 * Adds this summary namespace's symbol to clojure.core's *loaded-libs* through commute with conj,
 * so later require calls treat the namespace as already loaded.
 */
package galvotor.pe_host_action_collector.scheduled;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class summary$fn__30162 extends AFunction {
    public Object invoke() {
        return RT.var("clojure.core", "commute").invoke(((Var) RT.var("clojure.core", "*loaded-libs*")).deref(),
                RT.var("clojure.core", "conj").getRawRoot(), Symbol.intern("galvotor.pe-host-action-collector.scheduled.summary"));
    }
}
