/*
 * Schedules event cleanup by calling interspaced with the default event purge frequency and the
 * function that create-event-cleanup-fn builds from app_config and a day count.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class scheduled$register_event_cleanup extends AFunction {
    private static final Var CREATE_FN = RT.var("galvotor.pe-host-action-collector.scheduled.event", "create-event-cleanup-fn");
    private static final Var DAYS_TO_MS = RT.var("galvotor.pe-host-action-collector.utils", "days->ms");

    public Object invoke(Object interspaced, Object app_config) {
        return ((IFn) interspaced).invoke(scheduled__init.defaultEventPurgeFrequencyMsVar.deref(), CREATE_FN.invoke(app_config, days(scheduled__init.defaultEventPurgeFrequencyMsVar)));
    }

    private static Object days(Var frequencyMs) {
        // Truncating division turns the frequency into whole days. A frequency of twice the value
        // days->ms returns for 1 gives 2, and anything less than that value gives 0.
        return RT.longCast(frequencyMs.deref()) / RT.longCast(DAYS_TO_MS.invoke(1L));
    }
}
