/*
 * Returns the dispatch function for get-license-data. A LicenseRetrievalService implementor is
 * called directly on the interface. Any other value has its method found with find-protocol-method
 * on the protocol var's current root.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import galvotor.pe_host_action_collector.license_service.LicenseRetrievalService;

/** Builds the get-license-data protocol dispatch fn. */
public final class license_service$fn__25057 extends AFunction {
    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object service) {
                if (service instanceof LicenseRetrievalService) return ((LicenseRetrievalService) service).get_license_data();
                // Reading the root on each call picks up protocol extensions added after this
                // function was built.
                return ((IFn) RT.var("clojure.core", "find-protocol-method").invoke(
                        license_service__init.licenseRetrievalServiceVar.getRawRoot(), Keyword.intern("get-license-data"), service)).invoke(service);
            }
        };
    }
}
