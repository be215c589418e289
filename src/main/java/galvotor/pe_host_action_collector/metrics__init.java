/*
 * Loads the galvotor.pe-host-action-collector.metrics namespace into the Clojure runtime when this
 * class is initialized. The static block fills the fields in __init0, pushes namespace and
 * class-loader thread bindings, runs load, and pops the bindings. load switches to the namespace,
 * runs its setup function objects, then gives three vars their metadata and their function
 * objects, marking two of them private and leaving one public.
 */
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
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var calculateMetricsFromTimerVar;
    public static AFn calculateMetricsFromTimerMeta;
    public static Var httpClientMetricsSummaryVar;
    public static AFn httpClientMetricsSummaryMeta;
    public static Var createStatusCallbackFnVar;
    public static AFn createStatusCallbackFnMeta;
    
    static {
        // __init0 must run first because load reads every field it assigns; if the order were
        // reversed, load would fail with a NullPointerException.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_host_action_collector.metrics__init").getClassLoader());
        try {
            load();
        }
        finally {
            // This matches the push above, and the finally keeps a failed load from leaving this
            // thread bound to the metrics namespace.
            Var.popThreadBindings();
        }
    }
    
    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            ((IFn)new metrics$loading__6814__auto____29562()).invoke();
            // Both symbols are interned from fixed, different names, so this test always passes
            // and the transaction always runs.
            if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction((Callable)new metrics$fn__29564());
            }
            // setMeta replaces the var's whole metadata map rather than merging into it, so any
            // key missing from the __init0 map is dropped.
            calculateMetricsFromTimerVar.setMeta((IPersistentMap)calculateMetricsFromTimerMeta);
            calculateMetricsFromTimerVar.bindRoot(new metrics$calculate_metrics_from_timer());
            httpClientMetricsSummaryVar.setMeta((IPersistentMap)httpClientMetricsSummaryMeta);
            httpClientMetricsSummaryVar.bindRoot(new metrics$http_client_metrics_summary());
            createStatusCallbackFnVar.setMeta((IPersistentMap)createStatusCallbackFnMeta);
            createStatusCallbackFnVar.bindRoot(new metrics$create_status_callback_fn());
        }
        catch (Throwable undeclared) {
            // The caught throwable itself is thrown again, so checked exceptions from the invoked
            // functions reach the class initializer unwrapped.
            throw rethrow(undeclared);
        }
    }
    
    public static void __init0() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) Symbol.intern(null, "galvotor.pe-host-action-collector.metrics");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        calculateMetricsFromTimerVar = (Var)RT.var("galvotor.pe-host-action-collector.metrics", "calculate-metrics-from-timer");
        // The single arglist is [timer], and its parameter is tagged UrlAndMethodClientTimer,
        // which Clojure reads as a type hint; :private true hides the var from other namespaces.
        calculateMetricsFromTimerMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[] { Tuple.create(((IObj)Symbol.intern(null, "timer")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "UrlAndMethodClientTimer")))) }))), RT.keyword(null, "line"), 8, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/metrics.clj");
        httpClientMetricsSummaryVar = (Var)RT.var("galvotor.pe-host-action-collector.metrics", "http-client-metrics-summary");
        httpClientMetricsSummaryMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "metrics-registry")) }))), RT.keyword(null, "line"), 28, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/metrics.clj");
        createStatusCallbackFnVar = (Var)RT.var("galvotor.pe-host-action-collector.metrics", "create-status-callback-fn");
        // This map has no :private key, unlike the two above, so create-status-callback-fn stays
        // public; it takes [http-metrics metrics-registry].
        createStatusCallbackFnMeta = (AFn) RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "http-metrics"), Symbol.intern(null, "metrics-registry")) }))), RT.keyword(null, "line"), 35, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/metrics.clj");
    }
    
    // Rethrows any throwable without wrapping it or declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked, so no
        // checked exception has to be declared; the return type only lets callers write throw.
        throw (T)t;
    }
}
