/*
 * Sets up the HTTP middleware namespace in the Clojure runtime. The static initializer first fills
 * the static fields with interned Vars and metadata maps. Then load makes the namespace current
 * and binds each Var's root, attaching its metadata first. Two roots are plain data: the JSON
 * media type string and a header map built from it. The rest are Ring middleware function objects.
 * Order matters inside load because the header map reads the media type Var's root at the moment
 * it is bound.
 */
package galvotor.pe_host_action_collector.http;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * All fields are public statics assigned in __init0 and read by load, so nothing can be bound
 * until __init0 has run.
 */
public class middleware__init {
    /**
     * The clojure.core in-ns Var; load calls its root with the namespace symbol to create or
     * switch to this namespace.
     */
    public static Var const__0;
    /**
     * Symbol naming this namespace; it is passed to in-ns and compared with the core namespace
     * symbol before the transaction step.
     */
    public static AFn const__1;
    public static AFn const__2;
    /**
     * Each Var field pairs with the AFn field after it, which holds the metadata map that load
     * attaches to that Var.
     */
    public static Var jsonEncodingTypeVar;
    public static AFn const__9;
    public static Var jsonContentTypeHeaderVar;
    public static AFn const__12;
    public static Var acceptableContentTypeVar;
    public static AFn const__18;
    public static Var wrapAcceptsContentTypeVar;
    public static AFn const__22;
    public static Var const__23;
    public static AFn const__25;
    public static Var wrapContentTypeVar;
    public static AFn const__29;
    public static Var const__30;
    public static AFn const__32;
    public static Var const__33;
    public static AFn const__35;
    public static Var const__36;
    public static AFn const__38;
    public static Var const__39;
    public static AFn const__42;
    public static Var const__43;
    public static AFn const__46;
    
