/*
 * Implements the collector as a framework service whose service map hands :init, :start and :stop
 * to the static methods here. init builds a database handle and an HTTP client that share the
 * service's metrics registry, runs primary database setup, registers a status callback and the API
 * routes, and returns the context with the app config and a shutting-down atom added. start and
 * stop read those two context entries, so init must run first; start schedules the periodic jobs,
 * and stop ends them and releases the client and the pool.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;
import com.zaxxer.hikari.HikariDataSource;
import galvotor.pe_host_action_collector.protocol.HostActionCollector;
import galvotor.trapperkeeper.services.ServiceDefinition;

public final class service$reify__30186 implements HostActionCollector, ServiceDefinition, IObj {
    static final String TK = "galvotor.trapperkeeper.core";
    static final String NS = "galvotor.pe-host-action-collector.";
    static final Keyword DB = Keyword.intern("db");
    static final Keyword CLIENT = Keyword.intern("authenticated-http-client");
    static final Keyword APP_CONFIG = Keyword.intern("app-config");
    static final Keyword SHUTTING_DOWN = Keyword.intern("shutting-down");
    static final Keyword DATASOURCE = Keyword.intern("datasource");
    /**
     * Scheduling functions start calls in this order, each with the interspaced helper and the app
     * config; the summary job is registered separately because it also takes a license supplier.
     */
    static final String[] JOBS = {"register-event-cleanup", "register-host-day-cleanup", "register-host-day-updates",
            "register-infra-nodes-updates", "register-inject-missing-host-days"};

    /**
     * Metadata for IObj; withMeta builds a new instance rather than changing this one, so the
     * field never changes after construction.
     */
    final IPersistentMap __meta;

    public service$reify__30186(IPersistentMap meta) {
        this.__meta = meta;
    }

    public IPersistentMap meta() {
        return __meta;
    }

    public IObj withMeta(IPersistentMap meta) {
        return new service$reify__30186(meta);
    }

    public Object service_def_id() {
        return Keyword.intern("PeHostActionCollectorService");
    }

    public Object service_map() {
        return RT.map(Keyword.intern("init"), new AFunction() {
            public Object invoke(Object svc, Object context) {
                return init(svc, context);
            }
        }, Keyword.intern("start"), new AFunction() {
            public Object invoke(Object svc, Object context) {
                return start(svc, context);
            }
        }, Keyword.intern("stop"), new AFunction() {
            public Object invoke(Object svc, Object context) {
                return stop(svc, context);
            }
        });
    }

    /**
     * Returns the given context with :app-config and :shutting-down added; beyond database setup
     * and registering status and routes, nothing is started here.
     */
    static Object init(Object svc, Object context) {
        Object config = RT.var(TK, "get-in-config").invoke(svc, Tuple.create(Keyword.intern("host-action-collector")));
        Object registry = RT.var(TK, "get-metrics-registry").invoke(svc);
        // The registry reaches make-db through a zero-argument function that returns it, along
        // with the :primary key and a registry name.
        Object db = RT.var(NS + "db", "make-db").invoke(config, Keyword.intern("primary"),
                service__init.metricsRegistryNameVar.getRawRoot(), new AFunction() {
                    public Object invoke() {
                        return registry;
                    }
                });
        Object client = RT.var("galvotor.http.client", "create-client").invoke(RT.map(
                Keyword.intern("max-connections-per-route"), service__init.defaultConnectionsPerRouteVar.getRawRoot(),
                Keyword.intern("max-connections-total"), service__init.defaultConnectionsTotalVar.getRawRoot(),
                Keyword.intern("socket-timeout-milliseconds"), service__init.defaultSocketTimeoutMillisecondsVar.getRawRoot(),
                Keyword.intern("metric-registry"), registry));
        // Starts false; stop sets it true, and the :is-shutting-down? function placed in the app
        // config reads it, so anything holding the config can see that shutdown has begun.
        Atom shuttingDown = new Atom(false);
        // The app config is the service config plus the db, the client and that check;
        // primary-db-init takes it and returns a function that is applied at once to the db,
        // before status and routes are registered.
        Object appConfig = RT.var("clojure.core", "assoc").invoke(config, DB, db, CLIENT, client,
                Keyword.intern("is-shutting-down?"), new AFunction() {
                    public Object invoke() {
                        return shuttingDown.deref();
                    }
                });
        ((clojure.lang.IFn) RT.var(NS + "bootstrapping", "primary-db-init").invoke(appConfig)).invoke(db);
        RT.var(TK, "register-status").invoke(svc, "pe-host-action-collector", "1.0.0", 1,
                RT.var(NS + "metrics", "create-status-callback-fn").invoke(RT.var(TK, "get-http-metrics").invoke(svc), registry));
        RT.var(TK, "add-ring-handler").invoke(svc, RT.var(NS + "routes", "api-routes").invoke(db, svc));
        return RT.var("clojure.core", "assoc").invoke(context, APP_CONFIG, appConfig, SHUTTING_DOWN, shuttingDown);
    }

    static Object start(Object svc, Object context) {
        Object appConfig = RT.get(context, APP_CONFIG);
        Object group = RT.var(NS + "scheduled", "action-collector-scheduled-jobs-descriptor").getRawRoot();
        // Ties every job to this service and to the one job group that stop later stops as a
        // whole; ms and f are passed through unchanged.
        AFunction interspaced = new AFunction() {
            public Object invoke(Object ms, Object f) {
                return RT.var(TK, "interspaced").invoke(svc, ms, f, group);
            }
        };
        // Looked up once here; the summary supplier below closes over it and asks it for license
        // data each time it is called.
        Object licenseService = RT.var(TK, "get-service").invoke(svc, Keyword.intern("LicenseRetrievalService"));
        // the infrastructure nodes are known before the first host-day update runs
        ((clojure.lang.IFn) RT.var(NS + "scheduled.infrastructure-nodes", "create-update-infra-nodes-fn").invoke(appConfig)).invoke();
        for (String job : JOBS) {
            RT.var(NS + "scheduled", job).invoke(interspaced, appConfig);
        }
        RT.var(NS + "scheduled", "register-summary-updates").invoke(interspaced, appConfig, new AFunction() {
            public Object invoke() {
                return RT.var(NS + "license-service", "get-license-data").invoke(licenseService);
            }
        });
        return context;
    }

    /**
     * Sets the shutdown flag first, then stops the job group, then closes the HTTP client and last
     * the Hikari pool, so jobs are stopped before the resources they use are closed.
     */
    static Object stop(Object svc, Object context) {
        Object appConfig = RT.get(context, APP_CONFIG);
        ((Atom) RT.get(context, SHUTTING_DOWN)).reset(true);
        RT.var(TK, "stop-jobs").invoke(svc, RT.var(NS + "scheduled", "action-collector-scheduled-jobs-descriptor").getRawRoot());
        RT.var("galvotor.http.client", "close").invoke(RT.get(appConfig, CLIENT));
        ((HikariDataSource) RT.get(RT.get(appConfig, DB), DATASOURCE)).close();
        return context;
    }
}
