/*
 * Builds a job that asks update-infrastructure-nodes for the current node list and returns that
 * list. The job uses the :puppetdb-url and :authenticated-http-client values from config.
 */
package galvotor.pe_host_action_collector.scheduled;

import clojure.lang.AFunction;
import clojure.lang.RT;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class infrastructure_nodes$create_update_infra_nodes_fn extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.pe-host-action-collector.scheduled.infrastructure-nodes");

    public Object invoke(Object config) {
        Object pdbUrl = RT.get(config, RT.keyword(null, "puppetdb-url"));
        Object httpClient = RT.get(config, RT.keyword(null, "authenticated-http-client"));
        // The URL and client are captured when the job is built, so every run reuses them.
        return new AFunction() {
            public Object invoke() {
                try {
                    Object nodes = infrastructure_nodes__init.updateInfrastructureNodesVar.invoke(pdbUrl, httpClient);
                    log.debug("Infrastructure nodes: {}", nodes);
                    return nodes;
                } catch (Exception e) {
                    log.error("Failed to update the infrastructure nodes from PuppetDB at {}", pdbUrl, e);
                    // Failures are logged with the URL and return null, so a failing run does not
                    // throw to its caller.
                    return null;
                }
            }
        };
    }
}
