;; Stand-in for the maker's jdbc-util library (galvotor.jdbc-util.core): only jsonb-converter,
;; which the storage namespaces call. Cheshire does the decoding.
(ns galvotor.jdbc-util.core
  (:require [cheshire.core :as json])
  (:import (org.postgresql.util PGobject)))

(defn- decode-jsonb [v]
  (if (instance? PGobject v)
    (some-> (.getValue ^PGobject v) json/parse-string)
    v))

(defn jsonb-converter
  "Returns a fn of a row that decodes the values under ks from PostgreSQL jsonb to Clojure
  data (map keys stay strings)."
  [& ks]
  (fn [row]
    (reduce (fn [r k] (if (contains? r k) (update r k decode-jsonb) r)) row ks)))
