/*
 * Defines the galvotor.pe-host-action-collector.scheduled namespace when the class is initialized.
 * The static block fills every static field through __init0, pushes namespace and class-loader
 * bindings, then calls load. load enters the namespace and binds a descriptor keyword, six
 * frequency values built through conversion functions in the utils namespace, an inactive-node
 * period, and six register-* function objects. Each var gets its source metadata before its root
 * is bound. The fields are shared between the two methods, so __init0 must finish before load
 * reads any of them.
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

public class scheduled__init
{
  /**
   * Resolved to clojure.core/in-ns; load calls it with the namespace symbol before any var in this
   * namespace is bound.
   */
  public static Var const__0;
  /**
   * Symbol naming this namespace; load passes it to in-ns and compares it with const__2
   * (clojure.core).
   */
  public static AFn const__1;
  public static AFn const__2;
  public static Var const__3;
  /**
   * Metadata maps like this one hold only :line, :column and :file. The maps for the register-*
   * vars also carry :arglists and, except for const__66, :doc.
   */
  public static AFn const__9;
  public static Keyword const__10;
  public static Var defaultEventPurgeFrequencyMsVar;
  public static AFn const__13;
  public static Var const__14;
  public static Object const__15;
  public static Var defaultHostDayPurgeFrequencyMsVar;
  public static AFn const__18;
  public static Object const__19;
  public static Var defaultHostDayUpdatesRunFrequencyMsVar;
  public static AFn const__22;
  public static Var const__23;
  public static Object const__24;
  public static Var defaultInfraNodesUpdateFrequencyMsVar;
  public static AFn const__27;
  public static Object const__28;
  public static Var defaultSummaryUpdateFrequencyMsVar;
  public static AFn const__31;
  /**
   * Resolved to utils/hours->ms and shared by the summary and inject-missing-host-day frequencies.
   */
  public static Var const__32;
  public static Object const__33;
  public static Var defaultInjectMissingHostDayFrequencyMsVar;
  public static AFn const__36;
  public static Object const__37;
  public static Var inactiveNodePurgePeriodDaysVar;
  public static AFn const__40;
  public static Var const__41;
  public static AFn const__46;
  public static Var const__47;
  public static AFn const__50;
  public static Var const__51;
  public static AFn const__54;
  public static Var const__55;
  public static AFn const__58;
  public static Var const__59;
  public static AFn const__62;
  public static Var const__63;
  public static AFn const__66;
  
  /**
   * Every setMeta/bindRoot pair runs in source order. A failure part-way leaves the earlier vars
   * bound and the later ones unbound.
   */
  public static void load()
  {
    try {
      ((IFn)const__0.getRawRoot()).invoke(const__1);
      ((IFn)new scheduled$loading__6814__auto____29666()).invoke();
      // The transaction is skipped only when the namespace being entered is clojure.core itself.
      // For this namespace the check is always true, so scheduled$fn__30170 runs inside an STM
      // transaction.
      if (!((Symbol)const__1).equals(const__2)) {
        LockingTransaction.runInTransaction((Callable)new scheduled$fn__30170());
      }
      Var localVar = const__3;
      localVar.setMeta((IPersistentMap)const__9);
      // The descriptor var holds the bare keyword :action-collector-scheduled-jobs, not a map or a
      // function.
      localVar.bindRoot(const__10);
      localVar = defaultEventPurgeFrequencyMsVar;
      localVar.setMeta((IPersistentMap)const__13);
      // The root is whatever utils/days->ms returns for 1. The host-day purge below uses the same
      // function with 14.
      localVar.bindRoot(((IFn)const__14.getRawRoot()).invoke(const__15));
      localVar = defaultHostDayPurgeFrequencyMsVar;
      localVar.setMeta((IPersistentMap)const__18);
      localVar.bindRoot(((IFn)const__14.getRawRoot()).invoke(const__19));
      localVar = defaultHostDayUpdatesRunFrequencyMsVar;
      localVar.setMeta((IPersistentMap)const__22);
      // The host-day updates and infra-nodes frequencies both go through utils/min->ms, with 15
      // and 30.
      localVar.bindRoot(((IFn)const__23.getRawRoot()).invoke(const__24));
      localVar = defaultInfraNodesUpdateFrequencyMsVar;
      localVar.setMeta((IPersistentMap)const__27);
      // const__28 (30) is also bound raw to inactive-node-purge-period-days, so changing that
      // field changes both values.
      localVar.bindRoot(((IFn)const__23.getRawRoot()).invoke(const__28));
      localVar = defaultSummaryUpdateFrequencyMsVar;
      localVar.setMeta((IPersistentMap)const__31);
      // Built from utils/hours->ms applied to 24. The inject-missing-host-day frequency uses 12.
      localVar.bindRoot(((IFn)const__32.getRawRoot()).invoke(const__33));
      localVar = defaultInjectMissingHostDayFrequencyMsVar;
      localVar.setMeta((IPersistentMap)const__36);
      localVar.bindRoot(((IFn)const__32.getRawRoot()).invoke(const__37));
      localVar = inactiveNodePurgePeriodDaysVar;
      localVar.setMeta((IPersistentMap)const__40);
      // Unlike the frequencies, this value stays a plain count of 30 with no unit conversion.
      localVar.bindRoot(const__28);
      localVar = const__41;
      localVar.setMeta((IPersistentMap)const__46);
      // Each register-* var is bound to a new instance of its function class. The arglists
      // metadata records (interspaced app-config) or (interspaced config), except
      // register-summary-updates.
      localVar.bindRoot(new scheduled$register_event_cleanup());
      localVar = const__47;
      localVar.setMeta((IPersistentMap)const__50);
      localVar.bindRoot(new scheduled$register_host_day_cleanup());
      localVar = const__51;
      localVar.setMeta((IPersistentMap)const__54);
      localVar.bindRoot(new scheduled$register_host_day_updates());
      localVar = const__55;
      localVar.setMeta((IPersistentMap)const__58);
      localVar.bindRoot(new scheduled$register_infra_nodes_updates());
      
      localVar = const__59;
      localVar.setMeta((IPersistentMap)const__62);
      // register-summary-updates is the only register-* var whose arglists list a third argument,
      // get-license-data.
      localVar.bindRoot(new scheduled$register_summary_updates());
      
      localVar = const__63;
      localVar.setMeta((IPersistentMap)const__66);
      localVar.bindRoot(new scheduled$register_inject_missing_host_days());
    }
    catch (Throwable thrown)
    {
      // Catches Throwable so that checked exceptions from invoke can propagate without a throws
      // clause. The leading throw tells the Java compiler the method ends here, even though
      // rethrow$ never returns normally.
      throw rethrow$(thrown);
    }
  }
  
  public static void __init0()
  {
    // RT.var interns or looks up each var by namespace and name. Resolving it here, before load,
    // keeps load to plain field reads.
    const__0 = (Var)RT.var("clojure.core", "in-ns");
    const__1 = (AFn)Symbol.intern((String)null, "galvotor.pe-host-action-collector.scheduled");
    const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
    const__3 = (Var)RT.var("galvotor.pe-host-action-collector.scheduled", "action-collector-scheduled-jobs-descriptor");
    const__9 = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(11), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_host_action_collector/scheduled.clj");
    const__10 = (Keyword)RT.keyword((String)null, "action-collector-scheduled-jobs");
    defaultEventPurgeFrequencyMsVar = (Var)RT.var("galvotor.pe-host-action-collector.scheduled", "default-event-purge-frequency-ms");
    const__13 = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(13), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_host_action_collector/scheduled.clj");
    // Refers to a var in the utils namespace. load reads its root with getRawRoot, so that var
    // must already be bound when load runs.
    const__14 = (Var)RT.var("galvotor.pe-host-action-collector.utils", "days->ms");
    const__15 = Long.valueOf(1L);
    defaultHostDayPurgeFrequencyMsVar = (Var)RT.var("galvotor.pe-host-action-collector.scheduled", "default-host-day-purge-frequency-ms");
    const__18 = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(14), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_host_action_collector/scheduled.clj");
    const__19 = Long.valueOf(14L);
    defaultHostDayUpdatesRunFrequencyMsVar = (Var)RT.var("galvotor.pe-host-action-collector.scheduled", "default-host-day-updates-run-frequency-ms");
    const__22 = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(15), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_host_action_collector/scheduled.clj");
    const__23 = (Var)RT.var("galvotor.pe-host-action-collector.utils", "min->ms");
    const__24 = Long.valueOf(15L);
    defaultInfraNodesUpdateFrequencyMsVar = (Var)RT.var("galvotor.pe-host-action-collector.scheduled", "default-infra-nodes-update-frequency-ms");
    const__27 = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(16), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_host_action_collector/scheduled.clj");
    // Boxed once and reused for both the 30-minute infra-nodes frequency and the 30-day
    // inactive-node period.
    const__28 = Long.valueOf(30L);
    defaultSummaryUpdateFrequencyMsVar = (Var)RT.var("galvotor.pe-host-action-collector.scheduled", "default-summary-update-frequency-ms");
    const__31 = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(17), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_host_action_collector/scheduled.clj");
    const__32 = (Var)RT.var("galvotor.pe-host-action-collector.utils", "hours->ms");
    const__33 = Long.valueOf(24L);
    defaultInjectMissingHostDayFrequencyMsVar = (Var)RT.var("galvotor.pe-host-action-collector.scheduled", "default-inject-missing-host-day-frequency-ms");
    const__36 = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(18), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_host_action_collector/scheduled.clj");
    const__37 = Long.valueOf(12L);
    inactiveNodePurgePeriodDaysVar = (Var)RT.var("galvotor.pe-host-action-collector.scheduled", "inactive-node-purge-period-days");
    const__40 = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(19), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_host_action_collector/scheduled.clj");
    const__41 = (Var)RT.var("galvotor.pe-host-action-collector.scheduled", "register-event-cleanup");
    // Arglists is a list holding one tuple of symbols, which gives one arity of two parameters.
    // The doc string is attached verbatim.
    const__46 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "interspaced"), Symbol.intern((String)null, "app-config")) })), RT.keyword((String)null, "doc"), "Given a function to repeatedly call a given function at a specified interval, and a configuration,\n  set up the event cleanup function to be called at the interval", RT.keyword((String)null, "line"), Integer.valueOf(20), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_host_action_collector/scheduled.clj");
    const__47 = (Var)RT.var("galvotor.pe-host-action-collector.scheduled", "register-host-day-cleanup");
    const__50 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "interspaced"), Symbol.intern((String)null, "app-config")) })), RT.keyword((String)null, "doc"), "Given a function to repeatedly call a given function at a specified interval, and a configuration,\n   set up the host-day cleanup function to be called at the interval", RT.keyword((String)null, "line"), Integer.valueOf(31), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_host_action_collector/scheduled.clj");
    const__51 = (Var)RT.var("galvotor.pe-host-action-collector.scheduled", "register-host-day-updates");
    const__54 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "interspaced"), Symbol.intern((String)null, "app-config")) })), RT.keyword((String)null, "doc"), "Given a function to repeatedly call a given function at a specified interval, and a configuration,\n   set up the host-day updates function to be called at the interval", RT.keyword((String)null, "line"), Integer.valueOf(41), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_host_action_collector/scheduled.clj");
    const__55 = (Var)RT.var("galvotor.pe-host-action-collector.scheduled", "register-infra-nodes-updates");
    const__58 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "interspaced"), Symbol.intern((String)null, "config")) })), RT.keyword((String)null, "doc"), "Given an authenticated http-client and the application configuration, repeatedly call a function at a given\n  interval to query the current set of infrastructure nodes from puppetdb.", RT.keyword((String)null, "line"), Integer.valueOf(51), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_host_action_collector/scheduled.clj");
    const__59 = (Var)RT.var("galvotor.pe-host-action-collector.scheduled", "register-summary-updates");
    const__62 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "interspaced"), Symbol.intern((String)null, "config"), Symbol.intern((String)null, "get-license-data")) })), RT.keyword((String)null, "doc"), "Given a function to repeatedly call a given function at a specified interval, and a configuration,\n   set up the summary updates function to be called at the interval", RT.keyword((String)null, "line"), Integer.valueOf(61), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_host_action_collector/scheduled.clj");
    const__63 = (Var)RT.var("galvotor.pe-host-action-collector.scheduled", "register-inject-missing-host-days");
    // The metadata for register-inject-missing-host-days has no :doc entry, unlike the other
    // register-* maps.
    const__66 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "interspaced"), Symbol.intern((String)null, "config")) })), RT.keyword((String)null, "line"), Integer.valueOf(71), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/pe_host_action_collector/scheduled.clj");
  }
  
  static { __init0();
    // Looks up this same class by name to obtain the loader that loaded it. That loader is then
    // installed for code compiled or loaded during load.
    Class localClass = RT.classForName("galvotor.pe_host_action_collector.scheduled__init");
    // Pushes thread bindings for the current namespace and loader. Each push must be matched by
    // the pop in the finally block.
    clojure.lang.Compiler.pushNSandLoader(localClass.getClassLoader());
    try {
      load();
    } finally {
      // Runs even when load throws, so the bindings pushed above never leak onto the initializing
      // thread.
      Var.popThreadBindings();
    }
  }
  
  public scheduled__init() {}
  
  // Rethrows any Throwable without wrapping it or declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The cast is unchecked and erased at runtime, so the original Throwable object is thrown
    // unchanged, with its real type and stack trace.
    throw (T)thrown;
  }
}
