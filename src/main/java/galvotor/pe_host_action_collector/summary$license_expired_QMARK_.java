/*
 * True when the license's :type value is the string expired or invalid; any other value, including
 * a missing key, gives false.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class summary$license_expired_QMARK_ extends AFunction {
    public Object invoke(Object license) {
        Object type = RT.get(license, RT.keyword(null, "type"));
        return "expired".equals(type) || "invalid".equals(type);
    }
}
