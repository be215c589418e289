/*
 * Returns true only for a string that parses as an ISO offset date-time, as a 10-character ISO
 * date, or as an ISO instant; other strings and non-strings give false.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;

import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

public final class schema$valid_date_string_QMARK_ extends AFunction {
    public Object invoke(Object maybe_str) {
        if (!(maybe_str instanceof String)) return false;
        String text = (String) maybe_str;
        try {
            OffsetDateTime.parse(text);
        } catch (DateTimeParseException notDateTime) {
            try {
                // Length picks the fallback: a 10-character string that is no valid date fails
                // without trying Instant.
                if (text.length() == 10) LocalDate.parse(text);
                else Instant.parse(text);
            } catch (DateTimeParseException notDate) {
                return false;
            }
        }
        return true;
    }
}
