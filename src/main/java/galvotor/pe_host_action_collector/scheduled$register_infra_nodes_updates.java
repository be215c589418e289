/*
 * Registers the infrastructure-node refresh. interspaced gets the default update frequency and the
 * function create-update-infra-nodes-fn builds from config alone.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class scheduled$register_infra_nodes_updates extends AFunction {
    private static final Var CREATE_FN = RT.var("galvotor.pe-host-action-collector.scheduled.infrastructure-nodes", "create-update-infra-nodes-fn");

    public Object invoke(Object interspaced, Object config) {
        return ((IFn) interspaced).invoke(scheduled__init.defaultInfraNodesUpdateFrequencyMsVar.deref(), CREATE_FN.invoke(config));
    }
}
