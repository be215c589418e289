/*
 * Loads the summary namespace when the class is initialized. It switches to the namespace, runs
 * its loading function and its transactional step, and then defines create-update-summary-fn with
 * that var's metadata. __init0 fills the static fields that load reads, so it runs first.
 */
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
    public static Var inNsVar;

    public static AFn nsSymbol;

    public static AFn clojureCoreSymbol;

    public static Var createUpdateSummaryFnVar;

    public static AFn createUpdateSummaryFnMeta;

    static {
        // Must precede load, which reads every static field set here.
        __init0();
        // The thread bindings pushed here are popped in finally even when load throws, so they do
        // not outlive the load.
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
            final IFn inNS = (IFn) inNsVar.getRawRoot();
            final IFn loadingFn = (IFn) (new summary$loading__6814__auto____29713());
            inNS.invoke(nsSymbol);
            loadingFn.invoke();
            // Skipped only when loading clojure.core itself; nsSymbol differs, so the step always
            // runs.
            if (!((Symbol) (nsSymbol)).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new summary$fn__30162());
            }

            /**
             *Creates function to update the summary object
             **/
            createUpdateSummaryFnVar.setMeta((IPersistentMap) createUpdateSummaryFnMeta);
            createUpdateSummaryFnVar.bindRoot(new summary$create_update_summary_fn());
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void __init0() {
        inNsVar = ((Var) (RT.var("clojure.core", "in-ns")));
        nsSymbol = ((AFn) (Symbol.intern(null, "galvotor.pe-host-action-collector.scheduled.summary")));
        clojureCoreSymbol = ((AFn) (Symbol.intern(null, "clojure.core")));
        createUpdateSummaryFnVar = ((Var) (RT
                .var("galvotor.pe-host-action-collector.scheduled.summary", "create-update-summary-fn")));
        // Var metadata: one arity taking app-config and get-license-data, plus the source file and
        // position.
        createUpdateSummaryFnMeta = ((AFn) (RT.map(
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
        // The erased cast lets the original throwable propagate without wrapping; no value is ever
        // returned.
        throw (T) thrown;
    }
}
