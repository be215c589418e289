/*
 * Sets up the galvotor.pe-host-action-collector.summary namespace when the class is initialized.
 * __init0 interns the vars, metadata maps and values. load switches into the namespace and binds
 * five named vars: a fixed key-order vector, a year-month DateTimeFormatter, a one-element
 * OpenOption array, and two function objects. Many anonymous function objects are invoked in a set
 * order between those bindings. Values that are cheap to share, such as the formatter and the
 * option array, are built once in load and reused through their var roots.
 */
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
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var summaryKeyOrderVar;
    public static AFn summaryKeyOrderMeta;
    public static AFn summaryKeyOrderValue;
    public static Var yearMonthFormatterVar;
    public static AFn yearMonthFormatterMeta;
    public static Var createOpenOptionVar;
    public static AFn createOpenOptionMeta;
    public static Var intoArrayVar;
    /**
     * The java.nio.file.OpenOption class object, used as the element type when into-array builds
     * the option array.
     */
    public static Object openOptionClass;
    public static Var createUtf8WriteBufferVar;
    public static AFn createUtf8WriteBufferMeta;
    public static Var safeParseIntVar;
    public static AFn safeParseIntMeta;
    static {
        // Placed ahead of load in the source, but it still runs only at class initialization.
        // Since no field has an initializer of its own, the assignments made by __init0 here are
        // the first each field receives.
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

    /**
     * in-ns runs first, then registration, then each binding or fn__ invocation strictly in source
     * order. create-open-option is computed by invoking into-array's root at this point, so
     * clojure.core must already be loaded. Any Throwable is rethrown unchanged.
     */
    public static void load() {
        try {
            { ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol); }
            { ((IFn)(new summary$loading__6814__auto____29715())).invoke();
            // Register the namespace unless it is clojure.core itself
            if(((Symbol)(nsSymbol)).equals(clojureCoreSymbol))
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
            ((Var)summaryKeyOrderVar).setMeta((IPersistentMap) summaryKeyOrderMeta);
            ((Var)summaryKeyOrderVar).bindRoot(summaryKeyOrderValue);
            ((IFn)(new summary$fn__29882())).invoke();
            ((Var)yearMonthFormatterVar).setMeta((IPersistentMap) yearMonthFormatterMeta);
            ((Var)yearMonthFormatterVar).bindRoot(DateTimeFormatter.ofPattern("yyyy-MM"));
            ((Var)createOpenOptionVar).setMeta((IPersistentMap) createOpenOptionMeta);
            ((Var)createOpenOptionVar).bindRoot(((IFn)((Var)intoArrayVar).getRawRoot()).invoke(openOptionClass, Tuple.create(StandardOpenOption.CREATE)));
            ((Var)createUtf8WriteBufferVar).setMeta((IPersistentMap) createUtf8WriteBufferMeta);
            ((Var)createUtf8WriteBufferVar).bindRoot(new summary$create_utf_8_write_buffer());
            ((IFn)(new summary$fn__29921())).invoke();
            ((IFn)(new summary$fn__29945())).invoke();
            ((IFn)(new summary$fn__29976())).invoke();
            ((Var)safeParseIntVar).setMeta((IPersistentMap) safeParseIntMeta);
            ((Var)safeParseIntVar).bindRoot(new summary$safe_parse_int());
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

    /**
     * Fills every field load reads. summaryKeyOrderValue is built here as a finished vector, so
     * load binds it directly without calling anything.
     */
    public static void __init0() {
        inNsVar = ((Var)RT.var("clojure.core", "in-ns"));
        nsSymbol = ((AFn)Symbol.intern((String)null, "galvotor.pe-host-action-collector.summary"));
        clojureCoreSymbol = ((AFn)Symbol.intern((String)null, "clojure.core"));
        summaryKeyOrderVar = ((Var)RT.var("galvotor.pe-host-action-collector.summary", "summary-key-order"));
        summaryKeyOrderMeta = ((AFn)RT.map(new Object[] {Keyword.intern((String)null, "line"), Integer.valueOf(56), Keyword.intern((String)null, "column"), Integer.valueOf(1), Keyword.intern((String)null, "file"), "galvotor/pe_host_action_collector/summary.clj"}));
        // Eight keys in a fixed order, starting with :date and followed by the node counts. A
        // vector keeps that order, which a map would not.
        summaryKeyOrderValue = ((AFn)RT.vector(new Object[] {Keyword.intern((String)null, "date"), Keyword.intern((String)null, "total_nodes"), Keyword.intern((String)null, "nodes_with_agent"), Keyword.intern((String)null, "nodes_without_agent"), Keyword.intern((String)null, "total_infrastructure_nodes"), Keyword.intern((String)null, "total_non_infrastructure_nodes"), Keyword.intern((String)null, "nodes_removed"), Keyword.intern((String)null, "nodes_added")}));
        // load binds this to DateTimeFormatter.ofPattern("yyyy-MM"), which prints a four-digit
        // year, a hyphen and a zero-padded two-digit month. DateTimeFormatter is immutable, so one
        // shared instance can serve every caller.
        yearMonthFormatterVar = ((Var)RT.var("galvotor.pe-host-action-collector.summary", "year-month-formatter"));
        // The :tag entry naming DateTimeFormatter lets code using the var call formatter methods
        // without reflection.
        yearMonthFormatterMeta = ((AFn)RT.map(new Object[] {Keyword.intern((String)null, "tag"), RT.classForName("java.time.format.DateTimeFormatter"), Keyword.intern((String)null, "line"), Integer.valueOf(64), Keyword.intern((String)null, "column"), Integer.valueOf(1), Keyword.intern((String)null, "file"), "galvotor/pe_host_action_collector/summary.clj"}));
        createOpenOptionVar = ((Var)RT.var("galvotor.pe-host-action-collector.summary", "create-open-option"));
        createOpenOptionMeta = ((AFn)RT.map(new Object[] {Keyword.intern((String)null, "line"), Integer.valueOf(65), Keyword.intern((String)null, "column"), Integer.valueOf(1), Keyword.intern((String)null, "file"), "galvotor/pe_host_action_collector/summary.clj"}));
        // into-array is called with the OpenOption class and a one-element tuple holding
        // StandardOpenOption.CREATE. This yields an OpenOption[] of length 1 that fits varargs
        // OpenOption parameters. That single array is shared by every reader of
        // create-open-option.
        intoArrayVar = ((Var)RT.var("clojure.core", "into-array"));
        openOptionClass = RT.classForName("java.nio.file.OpenOption");
        createUtf8WriteBufferVar = ((Var)RT.var("galvotor.pe-host-action-collector.summary", "create-utf-8-write-buffer"));
        // Arglists record one parameter, path, tagged Path.
        createUtf8WriteBufferMeta = ((AFn)RT.map(new Object[] {Keyword.intern((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {((IObj)Symbol.intern((String)null, "path")).withMeta((IPersistentMap)RT.map(new Object[] {Keyword.intern((String)null, "tag"), Symbol.intern((String)null, "Path")}))})})), Keyword.intern((String)null, "line"), Integer.valueOf(66), Keyword.intern((String)null, "column"), Integer.valueOf(1), Keyword.intern((String)null, "file"), "galvotor/pe_host_action_collector/summary.clj"}));
        safeParseIntVar = ((Var)RT.var("galvotor.pe-host-action-collector.summary", "safe-parse-int"));
        // Arglists record one parameter, val, for safe-parse-int.
        safeParseIntMeta = ((AFn)RT.map(new Object[] {Keyword.intern((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern((String)null, "val")})})), Keyword.intern((String)null, "line"), Integer.valueOf(106), Keyword.intern((String)null, "column"), Integer.valueOf(1), Keyword.intern((String)null, "file"), "galvotor/pe_host_action_collector/summary.clj"}));
    }
}
