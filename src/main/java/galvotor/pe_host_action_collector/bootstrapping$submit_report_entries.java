/*
 * Converts one page of report rows into events with the transform function and stores them in one
 * store-events! call. It returns the store's result, which the report bootstrap adds to its total
 * as a number.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class bootstrapping$submit_report_entries extends AFunction {
    public Object invoke(Object entries, Object db) {
        return RT.var("galvotor.pe-host-action-collector.storage", "store-events!").invoke(db,
                RT.var("clojure.core", "mapv").invoke(bootstrapping__init.transformReportToEventVar.getRawRoot(), entries));
    }
}
