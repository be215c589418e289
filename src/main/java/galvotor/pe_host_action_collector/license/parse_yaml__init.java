/*
 * Loads the YAML license parsing namespace. The static initializer interns Vars; load then binds
 * four function Vars and the yaml-license-output schema, and finally invokes one further setup
 * function. Each function Var gets arglists, and where present a doc string, as metadata before
 * its root is bound. The schema describes parsed YAML: :nodes must be an integer and :expired a
 * boolean, :uuid, :start, :end and :to are optional strings, and any further key with any value is
 * allowed.
 */
package galvotor.pe_host_action_collector.license;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Static fields are assigned by __init0 and read by load. Var fields resolve through RT.var, and
 * keyword fields name the schema keys.
 */
public class parse_yaml__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__16;
    public static Var const__17;
    public static AFn const__20;
    public static Var const__21;
    public static AFn const__24;
    public static Var const__25;
    public static AFn const__27;
    public static Var const__28;
    public static Var const__29;
    public static Var const__30;
    public static Keyword const__31;
    public static Var const__32;
    public static Keyword const__33;
    public static Var const__34;
    public static Keyword const__35;
    public static Keyword const__36;
    public static Keyword const__37;
    public static Keyword const__38;
    public static Var const__39;
    public static Var const__40;
    public static AFn const__41;
    public static Var const__42;
    public static Keyword const__43;
    
    /**
     * Interns every Var, including the schema.core Vars optional-key, Str, Int, Bool and Any, so
     * load can read their roots; nothing is bound yet.
     */
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern(null, "galvotor.pe-host-action-collector.license.parse-yaml");
        const__2 = (AFn)Symbol.intern(null, "clojure.core");
        // Var for the date predicate; its metadata records one argument, item.
        const__3 = (Var)RT.var("galvotor.pe-host-action-collector.license.parse-yaml", "valid-date-or-empty?");
        const__12 = (AFn)RT.map((Object)RT.keyword(null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "item")))), (Object)RT.keyword(null, "doc"), (Object)"if present, is it a string that parses to a date?", (Object)RT.keyword(null, "line"), (Object)12, (Object)RT.keyword(null, "column"), (Object)1, (Object)RT.keyword(null, "file"), (Object)"galvotor/pe_host_action_collector/license/parse_yaml.clj");
        // Its metadata has arglists msg and details but no doc string.
        const__13 = (Var)RT.var("galvotor.pe-host-action-collector.license.parse-yaml", "log-and-throw-invalid-license-file");
        const__16 = (AFn)RT.map((Object)RT.keyword(null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "msg"), Symbol.intern(null, "details")))), (Object)RT.keyword(null, "line"), (Object)21, (Object)RT.keyword(null, "column"), (Object)1, (Object)RT.keyword(null, "file"), (Object)"galvotor/pe_host_action_collector/license/parse_yaml.clj");
        // Arglists show one argument, work, the function whose exceptions the wrapper translates.
        const__17 = (Var)RT.var("galvotor.pe-host-action-collector.license.parse-yaml", "wrap-parse-errors");
        const__20 = (AFn)RT.map((Object)RT.keyword(null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "work")))), (Object)RT.keyword(null, "doc"), (Object)"takes a function that will parse the content.  Catches all exceptions and\n  transforms them into the appropriate exception", (Object)RT.keyword(null, "line"), (Object)28, (Object)RT.keyword(null, "column"), (Object)1, (Object)RT.keyword(null, "file"), (Object)"galvotor/pe_host_action_collector/license/parse_yaml.clj");
        const__21 = (Var)RT.var("galvotor.pe-host-action-collector.license.parse-yaml", "parse-yaml");
        const__24 = (AFn)RT.map((Object)RT.keyword(null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "yaml-string")))), (Object)RT.keyword(null, "line"), (Object)38, (Object)RT.keyword(null, "column"), (Object)1, (Object)RT.keyword(null, "file"), (Object)"galvotor/pe_host_action_collector/license/parse_yaml.clj");
        const__25 = (Var)RT.var("galvotor.pe-host-action-collector.license.parse-yaml", "yaml-license-output");
        const__27 = (AFn)RT.map((Object)RT.keyword(null, "line"), (Object)49, (Object)RT.keyword(null, "column"), (Object)1, (Object)RT.keyword(null, "file"), (Object)"galvotor/pe_host_action_collector/license/parse_yaml.clj", (Object)RT.keyword(null, "doc"), (Object)"");
        const__28 = (Var)RT.var("clojure.core", "vary-meta");
        const__29 = (Var)RT.var("schema.core", "schema-with-name");
        // optional-key wraps :uuid, :start, :end and :to in load, so maps missing those keys still
        // validate.
        const__30 = (Var)RT.var("schema.core", "optional-key");
        const__31 = (Keyword)RT.keyword(null, "uuid");
        const__32 = (Var)RT.var("schema.core", "Str");
        const__33 = (Keyword)RT.keyword(null, "nodes");
        const__34 = (Var)RT.var("schema.core", "Int");
        const__35 = (Keyword)RT.keyword(null, "start");
        const__36 = (Keyword)RT.keyword(null, "end");
        const__37 = (Keyword)RT.keyword(null, "to");
        // :expired is a required key, paired with Bool in the schema.
        const__38 = (Keyword)RT.keyword(null, "expired");
        const__39 = (Var)RT.var("schema.core", "Bool");
        // Any is used as both key and value schema, so the map accepts extra entries beyond the
        // listed keys.
        const__40 = (Var)RT.var("schema.core", "Any");
        // Symbol given to schema-with-name as the schema's name.
        const__41 = (AFn)Symbol.intern(null, "yaml-license-output");
        const__42 = (Var)RT.var("clojure.core", "assoc");
        const__43 = (Keyword)RT.keyword(null, "ns");
    }
    
    /**
     * Binds the four functions before the schema and runs the last setup function only after all
     * five Vars hold roots; a throwable from any step is rethrown unwrapped.
     */
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)new parse_yaml$loading__6814__auto____24755()).invoke();
            // With the symbols set in __init0 the namespace differs from clojure.core, so the
            // callable runs inside a LockingTransaction, which may retry it on conflict.
            if (!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable)new parse_yaml$fn__24896());
            }
            final Var valid_date_or_empty_QMARK_ = const__3;
            valid_date_or_empty_QMARK_.setMeta((IPersistentMap)parse_yaml__init.const__12);
            // Metadata goes on first, then a new instance of the function class becomes the root;
            // the other three function Vars follow the same pattern.
            valid_date_or_empty_QMARK_.bindRoot((Object)new parse_yaml$valid_date_or_empty_QMARK_());
            final Var log_and_throw_invalid_license_file = const__13;
            log_and_throw_invalid_license_file.setMeta((IPersistentMap)parse_yaml__init.const__16);
            log_and_throw_invalid_license_file.bindRoot((Object)new parse_yaml$log_and_throw_invalid_license_file());
            final Var wrap_parse_errors = const__17;
            wrap_parse_errors.setMeta((IPersistentMap)parse_yaml__init.const__20);
            wrap_parse_errors.bindRoot((Object)new parse_yaml$wrap_parse_errors());
            final Var parse_yaml = const__21;
            parse_yaml.setMeta((IPersistentMap)parse_yaml__init.const__24);
            parse_yaml.bindRoot((Object)new parse_yaml$parse_yaml());
            final Var yaml_license_output = const__25;
            yaml_license_output.setMeta((IPersistentMap)parse_yaml__init.const__27);
            // Example: {:nodes 5 :expired false} fits. Adding :extra 1 still fits through the
            // Any-to-Any entry. {:nodes "5" :expired false} fails because Int rejects a string,
            // and dropping :expired fails because it is required. vary-meta then adds :ns to the
            // named schema.
            yaml_license_output.bindRoot(((IFn)const__28.getRawRoot()).invoke(((IFn)const__29.getRawRoot()).invoke(RT.map(((IFn)parse_yaml__init.const__30.getRawRoot()).invoke((Object)parse_yaml__init.const__31), const__32.getRawRoot(), (Object)parse_yaml__init.const__33, const__34.getRawRoot(), ((IFn)parse_yaml__init.const__30.getRawRoot()).invoke((Object)parse_yaml__init.const__35), const__32.getRawRoot(), ((IFn)parse_yaml__init.const__30.getRawRoot()).invoke((Object)parse_yaml__init.const__36), const__32.getRawRoot(), ((IFn)parse_yaml__init.const__30.getRawRoot()).invoke((Object)parse_yaml__init.const__37), const__32.getRawRoot(), (Object)parse_yaml__init.const__38, const__39.getRawRoot(), const__40.getRawRoot(), const__40.getRawRoot()), (Object)parse_yaml__init.const__41), (Object)const__42.getRawRoot(), (Object)parse_yaml__init.const__43, (Object)parse_yaml__init.const__1));
            ((IFn)new parse_yaml$fn__24910()).invoke();
        } catch (Throwable undeclared$) {
            // Rethrows the original throwable without wrapping it in a new exception.
            throw rethrow$(undeclared$);
        }
    }
    
    static {
        // Fills the statics first, since load reads them.
        __init0();
        // Pushes the namespace and loader bindings so in-ns inside load changes a thread binding.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_host_action_collector.license.parse_yaml__init").getClassLoader());
        try {
            load();
        }
        finally {
            // Pops those bindings even when load throws, keeping the binding stack balanced.
            Var.popThreadBindings();
        }
    }
    
    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged; the declared return is never
        // reached.
        throw (T) thrown;
    }
}
