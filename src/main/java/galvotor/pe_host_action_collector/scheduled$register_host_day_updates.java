/*
 * Registers periodic host-day entry updates. interspaced receives the default update frequency and
 * the function built from app_config and that same frequency value.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class scheduled$register_host_day_updates extends AFunction {
    private static final Var CREATE_FN = RT.var("galvotor.pe-host-action-collector.scheduled.host-day", "create-host-day-entry-update-fn");

    public Object invoke(Object interspaced, Object app_config) {
        // Unlike the cleanup registrations, this passes the frequency value itself on to the
        // builder rather than a day count.
        return ((IFn) interspaced).invoke(scheduled__init.defaultHostDayUpdatesRunFrequencyMsVar.deref(), CREATE_FN.invoke(app_config, scheduled__init.defaultHostDayUpdatesRunFrequencyMsVar.deref()));
    }
}
