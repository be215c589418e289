/*
 * Splits an entry map into the summary shape. Each key whose keyword name starts with the
 * infrastructure_ prefix is moved, with the prefix stripped, into one nested map under
 * :infrastructure. Every other key is copied as is, and the date value is turned into a string.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

import java.util.Map;

public final class routes$process_summary extends AFunction {
    static final String INFRASTRUCTURE = "infrastructure_";

    public Object invoke(Object entry) {
        IPersistentMap out = PersistentArrayMap.EMPTY;
        IPersistentMap infrastructure = PersistentArrayMap.EMPTY;
        for (Object s = RT.seq(entry); s != null; s = RT.next(s)) {
            Map.Entry field = (Map.Entry) RT.first(s);
            // Each key must be a Keyword; any other key type fails the cast.
            String name = ((Keyword) field.getKey()).getName();
            if (name.startsWith(INFRASTRUCTURE)) {
                // For example, :infrastructure_nodes 3 becomes :nodes 3 inside the nested map, and
                // the rebuilt key has no namespace.
                infrastructure = infrastructure.assoc(Keyword.intern(name.substring(INFRASTRUCTURE.length())), field.getValue());
            } else {
                out = out.assoc(field.getKey(), field.getValue());
            }
        }
        // The date goes through String.valueOf, so a missing date becomes the text "null". The
        // :infrastructure key is always present, and it is empty when no key had the prefix.
        return out.assoc(schema__init.dateKeyword, String.valueOf(RT.get(entry, schema__init.dateKeyword)))
                .assoc(Keyword.intern("infrastructure"), infrastructure);
    }
}
