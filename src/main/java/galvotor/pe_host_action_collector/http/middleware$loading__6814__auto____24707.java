/*
 * Sets up the namespace by referring clojure.core and requiring cheshire.core and
 * clojure.tools.logging while Compiler.LOADER is bound to this class's loader. The binding is
 * popped in finally, keeping the thread's binding stack balanced even if require throws.
 */
package galvotor.pe_host_action_collector.http;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Defines the (ns ...) form: refers clojure.core, requires cheshire.core and clojure.tools.logging. */
public final class middleware$loading__6814__auto____24707 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
            return RT.var("clojure.core", "require").invoke(Symbol.intern("cheshire.core"), Symbol.intern("clojure.tools.logging"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
