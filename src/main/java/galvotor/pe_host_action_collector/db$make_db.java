/*
 * Builds a JDBC spec map holding a HikariCP pooled DataSource from the config's :database settings
 * merged over the defaults. Every connection sets its session time zone to UTC. The pool is
 * read-only only in :replica mode. A pool name and a metrics registry are optional.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.Var;
import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;

public final class db$make_db extends AFunction {
    static final Var merge = RT.var("clojure.core", "merge");
    static final Keyword DATABASE = Keyword.intern("database");
    static final Keyword SUBPROTOCOL = Keyword.intern("subprotocol");
    static final Keyword SUBNAME = Keyword.intern("subname");
    static final Keyword USER = Keyword.intern("user");
    static final Keyword PASSWORD = Keyword.intern("password");
    static final Keyword REPLICA = Keyword.intern("replica");
    static final Keyword DATASOURCE = Keyword.intern("datasource");

    public Object invoke(Object config, Object replication_mode, Object metrics_name, Object get_metrics_registry_fn) {
        // Keys in :database override the defaults; a missing :database leaves the defaults alone.
        Object spec = merge.invoke(db__init.defaultDbSpecVar.getRawRoot(), RT.get(config, DATABASE));
        HikariConfig hc = new HikariConfig();
        // Subprotocol postgresql and a subname s give the url jdbc:postgresql:s.
        hc.setJdbcUrl("jdbc:" + RT.get(spec, SUBPROTOCOL) + ":" + RT.get(spec, SUBNAME));
        hc.setUsername((String) RT.get(spec, USER));
        hc.setPassword((String) RT.get(spec, PASSWORD));
        hc.setConnectionTimeout(((Number) db__init.defaultDbTimeoutVar.getRawRoot()).longValue());
        hc.setValidationTimeout(((Number) db__init.defaultDbCheckTimeoutVar.getRawRoot()).longValue());
        // Runs on every new connection, so timestamps are read and written in UTC.
        hc.setConnectionInitSql("SET TIME ZONE 'UTC'");
        // Any other mode, including null, gives a writable pool.
        hc.setReadOnly(REPLICA.equals(replication_mode));
        if (metrics_name != null) {
            // A keyword such as :primary gives "primary" without the colon; any other value uses
            // toString.
            hc.setPoolName(metrics_name instanceof Named ? ((Named) metrics_name).getName() : metrics_name.toString());
        }
        // The registry function is called only when given, and a null registry leaves the pool
        // without metrics.
        Object registry = get_metrics_registry_fn == null ? null : ((IFn) get_metrics_registry_fn).invoke();
        if (registry != null) {
            hc.setMetricRegistry(registry);
        }
        // Constructing HikariDataSource from a config starts the pool at once, so bad settings
        // fail here instead of at first use.
        return RT.map(DATASOURCE, new HikariDataSource(hc));
    }
}
