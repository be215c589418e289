/*
 * Sets up the Clojure namespace galvotor.pe-host-action-collector.utils when the class is
 * initialized. It switches to that namespace, runs some setup functions, then sets the metadata
 * and root value of each utility var in a fixed order. The static initializer calls __init0 first,
 * which resolves every Var and builds every metadata map into static fields, and only then calls
 * load, which reads those fields. Most vars are bound to function objects of sibling classes; four
 * hold constant values (a UTF-8 Charset, a FileAttribute array, a CopyOption array and a JSON
 * content-type string).
 */
package galvotor.pe_host_action_collector;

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

import java.nio.charset.Charset;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Holds only static state and is never instantiated; its fields are written once by __init0 and
 * then read by load.
 */
public class utils__init {
    /**
     * The clojure.core/in-ns var; load calls its root with NS_SYMBOL so that *ns* is this
     * namespace while the setup functions run.
     */
    public static Var IN_NS;
    /**
     * Compared against CLOJURE_CORE_SYMBOL in load to decide whether the transactional setup step
     * runs.
     */
    public static AFn NS_SYMBOL;
    public static AFn CLOJURE_CORE_SYMBOL;
    /**
     * Each Var field below is paired with a _META map: __init0 resolves the Var, interning it if
     * absent, and builds the map, and load applies both together.
     */
    public static Var HOURS_TO_MIN;
    /**
     * Holds :arglists ([hours]) plus :line, :column and :file entries that record where the
     * definition sits.
     */
    public static AFn HOURS_TO_MIN_META;
    public static Var MIN_TO_SEC;
    public static AFn MIN_TO_SEC_META;
    public static Var SEC_TO_MS;
    public static AFn SEC_TO_MS_META;
    public static Var MIN_TO_MS;
    public static AFn MIN_TO_MS_META;
    public static Var HOURS_TO_MS;
    public static AFn HOURS_TO_MS_META;
    public static Var DAYS_TO_HOURS;
    public static AFn DAYS_TO_HOURS_META;
    public static Var DAYS_TO_MIN;
    public static AFn DAYS_TO_MIN_META;
    public static Var DAYS_TO_SEC;
    public static AFn DAYS_TO_SEC_META;
    public static Var DAYS_TO_MS;
    public static AFn DAYS_TO_MS_META;
    public static Var UTF8_CHARSET;
    /**
     * Unlike the function vars' maps, this one has no :arglists entry, since the var holds a
     * Charset rather than a function.
     */
    public static AFn UTF8_CHARSET_META;
    public static Var ROOT_CAUSE;
    public static AFn ROOT_CAUSE_META;
    public static Var KEYWORD_MAP;
    public static AFn KEYWORD_MAP_META;
    public static Var VALID_DATE_RANGE_P;
    public static AFn VALID_DATE_RANGE_P_META;
    public static Var READ_GZIPPED_JSON_FILE;
    public static AFn READ_GZIPPED_JSON_FILE_META;
    public static Var TEMPORARY_FILE_ATTRIBUTE;
    public static AFn TEMPORARY_FILE_ATTRIBUTE_META;
    /**
     * clojure.core/into-array, used with FILE_ATTRIBUTE_CLASS and COPY_OPTION_CLASS so the arrays
     * built in load are typed Java arrays rather than Object[].
     */
    public static Var INTO_ARRAY;
    public static Object FILE_ATTRIBUTE_CLASS;
    /**
     * A var in galvotor.kitchensink.file whose root must already be bound when load reaches
     * TEMPORARY_FILE_ATTRIBUTE; invoking an unbound var's root throws IllegalStateException.
     */
    public static Var PERMS_TO_ATTRIBUTE;
    public static Var REPLACE_COPY_OPTION;
    public static AFn REPLACE_COPY_OPTION_META;
    public static Object COPY_OPTION_CLASS;
    public static Var JSON_CONTENT_TYPE;
    public static AFn JSON_CONTENT_TYPE_META;
    public static Var CREATE_HOST_DAY_FILENAME;
    public static AFn CREATE_HOST_DAY_FILENAME_META;
    public static Var INSTANT_TO_LOCAL_DATE;
    public static AFn INSTANT_TO_LOCAL_DATE_META;

