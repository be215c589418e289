/*
 * Builds request options for a PuppetDB query. It adds limit and offset to the query map,
 * JSON-encodes the result and stores that text as the body of the shared base options. The
 * oldest-report probe and each page of the report bootstrap go through it.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class bootstrapping$pdb_query_options extends AFunction {
    public Object invoke(Object query, Object limit, Object offset) {
        Object body = RT.assoc(RT.assoc(query, Keyword.intern("limit"), limit), Keyword.intern("offset"), offset);
        return RT.assoc(bootstrapping__init.baseOptionsVar.getRawRoot(), bootstrapping__init.bodyKeyword,
                bootstrapping__init.cheshireEncodeVar.invoke(body));
    }
}
