/*
 * Tests events->host-day-entries, which takes a vector of one host's events, the previous host-day
 * entry or null, and the set of infrastructure hosts, and returns a sequence of host-day entries.
 * The helpers build events for host h1 at offsets from T0, and h1 is in INFRA, so every entry is
 * marked as infrastructure. The one helper also asserts that exactly one entry comes back.
 */
package galvotor.pe_host_action_collector;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.time.Instant;
import java.time.LocalDate;

import static org.junit.jupiter.api.Assertions.*;

/** The rules that turn a host's events into host-day entries. */
class CoreTest {
    static final String CORE = "galvotor.pe-host-action-collector.core";
    static final Instant T0 = Instant.parse("2024-03-05T10:00:00Z");
    static final LocalDate D = LocalDate.of(2024, 3, 5);
    static final Object INFRA = PersistentHashSet.create("h1");

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(CORE));
    }

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    /**
     * The id is derived from the offset, so events at different offsets have different ids.
     */
    static Object event(long secs, String type, String enrollment) {
        return RT.map(k("id"), "id-" + secs, k("type"), type, k("target"), "h1", k("date"), T0.plusSeconds(secs),
                k("details"), RT.map("enrollment", enrollment));
    }

    /**
     * The events are passed in the order given, without sorting, which the three-day test relies
     * on.
     */
    static Object entries(Object previous, Object... events) {
        return ((IFn) Clojure.var(CORE, "events->host-day-entries")).invoke(RT.vector(events), previous, INFRA);
    }

    static Object one(Object previous, Object... events) {
        Object entries = entries(previous, events);
        assertEquals(1, RT.count(entries));
        return RT.first(entries);
    }

    static Object get(Object entry, String key) {
        return RT.get(entry, k(key));
    }

    /**
     * An add followed by info gives first_seen at the add and last_seen at the info, and info
     * leaves had_activity false. Removing the only enrollment sets removed and empties the list. A
     * remove, then an action and an add of bogus leaves certificate listed, sets had_activity and
     * leaves removed false.
     */
    @Test
    void oneDayRules() {
        Object added = one(null, event(0, "add", "certificate"), event(60, "info", null));
        assertEquals(RT.map(k("date"), D, k("target"), "h1", k("first_seen"), T0, k("removed"), false, k("enrollments"), RT.vector("certificate"),
                k("had_activity"), false, k("is_infrastructure"), true, k("last_seen"), T0.plusSeconds(60)), added);
        // validate throws if the entry does not match the HostDay schema, so this also checks the
        // entry's shape.
        Clojure.var("schema.core", "validate").invoke(((clojure.lang.IDeref) Clojure.var("galvotor.pe-host-action-collector.schema", "HostDay")).deref(), added);

        Object removed = one(null, event(0, "add", "certificate"), event(60, "remove", "certificate"));
        assertEquals(true, get(removed, "removed"));
        assertEquals(RT.vector(), get(removed, "enrollments"));

        Object active = one(null, event(0, "remove", "certificate"), event(30, "action", "certificate"), event(60, "add", "bogus"));
        assertEquals(true, get(active, "had_activity"));
        assertEquals(false, get(active, "removed"));
        assertEquals(RT.vector("certificate"), get(active, "enrollments"));
    }

    /**
     * The previous entry comes from an action at +3600. A same-day add at T0 moves first_seen back
     * to T0, keeps last_seen at +3600, keeps had_activity true, and appends certificate after
     * credentials.
     */
    @Test
    void olderEventMovesFirstSeenBackAndSameDayKeepsActivity() {
        Object previous = one(null, event(3600, "action", "credentials"));
        Object entry = one(previous, event(0, "add", "certificate"));
        assertEquals(T0, get(entry, "first_seen"));
        assertEquals(T0.plusSeconds(3600), get(entry, "last_seen"));
        assertEquals(true, get(entry, "had_activity"));
        assertEquals(RT.vector("credentials", "certificate"), get(entry, "enrollments"));
    }

    @Test
    void eventsOverThreeDaysChain() {
        // Events given as day 2, day 0, day 1 still yield three entries, with the second dated
        // D+1. Day 1 carries certificate forward and adds credentials without activity. Day 2's
        // remove of certificate leaves credentials, removed stays false, and first_seen stays T0.
        Object days = entries(null, event(2 * 86400, "remove", "certificate"), event(0, "action", "certificate"), event(86400, "add", "credentials"));
        assertEquals(3, RT.count(days));
        Object second = RT.nth(days, 1), third = RT.nth(days, 2);
        assertEquals(D.plusDays(1), get(second, "date"));
        assertEquals(false, get(second, "had_activity"));
        assertEquals(RT.vector("certificate", "credentials"), get(second, "enrollments"));
        assertEquals(RT.vector("credentials"), get(third, "enrollments"));
        assertEquals(false, get(third, "removed"));
        assertEquals(T0, get(third, "first_seen"));
    }
}
