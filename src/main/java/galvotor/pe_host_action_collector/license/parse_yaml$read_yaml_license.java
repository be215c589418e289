/*
 * Parses license text through parse_yaml__init.const__21, checks its fields, adds an expiry flag
 * under const__38 and validates the result against the schema in const__25. The const__35 and
 * const__36 values must each pass the const__3 predicate, and the const__33 value must be an
 * integer. When a check fails, const__13 is called with a message and the offending values.
 */
package galvotor.pe_host_action_collector.license;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.LocalDate;
import java.time.ZoneOffset;

public final class parse_yaml$read_yaml_license extends AFunction {
    static final Var strToLocalDate = RT.var("galvotor.pe-host-action-collector.utils", "str->LocalDate");
    static final Var validate = RT.var("schema.core", "validate");

    public Object invoke(Object yaml_string) {
        Object license = parse_yaml__init.const__21.invoke(yaml_string);
        Object start = RT.get(license, parse_yaml__init.const__35);
        Object end = RT.get(license, parse_yaml__init.const__36);
        if (!RT.booleanCast(parse_yaml__init.const__3.invoke(start)) || !RT.booleanCast(parse_yaml__init.const__3.invoke(end)))
            parse_yaml__init.const__13.invoke("License file has an invalid date",
                    RT.map(parse_yaml__init.const__35, start, parse_yaml__init.const__36, end));
        Object nodes = RT.get(license, parse_yaml__init.const__33);
        if (!RT.booleanCast(RT.var("clojure.core", "integer?").invoke(nodes)))
            parse_yaml__init.const__13.invoke("License file has an invalid node count", RT.map(parse_yaml__init.const__33, nodes));
        // A null parse result counts as not expired. Because isBefore is strict, an end date equal
        // to today's UTC date is not expired either.
        LocalDate endDate = (LocalDate) strToLocalDate.invoke(end);
        boolean expired = endDate != null && endDate.isBefore(LocalDate.now(ZoneOffset.UTC));
        return validate.invoke(parse_yaml__init.const__25.getRawRoot(), RT.assoc(license, parse_yaml__init.const__38, expired));
    }
}
