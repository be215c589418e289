/*
 * Returns the usage map with three flags added under schema__init keys: whether the license is
 * expired, whether the burst limit is used, and whether the overburst limit is exceeded.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class summary$add_indications extends AFunction {
    private static final Var EXPIRED = RT.var("galvotor.pe-host-action-collector.summary", "license-expired?");
    private static final Var BURST = RT.var("galvotor.pe-host-action-collector.summary", "burst-limit-used?");
    private static final Var OVERBURST = RT.var("galvotor.pe-host-action-collector.summary", "overburst-limit-exceeded?");

    public Object invoke(Object license, Object usage) {
        // Each predicate is called through its Var at call time, so a rebound root takes effect,
        // and assoc replaces any values already under these keys.
        return RT.var("clojure.core", "assoc").invoke(usage,
                schema__init.licenseExpiredKeyword, EXPIRED.invoke(license),
                schema__init.burstLimitUsedKeyword, BURST.invoke(license, usage),
                schema__init.overburstLimitExceededKeyword, OVERBURST.invoke(license, usage));
    }
}
