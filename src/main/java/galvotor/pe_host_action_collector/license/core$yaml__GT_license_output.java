/*
 * Maps a parsed YAML license into the output map. Status is "expired" when the license's
 * parse_yaml__init.const__38 flag is truthy and "valid" otherwise. The const__33 value is copied
 * under core__init.const__19, an empty vector goes under const__23, and four more fields are
 * copied only when present.
 */
package galvotor.pe_host_action_collector.license;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

public final class core$yaml__GT_license_output extends AFunction {
    public Object invoke(Object yaml_license) {
        IPersistentMap out = (IPersistentMap) RT.map(
                core__init.const__13, RT.booleanCast(RT.get(yaml_license, parse_yaml__init.const__38)) ? "expired" : "valid",
                core__init.const__19, RT.get(yaml_license, parse_yaml__init.const__33),
                core__init.const__23, PersistentVector.EMPTY);
        out = assocSome(out, core__init.const__16, RT.get(yaml_license, parse_yaml__init.const__31));
        out = assocSome(out, core__init.const__18, RT.get(yaml_license, parse_yaml__init.const__37));
        out = assocSome(out, core__init.const__21, RT.get(yaml_license, parse_yaml__init.const__35));
        return assocSome(out, core__init.const__22, RT.get(yaml_license, parse_yaml__init.const__36));
    }

    /**
     * A null value leaves the key absent instead of mapping it to nil, so optional fields missing
     * from the YAML stay missing in the output.
     */
    private static IPersistentMap assocSome(IPersistentMap m, Object k, Object v) {
        return v == null ? m : m.assoc(k, v);
    }
}
