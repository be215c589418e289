;; Stand-in for Trapperkeeper, the maker's application host (its core and config service):
;; reads the config and bootstrap files, and runs the lifecycle of the services.
;; A booted service is its definition with the app in its metadata, so service fns can find the app.
(ns galvotor.trapperkeeper.core
  (:require [clojure.edn :as edn]
            [clojure.string :as str]
            [clojure.tools.logging :as log])
  (:import (galvotor.trapperkeeper.services ServiceDefinition)))

(def built-in-services
  "Service definitions booted before the listed ones."
  [])

(defn- service-id [^ServiceDefinition svc] (.service_def_id svc))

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

(defn get-in-config
  ([svc ks] (get-in (get-config svc) ks))
  ([svc ks default] (get-in (get-config svc) ks default)))

(defn- run-phase! [app phase services]
  (doseq [svc services]
    (when-let [f (get (.service_map ^ServiceDefinition svc) phase)]
      (let [context (f svc (service-context svc))]
        (swap! (:contexts app) assoc (service-id svc) context)))))

(defn boot!
  "Boots the built-in services then the given definitions: init all in order, then start all.
  Returns the app."
  [config service-defs]
  (let [app {:config config :services (atom []) :contexts (atom {}) :state (atom :running)}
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
