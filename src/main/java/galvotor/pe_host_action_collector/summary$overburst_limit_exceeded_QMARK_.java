/*
 * True when the usage's total node count is more than twice the license's :node_count; with 100
 * licensed nodes, 201 counts as exceeded and 200 does not.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class summary$overburst_limit_exceeded_QMARK_ extends AFunction {
    public Object invoke(Object license, Object usage) {
        return RT.longCast(RT.get(usage, schema__init.totalNodesKeyword)) > 2 * RT.longCast(RT.get(license, RT.keyword(null, "node_count")));
    }
}
