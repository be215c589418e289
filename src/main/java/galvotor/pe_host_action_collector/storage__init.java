/*
 * Sets up the galvotor.pe-host-action-collector.storage namespace, which builds HoneySQL query
 * maps for the events table and the helpers around them. __init0 interns every var, keyword and
 * metadata map first. load then switches into the namespace and binds each var in turn. Some roots
 * are computed at load time by calling library functions: honey.sql.helpers select, from and
 * limit, and galvotor.jdbc-util.core jsonb-converter. Others are function objects or a plain
 * number. Anonymous function objects are invoked at fixed points between these bindings. Any
 * reordering in load changes which vars are already bound when each step runs.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class storage__init {
    /**
     * const__0 to const__2 drive the namespace switch: the in-ns var, the storage namespace
     * symbol, and the clojure.core symbol it is compared against.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var baseEventsSelectionVar;
    public static AFn const__9;
    public static Var const__10;
    public static Var const__11;
    public static Keyword const__12;
    public static Keyword const__13;
    public static Keyword const__14;
    public static Keyword const__15;
    public static Keyword const__16;
    public static Keyword const__17;
    public static Keyword const__18;
    public static Keyword const__19;
    public static Keyword const__20;
    public static Var baseEventsCountSelectionVar;
    public static AFn const__23;
    public static Var const__24;
    public static AFn const__29;
    /**
     * Boxed Long 1, passed to limit when building base-events-count-selection.
     */
    public static Object const__30;
    public static Var timestampToInstantVar;
    public static AFn const__35;
    public static Var eventRowConversionVar;
    public static AFn const__38;
    public static Var const__39;
    public static Keyword const__40;
    public static Keyword const__41;
    public static Var formatSqlEventRowVar;
    public static AFn const__44;
    public static Var extractCountRowVar;
    public static AFn const__47;
    public static Var prepEventDataForDbVar;
    public static AFn const__53;
    public static Var formatEventsInsertQueryVar;
    public static AFn const__57;
    public static Var formatEventProcessedFieldUpdateQueryVar;
    public static AFn const__61;
    public static Var eventWindowProcessingSizeVar;
    public static AFn const__64;
    /**
     * Boxed Long 5000, bound as the root of event-window-processing-size.
     */
    public static Object const__65;

    /**
     * in-ns must come first so that every binding below lands in the storage namespace. The
     * selections are computed here by calling the HoneySQL helpers through getRawRoot, so they are
     * plain data by the time anything reads them. Each fn__ object is invoked exactly once, at its
     * position in the sequence. That means it runs after the vars above it are bound and before
     * the ones below. Failures are rethrown unchanged.
     */
    public static void load() {
        try {
            { ((IFn)const__0.getRawRoot()).invoke(const__1); }
            { ((IFn)(new storage$loading__6814__auto____27153())).invoke();
            // Register the namespace unless it is clojure.core itself
            if(((Symbol)(const__1)).equals(const__2))
            {
                { }
            }
            else
            {
                { LockingTransaction.runInTransaction((Callable)(new storage$fn__28605())); }
            }

            }
            ((Var)baseEventsSelectionVar).setMeta((IPersistentMap) const__9);
            ((Var)baseEventsSelectionVar).bindRoot(((IFn)((Var)const__10).getRawRoot()).invoke(((IFn)((Var)const__11).getRawRoot()).invoke(const__12, const__13, const__14, const__15, const__16, const__17, const__18, const__19), const__20));
            ((Var)baseEventsCountSelectionVar).setMeta((IPersistentMap) const__23);
            ((Var)baseEventsCountSelectionVar).bindRoot(((IFn)((Var)const__24).getRawRoot()).invoke(((IFn)((Var)const__10).getRawRoot()).invoke(((IFn)((Var)const__11).getRawRoot()).invoke(const__29), const__20), const__30));
            ((Var)timestampToInstantVar).setMeta((IPersistentMap) const__35);
            ((Var)timestampToInstantVar).bindRoot(new storage$Timestamp__GT_Instant());
            ((Var)eventRowConversionVar).setMeta((IPersistentMap) const__38);
            ((Var)eventRowConversionVar).bindRoot(((IFn)((Var)const__39).getRawRoot()).invoke(const__40, const__41));
            ((Var)formatSqlEventRowVar).setMeta((IPersistentMap) const__44);
            ((Var)formatSqlEventRowVar).bindRoot(new storage$format_sql_event_row());
            ((Var)extractCountRowVar).setMeta((IPersistentMap) const__47);
            ((Var)extractCountRowVar).bindRoot(new storage$extract_count_row());
            ((IFn)(new storage$fn__28620())).invoke();
            ((IFn)(new storage$fn__28666())).invoke();
            ((IFn)(new storage$fn__28708())).invoke();
            ((IFn)(new storage$fn__28733())).invoke();
            ((Var)prepEventDataForDbVar).setMeta((IPersistentMap) const__53);
            ((Var)prepEventDataForDbVar).bindRoot(new storage$prep_event_data_for_db());
            ((Var)formatEventsInsertQueryVar).setMeta((IPersistentMap) const__57);
            ((Var)formatEventsInsertQueryVar).bindRoot(new storage$format_events_insert_query());
            ((Var)formatEventProcessedFieldUpdateQueryVar).setMeta((IPersistentMap) const__61);
            ((Var)formatEventProcessedFieldUpdateQueryVar).bindRoot(new storage$format_event_processed_field_update_query());
            ((IFn)(new storage$fn__28764())).invoke();
            ((IFn)(new storage$fn__28788())).invoke();
            ((Var)eventWindowProcessingSizeVar).setMeta((IPersistentMap) const__64);
            ((Var)eventWindowProcessingSizeVar).bindRoot(const__65);
            ((IFn)(new storage$fn__28812())).invoke();
        }
        catch(Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }

    /**
     * Fills every field load dereferences, so it must finish before load starts. Library vars are
     * only looked up here; their values are read later in load.
     */
    public static void __init0() {
        const__0 = ((Var)RT.var("clojure.core", "in-ns"));
        const__1 = ((AFn)Symbol.intern((String)null, "galvotor.pe-host-action-collector.storage"));
        const__2 = ((AFn)Symbol.intern((String)null, "clojure.core"));
        // After load, the root is what from returns when given select's result and :events. That
        // is a map of the form {:select [:events.id ... :events.processed], :from [:events]}.
        baseEventsSelectionVar = ((Var)RT.var("galvotor.pe-host-action-collector.storage", "base-events-selection"));
        const__9 = ((AFn)RT.map(new Object[] {Keyword.intern((String)null, "line"), Integer.valueOf(18), Keyword.intern((String)null, "column"), Integer.valueOf(1), Keyword.intern((String)null, "file"), "galvotor/pe_host_action_collector/storage.clj"}));
        // from, select and limit are dereferenced with getRawRoot inside load. honey.sql.helpers
        // must therefore be loaded by then, or invoking an unbound var throws.
        const__10 = ((Var)RT.var("honey.sql.helpers", "from"));
        const__11 = ((Var)RT.var("honey.sql.helpers", "select"));
        // Eight column keywords are passed to select in this order. The selection therefore lists
        // id, type, origin, target, submission_date, date, details, processed.
        const__12 = ((Keyword)Keyword.intern((String)null, "events.id"));
        const__13 = ((Keyword)Keyword.intern((String)null, "events.type"));
        const__14 = ((Keyword)Keyword.intern((String)null, "events.origin"));
        const__15 = ((Keyword)Keyword.intern((String)null, "events.target"));
        const__16 = ((Keyword)Keyword.intern((String)null, "events.submission_date"));
        const__17 = ((Keyword)Keyword.intern((String)null, "events.date"));
        const__18 = ((Keyword)Keyword.intern((String)null, "events.details"));
        const__19 = ((Keyword)Keyword.intern((String)null, "events.processed"));
        // :events is the table keyword given to from in both selections.
        const__20 = ((Keyword)Keyword.intern((String)null, "events"));
        // Root is the count map with :limit added, for example {:select [[[:count :id]
        // :full_count]], :from [:events], :limit 1}.
        baseEventsCountSelectionVar = ((Var)RT.var("galvotor.pe-host-action-collector.storage", "base-events-count-selection"));
        const__23 = ((AFn)RT.map(new Object[] {Keyword.intern((String)null, "line"), Integer.valueOf(29), Keyword.intern((String)null, "column"), Integer.valueOf(1), Keyword.intern((String)null, "file"), "galvotor/pe_host_action_collector/storage.clj"}));
        const__24 = ((Var)RT.var("honey.sql.helpers", "limit"));
        // A single select item: the inner [:count :id] is a function call and the outer pair
        // aliases it. In HoneySQL this renders as COUNT(id) AS full_count.
        const__29 = ((AFn)RT.vector(new Object[] {RT.vector(new Object[] {Keyword.intern((String)null, "count"), Keyword.intern((String)null, "id")}), Keyword.intern((String)null, "full_count")}));
        const__30 = (1l);
        timestampToInstantVar = ((Var)RT.var("galvotor.pe-host-action-collector.storage", "Timestamp->Instant"));
        // Besides source position, this metadata records :arglists with one parameter t tagged
        // Timestamp.
        const__35 = ((AFn)RT.map(new Object[] {Keyword.intern((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {((IObj)Symbol.intern((String)null, "t")).withMeta((IPersistentMap)RT.map(new Object[] {Keyword.intern((String)null, "tag"), Symbol.intern((String)null, "Timestamp")}))})})), Keyword.intern((String)null, "line"), Integer.valueOf(34), Keyword.intern((String)null, "column"), Integer.valueOf(1), Keyword.intern((String)null, "file"), "galvotor/pe_host_action_collector/storage.clj"}));
        eventRowConversionVar = ((Var)RT.var("galvotor.pe-host-action-collector.storage", "event-row-conversion"));
        const__38 = ((AFn)RT.map(new Object[] {Keyword.intern((String)null, "line"), Integer.valueOf(38), Keyword.intern((String)null, "column"), Integer.valueOf(1), Keyword.intern((String)null, "file"), "galvotor/pe_host_action_collector/storage.clj"}));
        // jsonb-converter is called once in load with :origin and :details, and its result becomes
        // event-row-conversion. Those two keys match the events.origin and events.details columns
        // selected above.
        const__39 = ((Var)RT.var("galvotor.jdbc-util.core", "jsonb-converter"));
        const__40 = ((Keyword)Keyword.intern((String)null, "origin"));
        const__41 = ((Keyword)Keyword.intern((String)null, "details"));
        formatSqlEventRowVar = ((Var)RT.var("galvotor.pe-host-action-collector.storage", "format-sql-event-row"));
        const__44 = ((AFn)RT.map(new Object[] {Keyword.intern((String)null, "line"), Integer.valueOf(40), Keyword.intern((String)null, "column"), Integer.valueOf(1), Keyword.intern((String)null, "file"), "galvotor/pe_host_action_collector/storage.clj"}));
        extractCountRowVar = ((Var)RT.var("galvotor.pe-host-action-collector.storage", "extract-count-row"));
        const__47 = ((AFn)RT.map(new Object[] {Keyword.intern((String)null, "line"), Integer.valueOf(47), Keyword.intern((String)null, "column"), Integer.valueOf(1), Keyword.intern((String)null, "file"), "galvotor/pe_host_action_collector/storage.clj"}));
        prepEventDataForDbVar = ((Var)RT.var("galvotor.pe-host-action-collector.storage", "prep-event-data-for-db"));
        // :private true hides prep-event-data-for-db from other namespaces, as with the two query
        // formatters below. Its arglists record one map destructured by the keys id, type, origin,
        // target, date and details, together with a doc string.
        const__53 = ((AFn)RT.map(new Object[] {Keyword.intern((String)null, "private"), Boolean.TRUE, Keyword.intern((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {RT.map(new Object[] {Keyword.intern((String)null, "keys"), RT.vector(new Object[] {Symbol.intern((String)null, "id"), Symbol.intern((String)null, "type"), Symbol.intern((String)null, "origin"), Symbol.intern((String)null, "target"), Symbol.intern((String)null, "date"), Symbol.intern((String)null, "details")})})})})), Keyword.intern((String)null, "doc"), "Transform event data map to valid types for PostgreSQL.", Keyword.intern((String)null, "line"), Integer.valueOf(103), Keyword.intern((String)null, "column"), Integer.valueOf(1), Keyword.intern((String)null, "file"), "galvotor/pe_host_action_collector/storage.clj"}));
        formatEventsInsertQueryVar = ((Var)RT.var("galvotor.pe-host-action-collector.storage", "format-events-insert-query"));
        const__57 = ((AFn)RT.map(new Object[] {Keyword.intern((String)null, "private"), Boolean.TRUE, Keyword.intern((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern((String)null, "event-data")})})), Keyword.intern((String)null, "line"), Integer.valueOf(115), Keyword.intern((String)null, "column"), Integer.valueOf(1), Keyword.intern((String)null, "file"), "galvotor/pe_host_action_collector/storage.clj"}));
        formatEventProcessedFieldUpdateQueryVar = ((Var)RT.var("galvotor.pe-host-action-collector.storage", "format-event-processed-field-update-query"));
        // Arglists record a single ids parameter for format-event-processed-field-update-query.
        const__61 = ((AFn)RT.map(new Object[] {Keyword.intern((String)null, "private"), Boolean.TRUE, Keyword.intern((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern((String)null, "ids")})})), Keyword.intern((String)null, "line"), Integer.valueOf(122), Keyword.intern((String)null, "column"), Integer.valueOf(1), Keyword.intern((String)null, "file"), "galvotor/pe_host_action_collector/storage.clj"}));
        eventWindowProcessingSizeVar = ((Var)RT.var("galvotor.pe-host-action-collector.storage", "event-window-processing-size"));
        const__64 = ((AFn)RT.map(new Object[] {Keyword.intern((String)null, "line"), Integer.valueOf(143), Keyword.intern((String)null, "column"), Integer.valueOf(1), Keyword.intern((String)null, "file"), "galvotor/pe_host_action_collector/storage.clj"}));
        const__65 = (5000l);
    }
    static {
        // Constants are filled first. load then runs between pushNSandLoader and
        // popThreadBindings, and the finally block pops the bindings even if load throws.
        __init0();
        ClassLoader loader = RT.classForName("galvotor.pe_host_action_collector.storage__init").getClassLoader();
        clojure.lang.Compiler.pushNSandLoader(loader);
        try
        {
            load();
        }
        finally
        {
            Var.popThreadBindings();
        }
    }
}
