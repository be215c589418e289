package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class storage$format_sql_event_row extends AFunction {
    static final Var vec = RT.var("clojure.core", "vec");
    static final Keyword ID = Keyword.intern("id");
    static final Keyword ORIGIN = Keyword.intern("origin");
    static final Keyword DATE = Keyword.intern("date");
    static final Keyword SUBMISSION_DATE = Keyword.intern("submission_date");

    public Object invoke(Object row) {
        IFn toInstant = (IFn) storage__init.const__31.getRawRoot();
        Object r = ((IFn) storage__init.const__36.getRawRoot()).invoke(row);
        Object id = RT.get(r, ID);
        r = RT.assoc(r, ID, id == null ? null : id.toString());
        Object origin = RT.get(r, ORIGIN);
        r = RT.assoc(r, ORIGIN, origin == null ? null : vec.invoke(origin));
        r = RT.assoc(r, DATE, toInstant.invoke(RT.get(r, DATE)));
        return RT.assoc(r, SUBMISSION_DATE, toInstant.invoke(RT.get(r, SUBMISSION_DATE)));
    }
}
