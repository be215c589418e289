/*
 * Loads the infrastructure-nodes namespace when the class is initialized. It interns the
 * namespace's vars, attaches source metadata to each, and binds their roots: an atom holding an
 * empty set, a PuppetDB query map, a request-options map built from that query, and two function
 * objects. Static fields carry the interned vars, symbols, keywords and metadata maps from __init0
 * to load, so __init0 must run first. load then binds the vars in dependency order.
 */
package galvotor.pe_host_action_collector.scheduled;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class infrastructure_nodes__init {
    /**
     * Var for clojure.core/in-ns, which load calls to switch the current namespace before any
     * definition runs.
     */
    public static Var const__0;

    /**
     * Symbol naming this namespace; load passes it to in-ns and compares it with const__2.
     */
    public static AFn const__1;

    public static AFn const__2;

    public static Var infrastructureNodesVar;

    public static AFn const__9;

    public static Var const__10;

    public static Var const__11;

    public static AFn const__13;

    public static AFn const__32;

    public static Var jsonPdbQueryVar;

    public static AFn const__35;

    public static Keyword const__36;

    public static Var const__37;

    public static Keyword const__38;

    public static Var const__39;

    public static Keyword const__40;

    public static Keyword const__41;

    public static Var updateInfrastructureNodesVar;

    public static AFn const__46;

    public static Var const__47;

    public static AFn const__50;

    static {
        // Fills every static field first, because load reads them all and would otherwise meet
        // nulls.
        __init0();
        // Pushes thread bindings for the namespace and class loader so the definitions in load act
        // on bindings local to this thread; the finally block pops them whether load succeeds or
        // throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName(
                "galvotor.pe_host_action_collector.scheduled.infrastructure_nodes__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            final IFn inNS = (IFn) const__0.getRawRoot();
            final IFn loadingFn = (IFn) (new infrastructure_nodes$loading__6814__auto____29357());
            // Switches the current namespace to this one, creating it if absent, so the loading
            // function and the definitions below land here.
            inNS.invoke(const__1);
            loadingFn.invoke();
            // The transactional step is skipped only when the namespace being loaded is
            // clojure.core; const__1 and const__2 are different symbols, so here it always runs.
            if (!((Symbol) (const__1)).equals(const__2)) {
                LockingTransaction.runInTransaction(new infrastructure_nodes$fn__29359());
            }
            /**
             *Atom holding the set of infrastructure node names, initially empty.
             **/
            final Var infrastructureNodesTempVar = infrastructureNodesVar;
            infrastructureNodesTempVar.setMeta((IPersistentMap) const__9);
            // Calls clojure.core/atom on an empty persistent set, so until an update runs,
            // dereferencing the atom gives an empty set rather than nil.
            infrastructureNodesTempVar.bindRoot(((IFn) const__10.getRawRoot()).invoke(PersistentHashSet.EMPTY));

            /**
             *Retrieve all certnames of machines that match the roles of PE infrastructure.
             **/
            final Var pdbInfrastructureQueryTempVar = const__11;
            pdbInfrastructureQueryTempVar.setMeta((IPersistentMap) const__13);
            // The root is the constant query map itself; the request options below read this root
            // to build their body, so this binding must come first.
            pdbInfrastructureQueryTempVar.bindRoot(const__32);

            /**
             *Request options (headers, JSON-encoded query body, response mode) for retrieving
             *infrastructure nodes info from PuppetDB
             **/
            final Var jsonPdbQueryTempVar = jsonPdbQueryVar;
            jsonPdbQueryTempVar.setMeta((IPersistentMap) const__35);
            // Builds {:headers {"Content-Type" <utils/json-content-type>}, :body <JSON string>,
            // :as :unbuffered-stream}. The body is encoded once, here, so later rebinding the
            // query var does not change it. Cheshire writes keywords as their names, so the body
            // reads {"query":["extract",["certname"],["and",["=","type","Class"],["or",...]]]}.
            jsonPdbQueryTempVar.bindRoot(RT.mapUniqueKeys(const__36, RT.mapUniqueKeys("Content-Type",
                    const__37.getRawRoot()), const__38, ((IFn) const__39.getRawRoot()).invoke(const__11
                            .getRawRoot()), const__40, const__41));

            /**
             *Fetches nodes matching infrastructure profiles from PuppetDB and
             *updates the `infrastructure-nodes` atom.
             **/
            final Var updateInfrastructureNodesTempVar = updateInfrastructureNodesVar;
            updateInfrastructureNodesTempVar.setMeta((IPersistentMap) const__46);
            // The arglists metadata from const__46 records a single arity taking pdb-url and
            // http-client.
            updateInfrastructureNodesTempVar.bindRoot(new infrastructure_nodes$update_infrastructure_nodes());

            /**
             *Returns a function that performs the work of 'update-infrastructure-nodes' when
             *given a system config data structure.
             **/
            final Var createUpdateInfraNodesFnTempVar = const__47;
            createUpdateInfraNodesFnTempVar.setMeta((IPersistentMap) const__50);
            // Bound last; its metadata in const__50 lists a single config argument.
            createUpdateInfraNodesFnTempVar.bindRoot(new infrastructure_nodes$create_update_infra_nodes_fn());
        } catch (Throwable e) {
            // Any failure, checked or not, leaves load unchanged rather than wrapped, so the
            // static initializer sees the original throwable.
            throw rethrow(e);
        }
    }

    public static void __init0() {
        // RT.var interns each var, creating it when absent, so load can set metadata and roots on
        // var objects that already exist.
        const__0 = ((Var) (RT.var("clojure.core", "in-ns")));
        const__1 = ((AFn) (Symbol
                .intern(null, "galvotor.pe-host-action-collector.scheduled.infrastructure-nodes")));
        const__2 = ((AFn) (Symbol.intern(null, "clojure.core")));
        infrastructureNodesVar = ((Var) (RT.var(
                "galvotor.pe-host-action-collector.scheduled.infrastructure-nodes", "infrastructure-nodes")));
        const__9 = ((AFn) (RT.map(RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/pe_host_action_collector/scheduled/infrastructure_nodes.clj")));
        const__10 = ((Var) (RT.var("clojure.core", "atom")));
        const__11 = ((Var) (RT
                .var("galvotor.pe-host-action-collector.scheduled.infrastructure-nodes",
                        "pdb-infrastructure-query")));
        const__13 = ((AFn) (RT.map(RT.keyword(null, "line"), 11, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/pe_host_action_collector/scheduled/infrastructure_nodes.clj")));
        // PuppetDB AST query: extract the certname of each resource of type Class whose title
        // equals any one of the five listed profile classes.
        const__32 = ((AFn) (RT.map(
                RT.keyword(null, "query"),
                Tuple.create(
                        RT.keyword(null, "extract"),
                        Tuple.create(RT.keyword(null, "certname")),
                        Tuple.create(
                                RT.keyword(null, "and"),
                                Tuple.create(RT.keyword(null, "="), RT.keyword(null, "type"), "Class"),
                                Tuple.create(
                                        RT.keyword(null, "or"),
                                        Tuple.create(RT.keyword(null, "="), RT.keyword(null, "title"),
                                                "Puppet_enterprise::Profile::Master"),
                                        Tuple.create(RT.keyword(null, "="), RT.keyword(null, "title"),
                                                "Puppet_enterprise::Profile::Database"),
                                        Tuple.create(RT.keyword(null, "="), RT.keyword(null, "title"),
                                                "Puppet_enterprise::Profile::Orchestrator"),
                                        Tuple.create(RT.keyword(null, "="), RT.keyword(null, "title"),
                                                "Puppet_enterprise::Profile::Puppetdb"),
                                        Tuple.create(RT.keyword(null, "="), RT.keyword(null, "title"),
                                                "Puppet_enterprise::Profile::Console")))))));
        jsonPdbQueryVar = ((Var) (RT.var("galvotor.pe-host-action-collector.scheduled.infrastructure-nodes",
                "json-pdb-query")));
        const__35 = ((AFn) (RT.map(RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/pe_host_action_collector/scheduled/infrastructure_nodes.clj")));
        const__36 = ((Keyword) (RT.keyword(null, "headers")));
        const__37 = ((Var) (RT.var("galvotor.pe-host-action-collector.utils",
                "json-content-type")));
        const__38 = ((Keyword) (RT.keyword(null, "body")));
        const__39 = ((Var) (RT.var("cheshire.core", "encode")));
        const__40 = ((Keyword) (RT.keyword(null, "as")));
        const__41 = ((Keyword) (RT.keyword(null, "unbuffered-stream")));
        updateInfrastructureNodesVar = ((Var) (RT.var(
                "galvotor.pe-host-action-collector.scheduled.infrastructure-nodes",
                "update-infrastructure-nodes")));

        // The arglists value is a list holding one vector per arity; here there is a single
        // two-symbol vector.
        const__46 = ((AFn) (RT.map(
                RT.keyword(null, "arglists"),
                PersistentList
                        .create(Arrays.asList(new Object[] { Tuple.create(Symbol
                                .intern(null, "pdb-url"),Symbol.intern(null, "http-client")) })),
                RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/pe_host_action_collector/scheduled/infrastructure_nodes.clj")));
        const__47 = ((Var) (RT.var(
                "galvotor.pe-host-action-collector.scheduled.infrastructure-nodes",
                "create-update-infra-nodes-fn")));
        const__50 = ((AFn) (RT.map(
                RT.keyword(null, "arglists"),
                PersistentList
                        .create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "config")) })),
                RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/pe_host_action_collector/scheduled/infrastructure_nodes.clj")));
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(e), which never
        // completes normally.
        throw (T) thrown;
    }
}
