/*
 * Narrows the base reports query to a start_time range by appending an "and" clause holding a >=
 * start bound, a < end bound, or both. Each bound is rendered with toString.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Tuple;

public final class bootstrapping$date_range_query_options extends AFunction {
    static final Keyword QUERY = Keyword.intern("query");

    public Object invoke(Object maybe_start, Object maybe_end) {
        IPersistentVector conditions = PersistentVector.create("and");
        if (maybe_start != null) conditions = conditions.cons(Tuple.create(">=", "start_time", maybe_start.toString()));
        if (maybe_end != null) conditions = conditions.cons(Tuple.create("<", "start_time", maybe_end.toString()));
        Object query = bootstrapping__init.pdbReportsQueryVar.getRawRoot();
        // Only the "and" head left means both bounds were null, so the base query is returned
        // unchanged rather than with an empty clause.
        if (conditions.count() == 1) return query;
        // cons on a vector appends, so the range clause lands at the end of the :query vector;
        // this relies on that value being a vector.
        return RT.assoc(query, QUERY, ((IPersistentVector) RT.get(query, QUERY)).cons(conditions));
    }
}
