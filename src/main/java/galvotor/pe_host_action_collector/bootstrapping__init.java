/*
 * Loads the namespace galvotor.pe-host-action-collector.bootstrapping into the Clojure runtime.
 * The static initializer first runs __init0 and __init1, which resolve every Var, keyword, symbol,
 * constant and metadata map into static fields. It then calls load, which switches to the
 * namespace, runs its setup function and binds each Var's metadata and root value in a fixed
 * order. That order matters because several roots are built from roots bound just before them.
 * pdb-base-query and inventory-query-options extend base-options, and base-report-event and
 * inventory-base-event extend base-event. The function Vars are bound to instances of the
 * bootstrapping$ classes.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Every field is static and written once by __init0 or __init1 before load reads it. Adding a
 * definition therefore takes three steps: a field, its assignment in one of the init methods, and
 * its setMeta/bindRoot step in load, placed after any Var whose root it reads.
 */
public class bootstrapping__init {

/**
 * Its root function is invoked with nsSymbol at the start of load, making this namespace current
 * for the loading thread.
 */
public static Var inNsVar;
public static AFn nsSymbol;
/**
 * Used only in the equality check in load that decides whether the namespace-registration
 * transaction runs.
 */
public static AFn clojureCoreSymbol;
public static Var pdbReportsQueryVar;
/**
 * Each *Meta field is the metadata map for the Var declared just before it, installed by setMeta
 * in load. Each holds :line, :column and :file. Function Vars also carry :arglists, and
 * submit-report-entries carries a :doc string.
 */
public static AFn pdbReportsQueryMeta;
/**
 * The request body for the oldest-report query. It extracts :certname and :start_time and sorts by
 * :start_time ascending, so the first result is the earliest report.
 */
public static AFn pdbReportsQueryValue;
public static Var baseOptionsVar;
public static AFn baseOptionsMeta;
public static Keyword headersKeyword;
public static Var jsonContentTypeVar;
public static Keyword asKeyword;
public static Keyword unbufferedStreamKeyword;
public static Var pdbBaseQueryVar;
public static AFn pdbBaseQueryMeta;
public static Var assocVar;
public static Keyword bodyKeyword;
public static Var queryPageSizeVar;
public static AFn queryPageSizeMeta;
/**
 * Boxed Long 1000, bound as the root of query-page-size.
 */
public static Object queryPageSizeValue;
public static Var dateRangeQueryOptionsVar;
public static AFn dateRangeQueryOptionsMeta;
public static Var pdbQueryOptionsVar;
public static AFn pdbQueryOptionsMeta;
public static Var maxPdbQueryRetriesVar;
public static AFn maxPdbQueryRetriesMeta;
/**
 * Boxed Long 500, bound as the root of max-pdb-query-retries.
 */
public static Object maxPdbQueryRetriesValue;
public static Var maxWaitTimeMsVar;
public static AFn maxWaitTimeMsMeta;
public static Var secToMsVar;
/**
 * Boxed Long 30, not bound directly. load passes it through sec->ms, and the max-wait-time-ms root
 * is whatever that call returns.
 */
public static Object maxWaitTimeSeconds;
public static Var getOldestReportWithRetryVar;
public static AFn getOldestReportWithRetryMeta;
public static Var calculateMostRecentAcceptableDateVar;
public static AFn calculateMostRecentAcceptableDateMeta;
public static Var baseEventVar;
public static AFn baseEventMeta;
public static Keyword typeKeyword;
public static Keyword originKeyword;
public static Var baseReportEventVar;
public static AFn baseReportEventMeta;
public static Keyword detailsKeyword;
/**
 * Uses string keys, not keywords: {"enrollment" "certificate"} becomes the :details of report
 * events.
 */
public static AFn enrollmentCertificateMap;
public static Var transformReportToEventVar;
public static AFn transformReportToEventMeta;
public static Var submitReportEntriesVar;
public static AFn submitReportEntriesMeta;
public static Var bootstrapReportEntriesVar;
public static AFn bootstrapReportEntriesMeta;
public static Var inventoryBaseEventVar;
public static AFn inventoryBaseEventMeta;
/**
 * Uses string keys: {"enrollment" "credentials"} becomes the :details of inventory events.
 */
public static AFn enrollmentCredentialsMap;
public static Var createInventoryEventVar;
public static AFn createInventoryEventMeta;
public static Var submitInventoryEntriesVar;
public static AFn submitInventoryEntriesMeta;
public static Var inventoryQueryOptionsVar;
public static AFn inventoryQueryOptionsMeta;
/**
 * Used once in load, to turn an empty map into the JSON body of inventory-query-options.
 */
public static Var cheshireEncodeVar;
public static Var maxInventoryQueryRetriesVar;
public static AFn maxInventoryQueryRetriesMeta;
public static Object maxInventoryQueryRetriesValue;
public static Var getInventoryWithRetryVar;
public static AFn getInventoryWithRetryMeta;
public static Var bootstrapInventoryEntriesVar;
public static AFn bootstrapInventoryEntriesMeta;
public static Var primaryDbInitVar;
public static AFn primaryDbInitMeta;

/**
 * RT.var interns each Var in its namespace without binding a root. These fields are therefore
 * non-null even for Vars in other namespaces, such as the utils ones, but those Vars hold usable
 * roots only after their own namespaces have loaded.
 */
public static void __init0(){
	inNsVar = ((Var)(RT.var("clojure.core","in-ns")));
	nsSymbol = ((AFn)(Symbol.intern(null,"galvotor.pe-host-action-collector.bootstrapping")));
	clojureCoreSymbol = ((AFn)(Symbol.intern(null,"clojure.core")));
	pdbReportsQueryVar = ((Var)(RT.var("galvotor.pe-host-action-collector.bootstrapping","pdb-reports-query")));
	pdbReportsQueryMeta = ((AFn)(RT.map(RT.keyword(null, "line"),17,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/pe_host_action_collector/bootstrapping.clj")));
	// Shape: {:query [:extract [:certname :start_time]], :order_by [{:field :start_time, :order
	// :asc}]}. It is stored as a Clojure map, and no JSON encoding happens here.
	pdbReportsQueryValue = ((AFn)(RT.map(RT.keyword(null, "query"),Tuple.create(RT.keyword(null, "extract"),Tuple.create(RT.keyword(null, "certname"),RT.keyword(null, "start_time"))),RT.keyword(null, "order_by"),Tuple.create(RT.map(RT.keyword(null, "field"),RT.keyword(null, "start_time"),RT.keyword(null, "order"),RT.keyword(null, "asc"))))));
	baseOptionsVar = ((Var)(RT.var("galvotor.pe-host-action-collector.bootstrapping","base-options")));
	baseOptionsMeta = ((AFn)(RT.map(RT.keyword(null, "line"),21,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/pe_host_action_collector/bootstrapping.clj")));
	headersKeyword = ((Keyword)(RT.keyword(null, "headers")));
	jsonContentTypeVar = ((Var)(RT.var("galvotor.pe-host-action-collector.utils","json-content-type")));
	asKeyword = ((Keyword)(RT.keyword(null, "as")));
	unbufferedStreamKeyword = ((Keyword)(RT.keyword(null, "unbuffered-stream")));
	pdbBaseQueryVar = ((Var)(RT.var("galvotor.pe-host-action-collector.bootstrapping","pdb-base-query")));
	pdbBaseQueryMeta = ((AFn)(RT.map(RT.keyword(null, "line"),25,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/pe_host_action_collector/bootstrapping.clj")));
	assocVar = ((Var)(RT.var("clojure.core","assoc")));
	bodyKeyword = ((Keyword)(RT.keyword(null, "body")));
	queryPageSizeVar = ((Var)(RT.var("galvotor.pe-host-action-collector.bootstrapping","query-page-size")));
	queryPageSizeMeta = ((AFn)(RT.map(RT.keyword(null, "line"),28,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/pe_host_action_collector/bootstrapping.clj")));
	// Kept as a Long object so it can be bound as a Var root without further boxing.
	queryPageSizeValue = ((Object)(1000L));
	dateRangeQueryOptionsVar = ((Var)(RT.var("galvotor.pe-host-action-collector.bootstrapping","date-range-query-options")));
	// Each :arglists entry is a list of parameter vectors. Here date-range-query-options takes two
	// arguments, maybe-start and maybe-end.
	dateRangeQueryOptionsMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"maybe-start"),Symbol.intern(null,"maybe-end")))),RT.keyword(null, "line"),30,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/pe_host_action_collector/bootstrapping.clj")));
	pdbQueryOptionsVar = ((Var)(RT.var("galvotor.pe-host-action-collector.bootstrapping","pdb-query-options")));
	pdbQueryOptionsMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"query"),Symbol.intern(null,"limit"),Symbol.intern(null,"offset")))),RT.keyword(null, "line"),38,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/pe_host_action_collector/bootstrapping.clj")));
	maxPdbQueryRetriesVar = ((Var)(RT.var("galvotor.pe-host-action-collector.bootstrapping","max-pdb-query-retries")));
	maxPdbQueryRetriesMeta = ((AFn)(RT.map(RT.keyword(null, "line"),45,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/pe_host_action_collector/bootstrapping.clj")));
	maxPdbQueryRetriesValue = ((Object)(500L));
	maxWaitTimeMsVar = ((Var)(RT.var("galvotor.pe-host-action-collector.bootstrapping","max-wait-time-ms")));
	maxWaitTimeMsMeta = ((AFn)(RT.map(RT.keyword(null, "line"),46,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/pe_host_action_collector/bootstrapping.clj")));
	secToMsVar = ((Var)(RT.var("galvotor.pe-host-action-collector.utils","sec->ms")));
	// The wait limit in seconds. Only the converted value reaches a Var.
	maxWaitTimeSeconds = ((Object)(30L));
	getOldestReportWithRetryVar = ((Var)(RT.var("galvotor.pe-host-action-collector.bootstrapping","get-oldest-report-with-retry")));
	getOldestReportWithRetryMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"http-client"),Symbol.intern(null,"pdb-url"),Symbol.intern(null,"is-shutting-down?")))),RT.keyword(null, "line"),47,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/pe_host_action_collector/bootstrapping.clj")));
	calculateMostRecentAcceptableDateVar = ((Var)(RT.var("galvotor.pe-host-action-collector.bootstrapping","calculate-most-recent-acceptable-date")));
	calculateMostRecentAcceptableDateMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"maybe-first-event"),Symbol.intern(null,"maybe-first-host-day")))),RT.keyword(null, "line"),68,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/pe_host_action_collector/bootstrapping.clj")));
	baseEventVar = ((Var)(RT.var("galvotor.pe-host-action-collector.bootstrapping","base-event")));
	baseEventMeta = ((AFn)(RT.map(RT.keyword(null, "line"),80,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/pe_host_action_collector/bootstrapping.clj")));
	typeKeyword = ((Keyword)(RT.keyword(null, "type")));
	originKeyword = ((Keyword)(RT.keyword(null, "origin")));
	baseReportEventVar = ((Var)(RT.var("galvotor.pe-host-action-collector.bootstrapping","base-report-event")));
	baseReportEventMeta = ((AFn)(RT.map(RT.keyword(null, "line"),84,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/pe_host_action_collector/bootstrapping.clj")));
	detailsKeyword = ((Keyword)(RT.keyword(null, "details")));
	enrollmentCertificateMap = ((AFn)(RT.map("enrollment","certificate")));
	transformReportToEventVar = ((Var)(RT.var("galvotor.pe-host-action-collector.bootstrapping","transform-report-to-event")));
	transformReportToEventMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"entry")))),RT.keyword(null, "line"),87,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/pe_host_action_collector/bootstrapping.clj")));
	submitReportEntriesVar = ((Var)(RT.var("galvotor.pe-host-action-collector.bootstrapping","submit-report-entries")));
	// The only metadata map in this class with a :doc entry.
	submitReportEntriesMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"entries"),Symbol.intern(null,"db")))),RT.keyword(null, "doc"),"Given a set of report entries (certname + date), store them as actions in the database for the date in question",RT.keyword(null, "line"),94,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/pe_host_action_collector/bootstrapping.clj")));
	bootstrapReportEntriesVar = ((Var)(RT.var("galvotor.pe-host-action-collector.bootstrapping","bootstrap-report-entries")));
	// The single parameter is a map destructured with :keys. Callers pass one map containing db,
	// authenticated-http-client, puppetdb-url, is-shutting-down? and day-entry, not positional
	// arguments.
	bootstrapReportEntriesMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"),Tuple.create(Symbol.intern(null,"db"),Symbol.intern(null,"authenticated-http-client"),Symbol.intern(null,"puppetdb-url"),Symbol.intern(null,"is-shutting-down?"),Symbol.intern(null,"day-entry")))))),RT.keyword(null, "line"),108,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/pe_host_action_collector/bootstrapping.clj")));
	inventoryBaseEventVar = ((Var)(RT.var("galvotor.pe-host-action-collector.bootstrapping","inventory-base-event")));
	inventoryBaseEventMeta = ((AFn)(RT.map(RT.keyword(null, "line"),153,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/pe_host_action_collector/bootstrapping.clj")));
	enrollmentCredentialsMap = ((AFn)(RT.map("enrollment","credentials")));
	createInventoryEventVar = ((Var)(RT.var("galvotor.pe-host-action-collector.bootstrapping","create-inventory-event")));
	createInventoryEventMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"timestamp"),Symbol.intern(null,"certname")))),RT.keyword(null, "line"),157,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/pe_host_action_collector/bootstrapping.clj")));
	submitInventoryEntriesVar = ((Var)(RT.var("galvotor.pe-host-action-collector.bootstrapping","submit-inventory-entries")));
	submitInventoryEntriesMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"inventory-query-results"),Symbol.intern(null,"db"),Symbol.intern(null,"is-shutting-down?")))),RT.keyword(null, "line"),164,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/pe_host_action_collector/bootstrapping.clj")));
}
/**
 * Runs straight after __init0 in the static initializer. Both must finish before load, which
 * dereferences every field they set.
 */
