/*
 * Loads the namespaces the service depends on after referring clojure.core: its framework core,
 * HTTP client, database, bootstrapping, metrics, protocol, routes, scheduled and license-service
 * namespaces. The compiler loader is bound to this class's class loader while require runs. The
 * binding is popped in finally, so it is undone even when loading fails.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class service$loading__6814__auto____25116 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
            return RT.var("clojure.core", "require").invoke(Symbol.intern("galvotor.trapperkeeper.core"), Symbol.intern("galvotor.http.client"),
                    Symbol.intern("galvotor.pe-host-action-collector.db"), Symbol.intern("galvotor.pe-host-action-collector.bootstrapping"), Symbol.intern("galvotor.pe-host-action-collector.metrics"),
                    Symbol.intern("galvotor.pe-host-action-collector.protocol"), Symbol.intern("galvotor.pe-host-action-collector.routes"), Symbol.intern("galvotor.pe-host-action-collector.scheduled"),
                    Symbol.intern("galvotor.pe-host-action-collector.license-service"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