    /**
     * Interns each Var by namespace and name through RT.var, which creates the Var if absent, and
     * builds the metadata maps. No roots are bound here, so these Vars stay unbound until load
     * runs.
     */
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern(null, "galvotor.pe-host-action-collector.http.middleware");
        const__2 = (AFn)Symbol.intern(null, "clojure.core");
        jsonEncodingTypeVar = (Var)RT.var("galvotor.pe-host-action-collector.http.middleware", "json-encoding-type");
        // Metadata for a plain value carries only source position and file name, with no doc or
        // arglists.
        const__9 = (AFn)RT.map((Object)RT.keyword(null, "line"), (Object)10, (Object)RT.keyword(null, "column"), (Object)1, (Object)RT.keyword(null, "file"), (Object)"galvotor/pe_host_action_collector/http/middleware.clj");
        jsonContentTypeHeaderVar = (Var)RT.var("galvotor.pe-host-action-collector.http.middleware", "json-content-type-header");
        const__12 = (AFn)RT.map((Object)RT.keyword(null, "line"), (Object)11, (Object)RT.keyword(null, "column"), (Object)1, (Object)RT.keyword(null, "file"), (Object)"galvotor/pe_host_action_collector/http/middleware.clj");
        acceptableContentTypeVar = (Var)RT.var("galvotor.pe-host-action-collector.http.middleware", "acceptable-content-type");
        // Arglists hold a single arity taking candidate and header; the doc string is stored with
        // them so it is available from the Var at runtime.
        const__18 = (AFn)RT.map((Object)RT.keyword(null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "candidate"), Symbol.intern(null, "header")))), (Object)RT.keyword(null, "doc"), (Object)"Returns a boolean indicating whether the `candidate` mime type\n  matches any of those listed in `header`, an Accept header.", (Object)RT.keyword(null, "line"), (Object)12, (Object)RT.keyword(null, "column"), (Object)1, (Object)RT.keyword(null, "file"), (Object)"galvotor/pe_host_action_collector/http/middleware.clj");
        wrapAcceptsContentTypeVar = (Var)RT.var("galvotor.pe-host-action-collector.http.middleware", "wrap-accepts-content-type");
        // Arglists record the argument order as handler first, then content-type.
        const__22 = (AFn)RT.map((Object)RT.keyword(null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "handler"), Symbol.intern(null, "content-type")))), (Object)RT.keyword(null, "doc"), (Object)"Ring middleware that requires a request for the wrapped `handler` to accept the\n  provided `content-type`. If the content type isn't acceptable, a 406 Not\n  Acceptable status is returned, with a message informing the client it must\n  accept the content type.", (Object)RT.keyword(null, "line"), (Object)28, (Object)RT.keyword(null, "column"), (Object)1, (Object)RT.keyword(null, "file"), (Object)"galvotor/pe_host_action_collector/http/middleware.clj");
        const__23 = (Var)RT.var("galvotor.pe-host-action-collector.http.middleware", "wrap-accepts-json");
        // Unlike the function maps around it, this one has no arglists entry, so the Var's
        // metadata carries only position, file and doc.
        const__25 = (AFn)RT.map((Object)RT.keyword(null, "line"), (Object)44, (Object)RT.keyword(null, "column"), (Object)1, (Object)RT.keyword(null, "file"), (Object)"galvotor/pe_host_action_collector/http/middleware.clj", (Object)RT.keyword(null, "doc"), (Object)"Ring middleware which requires a request for `handler` to accept\n  application/json as a content type. If the request doesn't accept\n  application/json, a 406 Not Acceptable status is returned with an error\n  message indicating the problem.");
        wrapContentTypeVar = (Var)RT.var("galvotor.pe-host-action-collector.http.middleware", "wrap-content-type");
        // The arglists vector carries its own metadata holding the :pre forms (coll?
        // content-types) and (every? string? content-types); here they are recorded as data only,
        // and nothing in this class evaluates them.
        const__29 = (AFn)RT.map((Object)RT.keyword(null, "arglists"), (Object)PersistentList.create(Arrays.asList(((IObj)Tuple.create(Symbol.intern(null, "handler"), Symbol.intern(null, "content-types"))).withMeta((IPersistentMap)RT.map((Object)RT.keyword(null, "pre"), (Object)Tuple.create(((IObj)PersistentList.create(Arrays.asList(Symbol.intern(null, "coll?"), Symbol.intern(null, "content-types")))).withMeta((IPersistentMap)RT.map((Object)RT.keyword(null, "line"), (Object)Integer.valueOf(55), (Object)RT.keyword(null, "column"), (Object)Integer.valueOf(10))), ((IObj)PersistentList.create(Arrays.asList(Symbol.intern(null, "every?"), Symbol.intern(null, "string?"), Symbol.intern(null, "content-types")))).withMeta((IPersistentMap)RT.map((Object)RT.keyword(null, "line"), (Object)Integer.valueOf(56), (Object)RT.keyword(null, "column"), (Object)Integer.valueOf(10)))))))), (Object)RT.keyword(null, "doc"), (Object)"Verification for the specified list of content-types.", (Object)RT.keyword(null, "line"), (Object)52, (Object)RT.keyword(null, "column"), (Object)1, (Object)RT.keyword(null, "file"), (Object)"galvotor/pe_host_action_collector/http/middleware.clj");
        const__30 = (Var)RT.var("galvotor.pe-host-action-collector.http.middleware", "wrap-content-type-json");
        const__32 = (AFn)RT.map((Object)RT.keyword(null, "line"), (Object)70, (Object)RT.keyword(null, "column"), (Object)1, (Object)RT.keyword(null, "file"), (Object)"galvotor/pe_host_action_collector/http/middleware.clj", (Object)RT.keyword(null, "doc"), (Object)"Ring middleware which requires a request for `handler` to accept\n  application/json as a content-type.  If the request doesn't specify\n  a content-type of application/json a 415 Unsupported Type status is returned.");
        const__33 = (Var)RT.var("galvotor.pe-host-action-collector.http.middleware", "wrap-json-parse-exception-handler");
        const__35 = (AFn)RT.map((Object)RT.keyword(null, "line"), (Object)77, (Object)RT.keyword(null, "column"), (Object)1, (Object)RT.keyword(null, "file"), (Object)"galvotor/pe_host_action_collector/http/middleware.clj", (Object)RT.keyword(null, "doc"), (Object)"Ring middleware which catches JsonParseExceptions and returns a predictable result");
        const__36 = (Var)RT.var("galvotor.pe-host-action-collector.http.middleware", "wrap-schema-validate-exception-handler");
        const__38 = (AFn)RT.map((Object)RT.keyword(null, "line"), (Object)90, (Object)RT.keyword(null, "column"), (Object)1, (Object)RT.keyword(null, "file"), (Object)"galvotor/pe_host_action_collector/http/middleware.clj", (Object)RT.keyword(null, "doc"), (Object)"Ring middleware which catches schema validation ExceptionInfo and returns a 400 response");
        const__39 = (Var)RT.var("galvotor.pe-host-action-collector.http.middleware", "wrap-error-catchall");
        const__42 = (AFn)RT.map((Object)RT.keyword(null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "handler")))), (Object)RT.keyword(null, "doc"), (Object)"Wrap the handler in a try/catch that swallows any exception and returns a 500\n  to the client. The full exception is logged server-side; a generic message is\n  returned to the caller to avoid leaking internal details.", (Object)RT.keyword(null, "line"), (Object)105, (Object)RT.keyword(null, "column"), (Object)1, (Object)RT.keyword(null, "file"), (Object)"galvotor/pe_host_action_collector/http/middleware.clj");
        const__43 = (Var)RT.var("galvotor.pe-host-action-collector.http.middleware", "wrap-parameter-validation-exception-handler");
        // This map carries arglists but no doc entry.
        const__46 = (AFn)RT.map((Object)RT.keyword(null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "handler")))), (Object)RT.keyword(null, "line"), (Object)120, (Object)RT.keyword(null, "column"), (Object)1, (Object)RT.keyword(null, "file"), (Object)"galvotor/pe_host_action_collector/http/middleware.clj");
    }
    
    /**
     * Runs in a fixed order: switch namespace, run the loading function, run the transaction when
     * needed, then bind each Var. The value binding that reads an earlier root depends on this
     * order.
     */
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)new middleware$loading__6814__auto____24707()).invoke();
            // With the symbols built in __init0, the namespace differs from clojure.core, so the
            // callable is run through LockingTransaction, which retries it if another transaction
            // conflicts.
            if (!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable)new middleware$fn__24709());
            }
            final Var json_encoding_type = jsonEncodingTypeVar;
            // Metadata is set before the root is bound, so the Var already carries its source
            // position once it holds a value.
            json_encoding_type.setMeta((IPersistentMap)middleware__init.const__9);
            json_encoding_type.bindRoot((Object)"application/json");
            final Var json_content_type_header = jsonContentTypeHeaderVar;
            json_content_type_header.setMeta((IPersistentMap)middleware__init.const__12);
            // Reads the root bound just above, so the map is {"Content-Type" "application/json"}.
            // Binding this before the media type Var would capture the unbound-Var placeholder
            // instead of the string.
            json_content_type_header.bindRoot(RT.mapUniqueKeys("Content-Type", middleware__init.jsonEncodingTypeVar.getRawRoot()));
            final Var acceptable_content_type = acceptableContentTypeVar;
            acceptable_content_type.setMeta((IPersistentMap)middleware__init.const__18);
            // Function Vars are bound to new instances of their function classes; each takes the
            // arguments listed in its metadata's arglists.
            acceptable_content_type.bindRoot((Object)new middleware$acceptable_content_type());
            final Var wrap_accepts_content_type = wrapAcceptsContentTypeVar;
            wrap_accepts_content_type.setMeta((IPersistentMap)middleware__init.const__22);
            wrap_accepts_content_type.bindRoot((Object)new middleware$wrap_accepts_content_type());
            final Var wrap_accepts_json = const__23;
            wrap_accepts_json.setMeta((IPersistentMap)middleware__init.const__25);
            wrap_accepts_json.bindRoot((Object)new middleware$wrap_accepts_json());
            final Var wrap_content_type = wrapContentTypeVar;
            wrap_content_type.setMeta((IPersistentMap)middleware__init.const__29);
            wrap_content_type.bindRoot((Object)new middleware$wrap_content_type());
            final Var wrap_content_type_json = const__30;
            wrap_content_type_json.setMeta((IPersistentMap)middleware__init.const__32);
            wrap_content_type_json.bindRoot((Object)new middleware$wrap_content_type_json());
            final Var wrap_json_parse_exception_handler = const__33;
            wrap_json_parse_exception_handler.setMeta((IPersistentMap)middleware__init.const__35);
            wrap_json_parse_exception_handler.bindRoot((Object)new middleware$wrap_json_parse_exception_handler());
            final Var wrap_schema_validate_exception_handler = const__36;
            wrap_schema_validate_exception_handler.setMeta((IPersistentMap)middleware__init.const__38);
            wrap_schema_validate_exception_handler.bindRoot((Object)new middleware$wrap_schema_validate_exception_handler());
            final Var wrap_error_catchall = const__39;
            wrap_error_catchall.setMeta((IPersistentMap)middleware__init.const__42);
            wrap_error_catchall.bindRoot((Object)new middleware$wrap_error_catchall());
            final Var wrap_parameter_validation_exception_handler = const__43;
            wrap_parameter_validation_exception_handler.setMeta((IPersistentMap)middleware__init.const__46);
            // No step in this class reads the function roots, so only the two value bindings above
            // depend on order.
            wrap_parameter_validation_exception_handler.bindRoot((Object)new middleware$wrap_parameter_validation_exception_handler());
        } catch (Throwable undeclared$) {
            // Sends any Throwable, checked ones included, back out without wrapping, so the caller
            // of load sees the original exception type.
            throw rethrow$(undeclared$);
        }
    }
    
    static {
        // Must run before load, which reads every static field these calls assign.
        __init0();
        // Pushes thread bindings for the current namespace and this class's loader, so the in-ns
        // call inside load changes a thread binding rather than a global root.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_host_action_collector.http.middleware__init").getClassLoader());
        try {
            load();
        }
        finally {
            // Pops the bindings pushed above even when load throws, keeping the thread's binding
            // stack balanced.
            Var.popThreadBindings();
        }
    }
    
    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // declared return value is never produced; it only lets callers write throw before the
        // call.
        throw (T) thrown;
    }
}
