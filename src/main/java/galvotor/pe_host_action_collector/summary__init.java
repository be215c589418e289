package galvotor.pe_host_action_collector;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.nio.file.StandardOpenOption;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.concurrent.Callable;

public class summary__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__9;
    public static AFn const__18;
    public static Var const__19;
    public static AFn const__23;
    public static Var const__24;
    public static AFn const__26;
    public static Var const__27;
    public static Object const__28;
    public static Var const__29;
    public static AFn const__33;
    public static Var const__34;
    public static AFn const__37;
    static {
        __init0();
        ClassLoader loader = RT.classForName("galvotor.pe_host_action_collector.summary__init").getClassLoader();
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

    public static void load() {
        try {
            { ((IFn)const__0.getRawRoot()).invoke(const__1); }
            { ((IFn)(new summary$loading__6814__auto____29715())).invoke();
            // Register the namespace unless it is clojure.core itself
            if(((Symbol)(const__1)).equals(const__2))
            {
                { }
            }
            else
            {
                { LockingTransaction.runInTransaction((Callable)(new summary$fn__29780())); }
            }

            }
            ((IFn)(new summary$fn__29788())).invoke();
            ((IFn)(new summary$fn__29812())).invoke();
            ((IFn)(new summary$fn__29836())).invoke();
            ((IFn)(new summary$fn__29859())).invoke();
            ((Var)const__3).setMeta((IPersistentMap) const__9);
            ((Var)const__3).bindRoot(const__18);
            ((IFn)(new summary$fn__29882())).invoke();
            ((Var)const__19).setMeta((IPersistentMap) const__23);
            ((Var)const__19).bindRoot(DateTimeFormatter.ofPattern("yyyy-MM"));
            ((Var)const__24).setMeta((IPersistentMap) const__26);
            ((Var)const__24).bindRoot(((IFn)((Var)const__27).getRawRoot()).invoke(const__28, Tuple.create(StandardOpenOption.CREATE)));
            ((Var)const__29).setMeta((IPersistentMap) const__33);
            ((Var)const__29).bindRoot(new summary$create_utf_8_write_buffer());
            ((IFn)(new summary$fn__29921())).invoke();
            ((IFn)(new summary$fn__29945())).invoke();
            ((IFn)(new summary$fn__29976())).invoke();
            ((Var)const__34).setMeta((IPersistentMap) const__37);
            ((Var)const__34).bindRoot(new summary$safe_parse_int());
            ((IFn)(new summary$fn__30006())).invoke();
            ((IFn)(new summary$fn__30035())).invoke();
            ((IFn)(new summary$fn__30064())).invoke();
            ((IFn)(new summary$fn__30095())).invoke();
            ((IFn)(new summary$fn__30124())).invoke();
        }
        catch(Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }

    public static void __init0() {
        const__0 = ((Var)RT.var("clojure.core", "in-ns"));
        const__1 = ((AFn)Symbol.intern((String)null, "galvotor.pe-host-action-collector.summary"));
        const__2 = ((AFn)Symbol.intern((String)null, "clojure.core"));
        const__3 = ((Var)RT.var("galvotor.pe-host-action-collector.summary", "summary-key-order"));
        const__9 = ((AFn)RT.map(new Object[] {Keyword.intern((String)null, "line"), Integer.valueOf(56), Keyword.intern((String)null, "column"), Integer.valueOf(1), Keyword.intern((String)null, "file"), "galvotor/pe_host_action_collector/summary.clj"}));
        const__18 = ((AFn)RT.vector(new Object[] {Keyword.intern((String)null, "date"), Keyword.intern((String)null, "total_nodes"), Keyword.intern((String)null, "nodes_with_agent"), Keyword.intern((String)null, "nodes_without_agent"), Keyword.intern((String)null, "total_infrastructure_nodes"), Keyword.intern((String)null, "total_non_infrastructure_nodes"), Keyword.intern((String)null, "nodes_removed"), Keyword.intern((String)null, "nodes_added")}));
        const__19 = ((Var)RT.var("galvotor.pe-host-action-collector.summary", "year-month-formatter"));
        const__23 = ((AFn)RT.map(new Object[] {Keyword.intern((String)null, "tag"), RT.classForName("java.time.format.DateTimeFormatter"), Keyword.intern((String)null, "line"), Integer.valueOf(64), Keyword.intern((String)null, "column"), Integer.valueOf(1), Keyword.intern((String)null, "file"), "galvotor/pe_host_action_collector/summary.clj"}));
        const__24 = ((Var)RT.var("galvotor.pe-host-action-collector.summary", "create-open-option"));
        const__26 = ((AFn)RT.map(new Object[] {Keyword.intern((String)null, "line"), Integer.valueOf(65), Keyword.intern((String)null, "column"), Integer.valueOf(1), Keyword.intern((String)null, "file"), "galvotor/pe_host_action_collector/summary.clj"}));
        const__27 = ((Var)RT.var("clojure.core", "into-array"));
        const__28 = RT.classForName("java.nio.file.OpenOption");
        const__29 = ((Var)RT.var("galvotor.pe-host-action-collector.summary", "create-utf-8-write-buffer"));
        const__33 = ((AFn)RT.map(new Object[] {Keyword.intern((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {((IObj)Symbol.intern((String)null, "path")).withMeta((IPersistentMap)RT.map(new Object[] {Keyword.intern((String)null, "tag"), Symbol.intern((String)null, "Path")}))})})), Keyword.intern((String)null, "line"), Integer.valueOf(66), Keyword.intern((String)null, "column"), Integer.valueOf(1), Keyword.intern((String)null, "file"), "galvotor/pe_host_action_collector/summary.clj"}));
        const__34 = ((Var)RT.var("galvotor.pe-host-action-collector.summary", "safe-parse-int"));
        const__37 = ((AFn)RT.map(new Object[] {Keyword.intern((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern((String)null, "val")})})), Keyword.intern((String)null, "line"), Integer.valueOf(106), Keyword.intern((String)null, "column"), Integer.valueOf(1), Keyword.intern((String)null, "file"), "galvotor/pe_host_action_collector/summary.clj"}));
    }
}
