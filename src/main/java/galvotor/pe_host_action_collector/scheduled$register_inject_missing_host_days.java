/*
 * Registers the function that create-host-day-injection-and-expiration-fn builds from config and
 * the inactive node purge period. interspaced runs that function at the default injection
 * frequency.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class scheduled$register_inject_missing_host_days extends AFunction {
    private static final Var CREATE_FN = RT.var("galvotor.pe-host-action-collector.scheduled.host-day", "create-host-day-injection-and-expiration-fn");

    public Object invoke(Object interspaced, Object config) {
        return ((IFn) interspaced).invoke(scheduled__init.defaultInjectMissingHostDayFrequencyMsVar.deref(), CREATE_FN.invoke(config, scheduled__init.inactiveNodePurgePeriodDaysVar.deref()));
    }
}
