/*
 * Moves a file to a target path with the copy options in utils__init's REPLACE_COPY_OPTION,
 * creates the target's parent directories first and returns the target Path.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class utils$move_file_BANG_ extends AFunction {
    public Object invoke(Object from, Object to) {
        try {
            Path target = Paths.get(to.toString());
            // Taking the absolute path gives a non-null parent even when the target is a bare file
            // name.
            Files.createDirectories(target.toAbsolutePath().getParent());
            return Files.move(Paths.get(from.toString()), target, (CopyOption[]) utils__init.REPLACE_COPY_OPTION.getRawRoot());
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
