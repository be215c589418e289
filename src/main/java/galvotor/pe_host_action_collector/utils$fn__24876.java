/*
 * Installs move-file! in the utils namespace. It finds or creates the Var, sets metadata with the
 * from and to argument list and the source position, binds a new instance as the root and returns
 * the Var.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/** Defines move-file!. */
public final class utils$fn__24876 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-host-action-collector.utils", "move-file!");
        v.setMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "from"), Symbol.intern(null, "to")))),
                RT.keyword(null, "line"), 148, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/utils.clj"));
        // The bound function creates the target's parent directories before it moves the file.
        v.bindRoot(new utils$move_file_BANG_());
        return v;
    }
}
