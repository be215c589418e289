package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.RT;

/**
 * Returns true only when a set is given and it contains the target; a null set means no target
 * counts as infrastructure.
 */
public final class core$is_infrastructure_QMARK_ extends AFunction {
    public Object invoke(Object infrastructure_nodes_set, Object target) {
        return infrastructure_nodes_set != null && RT.booleanCast(RT.contains(infrastructure_nodes_set, target));
    }
}
