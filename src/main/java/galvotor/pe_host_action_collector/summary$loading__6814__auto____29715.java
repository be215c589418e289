/*
 * Loads what the summary namespace depends on: it refers clojure.core, then requires the JSON,
 * CSV, host-day storage, schema and utils namespaces, and returns the result of require.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class summary$loading__6814__auto____29715 extends AFunction {
    public Object invoke() {
        // Binding Compiler.LOADER to this class's loader makes require resolve namespaces through
        // that loader.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
            return RT.var("clojure.core", "require").invoke(Symbol.intern("cheshire.core"), Symbol.intern("clojure.data.csv"),
                    Symbol.intern("galvotor.pe-host-action-collector.storage.host-day"),
                    Symbol.intern("galvotor.pe-host-action-collector.schema"),
                    Symbol.intern("galvotor.pe-host-action-collector.utils"));
        } finally {
            // Popping in finally removes the binding even when a require throws, so it never stays
            // on the calling thread.
            Var.popThreadBindings();
        }
    }
}
