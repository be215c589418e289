package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.postgresql.util.PGobject;

import java.sql.SQLException;
import java.util.UUID;

public final class storage$prep_event_data_for_db extends AFunction {
    static final Var generateString = RT.var("cheshire.core", "generate-string");
    static final Keyword ID = Keyword.intern("id");
    static final Keyword TYPE = Keyword.intern("type");
    static final Keyword ORIGIN = Keyword.intern("origin");
    static final Keyword TARGET = Keyword.intern("target");
    static final Keyword DATE = Keyword.intern("date");
    static final Keyword DETAILS = Keyword.intern("details");

    static PGobject jsonb(Object data) throws SQLException {
        PGobject o = new PGobject();
        o.setType("jsonb");
        o.setValue((String) generateString.invoke(data));
        return o;
    }

    public Object invoke(Object event_data) {
        Object id = RT.get(event_data, ID);
        try {
            return RT.map(ID, id instanceof UUID ? id : UUID.fromString((String) id),
                    TYPE, RT.get(event_data, TYPE),
                    ORIGIN, jsonb(RT.get(event_data, ORIGIN)),
                    TARGET, RT.get(event_data, TARGET),
                    DATE, storage$get_events.timestamp(RT.get(event_data, DATE)),
                    DETAILS, jsonb(RT.get(event_data, DETAILS)));
        } catch (SQLException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
