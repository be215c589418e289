/*
 * Implements the license retrieval service: it identifies itself as :LicenseRetrievalService with
 * an empty service map. get_license_data reads the [:host-action-collector :license-file] config
 * entry through get-in-config and passes that path to the get-license-data var. Metadata is held
 * in a final field, and withMeta returns a new instance rather than changing this one.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;
import galvotor.pe_host_action_collector.license_service.LicenseRetrievalService;
import galvotor.trapperkeeper.services.ServiceDefinition;

public final class license_service$reify__25068 implements LicenseRetrievalService, ServiceDefinition, IObj {
    static final Var getInConfig = RT.var("galvotor.trapperkeeper.core", "get-in-config");
    static final Var getLicenseData = RT.var("galvotor.pe-host-action-collector.license.core", "get-license-data");

    final IPersistentMap __meta;

    public license_service$reify__25068(IPersistentMap meta) {
        this.__meta = meta;
    }

    public IPersistentMap meta() {
        return __meta;
    }

    public IObj withMeta(IPersistentMap meta) {
        return new license_service$reify__25068(meta);
    }

    public Object service_def_id() {
        return RT.keyword(null, "LicenseRetrievalService");
    }

    public Object service_map() {
        return PersistentArrayMap.EMPTY;
    }

    public Object get_license_data() {
        // If get-in-config yields null, read-license-file returns null content and the result is
        // the core__init.const__27 default rather than an error.
        return getLicenseData.invoke(getInConfig.invoke(this, Tuple.create(RT.keyword(null, "host-action-collector"), RT.keyword(null, "license-file"))));
    }
}
