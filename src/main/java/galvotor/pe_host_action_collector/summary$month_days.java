/*
 * Lists each date of a month from its first day through the earlier of the month end and today, as
 * an ascending vector of LocalDate. If today is the tenth day of that month, ten dates result; a
 * month starting after today gives an empty vector.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.PersistentVector;

import java.time.LocalDate;
import java.time.YearMonth;

public final class summary$month_days extends AFunction {
    public Object invoke(Object year_month, Object today) {
        IPersistentVector days = PersistentVector.EMPTY;
        for (LocalDate d = ((YearMonth) year_month).atDay(1);
             !d.isAfter(((YearMonth) year_month).atEndOfMonth()) && !d.isAfter((LocalDate) today); d = d.plusDays(1)) {
            days = days.cons(d);
        }
        return days;
    }
}
