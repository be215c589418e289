/*
 * Converts seconds to milliseconds by multiplying by 1000, so 3 gives 3000.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Numbers;

public final class utils$sec__GT_ms extends AFunction {
    public Object invoke(Object sec) {
        return Numbers.multiply(sec, 1000L);
    }
}
