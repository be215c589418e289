/*
 * Creates or finds the read-yaml-license var in the parse-yaml namespace and sets its metadata,
 * with a yaml-string arglist and source location. It binds the var's root to a new
 * parse_yaml$read_yaml_license. get_license_data calls the function through this var, so the
 * binding must run first.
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

/** Defines read-yaml-license. */
public final class parse_yaml$fn__24910 extends AFunction {
    public Object invoke() {
        Var v = RT.var("galvotor.pe-host-action-collector.license.parse-yaml", "read-yaml-license");
        v.setMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "yaml-string")))),
                RT.keyword(null, "line"), 60, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/license/parse_yaml.clj"));
        v.bindRoot(new parse_yaml$read_yaml_license());
        return v;
    }
}