    /**
     * Runs the namespace setup strictly in sequence, so a later step can read any var bound by an
     * earlier one, and reordering blocks can leave a var unbound when it is needed. __init0 must
     * have run first: otherwise every field is null and the first call throws
     * NullPointerException.
     */
    public static void load() {
        try {
            ((IFn)IN_NS.getRawRoot()).invoke(NS_SYMBOL);
            ((IFn)new utils$loading__6814__auto____24757()).invoke();
            // NS_SYMBOL is never clojure.core here, so this branch always runs; runInTransaction
            // executes the callable inside an STM transaction and may retry it on conflict.
            if(!((Symbol)NS_SYMBOL).equals(CLOJURE_CORE_SYMBOL)) {
                LockingTransaction.runInTransaction((Callable)new utils$fn__24759());
            }
            {
                Var definedVar = HOURS_TO_MIN;
                // Metadata is set before the root, so once the var holds a value it already
                // carries its arglists and position; each run of load reassigns both, replacing
                // any earlier root.
                definedVar.setMeta(((IPersistentMap)HOURS_TO_MIN_META));
                definedVar.bindRoot(new utils$hours__GT_min());
            }
            {
                Var definedVar = MIN_TO_SEC;
                definedVar.setMeta(((IPersistentMap)MIN_TO_SEC_META));
                definedVar.bindRoot(new utils$min__GT_sec());
            }
            {
                Var definedVar = SEC_TO_MS;
                definedVar.setMeta(((IPersistentMap)SEC_TO_MS_META));
                definedVar.bindRoot(new utils$sec__GT_ms());
            }
            {
                Var definedVar = MIN_TO_MS;
                definedVar.setMeta(((IPersistentMap)MIN_TO_MS_META));
                definedVar.bindRoot(new utils$min__GT_ms());
            }
            {
                Var definedVar = HOURS_TO_MS;
                definedVar.setMeta(((IPersistentMap)HOURS_TO_MS_META));
                definedVar.bindRoot(new utils$hours__GT_ms());
            }
            {
                Var definedVar = DAYS_TO_HOURS;
                definedVar.setMeta(((IPersistentMap)DAYS_TO_HOURS_META));
                definedVar.bindRoot(new utils$days__GT_hours());
            }
            {
                Var definedVar = DAYS_TO_MIN;
                definedVar.setMeta(((IPersistentMap)DAYS_TO_MIN_META));
                definedVar.bindRoot(new utils$days__GT_min());
            }
            {
                Var definedVar = DAYS_TO_SEC;
                definedVar.setMeta(((IPersistentMap)DAYS_TO_SEC_META));
                definedVar.bindRoot(new utils$days__GT_sec());
            }
            {
                Var definedVar = DAYS_TO_MS;
                definedVar.setMeta(((IPersistentMap)DAYS_TO_MS_META));
                definedVar.bindRoot(new utils$days__GT_ms());
            }
            {
                Var definedVar = UTF8_CHARSET;
                definedVar.setMeta(((IPersistentMap)UTF8_CHARSET_META));
                // Charset.forName throws for an unsupported charset, but every Java platform must
                // support UTF-8, so this lookup cannot fail.
                definedVar.bindRoot(Charset.forName("UTF-8"));
            }
            {
                Var definedVar = ROOT_CAUSE;
                definedVar.setMeta(((IPersistentMap)ROOT_CAUSE_META));
                definedVar.bindRoot(new utils$root_cause());
            }
            {
                Var definedVar = KEYWORD_MAP;
                definedVar.setMeta(((IPersistentMap)KEYWORD_MAP_META));
                definedVar.bindRoot(new utils$keyword_map());
            }
            ((IFn)new utils$fn__24798()).invoke();
            ((IFn)new utils$fn__24824()).invoke();
            {
                Var definedVar = VALID_DATE_RANGE_P;
                definedVar.setMeta(((IPersistentMap)VALID_DATE_RANGE_P_META));
                definedVar.bindRoot(new utils$valid_date_range_QMARK_());
            }
            {
                Var definedVar = READ_GZIPPED_JSON_FILE;
                definedVar.setMeta(((IPersistentMap)READ_GZIPPED_JSON_FILE_META));
                definedVar.bindRoot(new utils$read_gzipped_json_file());
            }
            {
                Var definedVar = TEMPORARY_FILE_ATTRIBUTE;
                definedVar.setMeta(((IPersistentMap)TEMPORARY_FILE_ATTRIBUTE_META));
                // Builds a one-element FileAttribute[] holding whatever perms->attribute returns
                // for "rw-------" (owner read and write, nothing for group or others). into-array
                // throws IllegalArgumentException if that result is not a FileAttribute, which
                // would abort class initialization.
                definedVar.bindRoot(((IFn)INTO_ARRAY.getRawRoot()).invoke(((Object)FILE_ATTRIBUTE_CLASS), Tuple.create(((IFn)PERMS_TO_ATTRIBUTE.getRawRoot()).invoke("rw-------"))));
            }
            {
                Var definedVar = REPLACE_COPY_OPTION;
                definedVar.setMeta(((IPersistentMap)REPLACE_COPY_OPTION_META));
                // Produces CopyOption[] {REPLACE_EXISTING}, the varargs shape that Files.copy and
                // Files.move take; passing it makes those calls overwrite an existing target
                // instead of throwing FileAlreadyExistsException.
                definedVar.bindRoot(((IFn)INTO_ARRAY.getRawRoot()).invoke(((Object)COPY_OPTION_CLASS), Tuple.create(StandardCopyOption.REPLACE_EXISTING)));
            }
            {
                Var definedVar = JSON_CONTENT_TYPE;
                definedVar.setMeta(((IPersistentMap)JSON_CONTENT_TYPE_META));
                // The media type names an explicit utf-8 charset parameter, the same encoding
                // UTF8_CHARSET holds.
                definedVar.bindRoot("application/json;charset=utf-8");
            }
            ((IFn)new utils$fn__24853()).invoke();
            ((IFn)new utils$fn__24876()).invoke();
            {
                Var definedVar = CREATE_HOST_DAY_FILENAME;
                definedVar.setMeta(((IPersistentMap)CREATE_HOST_DAY_FILENAME_META));
                definedVar.bindRoot(new utils$create_host_day_filename());
            }
            {
                Var definedVar = INSTANT_TO_LOCAL_DATE;
                definedVar.setMeta(((IPersistentMap)INSTANT_TO_LOCAL_DATE_META));
                definedVar.bindRoot(new utils$Instant__GT_LocalDate());
            }
        } catch(Throwable thrown) {
            // rethrow never returns normally, so the original Throwable reaches the caller
            // unchanged; when it escapes the static initializer, a non-Error is wrapped by the JVM
            // in ExceptionInInitializerError and the class becomes unusable.
            throw rethrow(thrown);
        }
    }