public static void __init1(){
	inventoryQueryOptionsVar = ((Var)(RT.var("galvotor.pe-host-action-collector.bootstrapping","inventory-query-options")));
	inventoryQueryOptionsMeta = ((AFn)(RT.map(RT.keyword(null, "line"),190,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/pe_host_action_collector/bootstrapping.clj")));
	// cheshire.core/encode converts Clojure data to a JSON string. Its root is read during load,
	// so cheshire.core must already be loaded by then.
	cheshireEncodeVar = ((Var)(RT.var("cheshire.core","encode")));
	maxInventoryQueryRetriesVar = ((Var)(RT.var("galvotor.pe-host-action-collector.bootstrapping","max-inventory-query-retries")));
	maxInventoryQueryRetriesMeta = ((AFn)(RT.map(RT.keyword(null, "line"),193,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/pe_host_action_collector/bootstrapping.clj")));
	maxInventoryQueryRetriesValue = ((Object)(500L));
	getInventoryWithRetryVar = ((Var)(RT.var("galvotor.pe-host-action-collector.bootstrapping","get-inventory-with-retry")));
	getInventoryWithRetryMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"http-client"),Symbol.intern(null,"inventory-query-url"),Symbol.intern(null,"is-shutting-down?")))),RT.keyword(null, "line"),196,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/pe_host_action_collector/bootstrapping.clj")));
	bootstrapInventoryEntriesVar = ((Var)(RT.var("galvotor.pe-host-action-collector.bootstrapping","bootstrap-inventory-entries")));
	// Takes one destructured map holding db, authenticated-http-client, inventory-url and
	// is-shutting-down?.
	bootstrapInventoryEntriesMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"),Tuple.create(Symbol.intern(null,"db"),Symbol.intern(null,"authenticated-http-client"),Symbol.intern(null,"inventory-url"),Symbol.intern(null,"is-shutting-down?")))))),RT.keyword(null, "line"),217,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/pe_host_action_collector/bootstrapping.clj")));
	primaryDbInitVar = ((Var)(RT.var("galvotor.pe-host-action-collector.bootstrapping","primary-db-init")));
	primaryDbInitMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"config")))),RT.keyword(null, "line"),228,RT.keyword(null, "column"),1,RT.keyword(null, "file"),"galvotor/pe_host_action_collector/bootstrapping.clj")));
}

