/*
 * Loads a namespace that defines one protocol, LicenseRetrievalService, with a single method,
 * get-license-data, taking only this. It also binds license-retrieval-service to a reify instance.
 * init loads the protocol's interface class and builds its signature list, its interface info, its
 * sigs and method maps, and the method's symbol and spec. load then sets the protocol's doc to nil
 * and checks the signatures. It merges the protocol map into the protocol var's root, interns the
 * get-license-data var paired with its builder, and calls -reset-methods. It finishes by binding
 * the instance var. The static initializer wraps load in pushed bindings that are popped in
 * finally.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class license_service__init
{

    /**
     * The order is fixed: init fills the fields, bindings are pushed, load reads the fields, and
     * the bindings are popped even if load throws.
     */
    static
    {
        init();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_host_action_collector.license_service__init").getClassLoader());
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
        throw (T) t;
    }

    public static void load()
    {
        try
        {
            ((IFn) inNsVar.getRawRoot()).invoke(currentNsSymbol);
            ((IFn) new license_service$loading__6814__auto____24705()).invoke();
            // Always true, since init sets currentNsSymbol to the license-service namespace name.
            if (!((Symbol) currentNsSymbol).equals(clojureCoreSymbol))
            {
                LockingTransaction.runInTransaction(new license_service$fn__25050());
            }

            ((IFn) new license_service$fn__25054()).invoke();
            // Registers the LicenseRetrievalService protocol and its method builders
            ((IFn) alterMetaVar.getRawRoot()).invoke(licenseRetrievalServiceVar, assocVar.getRawRoot(), docKeyword, null);
            ((IFn) assertSameProtocolVar).invoke(licenseRetrievalServiceVar, protocolSigs);
            ((IFn) alterVarRootVar.getRawRoot()).invoke(licenseRetrievalServiceVar, mergeVar.getRawRoot(), ((IFn) assocVar.getRawRoot()).invoke(protocolInfoMap, sigsKeyword, sigsMap, varKeyword, licenseRetrievalServiceVar, methodMapKeyword, methodMap, methodBuildersKeyword, RT.mapUniqueKeys(((IFn) internVar.getRawRoot()).invoke(nsVar.get(), ((IFn) withMetaVar.getRawRoot()).invoke(getLicenseDataSymbolWithMeta, ((IFn) mergeVar.getRawRoot()).invoke(getLicenseDataMethodSpec, RT.mapUniqueKeys(protocolKeyword, licenseRetrievalServiceVar)))), new license_service$fn__25057())));
            ((IFn) resetMethodsVar.getRawRoot()).invoke(licenseRetrievalServiceVar.getRawRoot());
            ((Var) (licenseRetrievalServiceInstanceVar)).setMeta((IPersistentMap) instanceMeta);
            ((Var) (licenseRetrievalServiceInstanceVar)).bindRoot(new license_service$reify__25068(null));
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * RT.classForName loads the interface class immediately, so init throws during class
     * initialization if that class is missing.
     */
    public static void init()
    {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        currentNsSymbol = (AFn) Symbol.intern(null, "galvotor.pe-host-action-collector.license-service");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        licenseRetrievalServiceClass = RT.classForName("galvotor.pe_host_action_collector.license_service.LicenseRetrievalService");
        alterMetaVar = (Var) RT.var("clojure.core", "alter-meta!");
        licenseRetrievalServiceVar = (Var) RT.var("galvotor.pe-host-action-collector.license-service", "LicenseRetrievalService");
        assocVar = (Var) RT.var("clojure.core", "assoc");
        docKeyword = (Keyword) RT.keyword(null, "doc");
        assertSameProtocolVar = (Var) RT.var("clojure.core", "assert-same-protocol");
        // A one-element list: the get-license-data symbol carrying :doc nil and arglists ([this]),
        // the form that assert-same-protocol receives.
        protocolSigs = (ISeq) PersistentList.create(Arrays.asList(new Object[] {
            ((IObj)Symbol.intern(null, "get-license-data")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
            Tuple.create(Symbol.intern(null, "this"))
        }))))
        }));
        alterVarRootVar = (Var) RT.var("clojure.core", "alter-var-root");
        mergeVar = (Var) RT.var("clojure.core", "merge");
        // :on names the interface by its fully qualified symbol. :on-interface holds the loaded
        // Class, which protocol dispatch can use to call the interface method directly on
        // implementing objects.
        protocolInfoMap = (AFn) RT.map(RT.keyword(null, "on"), Symbol.intern(null, "galvotor.pe_host_action_collector.license_service.LicenseRetrievalService"), RT.keyword(null, "on-interface"), RT.classForName("galvotor.pe_host_action_collector.license_service.LicenseRetrievalService"));
        sigsKeyword = (Keyword) RT.keyword(null, "sigs");
        // Keyed by the keyword :get-license-data. The entry repeats the method's name symbol with
        // metadata, its arglists ([this]), and nil :tag and :doc.
        sigsMap = (AFn) RT.map(RT.keyword(null, "get-license-data"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "get-license-data")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
            Tuple.create(Symbol.intern(null, "this"))
        })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
            Tuple.create(Symbol.intern(null, "this"))
        })), RT.keyword(null, "doc"), null));
        varKeyword = (Keyword) RT.keyword(null, "var");
        methodMapKeyword = (Keyword) RT.keyword(null, "method-map");
        // Maps the protocol function's keyword to the interface method's keyword. They are
        // identical here because the method name needs no renaming.
        methodMap = (AFn) RT.map(RT.keyword(null, "get-license-data"), RT.keyword(null, "get-license-data"));
        methodBuildersKeyword = (Keyword) RT.keyword(null, "method-builders");
        internVar = (Var) RT.var("clojure.core", "intern");
        nsVar = (Var) RT.var("clojure.core", "*ns*");
        withMetaVar = (Var) RT.var("clojure.core", "with-meta");
        // Used as the intern symbol in load after with-meta replaces its metadata with the spec
        // merged with :protocol.
        getLicenseDataSymbolWithMeta = ((AFn) ((IObj)Symbol.intern(null, "get-license-data")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
            Tuple.create(Symbol.intern(null, "this"))
        })))));
        getLicenseDataMethodSpec = ((AFn) (RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "get-license-data")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
            Tuple.create(Symbol.intern(null, "this"))
        })))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
            Tuple.create(Symbol.intern(null, "this"))
        })), RT.keyword(null, "doc"), null)));
        protocolKeyword = (Keyword) RT.keyword(null, "protocol");
        resetMethodsVar = (Var) RT.var("clojure.core", "-reset-methods");
        licenseRetrievalServiceSymbol = (AFn) Symbol.intern(null, "LicenseRetrievalService");
        licenseRetrievalServiceInstanceVar = (Var) RT.var("galvotor.pe-host-action-collector.license-service", "license-retrieval-service");
        // Holds only the source position. There is no :private or :doc key, so
        // license-retrieval-service stays public.
        instanceMeta = (AFn) RT.map(RT.keyword(null, "line"), Integer.valueOf(19), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/license_service.clj");
    }

    /**
     * Every field is set once by init and then only read by load. The Keyword fields are the map
     * keys used when assembling the protocol map.
     */
    public static Var inNsVar;
    public static AFn currentNsSymbol;
    public static AFn clojureCoreSymbol;
    public static Object licenseRetrievalServiceClass;
    public static Var alterMetaVar;
    public static Var licenseRetrievalServiceVar;
    public static Var assocVar;
    public static Keyword docKeyword;
    public static Var assertSameProtocolVar;
    public static ISeq protocolSigs;
    public static Var alterVarRootVar;
    public static Var mergeVar;
    public static AFn protocolInfoMap;
    public static Keyword sigsKeyword;
    public static AFn sigsMap;
    public static Keyword varKeyword;
    public static Keyword methodMapKeyword;
    public static AFn methodMap;
    public static Keyword methodBuildersKeyword;
    public static Var internVar;
    public static Var nsVar;
    public static Var withMetaVar;
    public static AFn getLicenseDataSymbolWithMeta;
    public static AFn getLicenseDataMethodSpec;
    public static Keyword protocolKeyword;
    public static Var resetMethodsVar;
    public static AFn licenseRetrievalServiceSymbol;
    public static Var licenseRetrievalServiceInstanceVar;
    public static AFn instanceMeta;
}
