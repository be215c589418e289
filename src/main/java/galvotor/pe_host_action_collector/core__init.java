/*
 * Loads a Clojure namespace of event-processing functions into the running runtime. The static
 * initializer calls init, which builds every symbol, var reference, metadata map and constant into
 * the static fields. It then pushes namespace and loader bindings and runs load, which reads those
 * fields to bind each var's root. Last, it pops the bindings in a finally block. init must
 * therefore finish before load, or load would read null fields. Most bound roots are new function
 * objects; acceptable-enrollments-set is bound to a plain two-element set.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class core__init
{

    /**
     * Runs once, when the JVM initializes this class. pushNSandLoader pushes thread bindings,
     * including the current namespace, so the finally block's popThreadBindings keeps them
     * balanced even when load throws. Without it, the thread would be left with this namespace's
     * bindings.
     */
    static
    {
        init();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_host_action_collector.core__init").getClassLoader());
        try 
        {
            load();
        }
        finally 
        {
            Var.popThreadBindings();
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        // Generic type erasure makes this cast a no-op at runtime, so the original throwable,
        // checked or not, propagates unchanged. The declared return type lets callers write throw
        // rethrow(t), so the Java compiler sees the branch end.
        throw (T) t;
    }

    /**
     * Switches the current namespace with in-ns, runs the loading step and the transaction, then
     * binds each var in turn. The var roots only exist after this returns.
     */
    public static void load()
    {
        try
        {
            ((IFn) inNsVar.getRawRoot()).invoke(currentNsSymbol);
            ((IFn) new core$loading__6814__auto____27140()).invoke();
            // currentNsSymbol is always set in init to a name other than clojure.core, so this
            // check is always true here and the transaction always runs.
            if (!((Symbol) currentNsSymbol).equals(clojureCoreSymbol))
            {
                // runInTransaction runs the function object inside a Clojure STM transaction,
                // which may retry its body if another transaction conflicts.
                LockingTransaction.runInTransaction(new core$fn__29222());
            }

            // Each pair of steps reuses vLocal: it sets the var's metadata from the map built in
            // init (arglists, source position, and :private for most), then binds the root value.
            // Each var is bound once, in this fixed sequence.
            Var vLocal = (Var) isInfrastructureVar;
            vLocal.setMeta((IPersistentMap) isInfrastructureMeta);
            vLocal.bindRoot(new core$is_infrastructure_QMARK_());
            vLocal = (Var) acceptableEnrollmentsSetVar;
            vLocal.setMeta((IPersistentMap) acceptableEnrollmentsSetMeta);
            // Bound to the set value itself rather than a function, so callers test membership
            // against the two strings held in acceptableEnrollmentsSet.
            vLocal.bindRoot(acceptableEnrollmentsSet);
            vLocal = (Var) removeEnrollmentVar;
            vLocal.setMeta((IPersistentMap) removeEnrollmentMeta);
            vLocal.bindRoot(new core$remove_enrollment_specified_in_event_details());
            vLocal = (Var) addEnrollmentVar;
            vLocal.setMeta((IPersistentMap) addEnrollmentMeta);
            vLocal.bindRoot(new core$add_enrollment_specified_in_event_details());
            vLocal = (Var) olderDateVar;
            vLocal.setMeta((IPersistentMap) olderDateMeta);
            vLocal.bindRoot(new core$older_date_than_first_seen_QMARK_());
            vLocal = (Var) firstEventWithPrevVar;
            vLocal.setMeta((IPersistentMap) firstEventWithPrevMeta);
            vLocal.bindRoot(new core$first_event_with_previous_entry__GT_host_day_entry());
            vLocal = (Var) firstEventWithoutPrevVar;
            vLocal.setMeta((IPersistentMap) firstEventWithoutPrevMeta);
            vLocal.bindRoot(new core$first_event_without_previous_entry__GT_host_day_entry());
            vLocal = (Var) processSubsequentEventVar;
            vLocal.setMeta((IPersistentMap) processSubsequentEventMeta);
            vLocal.bindRoot(new core$process_subsequent_event());
            ((IFn) new core$fn__29263()).invoke();
            ((IFn) new core$fn__29298()).invoke();
            ((IFn) new core$fn__29324()).invoke();
            return ;
        }
        catch (Throwable t)
        {
            // rethrow never returns normally; the throw keyword only satisfies the compiler's flow
            // analysis.
            throw rethrow(t);
        }
    }

    /**
     * Fills every static field. RT.var interns each var, creating it and its namespace if absent,
     * so the vars exist but stay unbound until load runs.
     */
    public static void init()
    {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        currentNsSymbol = ((AFn) (Symbol.intern(null, "galvotor.pe-host-action-collector.core")));
        clojureCoreSymbol = ((AFn) (Symbol.intern(null, "clojure.core")));
        isInfrastructureVar = (Var) RT.var("galvotor.pe-host-action-collector.core", "is-infrastructure?");
        // The arglists value is a list holding one vector, [infrastructure-nodes-set target],
        // which describes a single two-argument arity. The line, column and file keys record the
        // definition's source position.
        isInfrastructureMeta = ((AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
            Tuple.create(Symbol.intern(null, "infrastructure-nodes-set"), Symbol.intern(null, "target"))
        })), RT.keyword(null, "line"), Integer.valueOf(11), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/core.clj")));
        acceptableEnrollmentsSetVar = (Var) RT.var("galvotor.pe-host-action-collector.core", "acceptable-enrollments-set");
        acceptableEnrollmentsSetMeta = ((AFn) (RT.map(RT.keyword(null, "line"), Integer.valueOf(15), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/core.clj")));
        // A persistent hash set of exactly "certificate" and "credentials"; membership is by
        // string equality, so case or spacing differences do not match.
        acceptableEnrollmentsSet = ((AFn) (PersistentHashSet.create("certificate", "credentials")));
        removeEnrollmentVar = (Var) RT.var("galvotor.pe-host-action-collector.core", "remove-enrollment-specified-in-event-details");
        // Marked :private true, with one four-argument arity: current-enrollments, event-details,
        // target, id.
        removeEnrollmentMeta = ((AFn) (RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
            Tuple.create(Symbol.intern(null, "current-enrollments"), Symbol.intern(null, "event-details"), Symbol.intern(null, "target"), Symbol.intern(null, "id"))
        })), RT.keyword(null, "line"), Integer.valueOf(17), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/core.clj")));
        addEnrollmentVar = (Var) RT.var("galvotor.pe-host-action-collector.core", "add-enrollment-specified-in-event-details");
        addEnrollmentMeta = ((AFn) (RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
            Tuple.create(Symbol.intern(null, "current-enrollments"), Symbol.intern(null, "event-details"), Symbol.intern(null, "target"), Symbol.intern(null, "id"))
        })), RT.keyword(null, "line"), Integer.valueOf(26), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/core.clj")));
        olderDateVar = (Var) RT.var("galvotor.pe-host-action-collector.core", "older-date-than-first-seen?");
        olderDateMeta = ((AFn) (RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
            Tuple.create(Symbol.intern(null, "date"), Symbol.intern(null, "first_seen"))
        })), RT.keyword(null, "line"), Integer.valueOf(35), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/core.clj")));
        firstEventWithPrevVar = (Var) RT.var("galvotor.pe-host-action-collector.core", "first-event-with-previous-entry->host-day-entry");
        // Each argument in the arglists is a destructuring form. The event map is split by :keys
        // id, type, target, date and details, and kept whole as _event. The previous day entry is
        // split by first_seen, removed and enrollments. infrastructure-nodes-set is passed as is.
        firstEventWithPrevMeta = ((AFn) (RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
            Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "id"), Symbol.intern(null, "type"), Symbol.intern(null, "target"), Symbol.intern(null, "date"), Symbol.intern(null, "details")), RT.keyword(null, "as"), Symbol.intern(null, "_event")), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "first_seen"), Symbol.intern(null, "removed"), Symbol.intern(null, "enrollments")), RT.keyword(null, "as"), Symbol.intern(null, "previous-host-day-entry")), Symbol.intern(null, "infrastructure-nodes-set"))
        })), RT.keyword(null, "doc"), "Process first event of batch where there is a previous host day entry for the day.", RT.keyword(null, "line"), Integer.valueOf(40), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/core.clj")));
        firstEventWithoutPrevVar = (Var) RT.var("galvotor.pe-host-action-collector.core", "first-event-without-previous-entry->host-day-entry");
        // Unlike its sibling with a previous entry, this metadata has no :private key, so the var
        // stays public. It takes only the event and infrastructure-nodes-set.
        firstEventWithoutPrevMeta = ((AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
            Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "id"), Symbol.intern(null, "type"), Symbol.intern(null, "target"), Symbol.intern(null, "date"), Symbol.intern(null, "details")), RT.keyword(null, "as"), Symbol.intern(null, "_event")), Symbol.intern(null, "infrastructure-nodes-set"))
        })), RT.keyword(null, "doc"), "Process first event of batch where there is not a previous host day entry for the day.", RT.keyword(null, "line"), Integer.valueOf(76), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/core.clj")));
        processSubsequentEventVar = (Var) RT.var("galvotor.pe-host-action-collector.core", "process-subsequent-event");
        // The doc string spans two lines and keeps its indentation. The arglists destructure only
        // id, type, details and date from the event, and target, enrollments and last_seen from
        // the previous entry.
        processSubsequentEventMeta = ((AFn) (RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
            Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "id"), Symbol.intern(null, "type"), Symbol.intern(null, "details"), Symbol.intern(null, "date")), RT.keyword(null, "as"), Symbol.intern(null, "_event")), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "target"), Symbol.intern(null, "enrollments"), Symbol.intern(null, "last_seen")), RT.keyword(null, "as"), Symbol.intern(null, "previous-host-day-entry")))
        })), RT.keyword(null, "doc"), "Process all subsequent events after the first event for a day has been processed.\n   Only certain fields need to be updated for subsequent events.", RT.keyword(null, "line"), Integer.valueOf(99), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/core.clj")));
    }

    /**
     * Shared state: each field is assigned once in init and then read by load. They are public
     * static, so other code in the same class loader can see them.
     */
    public static Var inNsVar;
    public static AFn currentNsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var isInfrastructureVar;
    public static AFn isInfrastructureMeta;
    public static Var acceptableEnrollmentsSetVar;
    public static AFn acceptableEnrollmentsSetMeta;
    public static AFn acceptableEnrollmentsSet;
    public static Var removeEnrollmentVar;
    public static AFn removeEnrollmentMeta;
    public static Var addEnrollmentVar;
    public static AFn addEnrollmentMeta;
    public static Var olderDateVar;
    public static AFn olderDateMeta;
    public static Var firstEventWithPrevVar;
    public static AFn firstEventWithPrevMeta;
    public static Var firstEventWithoutPrevVar;
    public static AFn firstEventWithoutPrevMeta;
    public static Var processSubsequentEventVar;
    public static AFn processSubsequentEventMeta;
}
