/*
 * Loads the license core namespace. It binds license-output, a named schema.core map schema
 * describing a license result, and trial-license, a plain map of default license data, then
 * invokes four more setup functions in sequence. The schema requires :type to be one of "valid",
 * "invalid", "expired" or "none", :node_count to be an integer and :entitlements to be a sequence
 * of strings. The keys :id, :customer, :start_date and :end_date are optional strings.
 */
package galvotor.pe_host_action_collector.license;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.concurrent.Callable;

/**
 * Fields hold interned Vars, keywords and symbols that __init0 assigns and load reads when
 * building the schema and the trial map.
 */
public class core__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__10;
    public static Var const__11;
    public static Var const__12;
    public static Keyword const__13;
    public static Var const__14;
    public static Var const__15;
    public static Keyword const__16;
    public static Var const__17;
    public static Keyword const__18;
    public static Keyword const__19;
    public static Var const__20;
    public static Keyword const__21;
    public static Keyword const__22;
    public static Keyword const__23;
    public static AFn const__24;
    public static Var const__25;
    public static Keyword const__26;
    public static Var const__27;
    public static AFn const__29;
    public static Object const__30;
    
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern(null, "galvotor.pe-host-action-collector.license.core");
        const__2 = (AFn)Symbol.intern(null, "clojure.core");
        // Var receiving the license schema; its metadata map is const__10.
        const__3 = (Var)RT.var("galvotor.pe-host-action-collector.license.core", "license-output");
        const__10 = (AFn)RT.map((Object)RT.keyword(null, "line"), (Object)16, (Object)RT.keyword(null, "column"), (Object)1, (Object)RT.keyword(null, "file"), (Object)"galvotor/pe_host_action_collector/license/core.clj", (Object)RT.keyword(null, "doc"), (Object)"");
        const__11 = (Var)RT.var("clojure.core", "vary-meta");
        const__12 = (Var)RT.var("schema.core", "schema-with-name");
        // These keywords are the schema's keys; load reuses :type, :node_count and :entitlements
        // for the trial map.
        const__13 = (Keyword)RT.keyword(null, "type");
        const__14 = (Var)RT.var("schema.core", "enum");
        // schema.core optional-key; a key wrapped by it may be absent from a map that still
        // validates.
        const__15 = (Var)RT.var("schema.core", "optional-key");
        const__16 = (Keyword)RT.keyword(null, "id");
        const__17 = (Var)RT.var("schema.core", "Str");
        const__18 = (Keyword)RT.keyword(null, "customer");
        const__19 = (Keyword)RT.keyword(null, "node_count");
        const__20 = (Var)RT.var("schema.core", "Int");
        const__21 = (Keyword)RT.keyword(null, "start_date");
        const__22 = (Keyword)RT.keyword(null, "end_date");
        const__23 = (Keyword)RT.keyword(null, "entitlements");
        // Name given to the schema through schema-with-name.
        const__24 = (AFn)Symbol.intern(null, "license-output");
        // assoc is passed to vary-meta, which adds an :ns entry holding this namespace symbol to
        // the schema's metadata.
        const__25 = (Var)RT.var("clojure.core", "assoc");
        const__26 = (Keyword)RT.keyword(null, "ns");
        const__27 = (Var)RT.var("galvotor.pe-host-action-collector.license.core", "trial-license");
        const__29 = (AFn)RT.map((Object)RT.keyword(null, "line"), (Object)25, (Object)RT.keyword(null, "column"), (Object)1, (Object)RT.keyword(null, "file"), (Object)"galvotor/pe_host_action_collector/license/core.clj");
        // Value used for :node_count in the trial map, boxed once here as a Long.
        const__30 = (Object)Long.valueOf(10L);
    }
    
    /**
     * Switches to the namespace, runs the loading step and the transaction, binds the schema and
     * the trial map, then invokes four setup functions in order; any throwable is rethrown
     * unwrapped.
     */
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)new core$loading__6814__auto____24753()).invoke();
            if (!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable)new core$fn__24931());
            }
            final Var license_output = const__3;
            license_output.setMeta((IPersistentMap)core__init.const__10);
            // Builds the schema from the inside out: a map of key schemas, named by
            // schema-with-name, then given :ns metadata by vary-meta with assoc. For example
            // {:type "valid" :node_count 3 :entitlements ["x"]} fits, while a :type of "active"
            // fails the enum.
            license_output.bindRoot(((IFn)const__11.getRawRoot()).invoke(((IFn)const__12.getRawRoot()).invoke(RT.map((Object)core__init.const__13, ((IFn)const__14.getRawRoot()).invoke((Object)"valid", (Object)"invalid", (Object)"expired", (Object)"none"), ((IFn)const__15.getRawRoot()).invoke((Object)core__init.const__16), (Object)const__17.getRawRoot(), ((IFn)const__15.getRawRoot()).invoke((Object)core__init.const__18), (Object)const__17.getRawRoot(), (Object)core__init.const__19, (Object)const__20.getRawRoot(), ((IFn)const__15.getRawRoot()).invoke((Object)core__init.const__21), (Object)const__17.getRawRoot(), ((IFn)const__15.getRawRoot()).invoke((Object)core__init.const__22), (Object)const__17.getRawRoot(), (Object)core__init.const__23, (Object)Tuple.create(const__17.getRawRoot())), (Object)core__init.const__24), (Object)const__25.getRawRoot(), (Object)core__init.const__26, (Object)core__init.const__1));
            final Var trial_license = const__27;
            trial_license.setMeta((IPersistentMap)core__init.const__29);
            // Gives {:type "none" :node_count 10 :entitlements []}. "none" is in the enum, 10 is
            // an integer and the empty vector has no element to fail Str, so the map satisfies
            // license-output.
            trial_license.bindRoot(RT.mapUniqueKeys(core__init.const__13, "none", core__init.const__19, core__init.const__30, core__init.const__23, (Object)PersistentVector.EMPTY));
            ((IFn)new core$fn__24938()).invoke();
            ((IFn)new core$fn__24966()).invoke();
            ((IFn)new core$fn__24992()).invoke();
            ((IFn)new core$fn__25026()).invoke();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    static {
        __init0();
        // Pushes the namespace and loader bindings that in-ns inside load relies on; the finally
        // block pops them.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_host_action_collector.license.core__init").getClassLoader());
        try {
            load();
        }
        finally {
            // Runs whether load succeeds or throws, so the push above is always undone.
            Var.popThreadBindings();
        }
    }
    
    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged.
        throw (T) thrown;
    }
}
