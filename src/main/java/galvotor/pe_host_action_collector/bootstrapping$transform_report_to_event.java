/*
 * Maps a PuppetDB report row to an event built on the base report event, with the certname as
 * target and the parsed start_time as date. The id is a name-based UUID of certname, a space and
 * start_time, so the same report always yields the same id. A missing field contributes the text
 * "null" to that name.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class bootstrapping$transform_report_to_event extends AFunction {
    public Object invoke(Object entry) {
        Object certname = RT.get(entry, Keyword.intern("certname"));
        Object startTime = RT.get(entry, Keyword.intern("start_time"));
        String id = UUID.nameUUIDFromBytes((certname + " " + startTime).getBytes(StandardCharsets.UTF_8)).toString();
        return RT.var("clojure.core", "assoc").invoke(bootstrapping__init.baseReportEventVar.getRawRoot(), schema__init.idKeyword, id,
                schema__init.targetKeyword, certname, schema__init.dateKeyword, RT.var("galvotor.pe-host-action-collector.utils", "str->Instant").invoke(startTime));
    }
}