    static  {
        // Must come before load, which reads only the static fields this fills.
        __init0();
        // Pushes thread bindings for the current namespace and the class loader, taken from this
        // class, so in-ns can set *ns* and any class loading during load goes through the same
        // loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_host_action_collector.utils__init").getClassLoader());
        try {
            load();
        } finally {
            // Runs even when load throws, so the initializing thread's dynamic bindings are
            // restored to what they were before.
            Var.popThreadBindings();
        }
    }

    /**
     * Only resolves vars, loads classes and builds metadata maps; it calls none of the namespace's
     * functions, so it has no dependence on other namespaces having been loaded.
     */
    public static void __init0() {
        IN_NS = ((Var)RT.var("clojure.core", "in-ns"));
        NS_SYMBOL = ((AFn)Symbol.intern(null, "galvotor.pe-host-action-collector.utils"));
        CLOJURE_CORE_SYMBOL = ((AFn)Symbol.intern(null, "clojure.core"));
        HOURS_TO_MIN = ((Var)RT.var("galvotor.pe-host-action-collector.utils", "hours->min"));
        HOURS_TO_MIN_META = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((new Object[] { Tuple.create(Symbol.intern(null, "hours")) }) )), RT.keyword(null, "line"), Integer.valueOf(18), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/utils.clj"));
        MIN_TO_SEC = ((Var)RT.var("galvotor.pe-host-action-collector.utils", "min->sec"));
        MIN_TO_SEC_META = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((new Object[] { Tuple.create(Symbol.intern(null, "min")) }) )), RT.keyword(null, "line"), Integer.valueOf(22), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/utils.clj"));
        SEC_TO_MS = ((Var)RT.var("galvotor.pe-host-action-collector.utils", "sec->ms"));
        SEC_TO_MS_META = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((new Object[] { Tuple.create(Symbol.intern(null, "sec")) }) )), RT.keyword(null, "line"), Integer.valueOf(26), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/utils.clj"));
        MIN_TO_MS = ((Var)RT.var("galvotor.pe-host-action-collector.utils", "min->ms"));
        MIN_TO_MS_META = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((new Object[] { Tuple.create(Symbol.intern(null, "min")) }) )), RT.keyword(null, "line"), Integer.valueOf(30), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/utils.clj"));
        HOURS_TO_MS = ((Var)RT.var("galvotor.pe-host-action-collector.utils", "hours->ms"));
        HOURS_TO_MS_META = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((new Object[] { Tuple.create(Symbol.intern(null, "hours")) }) )), RT.keyword(null, "line"), Integer.valueOf(36), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/utils.clj"));
        DAYS_TO_HOURS = ((Var)RT.var("galvotor.pe-host-action-collector.utils", "days->hours"));
        DAYS_TO_HOURS_META = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((new Object[] { Tuple.create(Symbol.intern(null, "days")) }) )), RT.keyword(null, "line"), Integer.valueOf(42), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/utils.clj"));
        DAYS_TO_MIN = ((Var)RT.var("galvotor.pe-host-action-collector.utils", "days->min"));
        DAYS_TO_MIN_META = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((new Object[] { Tuple.create(Symbol.intern(null, "days")) }) )), RT.keyword(null, "line"), Integer.valueOf(46), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/utils.clj"));
        DAYS_TO_SEC = ((Var)RT.var("galvotor.pe-host-action-collector.utils", "days->sec"));
        DAYS_TO_SEC_META = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((new Object[] { Tuple.create(Symbol.intern(null, "days")) }) )), RT.keyword(null, "line"), Integer.valueOf(52), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/utils.clj"));
        DAYS_TO_MS = ((Var)RT.var("galvotor.pe-host-action-collector.utils", "days->ms"));
        DAYS_TO_MS_META = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((new Object[] { Tuple.create(Symbol.intern(null, "days")) }) )), RT.keyword(null, "line"), Integer.valueOf(58), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/utils.clj"));
        UTF8_CHARSET = ((Var)RT.var("galvotor.pe-host-action-collector.utils", "utf-8-charset"));
        UTF8_CHARSET_META = ((AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(64), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/utils.clj"));
        ROOT_CAUSE = ((Var)RT.var("galvotor.pe-host-action-collector.utils", "root-cause"));
        // The :doc string is the only description of root-cause given here; it is stored as
        // metadata and is what documentation lookups on the var return.
        ROOT_CAUSE_META = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((new Object[] { Tuple.create(Symbol.intern(null, "e")) }) )), RT.keyword(null, "doc"), "Given an Exception, get the root cause of the exception (the last 'next\n  exception'), which may be the exception itself.", RT.keyword(null, "line"), Integer.valueOf(67), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/utils.clj"));
        KEYWORD_MAP = ((Var)RT.var("galvotor.pe-host-action-collector.utils", "keyword-map"));
        KEYWORD_MAP_META = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((new Object[] { Tuple.create(Symbol.intern(null, "in-map")) }) )), RT.keyword(null, "doc"), "given a map, turn all the keys into keywords", RT.keyword(null, "line"), Integer.valueOf(75), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/utils.clj"));
        VALID_DATE_RANGE_P = ((Var)RT.var("galvotor.pe-host-action-collector.utils", "valid-date-range?"));
        // The arglist ([start end]) records that valid-date-range? takes two arguments, in that
        // order.
        VALID_DATE_RANGE_P_META = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((new Object[] { Tuple.create(Symbol.intern(null, "start"), Symbol.intern(null, "end")) }) )), RT.keyword(null, "line"), Integer.valueOf(125), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/utils.clj"));
        READ_GZIPPED_JSON_FILE = ((Var)RT.var("galvotor.pe-host-action-collector.utils", "read-gzipped-json-file"));
        // The parameter symbol carries {:tag Path} metadata, recording that path-to-file is
        // expected to be a java.nio.file.Path; INSTANT_TO_LOCAL_DATE_META does the same with
        // Instant for i.
        READ_GZIPPED_JSON_FILE_META = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((new Object[] { Tuple.create(((IObj)Symbol.intern(null, "path-to-file")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Path")))) }) )), RT.keyword(null, "line"), Integer.valueOf(131), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/utils.clj"));
        TEMPORARY_FILE_ATTRIBUTE = ((Var)RT.var("galvotor.pe-host-action-collector.utils", "temporary-file-attribute"));
        TEMPORARY_FILE_ATTRIBUTE_META = ((AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(140), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/utils.clj"));
        INTO_ARRAY = ((Var)RT.var("clojure.core", "into-array"));
        // RT.classForName loads the class now, so a missing class fails initialization here rather
        // than when the array is first built.
        FILE_ATTRIBUTE_CLASS = RT.classForName("java.nio.file.attribute.FileAttribute");
        // Only the Var reference from the other namespace is taken here; its value is read later,
        // in load.
        PERMS_TO_ATTRIBUTE = ((Var)RT.var("galvotor.kitchensink.file", "perms->attribute"));
        REPLACE_COPY_OPTION = ((Var)RT.var("galvotor.pe-host-action-collector.utils", "replace-copy-option"));
        REPLACE_COPY_OPTION_META = ((AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(141), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/utils.clj"));
        COPY_OPTION_CLASS = RT.classForName("java.nio.file.CopyOption");
        JSON_CONTENT_TYPE = ((Var)RT.var("galvotor.pe-host-action-collector.utils", "json-content-type"));
        JSON_CONTENT_TYPE_META = ((AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(142), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/utils.clj"));
        CREATE_HOST_DAY_FILENAME = ((Var)RT.var("galvotor.pe-host-action-collector.utils", "create-host-day-filename"));
        // The arglist ([file-location prefix day]) records that the function takes exactly these
        // three arguments, in this order.
        CREATE_HOST_DAY_FILENAME_META = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((new Object[] { Tuple.create(Symbol.intern(null, "file-location"), Symbol.intern(null, "prefix"), Symbol.intern(null, "day")) }) )), RT.keyword(null, "line"), Integer.valueOf(152), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/utils.clj"));
        INSTANT_TO_LOCAL_DATE = ((Var)RT.var("galvotor.pe-host-action-collector.utils", "Instant->LocalDate"));
        INSTANT_TO_LOCAL_DATE_META = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList((new Object[] { Tuple.create(((IObj)Symbol.intern(null, "i")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Instant")))) }) )), RT.keyword(null, "line"), Integer.valueOf(156), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/pe_host_action_collector/utils.clj"));
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static  <T extends Throwable> RuntimeException rethrow(final Throwable e) throws T {
        // T is erased, so the cast does no check at run time and e is thrown as is; the declared
        // RuntimeException return type lets callers write throw rethrow(...) as a terminating
        // statement.
        throw (T)e;
    }
}
