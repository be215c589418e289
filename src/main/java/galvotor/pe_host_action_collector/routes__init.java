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
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__16;
    public static Var const__17;
    public static AFn const__20;
    public static Var const__21;
    public static AFn const__24;
    
    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_host_action_collector.routes__init").getClassLoader());
        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }
    }
    
    public static void load() {
        try {
            ((IFn)routes__init.const__0.getRawRoot()).invoke((Object)routes__init.const__1);
            ((IFn)new routes$loading__6814__auto____29579()).invoke();
            if (!((Symbol)routes__init.const__1).equals(routes__init.const__2)) {
                LockingTransaction.runInTransaction((Callable)new routes$fn__29615());
            }
            ((IFn)new routes$fn__29623()).invoke();
            final Var addEventsVar = routes__init.const__3;
            addEventsVar.setMeta((IPersistentMap)routes__init.const__11);
            addEventsVar.bindRoot((Object)new routes$handle_add_events());
            final Var usageVar = routes__init.const__12;
            usageVar.setMeta((IPersistentMap)routes__init.const__16);
            usageVar.bindRoot((Object)new routes$process_usage());
            final Var summaryVar = routes__init.const__17;
            summaryVar.setMeta((IPersistentMap)routes__init.const__20);
            summaryVar.bindRoot((Object)new routes$process_summary());
            final Var apiRoutesVar = routes__init.const__21;
            apiRoutesVar.setMeta((IPersistentMap)routes__init.const__24);
            apiRoutesVar.bindRoot((Object)new routes$api_routes());
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "galvotor.pe-host-action-collector.routes");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("galvotor.pe-host-action-collector.routes", "handle-add-events");
        const__11 = (AFn) RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList((Object[]) new Object[] { Tuple.create((Object)Symbol.intern(null, "db"), Symbol.intern(null, "body")) }))), RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/routes.clj");
        const__12 = (Var)RT.var("galvotor.pe-host-action-collector.routes", "process-usage");
        const__16 = (AFn) RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList((Object[]) new Object[] { Tuple.create((Object)Symbol.intern(null, "entry")) }))), RT.keyword(null, "doc"), "Transforms a raw database usage row into the API response shape by converting\n   the :date field from a java.sql.Date to an ISO-8601 date string.\n\n   Parameters:\n   - entry: a map with :date as a java.sql.Date and numeric usage count fields\n\n   Returns: the entry with :date as a string (e.g. \"2023-05-04\")", RT.keyword(null, "line"), 39, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/routes.clj");
        const__17 = (Var)RT.var("galvotor.pe-host-action-collector.routes", "process-summary");
        const__20 = (AFn) RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList((Object[]) new Object[] { Tuple.create((Object)Symbol.intern(null, "entry")) }))), RT.keyword(null, "doc"), "Transforms a raw database summary row into the API response shape. Converts\n   the :date field from a java.sql.Date to an ISO-8601 date string, and\n   restructures the flat infrastructure_* fields into a nested :infrastructure map.\n\n   Parameters:\n   - entry: a map with :date as a java.sql.Date, non-infrastructure summary count\n     fields at the top level, and infrastructure_* prefixed fields for the\n     infrastructure group\n\n   Returns: a map with :date as a string, the non-infrastructure counts at the\n   top level, and an :infrastructure map containing the same set of count fields\n   for infrastructure hosts only", RT.keyword(null, "line"), 50, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/routes.clj");
        const__21 = (Var)RT.var("galvotor.pe-host-action-collector.routes", "api-routes");
        const__24 = (AFn) RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList((Object[]) new Object[] { Tuple.create((Object)Symbol.intern(null, "db"), Symbol.intern(null, "consumer-service")) }))), RT.keyword(null, "line"), 78, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/routes.clj");
    }
    
    // Rethrows any throwable without wrapping it or declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
