/*
 * Returns the event with :date and :submission_date replaced by their string forms, keeping nil as
 * nil. Either key that was absent ends up present with a nil value.
 */
package galvotor.pe_host_action_collector.scheduled;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class event$remap_date_fields extends AFunction {
    private static final Keyword DATE = RT.keyword(null, "date");
    private static final Keyword SUBMISSION_DATE = RT.keyword(null, "submission_date");

    public Object invoke(Object event) {
        Object date = RT.get(event, DATE);
        Object submitted = RT.get(event, SUBMISSION_DATE);
        return RT.assoc(RT.assoc(event, DATE, date == null ? null : date.toString()),
                SUBMISSION_DATE, submitted == null ? null : submitted.toString());
    }
}
