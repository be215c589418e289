;; Stand-in for Trapperkeeper, the maker's application host, with its config, web-routing and web
;; server, scheduler, status and metrics services: reads the config and bootstrap files, runs the
;; lifecycle of the services, serves their Ring handlers with ring-jetty-adapter, runs their jobs on
;; a JDK scheduled executor and keeps their metrics in a dropwizard registry.
;; A booted service is its definition with the app in its metadata, so service fns can find the app.
(ns galvotor.trapperkeeper.core
  (:require [cheshire.core :as json]
            [clojure.edn :as edn]
            [clojure.string :as str]
            [clojure.tools.logging :as log]
            [ring.adapter.jetty :as jetty]
            [ring.middleware.params :refer [wrap-params]])
  (:import (com.codahale.metrics MetricRegistry)
           (galvotor.trapperkeeper.services ServiceDefinition)
           (java.util.concurrent Executors ScheduledExecutorService TimeUnit)))

(defn- service-id [^ServiceDefinition svc] (.service_def_id svc))

(declare web-handler)

(def built-in-services
  "Service definitions booted before the listed ones: the web server and the scheduler."
  [(reify ServiceDefinition
     (service_def_id [_] :WebserverService)
     (service_map [_]
       {:start (fn [svc context]
                 (let [app (::app (meta svc))
                       {:keys [host port]} (get-in (:config app) [:webserver])]
                   (cond-> context
                     port (assoc :server (jetty/run-jetty (web-handler app) {:host host :port port :join? false})))))
        :stop (fn [_ context]
                (some-> ^org.eclipse.jetty.server.Server (:server context) .stop)
                (dissoc context :server))}))
   (reify ServiceDefinition
     (service_def_id [_] :SchedulerService)
     (service_map [_]
       {:stop (fn [svc context]
                (.shutdownNow ^ScheduledExecutorService (:scheduler (::app (meta svc))))
                context)}))])

(defn- app-of
  "The app of a booted service, or the app itself."
  [svc-or-app]
  (if (instance? ServiceDefinition svc-or-app)
    (or (::app (meta svc-or-app)) (throw (IllegalStateException. (str "Service not booted: " (service-id svc-or-app)))))
    svc-or-app))

(defn service-context [svc]
  (get @(:contexts (app-of svc)) (service-id svc) {}))

