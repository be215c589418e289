/*
 * Runs a zero-argument function and returns its result. An ex-info passes through untouched so its
 * data is kept. Any other Exception leads to a call of const__13 with "Unable to parse license
 * file" and the message, which becomes the text "null" when absent.
 */
package galvotor.pe_host_action_collector.license;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;

public final class parse_yaml$wrap_parse_errors extends AFunction {
    public Object invoke(Object work) {
        try {
            return ((IFn) work).invoke();
        } catch (ExceptionInfo e) {
            throw e;
        } catch (Exception e) {
            return parse_yaml__init.const__13.invoke("Unable to parse license file",
                    RT.map(RT.keyword(null, "error"), String.valueOf(e.getMessage())));
        }
    }
}
