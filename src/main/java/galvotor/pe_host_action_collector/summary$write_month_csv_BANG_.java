/*
 * Writes rows as a month CSV and then swaps the file into place. The header is the names of the
 * keys in summary-key-order followed by the three indication names. Every row is written with its
 * values in that same column order, and absent values become empty cells. The text goes to a
 * temporary file in the target's directory, which is then moved onto the target path, and that
 * path is returned.
 */
package galvotor.pe_host_action_collector;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.io.Writer;
import java.nio.file.Path;

public final class summary$write_month_csv_BANG_ extends AFunction {
    private static final Var WRITE_CSV = RT.var("clojure.data.csv", "write-csv");
    private static final Var CREATE_TEMPORARY_FILE = RT.var("galvotor.pe-host-action-collector.utils", "create-temporary-file");
    private static final Var MOVE_FILE = RT.var("galvotor.pe-host-action-collector.utils", "move-file!");

    public Object invoke(Object path, Object rows) {
        // The order of this array fixes the last three columns, which are license-expired,
        // burst-limit-used and overburst-limit-exceeded. read_month_csv finds these columns by
        // header name, not by position.
        Keyword[] indications = {schema__init.licenseExpiredKeyword, schema__init.burstLimitUsedKeyword, schema__init.overburstLimitExceededKeyword};
        IPersistentVector header = PersistentVector.EMPTY;
        // getName drops the leading colon, so :total_nodes is written as the header cell
        // total_nodes.
        for (ISeq s = RT.seq(summary__init.summaryKeyOrderVar.deref()); s != null; s = s.next()) header = header.cons(((Keyword) s.first()).getName());
        for (Keyword k : indications) header = header.cons(k.getName());
        IPersistentVector lines = PersistentVector.create(header);
        for (ISeq r = RT.seq(rows); r != null; r = r.next()) {
            IPersistentVector line = PersistentVector.EMPTY;
            // The row is looked up by the same key sequence used for the header, so each cell
            // lines up with its column.
            for (ISeq s = RT.seq(summary__init.summaryKeyOrderVar.deref()); s != null; s = s.next()) line = line.cons(cell(RT.get(r.first(), s.first())));
            for (Keyword k : indications) line = line.cons(cell(RT.get(r.first(), k)));
            lines = lines.cons(line);
        }
        Path target = (Path) path;
        // The temporary file is created in the target's own directory with the prefix "summary",
        // so the later move stays inside one directory.
        Path tmp = (Path) CREATE_TEMPORARY_FILE.invoke(target.toAbsolutePath().getParent().toString(), "summary");
        // try-with-resources closes the writer, flushing the CSV, before the move below, so the
        // moved file is complete.
        try (Writer writer = (Writer) summary__init.createUtf8WriteBufferVar.invoke(tmp)) {
            WRITE_CSV.invoke(writer, lines);
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
        MOVE_FILE.invoke(tmp, target);
        return target;
    }

    private static String cell(Object value) {
        // Null becomes an empty cell. Other values use toString, so a LocalDate is written as
        // 2011-03-01 and a Boolean as true or false, which is what read_month_csv parses back.
        return value == null ? "" : value.toString();
    }
}
