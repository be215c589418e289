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
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Object const__3;
    public static Var const__4;
    public static Var const__5;
    public static Var const__6;
    public static Keyword const__7;
    public static Var const__8;
    public static Var const__9;
    public static AFn const__13;
    public static Keyword const__14;
    public static Keyword const__15;
    public static Keyword const__16;
    public static Keyword const__17;
    public static Var const__18;
    public static AFn const__19;
    
    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_host_action_collector.protocol__init").getClassLoader());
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
            final IFn loader = (IFn)new protocol$loading__6814__auto____29572();
            loader.invoke();
            if (!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable)new protocol$fn__29574());
            }
            final IFn protocolDefinition = (IFn)new protocol$fn__29576();
            protocolDefinition.invoke();
            final Object protocolInterface = protocol__init.const__3;
            ((IFn)const__4.getRawRoot()).invoke((Object)protocol__init.const__5, (Object)protocol__init.const__6.getRawRoot(), (Object)protocol__init.const__7, (Object)null);
            ((IFn)const__8.getRawRoot()).invoke((Object)protocol__init.const__5, (Object)protocol__init.const__9.getRawRoot(), (Object)((IFn)const__6.getRawRoot()).invoke((Object)protocol__init.const__13, (Object)protocol__init.const__14, (Object)null, (Object)protocol__init.const__15, (Object)protocol__init.const__5, (Object)protocol__init.const__16, (Object)PersistentArrayMap.EMPTY, (Object)protocol__init.const__17, (Object)PersistentArrayMap.EMPTY));
            ((IFn)protocol__init.const__18.getRawRoot()).invoke((Object)protocol__init.const__5.getRawRoot());
            final AFn protocolName = protocol__init.const__19;
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "galvotor.pe-host-action-collector.protocol");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = RT.classForName("galvotor.pe_host_action_collector.protocol.HostActionCollector");
        const__4 = (Var)RT.var("clojure.core", "alter-meta!");
        const__5 = (Var)RT.var("galvotor.pe-host-action-collector.protocol", "HostActionCollector");
        const__6 = (Var)RT.var("clojure.core", "assoc");
        const__7 = (Keyword)RT.keyword(null, "doc");
        const__8 = (Var)RT.var("clojure.core", "alter-var-root");
        const__9 = (Var)RT.var("clojure.core", "merge");
        const__13 = (AFn) RT.map(RT.keyword(null, "on"), Symbol.intern(null, "galvotor.pe_host_action_collector.protocol.HostActionCollector"), RT.keyword(null, "on-interface"), RT.classForName("galvotor.pe_host_action_collector.protocol.HostActionCollector"));
        const__14 = (Keyword)RT.keyword(null, "sigs");
        const__15 = (Keyword)RT.keyword(null, "var");
        const__16 = (Keyword)RT.keyword(null, "method-map");
        const__17 = (Keyword)RT.keyword(null, "method-builders");
        const__18 = (Var)RT.var("clojure.core", "-reset-methods");
        const__19 = (AFn) Symbol.intern(null, "HostActionCollector");
    }
    
    // Rethrows any throwable without wrapping it or declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
