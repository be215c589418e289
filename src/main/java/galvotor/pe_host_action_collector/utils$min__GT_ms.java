/*
 * Multiplies minutes by 60000; 2 minutes gives 120000 milliseconds.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Numbers;

public final class utils$min__GT_ms extends AFunction {
    public Object invoke(Object min) {
        return Numbers.multiply(min, 60000L);
    }
}
