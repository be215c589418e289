/*
 * Loads the galvotor.pe-host-action-collector.routes namespace and binds four public vars:
 * handle-add-events, process-usage, process-summary and api-routes. As in the other namespace
 * loaders, __init0 builds the var references and their metadata maps first. The static block then
 * pushes thread bindings and calls load, popping the bindings in a finally. load switches to the
 * namespace and runs the loading function, the transaction and one further function object. Only
 * after all that does it set each var's metadata and then its root.
 */
package galvotor.pe_host_action_collector;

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

public class routes__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var handleAddEventsVar;
    public static AFn handleAddEventsMeta;
    public static Var processUsageVar;
    public static AFn processUsageMeta;
    public static Var processSummaryVar;
    public static AFn processSummaryMeta;
    public static Var apiRoutesVar;
    public static AFn apiRoutesMeta;
    
    static {
        // Order matters here, because load reads the fields that __init0 assigns.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_host_action_collector.routes__init").getClassLoader());
        try {
            load();
        }
        finally {
            // This runs whether load succeeds or throws, so the pushed namespace bindings never
            // outlive initialization.
            Var.popThreadBindings();
        }
    }
    
    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            ((IFn)new routes$loading__6814__auto____29579()).invoke();
            // Both symbols are interned from different constant names, so the transaction always
            // runs.
            if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction((Callable)new routes$fn__29615());
            }
            ((IFn)new routes$fn__29623()).invoke();
            // Each var gets its metadata before its root; none of the four maps carries :private,
            // so all four vars can be referred to from other namespaces.
            handleAddEventsVar.setMeta((IPersistentMap)handleAddEventsMeta);
            handleAddEventsVar.bindRoot(new routes$handle_add_events());
            processUsageVar.setMeta((IPersistentMap)processUsageMeta);
            processUsageVar.bindRoot(new routes$process_usage());
            processSummaryVar.setMeta((IPersistentMap)processSummaryMeta);
            processSummaryVar.bindRoot(new routes$process_summary());
            apiRoutesVar.setMeta((IPersistentMap)apiRoutesMeta);
            apiRoutesVar.bindRoot((Object)new routes$api_routes());
        }
        catch (Throwable undeclared) {
            // The caught throwable is passed through unwrapped, including checked exceptions that
            // load never declares.
            throw rethrow(undeclared);
        }
    }
    
    public static void __init0() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) Symbol.intern(null, "galvotor.pe-host-action-collector.routes");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        handleAddEventsVar = (Var)RT.var("galvotor.pe-host-action-collector.routes", "handle-add-events");
        // handle-add-events takes [db body] and has no :doc key, so its var carries no docstring.
        handleAddEventsMeta = (AFn) RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "body")) }))), RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/routes.clj");
        processUsageVar = (Var)RT.var("galvotor.pe-host-action-collector.routes", "process-usage");
        // Only this map and the one for process-summary include a :doc string, which setMeta
        // installs as the var's docstring.
        processUsageMeta = (AFn) RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "entry")) }))), RT.keyword(null, "doc"), "Transforms a raw database usage row into the API response shape by converting\n   the :date field from a java.sql.Date to an ISO-8601 date string.\n\n   Parameters:\n   - entry: a map with :date as a java.sql.Date and numeric usage count fields\n\n   Returns: the entry with :date as a string (e.g. \"2023-05-04\")", RT.keyword(null, "line"), 39, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/routes.clj");
        processSummaryVar = (Var)RT.var("galvotor.pe-host-action-collector.routes", "process-summary");
        processSummaryMeta = (AFn) RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "entry")) }))), RT.keyword(null, "doc"), "Transforms a raw database summary row into the API response shape. Converts\n   the :date field from a java.sql.Date to an ISO-8601 date string, and\n   restructures the flat infrastructure_* fields into a nested :infrastructure map.\n\n   Parameters:\n   - entry: a map with :date as a java.sql.Date, non-infrastructure summary count\n     fields at the top level, and infrastructure_* prefixed fields for the\n     infrastructure group\n\n   Returns: a map with :date as a string, the non-infrastructure counts at the\n   top level, and an :infrastructure map containing the same set of count fields\n   for infrastructure hosts only", RT.keyword(null, "line"), 50, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/routes.clj");
        apiRoutesVar = (Var)RT.var("galvotor.pe-host-action-collector.routes", "api-routes");
        // api-routes takes [db consumer-service]; the :line values 30, 39, 50 and 78 record where
        // each definition starts in routes.clj.
        apiRoutesMeta = (AFn) RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "consumer-service")) }))), RT.keyword(null, "line"), 78, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/routes.clj");
    }
    
    // Rethrows any throwable without wrapping it or declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // The cast to T is unchecked, so the throwable leaves with its own type while callers need
        // not declare it.
        throw (T)t;
    }
}
