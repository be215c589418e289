/*
 * Loads a Clojure namespace that defines Prismatic Schema descriptions of host-action events and
 * of per-host and per-day usage records, binding each description as the root of a Var. The static
 * initializer first fills the static fields with interned Vars, keywords, symbols, classes and
 * source-position metadata maps. It then pushes namespace and class-loader bindings, runs load,
 * and pops the bindings even if load throws. load switches into the namespace and binds Vars in a
 * fixed order, because later schemas read the roots of earlier ones: UUIDAsString needs
 * uuid-string?, InputPayload needs InputEvent, StoredEvent builds on EventWithCreationDate, and
 * DayUsageWithIndicationsRecord extends DayUsageRecord. Each schema is named with schema-with-name
 * and gets the namespace symbol under :ns in its metadata.
 */
package galvotor.pe_host_action_collector;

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
 * Has no instance state: every field is static and is set during class initialization, before load
 * uses it.
 */
public class schema__init {

/**
 * Handle on clojure.core/in-ns, which load calls first so this namespace is current before any of
 * its Vars is bound.
 */
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn clojureCoreSymbol;
/**
 * Fields come in groups per definition: the Var being defined, the metadata map installed on it
 * just before its root is bound, and the symbol passed to schema-with-name as the schema's name.
 */
public static Var uuidStringVar;
public static AFn uuidStringMeta;
public static Var uuidAsStringVar;
public static AFn uuidAsStringMeta;
public static Var predVar;
public static AFn uuidStringSymbol;
public static Var validDateStringVar;
public static AFn validDateStringMeta;
public static Var dateAsStringVar;
public static AFn dateAsStringMeta;
public static AFn validDateStringSymbol;
public static Var inputEventVar;
public static AFn inputEventMeta;
public static Var varyMetaVar;
public static Var schemaWithNameVar;
/**
 * Keywords are interned once and shared by several schemas; dateKeyword, for instance, appears in
 * InputEvent, EventWithCreationDate, HostDay, ArchivedHostDay, DayUsageRecord and SummaryDayRow.
 */
public static Keyword idKeyword;
public static Keyword dateKeyword;
public static Keyword typeKeyword;
public static Var enumVar;
public static Keyword originKeyword;
public static Var strVar;
public static Keyword targetKeyword;
public static Var optionalKeyVar;
public static Keyword userKeyword;
public static Keyword detailsKeyword;
public static Var anyVar;
public static AFn inputEventSymbol;
public static Var assocVar;
public static Keyword nsKeyword;
public static Var inputPayloadVar;
public static AFn inputPayloadMeta;
public static Keyword eventsKeyword;
public static AFn inputPayloadSymbol;
public static Var eventWithCreationDateVar;
public static AFn eventWithCreationDateMeta;
public static Var dissocVar;
/**
 * Points into a different namespace, galvotor.host-action-collector.schema. Its root is read and
 * passed to dissoc when EventWithCreationDate is built, so it must already hold a map at that
 * moment.
 */
public static Var eventVar;
/**
 * Class objects such as java.time.Instant serve directly as schemas: a value matches only when it
 * is an instance of that class.
 */
public static Object instantClass;
public static AFn eventWithCreationDateSymbol;
public static Var eventsWithCreationDateVar;
public static AFn eventsWithCreationDateMeta;
public static AFn eventsWithCreationDateSymbol;
public static Var storedEventVar;
public static AFn storedEventMeta;
public static Keyword submissionDateKeyword;
public static Keyword processedKeyword;
public static Var boolVar;
public static AFn storedEventSymbol;
public static Var storedEventsVar;
public static AFn storedEventsMeta;
public static AFn storedEventsSymbol;
public static Var hostDayVar;
public static AFn hostDayMeta;
public static Object localDateClass;
public static Keyword firstSeenKeyword;
public static Keyword removedKeyword;
public static Keyword enrollmentsKeyword;
public static Keyword hadActivityKeyword;
public static Keyword isInfrastructureKeyword;
public static Keyword lastSeenKeyword;
public static AFn hostDaySymbol;
public static Var archivedHostDayVar;
public static AFn archivedHostDayMeta;
public static AFn archivedHostDaySymbol;
public static Var dayUsageRecordVar;
public static AFn dayUsageRecordMeta;
public static Keyword totalNodesKeyword;
public static Var intVar;
public static Keyword nodesWithAgentKeyword;
public static Keyword nodesWithoutAgentKeyword;
public static Keyword totalInfrastructureNodesKeyword;
public static Keyword totalNonInfrastructureNodesKeyword;
public static Keyword nodesRemovedKeyword;
public static Keyword nodesAddedKeyword;
public static AFn dayUsageRecordSymbol;
public static Var dayUsageWithIndicationsRecordVar;
public static AFn dayUsageWithIndicationsRecordMeta;
public static Keyword licenseExpiredKeyword;
public static Keyword burstLimitUsedKeyword;
public static Keyword overburstLimitExceededKeyword;
public static AFn dayUsageWithIndicationsRecordSymbol;
public static Var yearlySummaryVar;
public static AFn yearlySummaryMeta;
public static Keyword maxNodeUsageKeyword;
public static Keyword burstCountKeyword;
public static Keyword overburstCountKeyword;
public static Keyword invalidLicenseCountKeyword;
public static AFn yearlySummarySymbol;
public static Var summaryDayRowVar;
public static AFn summaryDayRowMeta;
/**
 * Used only by SummaryDayRow, so that schema accepts a java.sql.Date in :date but rejects a
 * LocalDate or a string.
 */
public static Object sqlDateClass;
public static Keyword infrastructureEnrolledHostsKeyword;
public static Keyword enrolledHostsKeyword;
public static Keyword activeNotEnrolledHostsKeyword;
public static Keyword infrastructureTotalActiveOrEnrolledHostsKeyword;
public static Keyword infrastructureHostsRemovedKeyword;
public static Keyword totalActiveOrEnrolledHostsKeyword;
public static Keyword enrolledAndActiveHostsKeyword;
public static Keyword hostsRemovedKeyword;
public static Keyword infrastructureEnrolledAndActiveHostsKeyword;
public static Keyword infrastructureActiveNotEnrolledHostsKeyword;
public static AFn summaryDayRowSymbol;

/**
 * Field setup is split across two methods that only intern or build constant values. Both must
 * finish before load, which reads every one of these fields.
 */
public static void __init0(){
inNsVar = (Var)RT.var("clojure.core","in-ns");
nsSymbol = (AFn)Symbol.intern(null,"galvotor.pe-host-action-collector.schema");
clojureCoreSymbol = (AFn)Symbol.intern(null,"clojure.core");
uuidStringVar = (Var)RT.var("galvotor.pe-host-action-collector.schema","uuid-string?");
// Metadata for uuid-string? records one argument list, [maybe-str], plus the line, column and file
// of its definition, which Clojure tooling shows in docs and stack traces.
uuidStringMeta = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"maybe-str"))})),RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/schema.clj");
uuidAsStringVar = (Var)RT.var("galvotor.pe-host-action-collector.schema","UUIDAsString");
uuidAsStringMeta = (AFn)RT.map(RT.keyword(null, "line"), 16, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/schema.clj");
// schema.core/pred turns a plain predicate function into a schema. It is used twice below, once
// for UUID strings and once for date strings.
predVar = (Var)RT.var("schema.core","pred");
uuidStringSymbol = (AFn)Symbol.intern(null,"uuid-string?");
validDateStringVar = (Var)RT.var("galvotor.pe-host-action-collector.schema","valid-date-string?");
validDateStringMeta = (AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"maybe-str"))})),RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/schema.clj");
dateAsStringVar = (Var)RT.var("galvotor.pe-host-action-collector.schema","DateAsString");
dateAsStringMeta = (AFn)RT.map(RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/schema.clj");
validDateStringSymbol = (AFn)Symbol.intern(null,"valid-date-string?");
inputEventVar = (Var)RT.var("galvotor.pe-host-action-collector.schema","InputEvent");
inputEventMeta = (AFn)RT.map(RT.keyword(null, "line"), 33, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/schema.clj", RT.keyword(null, "doc"), "");
varyMetaVar = (Var)RT.var("clojure.core","vary-meta");
schemaWithNameVar = (Var)RT.var("schema.core","schema-with-name");
idKeyword = (Keyword)RT.keyword(null, "id");
dateKeyword = (Keyword)RT.keyword(null, "date");
typeKeyword = (Keyword)RT.keyword(null, "type");
enumVar = (Var)RT.var("schema.core","enum");
originKeyword = (Keyword)RT.keyword(null, "origin");
strVar = (Var)RT.var("schema.core","Str");
targetKeyword = (Keyword)RT.keyword(null, "target");
optionalKeyVar = (Var)RT.var("schema.core","optional-key");
userKeyword = (Keyword)RT.keyword(null, "user");
detailsKeyword = (Keyword)RT.keyword(null, "details");
anyVar = (Var)RT.var("schema.core","Any");
inputEventSymbol = (AFn)Symbol.intern(null,"InputEvent");
assocVar = (Var)RT.var("clojure.core","assoc");
nsKeyword = (Keyword)RT.keyword(null, "ns");
inputPayloadVar = (Var)RT.var("galvotor.pe-host-action-collector.schema","InputPayload");
inputPayloadMeta = (AFn)RT.map(RT.keyword(null, "line"), 42, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/schema.clj", RT.keyword(null, "doc"), "");
eventsKeyword = (Keyword)RT.keyword(null, "events");
inputPayloadSymbol = (AFn)Symbol.intern(null,"InputPayload");
eventWithCreationDateVar = (Var)RT.var("galvotor.pe-host-action-collector.schema","EventWithCreationDate");
eventWithCreationDateMeta = (AFn)RT.map(RT.keyword(null, "line"), 45, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/schema.clj", RT.keyword(null, "doc"), "");
dissocVar = (Var)RT.var("clojure.core","dissoc");
eventVar = (Var)RT.var("galvotor.host-action-collector.schema","Event");
instantClass = RT.classForName("java.time.Instant");
eventWithCreationDateSymbol = (AFn)Symbol.intern(null,"EventWithCreationDate");
eventsWithCreationDateVar = (Var)RT.var("galvotor.pe-host-action-collector.schema","EventsWithCreationDate");
eventsWithCreationDateMeta = (AFn)RT.map(RT.keyword(null, "line"), 51, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/schema.clj", RT.keyword(null, "doc"), "");
eventsWithCreationDateSymbol = (AFn)Symbol.intern(null,"EventsWithCreationDate");
storedEventVar = (Var)RT.var("galvotor.pe-host-action-collector.schema","StoredEvent");
storedEventMeta = (AFn)RT.map(RT.keyword(null, "line"), 54, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/schema.clj", RT.keyword(null, "doc"), "");
// These keys use underscores, while the indication and yearly-summary keys set in __init1 use
// hyphens. Keywords with different spellings are distinct, so every lookup must use the exact
// form.
submissionDateKeyword = (Keyword)RT.keyword(null, "submission_date");
processedKeyword = (Keyword)RT.keyword(null, "processed");
boolVar = (Var)RT.var("schema.core","Bool");
storedEventSymbol = (AFn)Symbol.intern(null,"StoredEvent");
storedEventsVar = (Var)RT.var("galvotor.pe-host-action-collector.schema","StoredEvents");
storedEventsMeta = (AFn)RT.map(RT.keyword(null, "line"), 60, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/schema.clj", RT.keyword(null, "doc"), "");
storedEventsSymbol = (AFn)Symbol.intern(null,"StoredEvents");
hostDayVar = (Var)RT.var("galvotor.pe-host-action-collector.schema","HostDay");
hostDayMeta = (AFn)RT.map(RT.keyword(null, "line"), 63, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/schema.clj", RT.keyword(null, "doc"), "");
localDateClass = RT.classForName("java.time.LocalDate");
firstSeenKeyword = (Keyword)RT.keyword(null, "first_seen");
removedKeyword = (Keyword)RT.keyword(null, "removed");
enrollmentsKeyword = (Keyword)RT.keyword(null, "enrollments");
hadActivityKeyword = (Keyword)RT.keyword(null, "had_activity");
isInfrastructureKeyword = (Keyword)RT.keyword(null, "is_infrastructure");
lastSeenKeyword = (Keyword)RT.keyword(null, "last_seen");
hostDaySymbol = (AFn)Symbol.intern(null,"HostDay");
archivedHostDayVar = (Var)RT.var("galvotor.pe-host-action-collector.schema","ArchivedHostDay");
archivedHostDayMeta = (AFn)RT.map(RT.keyword(null, "line"), 73, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/schema.clj", RT.keyword(null, "doc"), "");
archivedHostDaySymbol = (AFn)Symbol.intern(null,"ArchivedHostDay");
dayUsageRecordVar = (Var)RT.var("galvotor.pe-host-action-collector.schema","DayUsageRecord");
dayUsageRecordMeta = (AFn)RT.map(RT.keyword(null, "line"), 83, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/schema.clj", RT.keyword(null, "doc"), "");
totalNodesKeyword = (Keyword)RT.keyword(null, "total_nodes");
intVar = (Var)RT.var("schema.core","Int");
nodesWithAgentKeyword = (Keyword)RT.keyword(null, "nodes_with_agent");
nodesWithoutAgentKeyword = (Keyword)RT.keyword(null, "nodes_without_agent");
totalInfrastructureNodesKeyword = (Keyword)RT.keyword(null, "total_infrastructure_nodes");
totalNonInfrastructureNodesKeyword = (Keyword)RT.keyword(null, "total_non_infrastructure_nodes");
nodesRemovedKeyword = (Keyword)RT.keyword(null, "nodes_removed");
nodesAddedKeyword = (Keyword)RT.keyword(null, "nodes_added");
dayUsageRecordSymbol = (AFn)Symbol.intern(null,"DayUsageRecord");
dayUsageWithIndicationsRecordVar = (Var)RT.var("galvotor.pe-host-action-collector.schema","DayUsageWithIndicationsRecord");
}

/**
 * Sets the remaining fields; the static block calls it right after __init0.
 */
public static void __init1(){
dayUsageWithIndicationsRecordMeta = (AFn)RT.map(RT.keyword(null, "line"), 93, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/schema.clj", RT.keyword(null, "doc"), "");
// Hyphenated keys, unlike the underscore keys of DayUsageRecord, so a
// DayUsageWithIndicationsRecord map holds both styles.
licenseExpiredKeyword = (Keyword)RT.keyword(null, "license-expired");
burstLimitUsedKeyword = (Keyword)RT.keyword(null, "burst-limit-used");
overburstLimitExceededKeyword = (Keyword)RT.keyword(null, "overburst-limit-exceeded");
dayUsageWithIndicationsRecordSymbol = (AFn)Symbol.intern(null,"DayUsageWithIndicationsRecord");
yearlySummaryVar = (Var)RT.var("galvotor.pe-host-action-collector.schema","YearlySummary");
yearlySummaryMeta = (AFn)RT.map(RT.keyword(null, "line"), 99, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/schema.clj", RT.keyword(null, "doc"), "");
maxNodeUsageKeyword = (Keyword)RT.keyword(null, "max-node-usage");
burstCountKeyword = (Keyword)RT.keyword(null, "burst-count");
overburstCountKeyword = (Keyword)RT.keyword(null, "overburst-count");
invalidLicenseCountKeyword = (Keyword)RT.keyword(null, "invalid-license-count");
yearlySummarySymbol = (AFn)Symbol.intern(null,"YearlySummary");
summaryDayRowVar = (Var)RT.var("galvotor.pe-host-action-collector.schema","SummaryDayRow");
summaryDayRowMeta = (AFn)RT.map(RT.keyword(null, "line"), 105, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_host_action_collector/schema.clj", RT.keyword(null, "doc"), "Raw database result row for a single day from the host-day summary query.\n   Contains per-day aggregate counts split into non-infrastructure and\n   infrastructure groups. The :date field is a java.sql.Date as returned by\n   the JDBC driver and must be converted to a string before serving.");
sqlDateClass = RT.classForName("java.sql.Date");
infrastructureEnrolledHostsKeyword = (Keyword)RT.keyword(null, "infrastructure_enrolled_hosts");
enrolledHostsKeyword = (Keyword)RT.keyword(null, "enrolled_hosts");
activeNotEnrolledHostsKeyword = (Keyword)RT.keyword(null, "active_not_enrolled_hosts");
infrastructureTotalActiveOrEnrolledHostsKeyword = (Keyword)RT.keyword(null, "infrastructure_total_active_or_enrolled_hosts");
infrastructureHostsRemovedKeyword = (Keyword)RT.keyword(null, "infrastructure_hosts_removed");
totalActiveOrEnrolledHostsKeyword = (Keyword)RT.keyword(null, "total_active_or_enrolled_hosts");
enrolledAndActiveHostsKeyword = (Keyword)RT.keyword(null, "enrolled_and_active_hosts");
hostsRemovedKeyword = (Keyword)RT.keyword(null, "hosts_removed");
infrastructureEnrolledAndActiveHostsKeyword = (Keyword)RT.keyword(null, "infrastructure_enrolled_and_active_hosts");
infrastructureActiveNotEnrolledHostsKeyword = (Keyword)RT.keyword(null, "infrastructure_active_not_enrolled_hosts");
summaryDayRowSymbol = (AFn)Symbol.intern(null,"SummaryDayRow");
}

static {
// Field setup runs first because load dereferences these fields; calling load before this would
// meet null references.
__init0();
__init1();
// Pushes thread bindings for the current namespace and the class loader. The loader is taken from
// this class, so the namespace's function classes resolve through it.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_host_action_collector.schema__init").getClassLoader());
try{
load();
}
finally{
// Pops exactly the bindings pushed above. It sits in finally so that a failing load still restores
// the thread's bindings before the error leaves class initialization.
Var.popThreadBindings();
}
}
/**
 * Evaluates the namespace's top-level forms in order. Any Throwable raised inside is passed
 * through rethrow and leaves load unchanged, not wrapped.
 */
public static void load() {
try{
((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
((IFn)(new schema$loading__6814__auto____27142())).invoke();
// nsSymbol is never clojure.core in this class, so this transaction always runs.
if(!(((Symbol)nsSymbol).equals(clojureCoreSymbol))){
LockingTransaction.runInTransaction((Callable)(new schema$fn__27144()));
}
{
// The Var's metadata, including its arglists, is installed before its root is bound to the
// predicate's function object.
Var var = uuidStringVar;
var.setMeta((IPersistentMap)uuidStringMeta);
var.bindRoot(new schema$uuid_string_QMARK_());
}
{
Var var = uuidAsStringVar;
var.setMeta((IPersistentMap)uuidAsStringMeta);
// pred receives the function currently in uuid-string?'s root, not the Var, so rebinding
// uuid-string? later does not change what UUIDAsString checks. A value for which the predicate
// returns false or nil fails, and the error names uuid-string?.
var.bindRoot(((IFn)predVar.getRawRoot()).invoke(uuidStringVar.getRawRoot(), uuidStringSymbol));
}
{
Var var = validDateStringVar;
var.setMeta((IPersistentMap)validDateStringMeta);
var.bindRoot(new schema$valid_date_string_QMARK_());
}
{
Var var = dateAsStringVar;
var.setMeta((IPersistentMap)dateAsStringMeta);
// Built the same way as UUIDAsString: the date predicate's current root is captured, and failures
// are reported under valid-date-string?.
var.bindRoot(((IFn)predVar.getRawRoot()).invoke(validDateStringVar.getRawRoot(), validDateStringSymbol));
}
{
Var var = inputEventVar;
var.setMeta((IPersistentMap)inputEventMeta);
// InputEvent requires id, date, type, origin, target and details; only user may be missing. type
// must be one of "add", "remove", "info" or "action". origin is a sequence of strings, and details
// is a map with any keys and values. For example, an event with type "delete" fails the enum
// check, while one without :user passes. Unlike the later schema maps, this one is built with
// RT.map, and one of its keys is produced at load time by optional-key.
var.bindRoot(((IFn)varyMetaVar.getRawRoot()).invoke(((IFn)schemaWithNameVar.getRawRoot()).invoke(RT.map(idKeyword, uuidAsStringVar.getRawRoot(), dateKeyword, dateAsStringVar.getRawRoot(), typeKeyword, ((IFn)enumVar.getRawRoot()).invoke("add", "remove", "info", "action"), originKeyword, Tuple.create(strVar.getRawRoot()), targetKeyword, strVar.getRawRoot(), ((IFn)optionalKeyVar.getRawRoot()).invoke(userKeyword), uuidAsStringVar.getRawRoot(), detailsKeyword, RT.mapUniqueKeys(anyVar.getRawRoot(), anyVar.getRawRoot())), inputEventSymbol), assocVar.getRawRoot(), nsKeyword, nsSymbol));
}
{
Var var = inputPayloadVar;
var.setMeta((IPersistentMap)inputPayloadMeta);
// The payload map lists only :events, so a payload with another top-level key fails. An empty
// :events vector passes, because a sequence schema accepts zero elements.
var.bindRoot(((IFn)varyMetaVar.getRawRoot()).invoke(((IFn)schemaWithNameVar.getRawRoot()).invoke(RT.mapUniqueKeys(eventsKeyword, Tuple.create(inputEventVar.getRawRoot())), inputPayloadSymbol), assocVar.getRawRoot(), nsKeyword, nsSymbol));
}
{
Var var = eventWithCreationDateVar;
var.setMeta((IPersistentMap)eventWithCreationDateMeta);
// Starts from Event's root, removes its entry keyed by optional-key :date (dissoc leaves the map
// unchanged if that key is absent), then adds a required :date that must be a java.time.Instant.
// So an event whose :date is still a String fails here.
var.bindRoot(((IFn)varyMetaVar.getRawRoot()).invoke(((IFn)schemaWithNameVar.getRawRoot()).invoke(((IFn)assocVar.getRawRoot()).invoke(((IFn)dissocVar.getRawRoot()).invoke(eventVar.getRawRoot(), ((IFn)optionalKeyVar.getRawRoot()).invoke(dateKeyword)), dateKeyword, instantClass), eventWithCreationDateSymbol), assocVar.getRawRoot(), nsKeyword, nsSymbol));
}
{
Var var = eventsWithCreationDateVar;
var.setMeta((IPersistentMap)eventsWithCreationDateMeta);
// A sequence of EventWithCreationDate. Its root is read at this point, so it must be bound before
// this line, as it is just above.
var.bindRoot(((IFn)varyMetaVar.getRawRoot()).invoke(((IFn)schemaWithNameVar.getRawRoot()).invoke(Tuple.create(eventWithCreationDateVar.getRawRoot()), eventsWithCreationDateSymbol), assocVar.getRawRoot(), nsKeyword, nsSymbol));
}
{
Var var = storedEventVar;
var.setMeta((IPersistentMap)storedEventMeta);
// Adds two required keys to every entry of EventWithCreationDate: submission_date, an Instant, and
// processed, a boolean. A stored event therefore carries two Instant timestamps.
var.bindRoot(((IFn)varyMetaVar.getRawRoot()).invoke(((IFn)schemaWithNameVar.getRawRoot()).invoke(((IFn)assocVar.getRawRoot()).invoke(eventWithCreationDateVar.getRawRoot(), submissionDateKeyword, instantClass, processedKeyword, boolVar.getRawRoot()), storedEventSymbol), assocVar.getRawRoot(), nsKeyword, nsSymbol));
}
{
Var var = storedEventsVar;
var.setMeta((IPersistentMap)storedEventsMeta);
// A sequence of StoredEvent, read from the Var bound just above.
var.bindRoot(((IFn)varyMetaVar.getRawRoot()).invoke(((IFn)schemaWithNameVar.getRawRoot()).invoke(Tuple.create(storedEventVar.getRawRoot()), storedEventsSymbol), assocVar.getRawRoot(), nsKeyword, nsSymbol));
}
{
Var var = hostDayVar;
var.setMeta((IPersistentMap)hostDayMeta);
// One host on one day: date is a LocalDate, first_seen and last_seen are Instants, removed,
// had_activity and is_infrastructure are booleans, and enrollments is a sequence of strings.
var.bindRoot(((IFn)varyMetaVar.getRawRoot()).invoke(((IFn)schemaWithNameVar.getRawRoot()).invoke(RT.mapUniqueKeys(dateKeyword, localDateClass, targetKeyword, strVar.getRawRoot(), firstSeenKeyword, instantClass, removedKeyword, boolVar.getRawRoot(), enrollmentsKeyword, Tuple.create(strVar.getRawRoot()), hadActivityKeyword, boolVar.getRawRoot(), isInfrastructureKeyword, boolVar.getRawRoot(), lastSeenKeyword, instantClass), hostDaySymbol), assocVar.getRawRoot(), nsKeyword, nsSymbol));
}
{
Var var = archivedHostDayVar;
var.setMeta((IPersistentMap)archivedHostDayMeta);
// Has the same eight keys as HostDay, but date, first_seen and last_seen must be strings. A
// HostDay value must have those three fields converted to strings before it validates here.
var.bindRoot(((IFn)varyMetaVar.getRawRoot()).invoke(((IFn)schemaWithNameVar.getRawRoot()).invoke(RT.mapUniqueKeys(dateKeyword, strVar.getRawRoot(), targetKeyword, strVar.getRawRoot(), firstSeenKeyword, strVar.getRawRoot(), removedKeyword, boolVar.getRawRoot(), enrollmentsKeyword, Tuple.create(strVar.getRawRoot()), hadActivityKeyword, boolVar.getRawRoot(), isInfrastructureKeyword, boolVar.getRawRoot(), lastSeenKeyword, strVar.getRawRoot()), archivedHostDaySymbol), assocVar.getRawRoot(), nsKeyword, nsSymbol));
}
{
Var var = dayUsageRecordVar;
var.setMeta((IPersistentMap)dayUsageRecordMeta);
// A LocalDate plus seven required counts, all checked with schema.core/Int.
var.bindRoot(((IFn)varyMetaVar.getRawRoot()).invoke(((IFn)schemaWithNameVar.getRawRoot()).invoke(RT.mapUniqueKeys(dateKeyword, localDateClass, totalNodesKeyword, intVar.getRawRoot(), nodesWithAgentKeyword, intVar.getRawRoot(), nodesWithoutAgentKeyword, intVar.getRawRoot(), totalInfrastructureNodesKeyword, intVar.getRawRoot(), totalNonInfrastructureNodesKeyword, intVar.getRawRoot(), nodesRemovedKeyword, intVar.getRawRoot(), nodesAddedKeyword, intVar.getRawRoot()), dayUsageRecordSymbol), assocVar.getRawRoot(), nsKeyword, nsSymbol));
}
{
Var var = dayUsageWithIndicationsRecordVar;
var.setMeta((IPersistentMap)dayUsageWithIndicationsRecordMeta);
// Extends DayUsageRecord's root with three required booleans. The root is captured here, so
// redefining DayUsageRecord afterwards would not change this schema.
var.bindRoot(((IFn)varyMetaVar.getRawRoot()).invoke(((IFn)schemaWithNameVar.getRawRoot()).invoke(((IFn)assocVar.getRawRoot()).invoke(dayUsageRecordVar.getRawRoot(), licenseExpiredKeyword, boolVar.getRawRoot(), burstLimitUsedKeyword, boolVar.getRawRoot(), overburstLimitExceededKeyword, boolVar.getRawRoot()), dayUsageWithIndicationsRecordSymbol), assocVar.getRawRoot(), nsKeyword, nsSymbol));
}
{
Var var = yearlySummaryVar;
var.setMeta((IPersistentMap)yearlySummaryMeta);
// Four required integer totals. A map missing any one of them, for example without :burst-count,
// fails validation.
var.bindRoot(((IFn)varyMetaVar.getRawRoot()).invoke(((IFn)schemaWithNameVar.getRawRoot()).invoke(RT.mapUniqueKeys(maxNodeUsageKeyword, intVar.getRawRoot(), burstCountKeyword, intVar.getRawRoot(), overburstCountKeyword, intVar.getRawRoot(), invalidLicenseCountKeyword, intVar.getRawRoot()), yearlySummarySymbol), assocVar.getRawRoot(), nsKeyword, nsSymbol));
}
{
Var var = summaryDayRowVar;
var.setMeta((IPersistentMap)summaryDayRowMeta);
// A java.sql.Date plus ten integer counts: five over all hosts and the same five prefixed with
// infrastructure_. A row whose :date has already been turned into a string no longer matches.
var.bindRoot(((IFn)varyMetaVar.getRawRoot()).invoke(((IFn)schemaWithNameVar.getRawRoot()).invoke(RT.mapUniqueKeys(dateKeyword, sqlDateClass, infrastructureEnrolledHostsKeyword, intVar.getRawRoot(), enrolledHostsKeyword, intVar.getRawRoot(), activeNotEnrolledHostsKeyword, intVar.getRawRoot(), infrastructureTotalActiveOrEnrolledHostsKeyword, intVar.getRawRoot(), infrastructureHostsRemovedKeyword, intVar.getRawRoot(), totalActiveOrEnrolledHostsKeyword, intVar.getRawRoot(), enrolledAndActiveHostsKeyword, intVar.getRawRoot(), hostsRemovedKeyword, intVar.getRawRoot(), infrastructureEnrolledAndActiveHostsKeyword, intVar.getRawRoot(), infrastructureActiveNotEnrolledHostsKeyword, intVar.getRawRoot()), summaryDayRowSymbol), assocVar.getRawRoot(), nsKeyword, nsSymbol));
}
}
catch (Throwable be) {
// Throws the original Throwable, checked exceptions included, without wrapping it or declaring it
// on load.
throw rethrow(be);
}
}

// Rethrows any throwable unchanged without declaring it.
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
// The cast to T is erased at run time, so the object is thrown as it is. The RuntimeException
// return type only lets callers write throw rethrow(...), and the method never actually returns.
throw (T) thrown;
}
}
