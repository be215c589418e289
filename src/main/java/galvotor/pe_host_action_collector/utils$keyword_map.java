/*
 * Returns a map whose keys are the input's keys converted with keyword and whose values are
 * unchanged; a nil or empty input gives an empty map.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

public final class utils$keyword_map extends AFunction {
    private static final Var keyword = RT.var("clojure.core", "keyword");

    public Object invoke(Object in_map) {
        IPersistentMap out = PersistentArrayMap.EMPTY;
        for (Object s = RT.seq(in_map); s != null; s = RT.next(s)) {
            Map.Entry entry = (Map.Entry) RT.first(s);
            // Keys that convert to the same keyword, such as the string a and :a, collapse into
            // one, and the later entry wins.
            out = out.assoc(keyword.invoke(entry.getKey()), entry.getValue());
        }
        return out;
    }
}
