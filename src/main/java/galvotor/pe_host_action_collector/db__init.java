/*
 * Loads the database namespace. The static initializer runs init, pushes namespace and loader
 * bindings, runs load and always pops those bindings. load enters the namespace and, because the
 * namespace is not clojure.core, runs a transaction. It then binds two timeout vars by calling the
 * utils namespace's sec->ms on 30 and on 5. Finally it binds default-db-spec to a fixed connection
 * map and make-db to a function object. sec->ms is read with getRawRoot, so the utils namespace
 * must already be loaded; an unbound var's raw root fails when invoked.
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

public class db__init
{

    /**
     * init fills the fields before load reads them. The finally block pops the bindings pushed by
     * pushNSandLoader, even when load throws.
     */
    static
    {
        init();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_host_action_collector.db__init").getClassLoader());
        try 
        {
            load();
        }
        finally 
        {
            Var.popThreadBindings();
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        // The cast is erased at runtime, so the throwable keeps its own type, whether it is
        // checked or not.
        throw (T) t;
    }

    public static void load()
    {
        try
        {
            ((IFn) inNsVar.getRawRoot()).invoke(currentNsSymbol);
            ((IFn) new db$loading__6814__auto____25516()).invoke();
            // Always true here: init sets currentNsSymbol to the db namespace name, never to
            // clojure.core.
            if (!((Symbol) currentNsSymbol).equals(clojureCoreSymbol))
            {
                LockingTransaction.runInTransaction(new db$fn__27133());
            }

            Var vLocal = (Var) defaultDbTimeoutVar;
            vLocal.setMeta((IPersistentMap) defaultDbTimeoutMeta);
            // The root is the value sec->ms returns for 30, computed once here. Rebinding sec->ms
            // later does not change this var.
            vLocal.bindRoot(((IFn) secToMsVar.getRawRoot()).invoke(defaultDbTimeoutValue));
            vLocal = (Var) defaultDbCheckTimeoutVar;
            vLocal.setMeta((IPersistentMap) defaultDbCheckTimeoutMeta);
            // Same pattern with 5 as the input, giving default-db-check-timeout its fixed value at
            // load time.
            vLocal.bindRoot(((IFn) secToMsVar.getRawRoot()).invoke(defaultDbCheckTimeoutValue));
            vLocal = (Var) defaultDbSpecVar;
            vLocal.setMeta((IPersistentMap) defaultDbSpecMeta);
            // Bound to the map itself, with :subprotocol, :subname, :user and :password entries,
            // so callers receive it unchanged.
            vLocal.bindRoot(defaultDbSpecValue);
            vLocal = (Var) makeDbVar;
            vLocal.setMeta((IPersistentMap) makeDbMeta);
            vLocal.bindRoot(new db$make_db());
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Interns the four db vars and builds their metadata and input values. It runs before load,
     * which depends on every field set here.
     */
    public static void init()
    {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        currentNsSymbol = (AFn) (Symbol.intern(null, "galvotor.pe-host-action-collector.db"));
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        defaultDbTimeoutVar = (Var) RT.var("galvotor.pe-host-action-collector.db", "default-db-timeout");
        defaultDbTimeoutMeta = ((AFn) (RT.map(RT.keyword(null, "line"), Integer.valueOf(6), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/db.clj")));
        // A var in another namespace. RT.var creates it if absent, so this lookup succeeds even
        // before utils loads, but it has no root until then.
        secToMsVar = (Var) RT.var("galvotor.pe-host-action-collector.utils", "sec->ms");
        // Boxed as a Long because sec->ms is called through IFn.invoke, which takes objects.
        defaultDbTimeoutValue = Long.valueOf(30L);
        defaultDbCheckTimeoutVar = (Var) RT.var("galvotor.pe-host-action-collector.db", "default-db-check-timeout");
        defaultDbCheckTimeoutMeta = ((AFn) (RT.map(RT.keyword(null, "line"), Integer.valueOf(7), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/db.clj")));
        defaultDbCheckTimeoutValue = Long.valueOf(5L);
        defaultDbSpecVar = (Var) RT.var("galvotor.pe-host-action-collector.db", "default-db-spec");
        defaultDbSpecMeta = ((AFn) (RT.map(RT.keyword(null, "line"), Integer.valueOf(8), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/db.clj")));
        defaultDbSpecValue = ((AFn) (RT.map(RT.keyword(null, "subprotocol"), "postgresql", RT.keyword(null, "subname"), "pe_host_action_collector_test", RT.keyword(null, "user"), "pe_host_action_collector_test", RT.keyword(null, "password"), "pe_host_action_collector_test")));
        makeDbVar = (Var) RT.var("galvotor.pe-host-action-collector.db", "make-db");
        // One four-argument arity for make-db: config, replication-mode, metrics-name and
        // get-metrics-registry-fn.
        makeDbMeta = ((AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
            Tuple.create(Symbol.intern(null, "config"), Symbol.intern(null, "replication-mode"), Symbol.intern(null, "metrics-name"), Symbol.intern(null, "get-metrics-registry-fn"))
        })), RT.keyword(null, "line"), Integer.valueOf(13), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/db.clj")));
    }

    public static Var inNsVar;
    public static AFn currentNsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var defaultDbTimeoutVar;
    public static AFn defaultDbTimeoutMeta;
    public static Var secToMsVar;
    public static Object defaultDbTimeoutValue;
    public static Var defaultDbCheckTimeoutVar;
    public static AFn defaultDbCheckTimeoutMeta;
    public static Object defaultDbCheckTimeoutValue;
    public static Var defaultDbSpecVar;
    public static AFn defaultDbSpecMeta;
    public static AFn defaultDbSpecValue;
    public static Var makeDbVar;
    public static AFn makeDbMeta;
}
