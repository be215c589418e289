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

public class service__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__9;
    public static Keyword const__10;
    public static Var const__11;
    public static AFn const__13;
    public static Object const__14;
    public static Var const__15;
    public static AFn const__17;
    public static Var const__18;
    public static AFn const__20;
    public static Object const__21;
    public static Var const__22;
    public static AFn const__24;

    public static void load() {
        try {
            { ((IFn)const__0.getRawRoot()).invoke(const__1); }
            { ((IFn)(new service$loading__6814__auto____25116())).invoke();
            // Register the namespace unless it is clojure.core itself
            if(((Symbol)(const__1)).equals(const__2))
            {
                { }
            }
            else
            {
                { LockingTransaction.runInTransaction((Callable)(new service$fn__30184())); }
            }

            }
            ((Var)const__3).setMeta((IPersistentMap) const__9);
            ((Var)const__3).bindRoot(const__10);
            ((Var)const__11).setMeta((IPersistentMap) const__13);
            ((Var)const__11).bindRoot(const__14);
            ((Var)const__15).setMeta((IPersistentMap) const__17);
            ((Var)const__15).bindRoot(const__14);
            ((Var)const__18).setMeta((IPersistentMap) const__20);
            ((Var)const__18).bindRoot(const__21);
            ((Var)const__22).setMeta((IPersistentMap) const__24);
            ((Var)const__22).bindRoot(new service$reify__30186(null));
        }
        catch(Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }

    public static void __init0() {
        const__0 = ((Var)RT.var("clojure.core", "in-ns"));
        const__1 = ((AFn)Symbol.intern((String)null, "galvotor.pe-host-action-collector.service"));
        const__2 = ((AFn)Symbol.intern((String)null, "clojure.core"));
        const__3 = ((Var)RT.var("galvotor.pe-host-action-collector.service", "metrics-registry-name"));
        const__9 = ((AFn)RT.map(new Object[] {Keyword.intern((String)null, "line"), Integer.valueOf(19), Keyword.intern((String)null, "column"), Integer.valueOf(1), Keyword.intern((String)null, "file"), "galvotor/pe_host_action_collector/service.clj"}));
        const__10 = ((Keyword)Keyword.intern((String)null, "pe-host-action-collector"));
        const__11 = ((Var)RT.var("galvotor.pe-host-action-collector.service", "default-connections-per-route"));
        const__13 = ((AFn)RT.map(new Object[] {Keyword.intern((String)null, "line"), Integer.valueOf(20), Keyword.intern((String)null, "column"), Integer.valueOf(1), Keyword.intern((String)null, "file"), "galvotor/pe_host_action_collector/service.clj"}));
        const__14 = (20l);
        const__15 = ((Var)RT.var("galvotor.pe-host-action-collector.service", "default-connections-total"));
        const__17 = ((AFn)RT.map(new Object[] {Keyword.intern((String)null, "line"), Integer.valueOf(21), Keyword.intern((String)null, "column"), Integer.valueOf(1), Keyword.intern((String)null, "file"), "galvotor/pe_host_action_collector/service.clj"}));
        const__18 = ((Var)RT.var("galvotor.pe-host-action-collector.service", "default-socket-timeout-milliseconds"));
        const__20 = ((AFn)RT.map(new Object[] {Keyword.intern((String)null, "line"), Integer.valueOf(22), Keyword.intern((String)null, "column"), Integer.valueOf(1), Keyword.intern((String)null, "file"), "galvotor/pe_host_action_collector/service.clj"}));
        const__21 = (120000l);
        const__22 = ((Var)RT.var("galvotor.pe-host-action-collector.service", "pe-host-action-collector-service"));
        const__24 = ((AFn)RT.map(new Object[] {Keyword.intern((String)null, "line"), Integer.valueOf(24), Keyword.intern((String)null, "column"), Integer.valueOf(1), Keyword.intern((String)null, "file"), "galvotor/pe_host_action_collector/service.clj"}));
    }
    static {
        __init0();
        ClassLoader loader = RT.classForName("galvotor.pe_host_action_collector.service__init").getClassLoader();
        clojure.lang.Compiler.pushNSandLoader(loader);
        try
        {
            load();
        }
        finally
        {
            Var.popThreadBindings();
        }
    }
}