(defn get-service
  "The booted service of that id; the first arg is a booted service or the app."
  [svc id]
  (or (some #(when (= id (service-id %)) %) @(:services (app-of svc)))
      (throw (IllegalArgumentException. (str "No service " id)))))

(defn get-config [svc] (:config (app-of svc)))

(defn get-in-config [svc ks] (get-in (get-config svc) ks))

(defn get-route
  "The URL prefix that config :web-router-service gives the service."
  [svc]
  (get-in (get-config svc) [:web-router-service (service-id svc)]))

(defn add-ring-handler
  "Serves `handler` for the requests under the service's route."
  [svc handler]
  (swap! (:handlers (app-of svc)) assoc (get-route svc) {:service-id (service-id svc) :handler handler}))

(defn- service-http-metrics [app id]
  (get (swap! (:http-metrics app) update id #(or % (atom {}))) id))

(defn get-http-metrics
  "An atom of the service's request metrics, per route: {\"GET /path\" {:count n :mean ms}}."
  [svc]
  (service-http-metrics (app-of svc) (service-id svc)))

(defn get-metrics-registry [svc] (:metrics-registry (app-of svc)))

(defn register-status
  "Registers `callback`, a fn of the status level, whose answers GET /status/v1/services serves."
  [svc service-name version status-version callback]
  (swap! (:status (app-of svc)) assoc service-name {:version version :status-version status-version :callback callback}))

(defn interspaced
  "Runs `f` now and then `ms` after each run ends, in the job group `group-id`."
  [svc ms f group-id]
  (let [app (app-of svc)
        job (fn [] (try (f) (catch Throwable e (log/error e "Scheduled job failed"))))
        future (.scheduleWithFixedDelay ^ScheduledExecutorService (:scheduler app) ^Runnable job 0 (long ms) TimeUnit/MILLISECONDS)]
    (swap! (:jobs app) update group-id conj future)
    future))

(defn stop-jobs
  "Cancels the jobs of the group `group-id`."
  [svc group-id]
  (let [jobs (:jobs (app-of svc))]
    (doseq [^java.util.concurrent.Future job (get @jobs group-id)] (.cancel job false))
    (swap! jobs dissoc group-id)))

(defn- services-status [app level]
  {:status 200
   :headers {"Content-Type" "application/json;charset=utf-8"}
   :body (json/generate-string
          (into {} (for [[service-name {:keys [version status-version callback]}] @(:status app)
                         :let [{:keys [state status]} (callback level)]]
                     [service-name {:service_version version :service_status_version status-version
                                    :state state :status status}])))})

(defn- record-request! [app service-id route ms]
  (swap! (service-http-metrics app service-id) update route
         (fn [{:keys [count mean] :or {count 0 mean 0.0}}]
           {:count (inc count) :mean (/ (+ (* mean count) ms) (inc count))})))

(defn- web-handler [app]
  (let [status (wrap-params #(services-status app (keyword (get-in % [:params "level"] "info"))))]
    (fn [{:keys [uri request-method] :as request}]
      (if (and (= uri "/status/v1/services") (= request-method :get))
        (status request)
        (if-let [[_ {:keys [service-id handler]}]
                 (first (filter #(str/starts-with? uri (key %)) (sort-by (comp - count key) @(:handlers app))))]
          (let [start (System/nanoTime)
                response (handler request)]
            (when (not= 404 (:status response))
              (record-request! app service-id (str (str/upper-case (name request-method)) " " uri)
                               (/ (- (System/nanoTime) start) 1e6)))
            response)
          {:status 404 :headers {"Content-Type" "text/plain"} :body "Not found"})))))

(defn- run-phase! [app phase services]
  (doseq [svc services]
    (when-let [f (get (.service_map ^ServiceDefinition svc) phase)]
      (let [context (f svc (service-context svc))]
        (swap! (:contexts app) assoc (service-id svc) context)))))

(defn boot!
  "Boots the built-in services then the given definitions: init all in order, then start all.
  Returns the app."
  [config service-defs]
  (let [app {:config config :services (atom []) :contexts (atom {}) :state (atom :running)
             :handlers (atom {}) :http-metrics (atom {}) :status (atom {}) :jobs (atom {})
             :scheduler (Executors/newScheduledThreadPool 4) :metrics-registry (MetricRegistry.)}
        services (mapv #(vary-meta % assoc ::app app) (concat built-in-services service-defs))]
    (when-let [dups (seq (for [[id n] (frequencies (map service-id services)) :when (> n 1)] id))]
      (throw (IllegalArgumentException. (str "Services defined more than once: " (str/join ", " dups)))))
    (reset! (:services app) services)
    (run-phase! app :init services)
    (run-phase! app :start services)
    app))

(defn stop!
  "Stops the app's services in reverse order, once; a failing stop is logged and the others still run."
  [app]
  (when (compare-and-set! (:state app) :running :stopped)
    (doseq [svc (rseq @(:services app))]
      (try (run-phase! app :stop [svc])
           (catch Exception e (log/error e "Error stopping service" (service-id svc)))))))

(defn read-config [path]
  (edn/read-string (slurp path)))

(defn read-bootstrap
  "The service definitions named in a bootstrap file: one ns/var a line, # starts a comment."
  [path]
  (vec
   (for [line (str/split-lines (slurp path))
         :let [entry (str/trim (str/replace line #"#.*" ""))]
         :when (seq entry)]
     (let [v (requiring-resolve (symbol entry))]
       (when-not v (throw (IllegalArgumentException. (str "Unable to load service: " entry))))
       @v))))

(defn -main [& args]
  (let [opts (when (even? (count args)) (apply hash-map args))
        config-file (get opts "--config")
        bootstrap-file (get opts "--bootstrap-config")]
    (when-not (and config-file bootstrap-file)
      (binding [*out* *err*] (println "Usage: --config FILE --bootstrap-config FILE"))
      (System/exit 1))
    (let [app (try (boot! (read-config config-file) (read-bootstrap bootstrap-file))
                   (catch Throwable e
                     (log/error e "Unable to start the application")
                     (System/exit 1)))]
      (.addShutdownHook (Runtime/getRuntime) (Thread. #(stop! app)))
      (log/info "Application started")
      @(promise))))
