package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.UUID;

public final class bootstrapping$create_inventory_event extends AFunction {
    public Object invoke(Object timestamp, Object certname) {
        return RT.var("clojure.core", "assoc").invoke(bootstrapping__init.inventoryBaseEventVar.getRawRoot(),
                Keyword.intern("id"), UUID.randomUUID().toString(), Keyword.intern("target"), certname, Keyword.intern("date"), timestamp);
    }
}
