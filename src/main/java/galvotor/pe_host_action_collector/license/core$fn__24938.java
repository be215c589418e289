/*
 * Creates or finds the yaml->license-output var in the license core namespace and sets its
 * metadata: a one-argument arglist plus source file, line and column. It then binds the var's root
 * to a new core$yaml__GT_license_output. get_license_data calls the function through this var, so
 * the binding must exist before license data is read.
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

/** Defines yaml->license-output. */
public final class core$fn__24938 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-host-action-collector.license.core", "yaml->license-output");
        v.setMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "yaml-license")))),
                RT.keyword(null, "line"), 29, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/license/core.clj"));
        v.bindRoot(new core$yaml__GT_license_output());
        return v;
    }
}
