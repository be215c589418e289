/*
 * Reduces the year's rows to four numbers: the highest total node count and how many rows have the
 * burst, overburst and expired-license flags set. Empty input gives all zeros. For two rows with
 * node totals 5 and 9, one of them with the burst flag set, the maximum is 9 and the burst count
 * 1.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;

public final class summary$yearly_summary extends AFunction {
    public Object invoke(Object rows) {
        long max = 0, burst = 0, overburst = 0, invalid = 0;
        for (ISeq s = RT.seq(rows); s != null; s = s.next()) {
            Object row = s.first();
            max = Math.max(max, RT.longCast(RT.get(row, schema__init.totalNodesKeyword)));
            if (RT.booleanCast(RT.get(row, schema__init.burstLimitUsedKeyword))) burst++;
            if (RT.booleanCast(RT.get(row, schema__init.overburstLimitExceededKeyword))) overburst++;
            if (RT.booleanCast(RT.get(row, schema__init.licenseExpiredKeyword))) invalid++;
        }
        return RT.mapUniqueKeys(schema__init.maxNodeUsageKeyword, max, schema__init.burstCountKeyword, burst,
                schema__init.overburstCountKeyword, overburst, schema__init.invalidLicenseCountKeyword, invalid);
    }
}
