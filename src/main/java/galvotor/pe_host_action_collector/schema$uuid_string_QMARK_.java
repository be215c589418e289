/*
 * Predicate that is true only for a String whose whole text is hex digits of either case in
 * 8-4-4-4-12 groups; non-strings give false.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;

import java.util.regex.Pattern;

public final class schema$uuid_string_QMARK_ extends AFunction {
    private static final Pattern UUID = Pattern.compile("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");

    public Object invoke(Object maybe_str) {
        return maybe_str instanceof String && UUID.matcher((String) maybe_str).matches();
    }
}
