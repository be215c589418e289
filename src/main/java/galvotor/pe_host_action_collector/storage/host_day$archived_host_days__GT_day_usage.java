/*
 * Computes one day's usage map from archived host_day entries. It reads the certificate and
 * credential enrollment sets from host_day__init Var roots, tallies seven counters in a single
 * pass, and returns them together with the day as a LocalDate.
 */
package galvotor.pe_host_action_collector.storage;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import galvotor.pe_host_action_collector.schema__init;

import static galvotor.pe_host_action_collector.storage.host_day$get_host_day_entry.localDate;

public final class host_day$archived_host_days__GT_day_usage extends AFunction {
    static final Var strToInstant = RT.var("galvotor.pe-host-action-collector.utils", "str->Instant");
    static final Var instantToLocalDate = RT.var("galvotor.pe-host-action-collector.utils", "Instant->LocalDate");

    /**
     * A Clojure set called as a function returns nil for a non-member, so this returns true at the
     * first enrolled member; nil or empty enrollments give false.
     */
    static boolean anyIn(Object set, Object enrollments) {
        for (ISeq s = RT.seq(enrollments); s != null; s = s.next()) {
            if (((IFn) set).invoke(s.first()) != null) return true;
        }
        return false;
    }

    public Object invoke(Object date, Object entries) {
        Object certificates = host_day__init.certificateSetVar.getRawRoot();
        Object credentials = host_day__init.credentialsSetVar.getRawRoot();
        long total = 0, withAgent = 0, withoutAgent = 0, infrastructure = 0, nonInfrastructure = 0, removed = 0, added = 0;
        for (ISeq s = RT.seq(entries); s != null; s = s.next()) {
            Object e = s.first();
            boolean isInfrastructure = RT.booleanCast(RT.get(e, schema__init.isInfrastructureKeyword));
            // Every entry lands in exactly one infrastructure bucket, whether active or not. For
            // example, one active infrastructure entry plus two non-infrastructure entries, one of
            // them active, give 1 and 2 here and a total of 1.
            if (isInfrastructure) infrastructure++; else nonInfrastructure++;
            if (RT.booleanCast(RT.get(e, schema__init.hadActivityKeyword)) && !isInfrastructure) {
                total++;
                // The two agent counts are independent: an entry in both sets adds to both, and
                // one in neither adds to neither.
                if (anyIn(certificates, RT.get(e, schema__init.enrollmentsKeyword))) withAgent++;
                if (anyIn(credentials, RT.get(e, schema__init.enrollmentsKeyword))) withoutAgent++;
            }
            if (RT.booleanCast(RT.get(e, schema__init.removedKeyword))) removed++;
            Object firstSeen = RT.get(e, schema__init.firstSeenKeyword);
            // An entry counts as added when its first_seen, converted by the utils functions,
            // falls on the entry's own date.
            if (firstSeen != null && localDate(RT.get(e, schema__init.dateKeyword)).equals(instantToLocalDate.invoke(strToInstant.invoke(firstSeen)))) added++;
        }
        return RT.map(schema__init.dateKeyword, localDate(date), Keyword.intern("total_nodes"), total, Keyword.intern("nodes_with_agent"), withAgent,
                Keyword.intern("nodes_without_agent"), withoutAgent, Keyword.intern("total_infrastructure_nodes"), infrastructure,
                Keyword.intern("total_non_infrastructure_nodes"), nonInfrastructure, Keyword.intern("nodes_removed"), removed,
                Keyword.intern("nodes_added"), added);
    }
}
