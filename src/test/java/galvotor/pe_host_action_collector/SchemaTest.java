/*
 * Checks the InputPayload schema with schema.core/check, which returns null when the payload fits
 * and otherwise an error structure shaped like the input, so errors can be looked up by path.
 */
package galvotor.pe_host_action_collector;

import clojure.java.api.Clojure;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SchemaTest {
    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("galvotor.pe-host-action-collector.schema"));
    }

    static Object check(String payload) {
        return Clojure.var("schema.core", "check").invoke(
                ((clojure.lang.IDeref) Clojure.var("galvotor.pe-host-action-collector.schema", "InputPayload")).deref(), Clojure.read(payload));
    }

    @Test
    void inputPayloadAcceptsGoodEventsAndNamesBadFields() {
        // A full event with a UUID id, an ISO instant, the action type, an origin, a target and an
        // enrollment passes with no errors.
        assertNull(check("{:events [{:id \"0b9ad8a4-6a5c-4d0b-9a4f-2b0a0a0a0a0a\" :date \"2024-01-01T10:00:00Z\" :type \"action\""
                + " :origin [\"agent\"] :target \"host1\" :details {\"enrollment\" \"certificate\"}}]}"));
        // A short id, a date in the form 01/01/2024 and the type delete each fail. The error map
        // at [:events 0] therefore has exactly the keys id, date and type, so the empty origin and
        // details are accepted.
        Object errors = check("{:events [{:id \"0b9ad8a4\" :date \"01/01/2024\" :type \"delete\" :origin [] :target \"h\" :details {}}]}");
        assertEquals(Clojure.read("#{:id :date :type}"),
                Clojure.var("clojure.core", "set").invoke(Clojure.var("clojure.core", "keys").invoke(
                        Clojure.var("clojure.core", "get-in").invoke(errors, Clojure.read("[:events 0]")))));
    }
}
