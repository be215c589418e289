/*
 * Registers summary updates with interspaced at the default summary frequency. The scheduled
 * function is built from config and the get_license_data callback, which this code only passes
 * through.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class scheduled$register_summary_updates extends AFunction {
    private static final Var CREATE_FN = RT.var("galvotor.pe-host-action-collector.scheduled.summary", "create-update-summary-fn");

    public Object invoke(Object interspaced, Object config, Object get_license_data) {
        return ((IFn) interspaced).invoke(scheduled__init.defaultSummaryUpdateFrequencyMsVar.deref(), CREATE_FN.invoke(config, get_license_data));
    }
}
