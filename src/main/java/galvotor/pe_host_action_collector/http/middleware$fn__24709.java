/*
 * Records this namespace as loaded by commuting conj of its symbol into the *loaded-libs* ref.
 */
package galvotor.pe_host_action_collector.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Defines the namespace's entry in *loaded-libs*. */
public final class middleware$fn__24709 extends AFunction {
    public Object invoke() {
        return RT.var("clojure.core", "commute").invoke(((Var) RT.var("clojure.core", "*loaded-libs*")).deref(),
                RT.var("clojure.core", "conj").getRawRoot(), Symbol.intern("galvotor.pe-host-action-collector.http.middleware"));
    }
}
