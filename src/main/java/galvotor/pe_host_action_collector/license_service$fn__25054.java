/*
 * Gives the protocol var from license_service__init an empty map as its root only if it has none,
 * so running this again keeps an existing definition.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.Var;

/** Defines the LicenseRetrievalService protocol var (defonce). */
public final class license_service$fn__25054 extends AFunction {
    public Object invoke() {
        Var protocol = license_service__init.licenseRetrievalServiceVar;
        if (!protocol.hasRoot()) protocol.bindRoot(PersistentArrayMap.EMPTY);
        return protocol;
    }
}
