/*
 * Creates or finds the get-license-data var and sets its metadata, with a single path argument and
 * source location. It binds the var's root to a new core$get_license_data. The service object
 * reaches this function through the var, passing the configured license-file path.
 */
package galvotor.pe_host_action_collector.license;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/** Defines get-license-data. */
public final class core$fn__25026 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-host-action-collector.license.core", "get-license-data");
        v.setMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "path")))),
                RT.keyword(null, "line"), 55, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/license/core.clj"));
        v.bindRoot(new core$get_license_data());
        return v;
    }
}
