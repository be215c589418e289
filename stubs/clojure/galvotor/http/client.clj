;; Stand-in for the maker's HTTP client library (galvotor.http.client): a synchronous client whose
;; requests are timed per url and method in a dropwizard registry. The JDK's java.net.http does the work.
(ns galvotor.http.client
  (:require [clojure.string :as str])
  (:import (com.codahale.metrics MetricRegistry MetricRegistry$MetricSupplier)
           (com.galvotor.http.client.metrics UrlAndMethodClientTimer)
           (java.net URI)
           (java.net.http HttpClient HttpRequest HttpRequest$BodyPublishers HttpResponse HttpResponse$BodyHandlers)
           (java.nio.charset StandardCharsets)
           (java.time Duration)
           (java.util.concurrent ExecutorService Executors TimeUnit)))

(def metric-namespace "galvotor.http-client.experimental.with-url-and-method")

(defn create-client
  "A client for opts :socket-timeout-milliseconds (the wait for each answer) and :metric-registry
  (where requests are timed). Connection pooling, and so :max-connections-total and
  :max-connections-per-route, is left to the JDK client."
  [{:keys [socket-timeout-milliseconds metric-registry]}]
  (let [executor (Executors/newCachedThreadPool)]
    {:client (.build (.executor (HttpClient/newBuilder) executor))
     :executor executor
     :socket-timeout-milliseconds socket-timeout-milliseconds
     :metric-registry metric-registry}))

(defn close
  "Stops the client's threads."
  [{:keys [^ExecutorService executor]}]
  (.shutdown executor)
  (.awaitTermination executor 5 TimeUnit/SECONDS)
  nil)

(defn- timer ^UrlAndMethodClientTimer [^MetricRegistry registry ^String url ^String method]
  (let [metric-name (MetricRegistry/name metric-namespace (into-array String [url method]))]
    (.timer registry metric-name (reify MetricRegistry$MetricSupplier
                                   (newMetric [_] (UrlAndMethodClientTimer. url method))))))

(defn- request
  [{:keys [^HttpClient client socket-timeout-milliseconds metric-registry]} method url {:keys [headers ^String body]}]
  (let [uri (URI. url)
        method-name (str/upper-case (name method))
        builder (HttpRequest/newBuilder uri)]
    (.method builder method-name (HttpRequest$BodyPublishers/ofString body StandardCharsets/UTF_8))
    (doseq [[k v] headers] (.header builder (name k) (str v)))
    (when socket-timeout-milliseconds
      (.timeout builder (Duration/ofMillis socket-timeout-milliseconds)))
    (let [start (System/nanoTime)
          ^HttpResponse response (try
                                   (.send client (.build builder) (HttpResponse$BodyHandlers/ofInputStream))
                                   (finally
                                     (when metric-registry
                                       (.update (timer metric-registry (str (URI. (.getScheme uri) (.getAuthority uri) (.getPath uri) nil nil))
                                                       (str/lower-case method-name))
                                                (- (System/nanoTime) start) TimeUnit/NANOSECONDS))))]
      {:status (.statusCode response)
       :body (.body response)})))

(defn post
  "POSTs to url; opts :headers and :body (a string). Returns {:status :body}, the body an InputStream
  (what :as :unbuffered-stream asks for)."
  [client url opts]
  (request client :post url opts))

(defn get-client-metrics
  "The UrlAndMethodClientTimers of the registry, by metric name."
  [^MetricRegistry registry]
  (vec (filter #(instance? UrlAndMethodClientTimer %) (vals (.getTimers registry)))))
