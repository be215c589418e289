package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.Var;

/** Defines the HostActionCollector protocol var (defonce, an empty map until load() merges its description). */
public final class protocol$fn__29576 extends AFunction {
    public Object invoke() {
        Var protocol = protocol__init.hostActionCollectorVar;
        // The hasRoot check keeps a reload from wiping a protocol description already merged into
        // the var.
        if (!protocol.hasRoot()) protocol.bindRoot(PersistentArrayMap.EMPTY);
        return protocol;
    }
}
