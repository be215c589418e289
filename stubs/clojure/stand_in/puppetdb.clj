;; Stand-in for PuppetDB and PE's inventory service: a small Ring server on Jetty answering PuppetDB's
;; query endpoints and the inventory's connections query over the records of an EDN data file, read at
;; each request:
;;   {:resources [{:certname .. :type .. :title .. ...} ...]
;;    :reports [{:certname .. :start_time "2024-01-01T00:00:00Z" ...} ...]
;;    :connections [{:certnames [..] :type "ssh"} ...]}
;; POST /inventory/v1/query/connections answers {"items": connections}.
;; POST /pdb/query/v4/<entity> takes the JSON body {"query": AST, "order_by": [{"field": f, "order": o}],
;; "limit": n, "offset": n} and evaluates the AST ["extract", [fields], condition?], conditions "and", "or",
;; "=", "<", ">=" (dates compared as instants).
;; Run: clojure.main -m stand-in.puppetdb PORT DATA-FILE
(ns stand-in.puppetdb
  (:require [cheshire.core :as json]
            [clojure.edn :as edn]
            [ring.adapter.jetty :as jetty])
  (:import (java.time Instant OffsetDateTime)))

(def query-endpoints
  "Path → key of the data file's records."
  {"/pdb/query/v4/resources" :resources
   "/pdb/query/v4/reports" :reports})

(defn- bad-query [msg & args]
  (throw (ex-info (apply format msg args) {:kind ::bad-query})))

(defn- field [row f]
  (get row (keyword (name f))))

(defn- as-instant [x]
  (when (string? x)
    (or (try (Instant/parse x) (catch Exception _ nil))
        (try (.toInstant (OffsetDateTime/parse x)) (catch Exception _ nil)))))

(defn- compare-values [a b]
  (let [ia (as-instant a) ib (as-instant b)]
    (cond (and ia ib) (compare ia ib)
          (and (number? a) (number? b)) (compare a b)
          (and (string? a) (string? b)) (compare a b)
          :else nil)))

(defn- condition [[op & args :as ast]]
  (case op
    "and" (let [ps (mapv condition args)] (fn [row] (every? #(% row) ps)))
    "or" (let [ps (mapv condition args)] (fn [row] (boolean (some #(% row) ps))))
    "=" (let [[f v] args] (fn [row] (= (field row f) v)))
    ("<" ">=")
    (let [[f v] args
          test ({"<" neg? ">=" (complement neg?)} op)]
      (fn [row] (let [c (compare-values (field row f) v)] (and (some? c) (test c)))))
    (bad-query "Unsupported query operator: %s" (pr-str ast))))

(defn- sort-rows
  "The rows sorted by PuppetDB's order_by parameter, [{\"field\": f, \"order\": \"asc\"/\"desc\"}]."
  [rows order-by]
  (reduce (fn [rows {f "field" order "order"}]
            (sort (fn [a b] (let [c (or (compare-values (field a f) (field b f))
                                        (compare (str (field a f)) (str (field b f))))]
                              (if (= "desc" order) (- c) c)))
                  rows))
          rows
          (reverse order-by)))

(defn evaluate
  "The rows of records answering the query body (a map with string keys)."
  [records {[_extract fields where] "query" :strs [order_by limit offset]}]
  (let [rows (cond->> records
               where (filter (condition where))
               (seq order_by) (#(sort-rows % order_by))
               offset (drop offset)
               limit (take limit))]
    (map (fn [row] (into {} (for [f fields] [f (field row f)]))) rows)))

(defn- json-response [data]
  {:status 200
   :headers {"Content-Type" "application/json; charset=utf-8"}
   :body (json/generate-string data)})

(defn handler [data-file]
  (fn [{:keys [request-method uri body]}]
    (let [entity (and (= :post request-method) (query-endpoints uri))]
      (cond
        (and (= :post request-method) (= "/inventory/v1/query/connections" uri))
        (json-response {:items (:connections (edn/read-string (slurp data-file)))})

        entity
        (try
          (json-response (evaluate (get (edn/read-string (slurp data-file)) entity) (json/parse-string (slurp body))))
          (catch Exception e
            (if (= ::bad-query (:kind (ex-data e)))
              {:status 400 :headers {"Content-Type" "text/plain"} :body (ex-message e)}
              (throw e))))

        :else
        {:status 404 :headers {"Content-Type" "text/plain"} :body "Not found"}))))

(defn start-server
  "Starts the server on 127.0.0.1:port without blocking; returns the Jetty Server (.stop it)."
  [port data-file]
  (jetty/run-jetty (handler data-file) {:host "127.0.0.1" :port port :join? false}))

(defn -main [port data-file]
  (.join (start-server (Integer/parseInt (str port)) data-file)))
