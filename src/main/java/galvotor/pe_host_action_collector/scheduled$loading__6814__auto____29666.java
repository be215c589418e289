/*
 * Loads the namespaces that the scheduled code depends on: it refers clojure.core, then requires
 * the event, host-day, infrastructure-nodes, summary and utils namespaces.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class scheduled$loading__6814__auto____29666 extends AFunction {
    public Object invoke() {
        // Binding the loader to this class's class loader makes require find namespace classes
        // through the same loader that loaded this one.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
            return RT.var("clojure.core", "require").invoke(Symbol.intern("galvotor.pe-host-action-collector.scheduled.event"),
                    Symbol.intern("galvotor.pe-host-action-collector.scheduled.host-day"),
                    Symbol.intern("galvotor.pe-host-action-collector.scheduled.infrastructure-nodes"),
                    Symbol.intern("galvotor.pe-host-action-collector.scheduled.summary"),
                    Symbol.intern("galvotor.pe-host-action-collector.utils"));
        } finally {
            // Popped in finally, so the binding is undone even when a require fails.
            Var.popThreadBindings();
        }
    }
}
