/*
 * Sets up the Clojure namespace galvotor.pe-host-action-collector.service when the class is first
 * initialized. The static block calls __init0 to fill the static fields with interned vars,
 * symbols, keywords and metadata maps, then pushes namespace and loader bindings and runs load.
 * load switches into the namespace, then gives each of the five vars its metadata and root value.
 * Four vars get constant values and the last gets a new reify object. load reads every field, so
 * __init0 must run first.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.concurrent.Callable;

/**
 * Holds no instance state; every field is static and is assigned once during class initialization.
 */
public class service__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var metricsRegistryNameVar;
    public static AFn metricsRegistryNameMeta;
    public static Keyword peHostActionCollectorKeyword;
    public static Var defaultConnectionsPerRouteVar;
    public static AFn defaultConnectionsPerRouteMeta;
    /**
     * One boxed Long, 20. load binds this same object as the root of both
     * default-connections-per-route and default-connections-total, so the two vars start out
     * equal.
     */
    public static Object defaultConnectionsValue;
    public static Var defaultConnectionsTotalVar;
    public static AFn defaultConnectionsTotalMeta;
    public static Var defaultSocketTimeoutMillisecondsVar;
    public static AFn defaultSocketTimeoutMillisecondsMeta;
    /**
     * Boxed Long 120000, which load binds as the root of the default-socket-timeout-milliseconds
     * var.
     */
    public static Object defaultSocketTimeoutMillisecondsValue;
    public static Var peHostActionCollectorServiceVar;
    public static AFn peHostActionCollectorServiceMeta;

    /**
     * in-ns runs first so that every var bound afterwards belongs to the service namespace. The
     * namespace registration step runs inside an STM transaction via LockingTransaction. For each
     * var, setMeta precedes bindRoot.
     */
    public static void load() {
        try {
            { ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol); }
            { ((IFn)(new service$loading__6814__auto____25116())).invoke();
            // Register the namespace unless it is clojure.core itself
            if(((Symbol)(nsSymbol)).equals(clojureCoreSymbol))
            {
                { }
            }
            else
            {
                { LockingTransaction.runInTransaction((Callable)(new service$fn__30184())); }
            }

            }
            ((Var)metricsRegistryNameVar).setMeta((IPersistentMap) metricsRegistryNameMeta);
            ((Var)metricsRegistryNameVar).bindRoot(peHostActionCollectorKeyword);
            ((Var)defaultConnectionsPerRouteVar).setMeta((IPersistentMap) defaultConnectionsPerRouteMeta);
            ((Var)defaultConnectionsPerRouteVar).bindRoot(defaultConnectionsValue);
            ((Var)defaultConnectionsTotalVar).setMeta((IPersistentMap) defaultConnectionsTotalMeta);
            ((Var)defaultConnectionsTotalVar).bindRoot(defaultConnectionsValue);
            ((Var)defaultSocketTimeoutMillisecondsVar).setMeta((IPersistentMap) defaultSocketTimeoutMillisecondsMeta);
            ((Var)defaultSocketTimeoutMillisecondsVar).bindRoot(defaultSocketTimeoutMillisecondsValue);
            ((Var)peHostActionCollectorServiceVar).setMeta((IPersistentMap) peHostActionCollectorServiceMeta);
            ((Var)peHostActionCollectorServiceVar).bindRoot(new service$reify__30186(null));
        }
        catch(Throwable t) {
            // Util.sneakyThrow rethrows the original Throwable unwrapped, so checked exceptions
            // escape a method that declares none. When called from the static block, this makes
            // class initialization fail.
            throw Util.sneakyThrow(t);
        }
    }

    /**
     * Must run before load, because every field load reads is null until assigned here. RT.var
     * finds or creates the var in the named namespace, and Symbol.intern with a null namespace
     * yields an unqualified symbol.
     */
    public static void __init0() {
        inNsVar = ((Var)RT.var("clojure.core", "in-ns"));
        nsSymbol = ((AFn)Symbol.intern((String)null, "galvotor.pe-host-action-collector.service"));
        clojureCoreSymbol = ((AFn)Symbol.intern((String)null, "clojure.core"));
        metricsRegistryNameVar = ((Var)RT.var("galvotor.pe-host-action-collector.service", "metrics-registry-name"));
        // Each *Meta map has the same shape, with :line, :column and :file entries. load attaches
        // it to its var before binding the root.
        metricsRegistryNameMeta = ((AFn)RT.map(new Object[] {Keyword.intern((String)null, "line"), Integer.valueOf(19), Keyword.intern((String)null, "column"), Integer.valueOf(1), Keyword.intern((String)null, "file"), "galvotor/pe_host_action_collector/service.clj"}));
        peHostActionCollectorKeyword = ((Keyword)Keyword.intern((String)null, "pe-host-action-collector"));
        defaultConnectionsPerRouteVar = ((Var)RT.var("galvotor.pe-host-action-collector.service", "default-connections-per-route"));
        defaultConnectionsPerRouteMeta = ((AFn)RT.map(new Object[] {Keyword.intern((String)null, "line"), Integer.valueOf(20), Keyword.intern((String)null, "column"), Integer.valueOf(1), Keyword.intern((String)null, "file"), "galvotor/pe_host_action_collector/service.clj"}));
        // The l suffix makes this a boxed Long rather than an Integer, matching the other numeric
        // roots.
        defaultConnectionsValue = (20l);
        defaultConnectionsTotalVar = ((Var)RT.var("galvotor.pe-host-action-collector.service", "default-connections-total"));
        defaultConnectionsTotalMeta = ((AFn)RT.map(new Object[] {Keyword.intern((String)null, "line"), Integer.valueOf(21), Keyword.intern((String)null, "column"), Integer.valueOf(1), Keyword.intern((String)null, "file"), "galvotor/pe_host_action_collector/service.clj"}));
        defaultSocketTimeoutMillisecondsVar = ((Var)RT.var("galvotor.pe-host-action-collector.service", "default-socket-timeout-milliseconds"));
        defaultSocketTimeoutMillisecondsMeta = ((AFn)RT.map(new Object[] {Keyword.intern((String)null, "line"), Integer.valueOf(22), Keyword.intern((String)null, "column"), Integer.valueOf(1), Keyword.intern((String)null, "file"), "galvotor/pe_host_action_collector/service.clj"}));
        defaultSocketTimeoutMillisecondsValue = (120000l);
        peHostActionCollectorServiceVar = ((Var)RT.var("galvotor.pe-host-action-collector.service", "pe-host-action-collector-service"));
        peHostActionCollectorServiceMeta = ((AFn)RT.map(new Object[] {Keyword.intern((String)null, "line"), Integer.valueOf(24), Keyword.intern((String)null, "column"), Integer.valueOf(1), Keyword.intern((String)null, "file"), "galvotor/pe_host_action_collector/service.clj"}));
    }
    static {
        // __init0 must come first so load sees populated fields. pushNSandLoader then binds the
        // current namespace and class loader for this thread while load runs.
        __init0();
        ClassLoader loader = RT.classForName("galvotor.pe_host_action_collector.service__init").getClassLoader();
        clojure.lang.Compiler.pushNSandLoader(loader);
        try
        {
            load();
        }
        finally
        {
            // Runs even when load throws, so the thread bindings pushed above never outlive
            // initialization.
            Var.popThreadBindings();
        }
    }
}
