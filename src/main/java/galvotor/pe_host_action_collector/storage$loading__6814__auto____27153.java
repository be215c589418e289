/*
 * Loads the storage namespace's dependencies. It refers clojure.core and then requires cheshire,
 * clojure.java.jdbc, HoneySQL, schema and the project's jdbc-util, schema and utils namespaces.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class storage$loading__6814__auto____27153 extends AFunction {
    public Object invoke() {
        // Binding Compiler.LOADER to this class's loader makes the required namespaces load
        // through it. Popping in finally keeps the binding from outliving the call, even when
        // require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
            return RT.var("clojure.core", "require").invoke(Symbol.intern("cheshire.core"), Symbol.intern("clojure.java.jdbc"),
                    Symbol.intern("galvotor.jdbc-util.core"), Symbol.intern("galvotor.pe-host-action-collector.schema"),
                    Symbol.intern("galvotor.pe-host-action-collector.utils"), Symbol.intern("honey.sql"),
                    Symbol.intern("honey.sql.helpers"), Symbol.intern("schema.core"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
