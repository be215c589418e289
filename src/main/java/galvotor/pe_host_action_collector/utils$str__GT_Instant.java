/*
 * Parses text into an Instant. Null or blank input gives null. An offset date-time is converted
 * directly, a ten-character ISO date becomes midnight UTC on that day, and anything else goes to
 * Instant.parse, which throws when it fails.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;

import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;

public final class utils$str__GT_Instant extends AFunction {
    public Object invoke(Object s) {
        if (s == null || s.toString().isBlank()) return null;
        String text = s.toString();
        try {
            return OffsetDateTime.parse(text).toInstant();
        } catch (DateTimeParseException notDateTime) {
            return text.length() == 10 ? LocalDate.parse(text).atStartOfDay(ZoneOffset.UTC).toInstant() : Instant.parse(text);
        }
    }
}
