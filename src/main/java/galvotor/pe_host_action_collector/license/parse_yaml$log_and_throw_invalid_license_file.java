/*
 * Logs a message and the printed form of a details map at error level, then throws an ex-info
 * carrying that message and the details plus :kind :invalid-license-file, so it never returns
 * normally. msg must be a String. A nil details becomes a one-entry map through RT.assoc.
 */
package galvotor.pe_host_action_collector.license;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class parse_yaml$log_and_throw_invalid_license_file extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.pe-host-action-collector.license.parse-yaml");

    public Object invoke(Object msg, Object details) {
        log.error("{} {}", msg, RT.printString(details));
        throw new ExceptionInfo((String) msg, (IPersistentMap) RT.assoc(details, RT.keyword(null, "kind"), RT.keyword(null, "invalid-license-file")));
    }
}
