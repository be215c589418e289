/*
 * Builds a new map of exactly eight host-day fields for JSON output, dropping any other keys.
 * Date-like values go through String.valueOf, so nil becomes the text "null". The boolean fields
 * turn nil into false, and enrollments become a vector that is empty when nil.
 */
package galvotor.pe_host_action_collector.scheduled;

import clojure.lang.AFunction;
import clojure.lang.RT;

import galvotor.pe_host_action_collector.schema__init;

public final class host_day$remap_host_day_fields extends AFunction {
    public Object invoke(Object item) {
        return RT.map(schema__init.dateKeyword, String.valueOf(RT.get(item, schema__init.dateKeyword)),
                schema__init.targetKeyword, RT.get(item, schema__init.targetKeyword),
                schema__init.firstSeenKeyword, String.valueOf(RT.get(item, schema__init.firstSeenKeyword)),
                schema__init.removedKeyword, RT.booleanCast(RT.get(item, schema__init.removedKeyword)),
                schema__init.enrollmentsKeyword, RT.vector(RT.seqToArray(RT.seq(RT.get(item, schema__init.enrollmentsKeyword)))),
                schema__init.hadActivityKeyword, RT.booleanCast(RT.get(item, schema__init.hadActivityKeyword)),
                schema__init.isInfrastructureKeyword, RT.booleanCast(RT.get(item, schema__init.isInfrastructureKeyword)),
                schema__init.lastSeenKeyword, String.valueOf(RT.get(item, schema__init.lastSeenKeyword)));
    }
}
