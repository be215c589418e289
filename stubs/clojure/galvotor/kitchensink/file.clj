;; Stand-in for the maker's kitchensink library (galvotor.kitchensink.file): only the member this
;; project calls.
(ns galvotor.kitchensink.file
  (:import (java.nio.file.attribute PosixFilePermissions)))

(defn perms->attribute
  "The FileAttribute of POSIX permissions written as a string such as \"rw-------\"."
  [perms]
  (PosixFilePermissions/asFileAttribute (PosixFilePermissions/fromString perms)))
