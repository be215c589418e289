package galvotor.pe_host_action_collector;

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

public class metrics__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__16;
    public static Var const__17;
    public static AFn const__20;
    
    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_host_action_collector.metrics__init").getClassLoader());
        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }
    }
    
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke((Object)const__1);
            ((IFn)new metrics$loading__6814__auto____29562()).invoke();
            if (!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable)new metrics$fn__29564());
            }
            final Var calculateMetricsVar = metrics__init.const__3;
            calculateMetricsVar.setMeta((IPersistentMap)metrics__init.const__12);
            calculateMetricsVar.bindRoot((Object)new metrics$calculate_metrics_from_timer());
            final Var summaryVar = metrics__init.const__13;
            summaryVar.setMeta((IPersistentMap)metrics__init.const__16);
            summaryVar.bindRoot((Object)new metrics$http_client_metrics_summary());
            final Var statusCallbackVar = metrics__init.const__17;
            statusCallbackVar.setMeta((IPersistentMap)metrics__init.const__20);
            statusCallbackVar.bindRoot((Object)new metrics$create_status_callback_fn());
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "galvotor.pe-host-action-collector.metrics");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("galvotor.pe-host-action-collector.metrics", "calculate-metrics-from-timer");
        const__12 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList((Object[]) new Object[] { Tuple.create((Object)((IObj)Symbol.intern(null, "timer")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "UrlAndMethodClientTimer")))) }))), RT.keyword(null, "line"), 8, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/metrics.clj");
        const__13 = (Var)RT.var("galvotor.pe-host-action-collector.metrics", "http-client-metrics-summary");
        const__16 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList((Object[]) new Object[] { Tuple.create((Object)Symbol.intern(null, "metrics-registry")) }))), RT.keyword(null, "line"), 28, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/metrics.clj");
        const__17 = (Var)RT.var("galvotor.pe-host-action-collector.metrics", "create-status-callback-fn");
        const__20 = (AFn) RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList((Object[]) new Object[] { Tuple.create((Object)Symbol.intern(null, "http-metrics"), Symbol.intern(null, "metrics-registry")) }))), RT.keyword(null, "line"), 35, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/metrics.clj");
    }
    
    // Rethrows any throwable without wrapping it or declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