static {
	// Field setup has to come first, because load uses these fields immediately.
	__init0();
	__init1();
	// Pushes thread bindings for the current namespace and class loader. The in-ns call inside
	// load then changes only this thread's binding.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_host_action_collector.bootstrapping__init").getClassLoader());
	try {
		load();
	} finally {
		// Runs even when load throws, so the binding pushed above is popped and the caller's
		// namespace and loader are restored.
		Var.popThreadBindings();
	}
}

/**
 * Any Throwable, checked or not, escapes unchanged through rethrow. A failure partway leaves every
 * Var before the failing step bound and the later ones unbound.
 */
public static void load() {
	try {

	((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
	((IFn)(new bootstrapping$loading__6814__auto____27136())).invoke();
	// nsSymbol names this namespace, never clojure.core, so the callable always runs inside a
	// LockingTransaction. There it may be retried if another transaction conflicts.
	if( !(((Symbol)nsSymbol).equals(clojureCoreSymbol)) ) {
	LockingTransaction.runInTransaction((Callable)(new bootstrapping$fn__29492()));
	}
	// Each definition follows the same pattern: setMeta replaces the Var's metadata, then bindRoot
	// sets the root value every thread sees when it has no binding of its own.
	Var pdbReportsQuery = pdbReportsQueryVar;
	pdbReportsQuery.setMeta((IPersistentMap)(pdbReportsQueryMeta));
	pdbReportsQuery.bindRoot(pdbReportsQueryValue);
	Var baseOptions = baseOptionsVar;
	baseOptions.setMeta((IPersistentMap)(baseOptionsMeta));
	// Becomes {:headers {"Content-Type" <json-content-type root>}, :as :unbuffered-stream}. The
	// header value is read once here, so rebinding json-content-type later does not change this
	// map.
	baseOptions.bindRoot(RT.mapUniqueKeys(headersKeyword,RT.mapUniqueKeys("Content-Type",jsonContentTypeVar.getRawRoot()),asKeyword,unbufferedStreamKeyword));
	Var pdbBaseQuery = pdbBaseQueryVar;
	pdbBaseQuery.setMeta((IPersistentMap)(pdbBaseQueryMeta));
	// pdb-base-query is base-options plus :body set to the pdb-reports-query map. Both roots must
	// already be bound, which is why this step follows them.
	pdbBaseQuery.bindRoot(((IFn)assocVar.getRawRoot()).invoke(baseOptionsVar.getRawRoot(),bodyKeyword,pdbReportsQueryVar.getRawRoot()));
	Var queryPageSize = queryPageSizeVar;
	queryPageSize.setMeta((IPersistentMap)(queryPageSizeMeta));
	queryPageSize.bindRoot(queryPageSizeValue);
	Var dateRangeQueryOptions = dateRangeQueryOptionsVar;
	dateRangeQueryOptions.setMeta((IPersistentMap)(dateRangeQueryOptionsMeta));
	// Function Vars are bound to fresh function objects. Callers that go through the Var see any
	// later rebinding of its root.
	dateRangeQueryOptions.bindRoot(new bootstrapping$date_range_query_options());
	Var pdbQueryOptions = pdbQueryOptionsVar;
	pdbQueryOptions.setMeta((IPersistentMap)(pdbQueryOptionsMeta));
	pdbQueryOptions.bindRoot(new bootstrapping$pdb_query_options());
	Var maxPdbQueryRetries = maxPdbQueryRetriesVar;
	maxPdbQueryRetries.setMeta((IPersistentMap)(maxPdbQueryRetriesMeta));
	maxPdbQueryRetries.bindRoot(maxPdbQueryRetriesValue);
	Var maxWaitTimeMs = maxWaitTimeMsVar;
	maxWaitTimeMs.setMeta((IPersistentMap)(maxWaitTimeMsMeta));
	// Calls utils sec->ms with 30 at load time, so utils must be loaded before this namespace.
	maxWaitTimeMs.bindRoot(((IFn)secToMsVar.getRawRoot()).invoke(maxWaitTimeSeconds));
	Var getOldestReportWithRetry = getOldestReportWithRetryVar;
	getOldestReportWithRetry.setMeta((IPersistentMap)(getOldestReportWithRetryMeta));
	getOldestReportWithRetry.bindRoot(new bootstrapping$get_oldest_report_with_retry());
	Var calculateMostRecentAcceptableDate = calculateMostRecentAcceptableDateVar;
	calculateMostRecentAcceptableDate.setMeta((IPersistentMap)(calculateMostRecentAcceptableDateMeta));
	calculateMostRecentAcceptableDate.bindRoot(new bootstrapping$calculate_most_recent_acceptable_date());
	Var baseEvent = baseEventVar;
	baseEvent.setMeta((IPersistentMap)(baseEventMeta));
	// base-event is {:type "action", :origin []}. The :type value is the string "action", not a
	// keyword.
	baseEvent.bindRoot(RT.mapUniqueKeys(typeKeyword,"action",originKeyword,PersistentVector.EMPTY));
	Var baseReportEvent = baseReportEventVar;
	baseReportEvent.setMeta((IPersistentMap)(baseReportEventMeta));
	// Yields {:type "action", :origin [], :details {"enrollment" "certificate"}}. assoc returns a
	// new map and leaves base-event unchanged.
	baseReportEvent.bindRoot(((IFn)assocVar.getRawRoot()).invoke(baseEventVar.getRawRoot(),detailsKeyword,enrollmentCertificateMap));
	Var transformReportToEvent = transformReportToEventVar;
	transformReportToEvent.setMeta((IPersistentMap)(transformReportToEventMeta));
	transformReportToEvent.bindRoot(new bootstrapping$transform_report_to_event());
	Var submitReportEntries = submitReportEntriesVar;
	submitReportEntries.setMeta((IPersistentMap)(submitReportEntriesMeta));
	submitReportEntries.bindRoot(new bootstrapping$submit_report_entries());
	Var bootstrapReportEntries = bootstrapReportEntriesVar;
	bootstrapReportEntries.setMeta((IPersistentMap)(bootstrapReportEntriesMeta));
	bootstrapReportEntries.bindRoot(new bootstrapping$bootstrap_report_entries());
	Var inventoryBaseEvent = inventoryBaseEventVar;
	inventoryBaseEvent.setMeta((IPersistentMap)(inventoryBaseEventMeta));
	// Yields {:type "action", :origin [], :details {"enrollment" "credentials"}}, which differs
	// from base-report-event only in :details.
	inventoryBaseEvent.bindRoot(((IFn)assocVar.getRawRoot()).invoke(baseEventVar.getRawRoot(),detailsKeyword,enrollmentCredentialsMap));
	Var createInventoryEvent = createInventoryEventVar;
	createInventoryEvent.setMeta((IPersistentMap)(createInventoryEventMeta));
	createInventoryEvent.bindRoot(new bootstrapping$create_inventory_event());
	Var submitInventoryEntries = submitInventoryEntriesVar;
	submitInventoryEntries.setMeta((IPersistentMap)(submitInventoryEntriesMeta));
	submitInventoryEntries.bindRoot(new bootstrapping$submit_inventory_entries());
	Var inventoryQueryOptions = inventoryQueryOptionsVar;
	inventoryQueryOptions.setMeta((IPersistentMap)(inventoryQueryOptionsMeta));
	// Unlike pdb-base-query, the body here is already a JSON string: cheshire encodes the empty
	// map as "{}". The headers and :as option come from base-options.
	inventoryQueryOptions.bindRoot(((IFn)assocVar.getRawRoot()).invoke(baseOptionsVar.getRawRoot(),bodyKeyword,((IFn)cheshireEncodeVar.getRawRoot()).invoke(PersistentArrayMap.EMPTY)));
	Var maxInventoryQueryRetries = maxInventoryQueryRetriesVar;
	maxInventoryQueryRetries.setMeta((IPersistentMap)(maxInventoryQueryRetriesMeta));
	maxInventoryQueryRetries.bindRoot(maxInventoryQueryRetriesValue);
	Var getInventoryWithRetry = getInventoryWithRetryVar;
	getInventoryWithRetry.setMeta((IPersistentMap)(getInventoryWithRetryMeta));
	getInventoryWithRetry.bindRoot(new bootstrapping$get_inventory_with_retry());
	Var bootstrapInventoryEntries = bootstrapInventoryEntriesVar;
	bootstrapInventoryEntries.setMeta((IPersistentMap)(bootstrapInventoryEntriesMeta));
	bootstrapInventoryEntries.bindRoot(new bootstrapping$bootstrap_inventory_entries());
	Var primaryDbInit = primaryDbInitVar;
	primaryDbInit.setMeta((IPersistentMap)(primaryDbInitMeta));
	// primary-db-init is bound last, after every Var it could reference has a root.
	primaryDbInit.bindRoot(new bootstrapping$primary_db_init());

	} catch (Throwable e) { throw rethrow(e); }
}

/**
 * Lets load rethrow a checked Throwable without declaring it. The cast to T is unchecked, so t is
 * thrown as it is.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow
(final Throwable t) throws T {
	// Never returns normally. The RuntimeException return type exists only so callers can write
	// "throw rethrow(e)" and satisfy the compiler.
	throw (T)t;
}
}
