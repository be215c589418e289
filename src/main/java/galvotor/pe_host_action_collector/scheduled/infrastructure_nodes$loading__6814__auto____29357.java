/*
 * Loads the namespaces used by the infrastructure-nodes code: cheshire.core, galvotor.http.client
 * and the utils namespace. It refers clojure.core first, with the compiler loader bound to this
 * class's loader.
 */
package galvotor.pe_host_action_collector.scheduled;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class infrastructure_nodes$loading__6814__auto____29357 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
            return RT.var("clojure.core", "require").invoke(Symbol.intern("cheshire.core"), Symbol.intern("galvotor.http.client"),
                    Symbol.intern("galvotor.pe-host-action-collector.utils"));
        } finally {
            // Undone in finally, so a failed require leaves no thread binding behind.
            Var.popThreadBindings();
        }
    }
}
