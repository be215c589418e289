/*
 * Multiplies an hour count by 60 with Clojure arithmetic; 3 hours gives 180 minutes.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Numbers;

public final class utils$hours__GT_min extends AFunction {
    public Object invoke(Object hours) {
        return Numbers.multiply(hours, 60L);
    }
}
