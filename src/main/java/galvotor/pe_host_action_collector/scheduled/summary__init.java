package galvotor.pe_host_action_collector.scheduled;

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

public class summary__init {
    public static Var const__0;

    public static AFn const__1;

    public static AFn const__2;

    public static Var const__3;

    public static AFn const__11;

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(
                RT.classForName("galvotor.pe_host_action_collector.scheduled.summary__init").getClassLoader()
                );
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            final IFn inNS = (IFn) const__0.getRawRoot();
            final IFn loadingFn = (IFn) (new summary$loading__6814__auto____29713());
            inNS.invoke(const__1);
            loadingFn.invoke();
            if (!((Symbol) (const__1)).equals(const__2)) {
                LockingTransaction.runInTransaction(new summary$fn__30162());
            }

            /**
             *Creates function to update the summary object
             **/
            final Var createUpdateSummaryFnTempVar = const__3;
            createUpdateSummaryFnTempVar.setMeta((IPersistentMap) const__11);
            createUpdateSummaryFnTempVar.bindRoot(new summary$create_update_summary_fn());
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void __init0() {
        const__0 = ((Var) (RT.var("clojure.core", "in-ns")));
        const__1 = ((AFn) (Symbol.intern(null, "galvotor.pe-host-action-collector.scheduled.summary")));
        const__2 = ((AFn) (Symbol.intern(null, "clojure.core")));
        const__3 = ((Var) (RT
                .var("galvotor.pe-host-action-collector.scheduled.summary", "create-update-summary-fn")));
        const__11 = ((AFn) (RT.map(
                RT.keyword(null, "arglists"),
                PersistentList
                        .create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "app-config"),
                                Symbol.intern(null, "get-license-data")) })),
                        RT.keyword(null, "line"), 7, RT.keyword(null, "column"), 1, RT.keyword(null,
                                "file"), "galvotor/pe_host_action_collector/scheduled/summary.clj")));
  }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
