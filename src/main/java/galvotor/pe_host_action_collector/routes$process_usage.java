package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class routes$process_usage extends AFunction {
    static final Keyword DATE = Keyword.intern("date");

    public Object invoke(Object entry) {
        return RT.assoc(entry, DATE, String.valueOf(RT.get(entry, DATE)));
    }
}
