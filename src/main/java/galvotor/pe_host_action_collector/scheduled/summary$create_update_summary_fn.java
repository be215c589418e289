/*
 * Builds the no-argument task that updates the summary. Each run calls get_license_data afresh and
 * passes its result, the app config and today's UTC date to update-summary!, returning that
 * result. Any Exception is logged and the run returns nil.
 */
package galvotor.pe_host_action_collector.scheduled;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.time.LocalDate;
import java.time.ZoneOffset;

public final class summary$create_update_summary_fn extends AFunction {
    private static final Logger LOG = LoggerFactory.getLogger("galvotor.pe-host-action-collector.scheduled.summary");
    private static final Var UPDATE_SUMMARY = RT.var("galvotor.pe-host-action-collector.summary", "update-summary!");

    public Object invoke(Object app_config, Object get_license_data) {
        return new AFunction() {
            public Object invoke() {
                try {
                    return UPDATE_SUMMARY.invoke(app_config, ((IFn) get_license_data).invoke(), LocalDate.now(ZoneOffset.UTC));
                } catch (Exception e) {
                    LOG.error("Summary update failed", e);
                    return null;
                }
            }
        };
    }
}
