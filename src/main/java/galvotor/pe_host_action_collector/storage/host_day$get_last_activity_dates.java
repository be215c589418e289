/*
 * Builds a map from each target to the latest date on which it had activity. The query is SELECT
 * target, MAX(date) AS date FROM host_day WHERE had_activity = true GROUP BY target, and each
 * row's date is then normalized to a LocalDate.
 */
package galvotor.pe_host_action_collector.storage;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.pe_host_action_collector.schema__init;

import static galvotor.pe_host_action_collector.storage.host_day$get_host_day_entry.*;

public final class host_day$get_last_activity_dates extends AFunction {
    static final Var identity = RT.var("clojure.core", "identity");
    static final Var select = RT.var("honey.sql.helpers", "select");
    static final Var from = RT.var("honey.sql.helpers", "from");
    static final Var groupBy = RT.var("honey.sql.helpers", "group-by");

    public Object invoke(Object db) {
        Object q = select.invoke(schema__init.targetKeyword, RT.vector(RT.vector(Keyword.intern("max"), schema__init.dateKeyword), schema__init.dateKeyword));
        q = groupBy.invoke(where.invoke(from.invoke(q, Keyword.intern("host_day")), eq("had_activity", true)), schema__init.targetKeyword);
        Object result = PersistentHashMap.EMPTY;
        // GROUP BY gives one row per target, so no key is overwritten. Targets without an active
        // entry are absent, and an empty table gives an empty map.
        for (ISeq s = RT.seq(rows(db, q, identity.getRawRoot())); s != null; s = s.next()) {
            result = RT.assoc(result, RT.get(s.first(), schema__init.targetKeyword), localDate(RT.get(s.first(), schema__init.dateKeyword)));
        }
        return result;
    }
}
