/*
 * Loads the Clojure namespace galvotor.pe-host-action-collector.storage.host-day. The static
 * initializer fills every constant field through three init methods, then load() switches into the
 * namespace and binds each var's metadata and root value in a fixed order. Most bound values are
 * HoneySQL query maps over the host_day table, built by nesting the select, from, order-by and
 * group-by helpers around prebuilt column and aggregate expressions. Other vars receive function
 * objects, one-string sets, or values returned by invoking a function object. The monthly query is
 * built from the usage query's root, so that var must be bound first.
 */
package galvotor.pe_host_action_collector.storage;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Holds every var, keyword and expression the namespace needs as public static fields, so load()
 * reads prebuilt objects instead of creating them while it binds vars.
 */
public class host_day__init {
    /**
     * Root of clojure.core/in-ns, invoked with nsSymbol so later var bindings resolve inside the
     * host-day namespace.
     */
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    /**
     * Each Var field is paired with an AFn metadata map. load() calls setMeta with the map before
     * bindRoot.
     */
    public static Var baseHostDaySelectionVar;
    public static AFn baseHostDaySelectionMeta;
    public static Var fromVar;
    public static Var selectVar;
    /**
     * Table-qualified column keywords for host_day, passed straight to the select helper, which
     * renders them as qualified column names.
     */
    public static Keyword hostDayDateKw;
    public static Keyword hostDayTargetKw;
    public static Keyword hostDayFirstSeenKw;
    public static Keyword hostDayRemovedKw;
    public static Keyword hostDayEnrollmentsKw;
    public static Keyword hostDayHadActivityKw;
    public static Keyword hostDayIsInfrastructureKw;
    public static Keyword hostDayLastSeenKw;
    public static Keyword hostDayKw;
    public static Var formatSqlHostDayRowVar;
    public static AFn formatSqlHostDayRowMeta;
    public static Var prepHostDayDataForDbVar;
    public static AFn prepHostDayDataForDbMeta;
    public static Var formatHostDayInsertOrUpdateQueryVar;
    public static AFn formatHostDayInsertOrUpdateQueryMeta;
    public static Var hostDayUsageQueryVar;
    public static AFn hostDayUsageQueryMeta;
    public static Var groupByVar;
    public static Var orderByVar;
    /**
     * Two-element pair [:host_day.date :date]. HoneySQL reads such a pair in a select as a column
     * with an alias, here host_day.date AS date.
     */
    public static AFn dateOrderTuple;
    /**
     * Each of these holds one [expression alias] pair. The expression has the form SUM(CASE WHEN
     * condition THEN 1 ELSE 0 END), so the column counts the rows of a date group that meet the
     * condition.
     */
    public static AFn totalNodesExpr;
    public static AFn nodesWithAgentExpr;
    public static AFn nodesWithoutAgentExpr;
    public static Var monthlyDayUsageQueryVar;
    public static AFn monthlyDayUsageQueryMeta;
    public static AFn totalInfrastructureNodesExpr;
    public static AFn totalNonInfrastructureNodesExpr;
    public static AFn nodesRemovedExpr;
    public static AFn nodesAddedExpr;
    public static Var hostDaySummaryQueryVar;
    public static AFn hostDaySummaryQueryMeta;
    public static AFn summaryOrderExpr;
    public static AFn totalActiveOrEnrolledHostsExpr;
    public static AFn enrolledHostsExpr;
    public static AFn enrolledAndActiveHostsExpr;
    public static AFn activeNotEnrolledHostsExpr;
    public static AFn hostsRemovedExpr;
    public static AFn infrastructureTotalActiveOrEnrolledHostsExpr;
    public static AFn infrastructureEnrolledHostsExpr;
    public static AFn infrastructureEnrolledAndActiveHostsExpr;
    public static AFn infrastructureActiveNotEnrolledHostsExpr;
    public static AFn infrastructureHostsRemovedExpr;
    public static Var certificateSetVar;
    public static AFn certificateSetMeta;
    public static AFn certificateSet;
    public static Var credentialsSetVar;
    public static AFn credentialsSetMeta;
    public static AFn credentialsSet;
    public static Var readHostDayJsonFileVar;
    public static AFn readHostDayJsonFileMeta;

