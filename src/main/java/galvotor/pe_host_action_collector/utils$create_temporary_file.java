/*
 * Creates the directory and any missing parents, then creates an empty temporary file in it whose
 * name starts with the prefix, using the attributes in utils__init's TEMPORARY_FILE_ATTRIBUTE, and
 * returns its Path.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.FileAttribute;

public final class utils$create_temporary_file extends AFunction {
    public Object invoke(Object dir, Object prefix) {
        try {
            // A null suffix makes Files.createTempFile use .tmp.
            return Files.createTempFile(Files.createDirectories(Paths.get(dir.toString())), (String) prefix, null,
                    (FileAttribute<?>[]) utils__init.TEMPORARY_FILE_ATTRIBUTE.getRawRoot());
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
