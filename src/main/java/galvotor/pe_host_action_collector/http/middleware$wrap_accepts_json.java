package galvotor.pe_host_action_collector.http;

import clojure.lang.AFunction;
import clojure.lang.IFn;

public final class middleware$wrap_accepts_json extends AFunction {
    public Object invoke(Object handler) {
        return ((IFn) middleware__init.const__19.getRawRoot()).invoke(handler, middleware__init.const__3.getRawRoot());
    }
}
