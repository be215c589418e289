/*
 * Loads the Clojure namespace galvotor.pe-host-action-collector.scheduled.host-day when the JVM
 * initializes this class, in the same three steps as event__init. First __init0 interns Vars,
 * symbols and metadata maps into static fields. Then the static block pushes namespace and loader
 * bindings around load, which binds each Var. Seventeen Vars are defined: eight constant values
 * (three numbers, one prefix string and four five-character code strings) and nine function
 * objects. Metadata records source positions, arglists and, for six of the functions, doc strings;
 * only translate-postgres-exception-codes is marked private.
 */
package galvotor.pe_host_action_collector.scheduled;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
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
 * No instances; the class exists for its static initializer and the static fields it fills.
 */
public class host_day__init {

    /**
     * Must run after __init0, since every Var, symbol and metadata map it touches comes from
     * fields set there; a null field would surface as a NullPointerException rethrown out of class
     * initialization.
     */
    public static void load() {
        // in-ns first makes host-day the current namespace, then the setup function runs; every
        // throwable from these steps leaves through rethrow unchanged.
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(hostDayNsSymbol);
            ((IFn) new host_day$loading__6814__auto____27138()).invoke();
            // Namespace registration is skipped only for clojure.core itself
            if (!((Symbol) hostDayNsSymbol).equals(clojureCoreSymbol)) {
                // Runs the namespace's setup callable inside an STM transaction, which may retry
                // the body on a conflict with another transaction.
                LockingTransaction.runInTransaction((Callable) new host_day$fn__29374());
            }
            // Each Var receives its metadata map, then its root; setMeta replaces earlier metadata
            // rather than merging. If any step throws, the Vars after it in this sequence stay
            // without metadata or root.
            defaultHostDayMaxAgeMonthsVar.setMeta((IPersistentMap) defaultHostDayMaxAgeMonthsMeta);
            // Root is the boxed Long 6 from defaultHostDayMaxAgeMonthsValue.
            defaultHostDayMaxAgeMonthsVar.bindRoot(defaultHostDayMaxAgeMonthsValue);
            failureRetriesVar.setMeta((IPersistentMap) failureRetriesMeta);
            // Root is 5; the doc string of handle-host-day-entry-updates-with-retry names
            // failure-retries as its retry limit.
            failureRetriesVar.bindRoot(failureRetriesValue);
            defaultHostDayArchiveLogFilenamePrefixVar.setMeta((IPersistentMap) defaultHostDayArchiveLogFilenamePrefixMeta);
            // The string root is passed inline, unlike the numeric defaults, which come from
            // static fields; this Var's metadata has no doc string and no private flag.
            defaultHostDayArchiveLogFilenamePrefixVar.bindRoot("host-day");
            defaultHostDayArchiveMaxAgeDaysVar.setMeta((IPersistentMap) defaultHostDayArchiveMaxAgeDaysMeta);
            // Root is the boxed Long 35.
            defaultHostDayArchiveMaxAgeDaysVar.bindRoot(defaultHostDayArchiveMaxAgeDaysValue);
            foreignKeyViolationCodeVar.setMeta((IPersistentMap) foreignKeyViolationCodeMeta);
            // The four code Vars are bound to five-character strings, not numbers, so a code such
            // as "40000" keeps its exact digits.
            foreignKeyViolationCodeVar.bindRoot("23503");
            uniquenessViolationCodeVar.setMeta((IPersistentMap) uniquenessViolationCodeMeta);
            uniquenessViolationCodeVar.bindRoot("23505");
            transactionRollbackCodeVar.setMeta((IPersistentMap) transactionRollbackCodeMeta);
            transactionRollbackCodeVar.bindRoot("40000");
            serializationFailureCodeVar.setMeta((IPersistentMap) serializationFailureCodeMeta);
            serializationFailureCodeVar.bindRoot("40001");
            translatePostgresExceptionCodesVar.setMeta((IPersistentMap) translatePostgresExceptionCodesMeta);
            // A private function Var whose arglists tag its single parameter e as SQLException.
            translatePostgresExceptionCodesVar.bindRoot(new host_day$translate_postgres_exception_codes());
            remapHostDayFieldsVar.setMeta((IPersistentMap) remapHostDayFieldsMeta);
            // From here on, each Var is bound to a new function object, in the same
            // metadata-then-root order.
            remapHostDayFieldsVar.bindRoot(new host_day$remap_host_day_fields());
            processHostDaySingleDayVar.setMeta((IPersistentMap) processHostDaySingleDayMeta);
            processHostDaySingleDayVar.bindRoot(new host_day$process_host_day_single_day());
            injectMissingHostDaysVar.setMeta((IPersistentMap) injectMissingHostDaysMeta);
            injectMissingHostDaysVar.bindRoot(new host_day$inject_missing_host_days());
            createHostDayCleanupFnVar.setMeta((IPersistentMap) createHostDayCleanupFnMeta);
            createHostDayCleanupFnVar.bindRoot(new host_day$create_host_day_cleanup_fn());
            processInsideVar.setMeta((IPersistentMap) processInsideMeta);
            // process-inside gets arglists only, with no doc string or private flag.
            processInsideVar.bindRoot(new host_day$process_inside());
            handleHostDayEntryUpdatesWithRetryVar.setMeta((IPersistentMap) handleHostDayEntryUpdatesWithRetryMeta);
            // Its doc string names two result keywords, :transaction-conflict and :complete.
            handleHostDayEntryUpdatesWithRetryVar.bindRoot(new host_day$handle_host_day_entry_updates_with_retry());
            createHostDayEntryUpdateFnVar.setMeta((IPersistentMap) createHostDayEntryUpdateFnMeta);
            createHostDayEntryUpdateFnVar.bindRoot(new host_day$create_host_day_entry_update_fn());
            createHostDayInjectionAndExpirationFnVar.setMeta((IPersistentMap) createHostDayInjectionAndExpirationFnMeta);
            // The last Var bound; load does nothing after it.
            createHostDayInjectionAndExpirationFnVar.bindRoot(new host_day$create_host_day_injection_and_expiration_fn());
        } catch (Throwable undeclared) {
            // rethrow's declared return type lets this be written as a throw, though rethrow never
            // returns.
            throw rethrow(undeclared);
        }
    }

    /**
     * Only assigns fields and invokes no namespace code, so it can run before bindings are pushed.
     * RT.var finds or creates the namespace and returns the already interned Var if there is one.
     */
    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        // Symbol compared against clojure.core in load to decide whether the transactional setup
        // step runs.
        hostDayNsSymbol = (AFn) Symbol.intern(null, "galvotor.pe-host-action-collector.scheduled.host-day");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        defaultHostDayMaxAgeMonthsVar = (Var) RT.var("galvotor.pe-host-action-collector.scheduled.host-day",
                "default-host-day-max-age-months");
        // The constant Vars get metadata holding only :line, :column and :file.
        defaultHostDayMaxAgeMonthsMeta = (AFn) RT.map(RT.keyword(null, "line"), 21, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/pe_host_action_collector/scheduled/host_day.clj");
        // 6L becomes the boxed Long bound in load.
        defaultHostDayMaxAgeMonthsValue = 6L;
        failureRetriesVar = (Var) RT.var("galvotor.pe-host-action-collector.scheduled.host-day", "failure-retries");
        failureRetriesMeta = (AFn) RT.map(RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/pe_host_action_collector/scheduled/host_day.clj");
        // 5L, the value bound to failure-retries.
        failureRetriesValue = 5L;
        defaultHostDayArchiveLogFilenamePrefixVar = (Var) RT.var("galvotor.pe-host-action-collector.scheduled.host-day",
                "default-host-day-archive-log-filename-prefix");
        defaultHostDayArchiveLogFilenamePrefixMeta = (AFn) RT.map(RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/pe_host_action_collector/scheduled/host_day.clj");
        defaultHostDayArchiveMaxAgeDaysVar = (Var) RT.var("galvotor.pe-host-action-collector.scheduled.host-day",
                "default-host-day-archive-max-age-days");
        defaultHostDayArchiveMaxAgeDaysMeta = (AFn) RT.map(RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/pe_host_action_collector/scheduled/host_day.clj");
        // 35L, the root of the archive max-age Var.
        defaultHostDayArchiveMaxAgeDaysValue = 35L;
        foreignKeyViolationCodeVar = (Var) RT.var("galvotor.pe-host-action-collector.scheduled.host-day", "foreign-key-violation-code");
        foreignKeyViolationCodeMeta = (AFn) RT.map(RT.keyword(null, "line"), 26, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/pe_host_action_collector/scheduled/host_day.clj");
        uniquenessViolationCodeVar = (Var) RT.var("galvotor.pe-host-action-collector.scheduled.host-day", "uniqueness-violation-code");
        uniquenessViolationCodeMeta = (AFn) RT.map(RT.keyword(null, "line"), 27, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/pe_host_action_collector/scheduled/host_day.clj");
        transactionRollbackCodeVar = (Var) RT.var("galvotor.pe-host-action-collector.scheduled.host-day", "transaction-rollback-code");
        transactionRollbackCodeMeta = (AFn) RT.map(RT.keyword(null, "line"), 28, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/pe_host_action_collector/scheduled/host_day.clj");
        serializationFailureCodeVar = (Var) RT.var("galvotor.pe-host-action-collector.scheduled.host-day", "serialization-failure-code");
        serializationFailureCodeMeta = (AFn) RT.map(RT.keyword(null, "line"), 29, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/pe_host_action_collector/scheduled/host_day.clj");
        translatePostgresExceptionCodesVar = (Var) RT.var("galvotor.pe-host-action-collector.scheduled.host-day",
                "translate-postgres-exception-codes");
        // The parameter symbol e itself carries {:tag SQLException} metadata, so the arglist
        // records a type hint; :private true keeps other namespaces from resolving the Var by
        // symbol.
        translatePostgresExceptionCodesMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj) Symbol.intern(null, "e"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "SQLException"))))})),
                RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/pe_host_action_collector/scheduled/host_day.clj");
        remapHostDayFieldsVar = (Var) RT.var("galvotor.pe-host-action-collector.scheduled.host-day", "remap-host-day-fields");
        // One arity with the single parameter item, and no doc string.
        remapHostDayFieldsMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "item"))})),
                RT.keyword(null, "line"), 45, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/pe_host_action_collector/scheduled/host_day.clj");
        processHostDaySingleDayVar = (Var) RT.var("galvotor.pe-host-action-collector.scheduled.host-day",
                "process-host-day-single-day");
        // Four parameters: db, found-day, log-file-name-prefix, log-file-location. The doc string
        // keeps its embedded newlines and two-space indents, so doc lookups print it across four
        // lines.
        processHostDaySingleDayMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "found-day"), Symbol.intern(null, "log-file-name-prefix"),
                Symbol.intern(null, "log-file-location"))})), RT.keyword(null, "doc"),
                "Given a host-day entry from a specific day, store the contents of all the entries from that day to a file on\n  disk in a temporary location as json, gzipped. Delete all the entries.  Returns a map that contains the\n  location of the temporary file, and the location of the final archival destination where the file should\n  be moved.",
                RT.keyword(null, "line"), 52, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/pe_host_action_collector/scheduled/host_day.clj");
        injectMissingHostDaysVar = (Var) RT.var("galvotor.pe-host-action-collector.scheduled.host-day", "inject-missing-host-days");
        // Three parameters: db, is-shutting-down? and purge-age-in-days; the trailing ? is part of
        // the symbol name.
        injectMissingHostDaysMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "is-shutting-down?"), Symbol.intern(null, "purge-age-in-days"))})),
                RT.keyword(null, "doc"),
                "Create host-day entries for hosts that don't have activity on specific days, but are part of the system.",
                RT.keyword(null, "line"), 77, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/pe_host_action_collector/scheduled/host_day.clj");
        createHostDayCleanupFnVar = (Var) RT.var("galvotor.pe-host-action-collector.scheduled.host-day", "create-host-day-cleanup-fn");
        // Takes app-config and run-frequency-days, like the cleanup factory in the event
        // namespace.
        createHostDayCleanupFnMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "app-config"),
                Symbol.intern(null, "run-frequency-days"))})), RT.keyword(null, "doc"),
                "Create function that will cleanup old host-day entries, to run at a specific cadence",
                RT.keyword(null, "line"), 136, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/pe_host_action_collector/scheduled/host_day.clj");
        processInsideVar = (Var) RT.var("galvotor.pe-host-action-collector.scheduled.host-day", "process-inside");
        // Two parameters, db and retries, with no doc string.
        processInsideMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "retries"))})), RT.keyword(null, "line"), 189, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/pe_host_action_collector/scheduled/host_day.clj");
        handleHostDayEntryUpdatesWithRetryVar = (Var) RT.var("galvotor.pe-host-action-collector.scheduled.host-day",
                "handle-host-day-entry-updates-with-retry");
        // Two parameters, db and is-shutting-down?; the doc string lists the keywords the function
        // returns.
        handleHostDayEntryUpdatesWithRetryMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "is-shutting-down?"))})), RT.keyword(null, "doc"),
                "Gets the earliest unprocessed event to seed to a single call of update-host-day-entries-chain-for-target\n   with retries for catching SQL transaction collisions up to specified failure-retries.\n\n   Returns :transaction-conflict if a transaction collision occurred\n           :complete when there are no more unprocessed events to seed.",
                RT.keyword(null, "line"), 217, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/pe_host_action_collector/scheduled/host_day.clj");
        createHostDayEntryUpdateFnVar = (Var) RT.var("galvotor.pe-host-action-collector.scheduled.host-day",
                "create-host-day-entry-update-fn");
        // Unlike the cleanup factory, whose second parameter is run-frequency-days, this factory's
        // second parameter is run-frequency-ms.
        createHostDayEntryUpdateFnMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "app-config"),
                Symbol.intern(null, "run-frequency-ms"))})), RT.keyword(null, "doc"),
                "Create function that will update host-day entries, to run at a specific cadence.",
                RT.keyword(null, "line"), 231, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/pe_host_action_collector/scheduled/host_day.clj");
        createHostDayInjectionAndExpirationFnVar = (Var) RT.var("galvotor.pe-host-action-collector.scheduled.host-day",
                "create-host-day-injection-and-expiration-fn");
        // The second parameter here is purge-period-days; the doc string spans two lines joined by
        // an embedded newline.
        createHostDayInjectionAndExpirationFnMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "app-config"),
                Symbol.intern(null, "purge-period-days"))})), RT.keyword(null, "doc"),
                "Create a function that will add missing host-day entries for hosts with no activity and remove hosts\n  that have been inactive for a period of time",
                RT.keyword(null, "line"), 253, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/pe_host_action_collector/scheduled/host_day.clj");
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no throws clause is needed; the
        // erased cast throws the original throwable unchanged at runtime.
        throw (T) thrown;
    }

    /**
     * The in-ns Var from clojure.core; load invokes its raw root, ignoring any thread-local
     * binding.
     */
    public static Var inNsVar;
    public static AFn hostDayNsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var defaultHostDayMaxAgeMonthsVar;
    public static AFn defaultHostDayMaxAgeMonthsMeta;
    /**
     * Object-typed fields hold the boxed numeric roots; the string roots need no field because
     * load passes the literals directly.
     */
    public static Object defaultHostDayMaxAgeMonthsValue;
    public static Var failureRetriesVar;
    public static AFn failureRetriesMeta;
    public static Object failureRetriesValue;
    public static Var defaultHostDayArchiveLogFilenamePrefixVar;
    public static AFn defaultHostDayArchiveLogFilenamePrefixMeta;
    public static Var defaultHostDayArchiveMaxAgeDaysVar;
    public static AFn defaultHostDayArchiveMaxAgeDaysMeta;
    public static Object defaultHostDayArchiveMaxAgeDaysValue;
    public static Var foreignKeyViolationCodeVar;
    public static AFn foreignKeyViolationCodeMeta;
    public static Var uniquenessViolationCodeVar;
    public static AFn uniquenessViolationCodeMeta;
    public static Var transactionRollbackCodeVar;
    public static AFn transactionRollbackCodeMeta;
    public static Var serializationFailureCodeVar;
    public static AFn serializationFailureCodeMeta;
    public static Var translatePostgresExceptionCodesVar;
    public static AFn translatePostgresExceptionCodesMeta;
    public static Var remapHostDayFieldsVar;
    public static AFn remapHostDayFieldsMeta;
    public static Var processHostDaySingleDayVar;
    public static AFn processHostDaySingleDayMeta;
    public static Var injectMissingHostDaysVar;
    public static AFn injectMissingHostDaysMeta;
    public static Var createHostDayCleanupFnVar;
    public static AFn createHostDayCleanupFnMeta;
    public static Var processInsideVar;
    public static AFn processInsideMeta;
    public static Var handleHostDayEntryUpdatesWithRetryVar;
    public static AFn handleHostDayEntryUpdatesWithRetryMeta;
    public static Var createHostDayEntryUpdateFnVar;
    public static AFn createHostDayEntryUpdateFnMeta;
    public static Var createHostDayInjectionAndExpirationFnVar;
    public static AFn createHostDayInjectionAndExpirationFnMeta;

    static {
        // __init0 runs before the bindings are pushed because it only fills fields.
        __init0();
        // Pushes thread bindings for the current namespace and this class's loader, and load runs
        // inside them.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_host_action_collector.scheduled.host_day__init")
                .getClassLoader());
        try {
            load();
        } finally {
            // Pops the frame pushed above whether load returns or throws, keeping the thread's
            // binding stack balanced.
            Var.popThreadBindings();
        }
    }
}
