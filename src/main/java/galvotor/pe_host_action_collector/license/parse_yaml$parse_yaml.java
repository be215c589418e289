/*
 * Parses a YAML string with clj-yaml and rewrites each top-level Date value as its UTC calendar
 * date in ISO yyyy-MM-dd form. The work runs as a zero-argument function handed to
 * parse_yaml__init.const__17. A result that is not a map is returned unchanged, and dates nested
 * below the top level keep their Date form.
 */
package galvotor.pe_host_action_collector.license;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.MapEntry;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.ZoneOffset;
import java.util.Date;

public final class parse_yaml$parse_yaml extends AFunction {
    static final Var parseString = RT.var("clj-yaml.core", "parse-string");

    public Object invoke(Object yaml_string) {
        return parse_yaml__init.const__17.invoke(new AFunction() {
            public Object invoke() {
                Object parsed = parseString.invoke(yaml_string);
                if (!(parsed instanceof IPersistentMap)) return parsed;
                IPersistentMap license = (IPersistentMap) parsed;
                // The loop iterates the map as it was when the loop began, while license is
                // reassigned; persistent maps are immutable, so replacing values never disturbs
                // the iteration.
                for (Object o : license) {
                    MapEntry e = (MapEntry) o;
                    if (e.val() instanceof Date)
                        license = license.assoc(e.key(), ((Date) e.val()).toInstant().atZone(ZoneOffset.UTC).toLocalDate().toString());
                }
                return license;
            }
        });
    }
}
