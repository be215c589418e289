/*
 * Loads the galvotor.pe-host-action-collector.protocol namespace and sets up the
 * HostActionCollector protocol var when this class is initialized. __init0 looks up the vars,
 * keywords and interface class that load needs. The static block then runs load between a push and
 * a pop of thread bindings. load switches namespace and invokes three function objects. It then
 * clears the var's :doc, merges a protocol description map into the var's root, and passes that
 * root to -reset-methods.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.concurrent.Callable;

public class protocol__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Object hostActionCollectorInterface;
    public static Var alterMetaVar;
    public static Var hostActionCollectorVar;
    public static Var assocVar;
    public static Keyword docKeyword;
    public static Var alterVarRootVar;
    public static Var mergeVar;
    public static AFn protocolBaseMap;
    public static Keyword sigsKeyword;
    public static Keyword varKeyword;
    public static Keyword methodMapKeyword;
    public static Keyword methodBuildersKeyword;
    public static Var resetMethodsVar;
    public static AFn hostActionCollectorSymbol;
    
    static {
        // load dereferences these fields directly, so they must be assigned before it runs.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_host_action_collector.protocol__init").getClassLoader());
        try {
            load();
        }
        finally {
            // This runs whether load succeeds or throws, restoring the thread's earlier namespace
            // bindings.
            Var.popThreadBindings();
        }
    }
    
    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            final IFn loader = (IFn)new protocol$loading__6814__auto____29572();
            loader.invoke();
            if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction((Callable)new protocol$fn__29574());
            }
            final IFn protocolDefinition = (IFn)new protocol$fn__29576();
            // After this call, the following statements assoc :doc nil onto the var's metadata and
            // then merge into its root; merge keeps any existing root keys that the new map does
            // not name and overwrites those it does.
            protocolDefinition.invoke();
            ((IFn)alterMetaVar.getRawRoot()).invoke(hostActionCollectorVar, assocVar.getRawRoot(), docKeyword, null);
            ((IFn)alterVarRootVar.getRawRoot()).invoke(hostActionCollectorVar, mergeVar.getRawRoot(), ((IFn)assocVar.getRawRoot()).invoke(protocolBaseMap, sigsKeyword, null, varKeyword, hostActionCollectorVar, methodMapKeyword, PersistentArrayMap.EMPTY, methodBuildersKeyword, PersistentArrayMap.EMPTY));
            ((IFn)resetMethodsVar.getRawRoot()).invoke(hostActionCollectorVar.getRawRoot());
        }
        catch (Throwable undeclared) {
            // Throws the original throwable unchanged, so callers see the real cause rather than a
            // wrapper.
            throw rethrow(undeclared);
        }
    }
    
    public static void __init0() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) Symbol.intern(null, "galvotor.pe-host-action-collector.protocol");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        // RT.classForName fails if the interface class cannot be loaded, which aborts
        // initialization of this class before load runs.
        hostActionCollectorInterface = RT.classForName("galvotor.pe_host_action_collector.protocol.HostActionCollector");
        alterMetaVar = (Var)RT.var("clojure.core", "alter-meta!");
        hostActionCollectorVar = (Var)RT.var("galvotor.pe-host-action-collector.protocol", "HostActionCollector");
        assocVar = (Var)RT.var("clojure.core", "assoc");
        docKeyword = (Keyword)RT.keyword(null, "doc");
        alterVarRootVar = (Var)RT.var("clojure.core", "alter-var-root");
        mergeVar = (Var)RT.var("clojure.core", "merge");
        // This is the base of the merged map: :on names the interface by its Java class name and
        // :on-interface holds the Class itself; load adds :sigs nil, :var, and empty :method-map
        // and :method-builders.
        protocolBaseMap = (AFn) RT.map(RT.keyword(null, "on"), Symbol.intern(null, "galvotor.pe_host_action_collector.protocol.HostActionCollector"), RT.keyword(null, "on-interface"), RT.classForName("galvotor.pe_host_action_collector.protocol.HostActionCollector"));
        sigsKeyword = (Keyword)RT.keyword(null, "sigs");
        varKeyword = (Keyword)RT.keyword(null, "var");
        methodMapKeyword = (Keyword)RT.keyword(null, "method-map");
        methodBuildersKeyword = (Keyword)RT.keyword(null, "method-builders");
        // -reset-methods is called with the var's root after the merge, so it receives the empty
        // :method-map and :method-builders set there.
        resetMethodsVar = (Var)RT.var("clojure.core", "-reset-methods");
        hostActionCollectorSymbol = (AFn) Symbol.intern(null, "HostActionCollector");
    }
    
    // Rethrows any throwable without wrapping it or declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
