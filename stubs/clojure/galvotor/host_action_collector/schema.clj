;; Stand-in for the maker's shared schema library (galvotor.host-action-collector.schema): only the
;; Event schema this project builds on.
(ns galvotor.host-action-collector.schema
  (:require [schema.core :as s])
  (:import (java.time Instant LocalDate OffsetDateTime)))

(defn- uuid-string? [x]
  (and (string? x) (boolean (re-matches #"[0-9a-fA-F]{8}(-[0-9a-fA-F]{4}){3}-[0-9a-fA-F]{12}" x))))

(defn- date-string? [x]
  (and (string? x)
       (some? (some #(try (% x) (catch Exception _ nil))
                    [#(OffsetDateTime/parse %) #(Instant/parse %) #(when (= 10 (count %)) (LocalDate/parse %))]))))

(s/defschema Event
  {:id (s/pred uuid-string? 'uuid-string?)
   (s/optional-key :date) (s/pred date-string? 'date-string?)
   :type (s/enum "add" "remove" "info" "action")
   :origin [s/Str]
   :target s/Str
   (s/optional-key :user) (s/pred uuid-string? 'uuid-string?)
   :details {s/Any s/Any}})
