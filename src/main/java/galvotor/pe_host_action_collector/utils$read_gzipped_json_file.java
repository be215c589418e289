/*
 * Reads a gzip-compressed JSON file, decoding the text with the charset held in utils__init, and
 * parses it with keys turned into keywords.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.GZIPInputStream;

public final class utils$read_gzipped_json_file extends AFunction {
    private static final Var parseStream = RT.var("cheshire.core", "parse-stream");
    private static final Var doall = RT.var("clojure.core", "doall");

    public Object invoke(Object path_to_file) {
        try (Reader reader = new InputStreamReader(new GZIPInputStream(Files.newInputStream(Paths.get(path_to_file.toString()))),
                (Charset) utils__init.UTF8_CHARSET.getRawRoot())) {
            // doall realizes any lazy sequence while the reader is still open; try-with-resources
            // closes the stream before the method returns, after which no unread elements could be
            // read.
            return doall.invoke(parseStream.invoke(reader, true));
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