    static {
        // The three init methods must all finish before load(), because load() reads the fields
        // they assign. A field left null there would reach the HoneySQL helpers or setMeta as
        // null.
        initConstants0();
        initConstants1();
        initConstants2();
        // Pushes thread bindings for the current namespace and the class loader of this class. The
        // finally block pops them even when load() throws, so the caller's bindings are restored.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_host_action_collector.storage.host_day__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Binds the namespace's vars in source order. Each later binding may read the roots bound
     * before it, so reordering these statements can leave a var reading an unbound root.
     */
    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            ((IFn)new host_day$loading__6814__auto____28833()).invoke();
            // nsSymbol and clojureCoreSymbol hold different names, so this test always passes
            // here. The callable then runs inside an STM transaction, which retries it on
            // conflict.
            if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction((Callable)new host_day$fn__28835());
            }
            // The local copy only shortens the following two statements. It refers to the same Var
            // as the static field.
            Var baseHostDaySelectionVar = host_day__init.baseHostDaySelectionVar;
            baseHostDaySelectionVar.setMeta((IPersistentMap)baseHostDaySelectionMeta);
            // select receives the eight host_day columns and from adds the host_day table, which
            // together give SELECT date, target, first_seen, removed, enrollments, had_activity,
            // is_infrastructure, last_seen FROM host_day as a reusable base map.
            baseHostDaySelectionVar.bindRoot(((IFn)fromVar.getRawRoot()).invoke(((IFn)selectVar.getRawRoot()).invoke(hostDayDateKw, hostDayTargetKw, hostDayFirstSeenKw, hostDayRemovedKw, hostDayEnrollmentsKw, hostDayHadActivityKw, hostDayIsInfrastructureKw, hostDayLastSeenKw), hostDayKw));
            Var formatSqlHostDayRowVar = host_day__init.formatSqlHostDayRowVar;
            formatSqlHostDayRowVar.setMeta((IPersistentMap)formatSqlHostDayRowMeta);
            // The root becomes the value returned by invoking the function object, not the
            // function object itself. Compare the prep and format vars below, whose roots are the
            // function objects.
            formatSqlHostDayRowVar.bindRoot(((IFn)new host_day$fn__28840()).invoke());
            ((IFn)new host_day$fn__28855()).invoke();
            ((IFn)new host_day$fn__28883()).invoke();
            ((IFn)new host_day$fn__28925()).invoke();
            Var prepHostDayDataForDbVar = host_day__init.prepHostDayDataForDbVar;
            prepHostDayDataForDbVar.setMeta((IPersistentMap)prepHostDayDataForDbMeta);
            // The metadata marks this var private and gives one map-destructuring arglist with the
            // eight host-day keys. Its doc string says it converts the map's values to types
            // PostgreSQL accepts.
            prepHostDayDataForDbVar.bindRoot(new host_day$prep_host_day_data_for_db());
            Var formatHostDayInsertOrUpdateQueryVar = host_day__init.formatHostDayInsertOrUpdateQueryVar;
            formatHostDayInsertOrUpdateQueryVar.setMeta((IPersistentMap)formatHostDayInsertOrUpdateQueryMeta);
            // Private, with a single host-day-data argument. The root is the function object,
            // which is called later.
            formatHostDayInsertOrUpdateQueryVar.bindRoot(new host_day$format_host_day_insert_or_update_query());
            ((IFn)new host_day$fn__28953()).invoke();
            ((IFn)new host_day$fn__28977()).invoke();
            Var hostDayUsageQueryVar = host_day__init.hostDayUsageQueryVar;
            hostDayUsageQueryVar.setMeta((IPersistentMap)hostDayUsageQueryMeta);
            // Built inside out. The from call gives FROM host_day, four select calls add date AS
            // date, total_nodes, nodes_with_agent and nodes_without_agent, then order-by and
            // group-by both use host_day.date. Grouping by the date column keeps the plain date
            // column valid next to the SUM aggregates. For example, if one date has an active
            // non-infrastructure row, an active infrastructure row and an inactive
            // non-infrastructure row, total_nodes is 1 for that date.
            hostDayUsageQueryVar.bindRoot(((IFn)groupByVar.getRawRoot()).invoke(((IFn)orderByVar.getRawRoot()).invoke(((IFn)selectVar.getRawRoot()).invoke(((IFn)selectVar.getRawRoot()).invoke(((IFn)selectVar.getRawRoot()).invoke(((IFn)selectVar.getRawRoot()).invoke(((IFn)fromVar.getRawRoot()).invoke(hostDayKw), dateOrderTuple), totalNodesExpr), nodesWithAgentExpr), nodesWithoutAgentExpr), hostDayDateKw), hostDayDateKw));
            Var monthlyDayUsageQueryVar = host_day__init.monthlyDayUsageQueryVar;
            monthlyDayUsageQueryVar.setMeta((IPersistentMap)monthlyDayUsageQueryMeta);
            // Reads the usage query's already bound root, so this must stay after the binding
            // above. It adds total_infrastructure_nodes, total_non_infrastructure_nodes,
            // nodes_removed and nodes_added to it. These four ignore had_activity, and the removed
            // and added counts also ignore is_infrastructure.
            monthlyDayUsageQueryVar.bindRoot(((IFn)selectVar.getRawRoot()).invoke(((IFn)selectVar.getRawRoot()).invoke(((IFn)selectVar.getRawRoot()).invoke(((IFn)selectVar.getRawRoot()).invoke(host_day__init.hostDayUsageQueryVar.getRawRoot(), totalInfrastructureNodesExpr), totalNonInfrastructureNodesExpr), nodesRemovedExpr), nodesAddedExpr));
            ((IFn)new host_day$fn__29003()).invoke();
            ((IFn)new host_day$fn__29029()).invoke();
            Var hostDaySummaryQueryVar = host_day__init.hostDaySummaryQueryVar;
            hostDaySummaryQueryVar.setMeta((IPersistentMap)hostDaySummaryQueryMeta);
            // Thirteen select calls wrap the from call. The first adds date AS date, the next five
            // count non-infrastructure hosts and the last five count infrastructure hosts. Order
            // and grouping are by host_day.date. For example, a non-infrastructure row with
            // had_activity true and enrollments ["certificate"] adds 1 to
            // total_active_or_enrolled_hosts, enrolled_hosts and enrolled_and_active_hosts, and 0
            // to active_not_enrolled_hosts.
            hostDaySummaryQueryVar.bindRoot(((IFn)groupByVar.getRawRoot()).invoke(((IFn)orderByVar.getRawRoot()).invoke(((IFn)selectVar.getRawRoot()).invoke(((IFn)selectVar.getRawRoot()).invoke(((IFn)selectVar.getRawRoot()).invoke(((IFn)selectVar.getRawRoot()).invoke(((IFn)selectVar.getRawRoot()).invoke(((IFn)selectVar.getRawRoot()).invoke(((IFn)selectVar.getRawRoot()).invoke(((IFn)selectVar.getRawRoot()).invoke(((IFn)selectVar.getRawRoot()).invoke(((IFn)selectVar.getRawRoot()).invoke(((IFn)selectVar.getRawRoot()).invoke(((IFn)fromVar.getRawRoot()).invoke(hostDayKw), summaryOrderExpr), totalActiveOrEnrolledHostsExpr), enrolledHostsExpr), enrolledAndActiveHostsExpr), activeNotEnrolledHostsExpr), hostsRemovedExpr), infrastructureTotalActiveOrEnrolledHostsExpr), infrastructureEnrolledHostsExpr), infrastructureEnrolledAndActiveHostsExpr), infrastructureActiveNotEnrolledHostsExpr), infrastructureHostsRemovedExpr), hostDayDateKw), hostDayDateKw));
            ((IFn)new host_day$fn__29057()).invoke();
            Var certificateSetVar = host_day__init.certificateSetVar;
            certificateSetVar.setMeta((IPersistentMap)certificateSetMeta);
            // Bound to a prebuilt one-element set of the string "certificate", the same string
            // nodes_with_agent tests for in enrollments.
            certificateSetVar.bindRoot(certificateSet);
            Var credentialsSetVar = host_day__init.credentialsSetVar;
            credentialsSetVar.setMeta((IPersistentMap)credentialsSetMeta);
            // Bound to a one-element set of the string "credentials", matching the element
            // nodes_without_agent tests for.
            credentialsSetVar.bindRoot(credentialsSet);
            Var readHostDayJsonFileVar = host_day__init.readHostDayJsonFileVar;
            readHostDayJsonFileVar.setMeta((IPersistentMap)readHostDayJsonFileMeta);
            // Takes location, prefix, year, month and day, according to the arglists in
            // readHostDayJsonFileMeta.
            readHostDayJsonFileVar.bindRoot(new host_day$read_host_day_json_file());
            ((IFn)new host_day$fn__29086()).invoke();
            ((IFn)new host_day$fn__29118()).invoke();
            ((IFn)new host_day$fn__29161()).invoke();
            ((IFn)new host_day$fn__29190()).invoke();
        }
        catch (Throwable throwable) {
            // Any Throwable from the bindings leaves load() unchanged, checked exceptions
            // included, so the static initializer fails with the original cause.
            throw rethrow(throwable);
        }
    }

    /**
     * Assigns the first batch of constants. The work is split over three methods and all three run
     * before load().
     */
    public static void initConstants0() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn)Symbol.intern(null, "galvotor.pe-host-action-collector.storage.host-day");
        clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
        baseHostDaySelectionVar = (Var)RT.var("galvotor.pe-host-action-collector.storage.host-day", "base-host-day-selection");
        // Source position and file name for the var. load() attaches the map as metadata before it
        // binds the root.
        baseHostDaySelectionMeta = (AFn)RT.map(RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/storage/host_day.clj");
        fromVar = (Var)RT.var("honey.sql.helpers", "from");
        selectVar = (Var)RT.var("honey.sql.helpers", "select");
        hostDayDateKw = (Keyword)RT.keyword(null, "host_day.date");
        hostDayTargetKw = (Keyword)RT.keyword(null, "host_day.target");
        hostDayFirstSeenKw = (Keyword)RT.keyword(null, "host_day.first_seen");
        hostDayRemovedKw = (Keyword)RT.keyword(null, "host_day.removed");
        hostDayEnrollmentsKw = (Keyword)RT.keyword(null, "host_day.enrollments");
        hostDayHadActivityKw = (Keyword)RT.keyword(null, "host_day.had_activity");
        hostDayIsInfrastructureKw = (Keyword)RT.keyword(null, "host_day.is_infrastructure");
        hostDayLastSeenKw = (Keyword)RT.keyword(null, "host_day.last_seen");
        hostDayKw = (Keyword)RT.keyword(null, "host_day");
        formatSqlHostDayRowVar = (Var)RT.var("galvotor.pe-host-action-collector.storage.host-day", "format-sql-host-day-row");
        formatSqlHostDayRowMeta = (AFn)RT.map(RT.keyword(null, "line"), 28, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/storage/host_day.clj");
        prepHostDayDataForDbVar = (Var)RT.var("galvotor.pe-host-action-collector.storage.host-day", "prep-host-day-data-for-db");
        // Private var. Its arglist is one map destructured by :keys over the eight host-day column
        // names, written without the table prefix.
        prepHostDayDataForDbMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword(null, "keys"), RT.vector(Symbol.intern(null, "date"), Symbol.intern(null, "target"), Symbol.intern(null, "first_seen"), Symbol.intern(null, "removed"), Symbol.intern(null, "enrollments"), Symbol.intern(null, "had_activity"), Symbol.intern(null, "is_infrastructure"), Symbol.intern(null, "last_seen")))) })), RT.keyword(null, "doc"), "Transform host day data map to valid types for PostgreSQL.", RT.keyword(null, "line"), 71, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/storage/host_day.clj");
        formatHostDayInsertOrUpdateQueryVar = (Var)RT.var("galvotor.pe-host-action-collector.storage.host-day", "format-host-day-insert-or-update-query");
        formatHostDayInsertOrUpdateQueryMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "host-day-data")) })), RT.keyword(null, "line"), 83, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/storage/host_day.clj");
        hostDayUsageQueryVar = (Var)RT.var("galvotor.pe-host-action-collector.storage.host-day", "host-day-usage-query");
        hostDayUsageQueryMeta = (AFn)RT.map(RT.keyword(null, "line"), 108, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/storage/host_day.clj");
        groupByVar = (Var)RT.var("honey.sql.helpers", "group-by");
        orderByVar = (Var)RT.var("honey.sql.helpers", "order-by");
        // Alias pair used by the usage query: select host_day.date AS date.
        dateOrderTuple = (AFn)Tuple.create(RT.keyword(null, "host_day.date"), RT.keyword(null, "date"));
        // The condition is had_activity AND NOT is_infrastructure. The :inline wrappers render 1
        // and 0 as SQL literals instead of bound parameters.
        totalNodesExpr = (AFn)Tuple.create(Tuple.create(RT.keyword(null, "sum"), Tuple.create(RT.keyword(null, "case"), Tuple.create(RT.keyword(null, "and"), RT.keyword(null, "had_activity"), Tuple.create(RT.keyword(null, "not"), RT.keyword(null, "is_infrastructure"))), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(1L)), RT.keyword(null, "else"), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(0L)))), RT.keyword(null, "total_nodes"));
        // Adds a raw condition, enrollments ?? 'certificate'. The doubled question mark reaches
        // PostgreSQL as the jsonb ? operator, so the JDBC driver does not read it as a parameter
        // placeholder. Only active non-infrastructure rows whose enrollments contain "certificate"
        // count.
        nodesWithAgentExpr = (AFn)Tuple.create(Tuple.create(RT.keyword(null, "sum"), Tuple.create(RT.keyword(null, "case"), Tuple.create(RT.keyword(null, "and"), RT.keyword(null, "had_activity"), Tuple.create(RT.keyword(null, "not"), RT.keyword(null, "is_infrastructure")), Tuple.create(RT.keyword(null, "raw"), "enrollments ?? 'certificate'")), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(1L)), RT.keyword(null, "else"), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(0L)))), RT.keyword(null, "nodes_with_agent"));
        // Same as nodes_with_agent but tests for "credentials". A row whose enrollments hold both
        // strings counts in both columns.
        nodesWithoutAgentExpr = (AFn)Tuple.create(Tuple.create(RT.keyword(null, "sum"), Tuple.create(RT.keyword(null, "case"), Tuple.create(RT.keyword(null, "and"), RT.keyword(null, "had_activity"), Tuple.create(RT.keyword(null, "not"), RT.keyword(null, "is_infrastructure")), Tuple.create(RT.keyword(null, "raw"), "enrollments ?? 'credentials'")), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(1L)), RT.keyword(null, "else"), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(0L)))), RT.keyword(null, "nodes_without_agent"));
        monthlyDayUsageQueryVar = (Var)RT.var("galvotor.pe-host-action-collector.storage.host-day", "monthly-day-usage-query");
        monthlyDayUsageQueryMeta = (AFn)RT.map(RT.keyword(null, "line"), 129, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/storage/host_day.clj");
        // The CASE condition is the bare is_infrastructure column, so every infrastructure row
        // counts whether or not it had activity.
        totalInfrastructureNodesExpr = (AFn)Tuple.create(Tuple.create(RT.keyword(null, "sum"), Tuple.create(RT.keyword(null, "case"), RT.keyword(null, "is_infrastructure"), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(1L)), RT.keyword(null, "else"), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(0L)))), RT.keyword(null, "total_infrastructure_nodes"));
        totalNonInfrastructureNodesExpr = (AFn)Tuple.create(Tuple.create(RT.keyword(null, "sum"), Tuple.create(RT.keyword(null, "case"), Tuple.create(RT.keyword(null, "not"), RT.keyword(null, "is_infrastructure")), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(1L)), RT.keyword(null, "else"), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(0L)))), RT.keyword(null, "total_non_infrastructure_nodes"));
    }

    public static void initConstants1() {
        // Counts rows with removed true, whether or not the host is infrastructure.
        nodesRemovedExpr = (AFn)Tuple.create(Tuple.create(RT.keyword(null, "sum"), Tuple.create(RT.keyword(null, "case"), RT.keyword(null, "removed"), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(1L)), RT.keyword(null, "else"), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(0L)))), RT.keyword(null, "nodes_removed"));
        // Counts rows where host_day.date equals date(first_seen), meaning the row's date is the
        // day the host was first seen. For example, first_seen at 13:05 on a given day gives that
        // day's date and matches a row for that date.
        nodesAddedExpr = (AFn)Tuple.create(Tuple.create(RT.keyword(null, "sum"), Tuple.create(RT.keyword(null, "case"), Tuple.create(RT.keyword(null, "="), RT.keyword(null, "host_day.date"), Tuple.create(RT.keyword(null, "date"), RT.keyword(null, "first_seen"))), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(1L)), RT.keyword(null, "else"), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(0L)))), RT.keyword(null, "nodes_added"));
        hostDaySummaryQueryVar = (Var)RT.var("galvotor.pe-host-action-collector.storage.host-day", "host-day-summary-query");
        hostDaySummaryQueryMeta = (AFn)RT.map(RT.keyword(null, "line"), 166, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/storage/host_day.clj", RT.keyword(null, "doc"), "Base HoneySQL query for the /v1/summary endpoint. Computes per-day aggregate\n   counts for both non-infrastructure and infrastructure hosts in a single pass\n   using conditional SUM expressions. Results are grouped and ordered by date.");
        // Same [host_day.date :date] pair as dateOrderTuple, kept as a separate field for the
        // summary query.
        summaryOrderExpr = (AFn)Tuple.create(RT.keyword(null, "host_day.date"), RT.keyword(null, "date"));
        // Non-infrastructure rows that had activity or have a non-empty enrollments array.
        // jsonb_array_length(enrollments) > 0 treats an empty array [] as not enrolled.
        totalActiveOrEnrolledHostsExpr = (AFn)Tuple.create(Tuple.create(RT.keyword(null, "sum"), Tuple.create(RT.keyword(null, "case"), Tuple.create(RT.keyword(null, "and"), Tuple.create(RT.keyword(null, "not"), RT.keyword(null, "is_infrastructure")), Tuple.create(RT.keyword(null, "raw"), "(had_activity OR jsonb_array_length(enrollments) > 0)")), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(1L)), RT.keyword(null, "else"), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(0L)))), RT.keyword(null, "total_active_or_enrolled_hosts"));
        // Non-infrastructure rows with at least one enrollment, with or without activity.
        enrolledHostsExpr = (AFn)Tuple.create(Tuple.create(RT.keyword(null, "sum"), Tuple.create(RT.keyword(null, "case"), Tuple.create(RT.keyword(null, "and"), Tuple.create(RT.keyword(null, "not"), RT.keyword(null, "is_infrastructure")), Tuple.create(RT.keyword(null, "raw"), "jsonb_array_length(enrollments) > 0")), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(1L)), RT.keyword(null, "else"), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(0L)))), RT.keyword(null, "enrolled_hosts"));
        // Non-infrastructure rows that had activity and have at least one enrollment.
        enrolledAndActiveHostsExpr = (AFn)Tuple.create(Tuple.create(RT.keyword(null, "sum"), Tuple.create(RT.keyword(null, "case"), Tuple.create(RT.keyword(null, "and"), RT.keyword(null, "had_activity"), Tuple.create(RT.keyword(null, "not"), RT.keyword(null, "is_infrastructure")), Tuple.create(RT.keyword(null, "raw"), "jsonb_array_length(enrollments) > 0")), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(1L)), RT.keyword(null, "else"), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(0L)))), RT.keyword(null, "enrolled_and_active_hosts"));
        // The = 0 test complements the > 0 test above, so each active non-infrastructure row
        // counts in exactly one of enrolled_and_active_hosts and active_not_enrolled_hosts.
        activeNotEnrolledHostsExpr = (AFn)Tuple.create(Tuple.create(RT.keyword(null, "sum"), Tuple.create(RT.keyword(null, "case"), Tuple.create(RT.keyword(null, "and"), RT.keyword(null, "had_activity"), Tuple.create(RT.keyword(null, "not"), RT.keyword(null, "is_infrastructure")), Tuple.create(RT.keyword(null, "raw"), "jsonb_array_length(enrollments) = 0")), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(1L)), RT.keyword(null, "else"), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(0L)))), RT.keyword(null, "active_not_enrolled_hosts"));
        hostsRemovedExpr = (AFn)Tuple.create(Tuple.create(RT.keyword(null, "sum"), Tuple.create(RT.keyword(null, "case"), Tuple.create(RT.keyword(null, "and"), RT.keyword(null, "removed"), Tuple.create(RT.keyword(null, "not"), RT.keyword(null, "is_infrastructure"))), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(1L)), RT.keyword(null, "else"), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(0L)))), RT.keyword(null, "hosts_removed"));
        // Infrastructure counterpart of total_active_or_enrolled_hosts. The bare is_infrastructure
        // keyword takes the place of the NOT test.
        infrastructureTotalActiveOrEnrolledHostsExpr = (AFn)Tuple.create(Tuple.create(RT.keyword(null, "sum"), Tuple.create(RT.keyword(null, "case"), Tuple.create(RT.keyword(null, "and"), RT.keyword(null, "is_infrastructure"), Tuple.create(RT.keyword(null, "raw"), "(had_activity OR jsonb_array_length(enrollments) > 0)")), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(1L)), RT.keyword(null, "else"), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(0L)))), RT.keyword(null, "infrastructure_total_active_or_enrolled_hosts"));
        infrastructureEnrolledHostsExpr = (AFn)Tuple.create(Tuple.create(RT.keyword(null, "sum"), Tuple.create(RT.keyword(null, "case"), Tuple.create(RT.keyword(null, "and"), RT.keyword(null, "is_infrastructure"), Tuple.create(RT.keyword(null, "raw"), "jsonb_array_length(enrollments) > 0")), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(1L)), RT.keyword(null, "else"), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(0L)))), RT.keyword(null, "infrastructure_enrolled_hosts"));
        // A single :and here has three operands: had_activity, is_infrastructure and the raw
        // enrollment test.
        infrastructureEnrolledAndActiveHostsExpr = (AFn)Tuple.create(Tuple.create(RT.keyword(null, "sum"), Tuple.create(RT.keyword(null, "case"), Tuple.create(RT.keyword(null, "and"), RT.keyword(null, "had_activity"), RT.keyword(null, "is_infrastructure"), Tuple.create(RT.keyword(null, "raw"), "jsonb_array_length(enrollments) > 0")), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(1L)), RT.keyword(null, "else"), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(0L)))), RT.keyword(null, "infrastructure_enrolled_and_active_hosts"));
        infrastructureActiveNotEnrolledHostsExpr = (AFn)Tuple.create(Tuple.create(RT.keyword(null, "sum"), Tuple.create(RT.keyword(null, "case"), Tuple.create(RT.keyword(null, "and"), RT.keyword(null, "had_activity"), RT.keyword(null, "is_infrastructure"), Tuple.create(RT.keyword(null, "raw"), "jsonb_array_length(enrollments) = 0")), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(1L)), RT.keyword(null, "else"), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(0L)))), RT.keyword(null, "infrastructure_active_not_enrolled_hosts"));
        // Infrastructure rows with removed true. With hosts_removed, this splits removed rows by
        // is_infrastructure.
        infrastructureHostsRemovedExpr = (AFn)Tuple.create(Tuple.create(RT.keyword(null, "sum"), Tuple.create(RT.keyword(null, "case"), Tuple.create(RT.keyword(null, "and"), RT.keyword(null, "removed"), RT.keyword(null, "is_infrastructure")), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(1L)), RT.keyword(null, "else"), Tuple.create(RT.keyword(null, "inline"), Long.valueOf(0L)))), RT.keyword(null, "infrastructure_hosts_removed"));
        certificateSetVar = (Var)RT.var("galvotor.pe-host-action-collector.storage.host-day", "certificate-set");
    }

    public static void initConstants2() {
        certificateSetMeta = (AFn)RT.map(RT.keyword(null, "line"), 259, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/storage/host_day.clj");
        // Immutable hash set holding the single string "certificate".
        certificateSet = (AFn)PersistentHashSet.create(new Object[] { "certificate" });
        credentialsSetVar = (Var)RT.var("galvotor.pe-host-action-collector.storage.host-day", "credentials-set");
        credentialsSetMeta = (AFn)RT.map(RT.keyword(null, "line"), 262, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/storage/host_day.clj");
        // Immutable hash set holding the single string "credentials".
        credentialsSet = (AFn)PersistentHashSet.create(new Object[] { "credentials" });
        readHostDayJsonFileVar = (Var)RT.var("galvotor.pe-host-action-collector.storage.host-day", "read-host-day-json-file");
        // Metadata with one arglist of five parameters plus source position. It has no :private
        // key, unlike the prep and format vars.
        readHostDayJsonFileMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "location"), Symbol.intern(null, "prefix"), Symbol.intern(null, "year"), Symbol.intern(null, "month"), Symbol.intern(null, "day")) })), RT.keyword(null, "line"), 265, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/storage/host_day.clj");
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable cause) throws T {
        // The cast to the type variable T is erased and never checked, so the original throwable
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // rethrow(t).
        throw (T)cause;
    }
}
