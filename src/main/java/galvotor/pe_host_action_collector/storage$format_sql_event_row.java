/*
 * Turns one JDBC event row into the shape readers get: after the configured row conversion, the id
 * becomes its string form, origin becomes a vector, and date and submission date go through the
 * timestamp-to-instant function. A nil id or origin stays nil instead of failing on toString or
 * vec.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class storage$format_sql_event_row extends AFunction {
    static final Var vec = RT.var("clojure.core", "vec");

    public Object invoke(Object row) {
        IFn toInstant = (IFn) storage__init.timestampToInstantVar.getRawRoot();
        Object r = ((IFn) storage__init.eventRowConversionVar.getRawRoot()).invoke(row);
        Object id = RT.get(r, schema__init.idKeyword);
        r = RT.assoc(r, schema__init.idKeyword, id == null ? null : id.toString());
        Object origin = RT.get(r, schema__init.originKeyword);
        r = RT.assoc(r, schema__init.originKeyword, origin == null ? null : vec.invoke(origin));
        r = RT.assoc(r, schema__init.dateKeyword, toInstant.invoke(RT.get(r, schema__init.dateKeyword)));
        return RT.assoc(r, schema__init.submissionDateKeyword, toInstant.invoke(RT.get(r, schema__init.submissionDateKeyword)));
    }
}
