/*
 * Multiplies a day count by 24 with Clojure arithmetic, so 2 gives 48 and 1.5 gives 36.0.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Numbers;

public final class utils$days__GT_hours extends AFunction {
    public Object invoke(Object days) {
        return Numbers.multiply(days, 24L);
    }
}
