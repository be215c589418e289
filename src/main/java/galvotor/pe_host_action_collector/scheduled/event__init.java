/*
 * Loads the Clojure namespace galvotor.pe-host-action-collector.scheduled.event into the runtime
 * when the JVM initializes this class. The static block first calls __init0, which interns every
 * Var, symbol and metadata map into static fields. It then pushes namespace and class-loader
 * bindings, calls load, and pops the bindings in a finally block. load makes the namespace
 * current, runs its setup function and gives six Vars their metadata and roots: one numeric
 * default and five function objects. load must come after __init0, because every object it touches
 * is read from the fields __init0 sets.
 */
package galvotor.pe_host_action_collector.scheduled;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Holds no instances; all state is static, and all work happens once, during class initialization.
 */
public class event__init {

    /**
     * Defines the event namespace's Vars from objects prepared by __init0, so it assumes __init0
     * has already run; the static block calls it only after that.
     */
    public static void load() {
        // in-ns makes the event namespace current before the setup function and the Var
        // definitions run; any throwable from these steps leaves through rethrow unchanged.
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(eventNsSymbol);
            ((IFn) new event$loading__6814__auto____29668()).invoke();
            // Namespace registration is skipped only for clojure.core itself
            if (!((Symbol) eventNsSymbol).equals(clojureCoreSymbol)) {
                // The callable runs inside a Clojure STM transaction, which may retry its body if
                // it collides with another transaction.
                LockingTransaction.runInTransaction((Callable) new event$fn__29670());
            }
            // setMeta replaces the Var's whole metadata map with the one built in __init0; each
            // Var gets its metadata before its root value.
            defaultEventMaxAgeDaysVar.setMeta((IPersistentMap) defaultEventMaxAgeDaysMeta);
            // The root is the boxed Long 60, visible to every thread that has no thread-local
            // binding of this Var.
            defaultEventMaxAgeDaysVar.bindRoot(defaultEventMaxAgeDaysValue);
            remapDateFieldsVar.setMeta((IPersistentMap) remapDateFieldsMeta);
            // The :private flag in this Var's metadata keeps other namespaces from resolving it by
            // symbol, though the public static field still reaches the Var.
            remapDateFieldsVar.bindRoot(new event$remap_date_fields());
            windowedEntriesForDayVar.setMeta((IPersistentMap) windowedEntriesForDayMeta);
            // The remaining function Vars follow the same metadata-then-root pattern, each bound
            // to a new function object.
            windowedEntriesForDayVar.bindRoot(new event$windowed_entries_for_day());
            processEventSingleDayVar.setMeta((IPersistentMap) processEventSingleDayMeta);
            processEventSingleDayVar.bindRoot(new event$process_event_single_day());
            createEventCleanupFnVar.setMeta((IPersistentMap) createEventCleanupFnMeta);
            createEventCleanupFnVar.bindRoot(new event$create_event_cleanup_fn());
            cleanupOldYearMonthDayFilesVar.setMeta((IPersistentMap) cleanupOldYearMonthDayFilesMeta);
            cleanupOldYearMonthDayFilesVar.bindRoot(new event$cleanup_old_year_month_day_files());
        } catch (Throwable undeclared) {
            // rethrow's declared return type lets this line be written as a throw, though rethrow
            // itself never returns.
            throw rethrow(undeclared);
        }
    }

    /**
     * Only fills the static fields that load reads. RT.var finds or creates the namespace and
     * interns the Var, so a repeated call yields the same Var objects.
     */
    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        eventNsSymbol = (AFn) Symbol.intern(null, "galvotor.pe-host-action-collector.scheduled.event");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        defaultEventMaxAgeDaysVar = (Var) RT.var("galvotor.pe-host-action-collector.scheduled.event", "default-event-max-age-days");
        defaultEventMaxAgeDaysMeta = (AFn) RT.map(RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/pe_host_action_collector/scheduled/event.clj");
        // Stored as a boxed Long; load binds this object, not a primitive.
        defaultEventMaxAgeDaysValue = 60L;
        remapDateFieldsVar = (Var) RT.var("galvotor.pe-host-action-collector.scheduled.event", "remap-date-fields");
        // :arglists is a list with one vector per arity; here one arity taking event, plus the
        // :private true flag.
        remapDateFieldsMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "event"))})),
                RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/pe_host_action_collector/scheduled/event.clj");
        windowedEntriesForDayVar = (Var) RT.var("galvotor.pe-host-action-collector.scheduled.event", "windowed-entries-for-day");
        // One arity with six parameters in the order db, start, end, limit, offset, total.
        windowedEntriesForDayMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "start"), Symbol.intern(null, "end"), Symbol.intern(null, "limit"),
                Symbol.intern(null, "offset"), Symbol.intern(null, "total"))})), RT.keyword(null, "line"), 21,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/pe_host_action_collector/scheduled/event.clj");
        processEventSingleDayVar = (Var) RT.var("galvotor.pe-host-action-collector.scheduled.event", "process-event-single-day");
        // Besides arglists, this map holds the :doc string that doc lookups on the Var print.
        processEventSingleDayMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "exemplar-event"))})), RT.keyword(null, "doc"),
                "Given an event from a specific day, Delete all the entries that match day.", RT.keyword(null, "line"),
                33, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/pe_host_action_collector/scheduled/event.clj");
        createEventCleanupFnVar = (Var) RT.var("galvotor.pe-host-action-collector.scheduled.event", "create-event-cleanup-fn");
        createEventCleanupFnMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "app-config"),
                Symbol.intern(null, "run-frequency-days"))})), RT.keyword(null, "doc"),
                "Create function that will cleanup old event entries, to run at a specific cadence",
                RT.keyword(null, "line"), 45, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/pe_host_action_collector/scheduled/event.clj");
        cleanupOldYearMonthDayFilesVar = (Var) RT.var("galvotor.pe-host-action-collector.scheduled.event",
                "cleanup-old-year-month-day-files");
        cleanupOldYearMonthDayFilesMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "app-config"))})),
                RT.keyword(null, "doc"), "Delete obsolete year/month/day archive files.", RT.keyword(null, "line"), 80,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/pe_host_action_collector/scheduled/event.clj");
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so javac demands no throws clause.
        // The generic cast is erased, so the original throwable is thrown unchanged at runtime.
        throw (T) thrown;
    }

    public static Var inNsVar;
    public static AFn eventNsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var defaultEventMaxAgeDaysVar;
    public static AFn defaultEventMaxAgeDaysMeta;
    /**
     * Typed Object so the boxed Long passes to bindRoot as is.
     */
    public static Object defaultEventMaxAgeDaysValue;
    public static Var remapDateFieldsVar;
    public static AFn remapDateFieldsMeta;
    public static Var windowedEntriesForDayVar;
    public static AFn windowedEntriesForDayMeta;
    public static Var processEventSingleDayVar;
    public static AFn processEventSingleDayMeta;
    public static Var createEventCleanupFnVar;
    public static AFn createEventCleanupFnMeta;
    public static Var cleanupOldYearMonthDayFilesVar;
    public static AFn cleanupOldYearMonthDayFilesMeta;

    static {
        __init0();
        // Pushes thread bindings for the current namespace and this class's loader, and load runs
        // inside them.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_host_action_collector.scheduled.event__init")
                .getClassLoader());
        try {
            load();
        } finally {
            // Pops the frame pushed above even when load throws, keeping the thread's binding
            // stack balanced.
            Var.popThreadBindings();
        }
    }
}
