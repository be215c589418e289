/*
 * Builds one inventory event from the shared base event by adding a random UUID id, the certname
 * as target and the timestamp as date, so two calls never share an id, unlike the name-based
 * report event ids.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.util.UUID;

public final class bootstrapping$create_inventory_event extends AFunction {
    public Object invoke(Object timestamp, Object certname) {
        return RT.var("clojure.core", "assoc").invoke(bootstrapping__init.inventoryBaseEventVar.getRawRoot(),
                schema__init.idKeyword, UUID.randomUUID().toString(), schema__init.targetKeyword, certname, schema__init.dateKeyword, timestamp);
    }
}
