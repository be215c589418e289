/*
 * Builds the invalid-license result from the root of core__init.const__27, setting to "invalid"
 * the key that yaml->license-output fills with "valid" or "expired".
 */
package galvotor.pe_host_action_collector.license;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class core$invalid_license extends AFunction {
    public Object invoke() {
        return RT.assoc(core__init.const__27.getRawRoot(), core__init.const__13, "invalid");
    }
}
