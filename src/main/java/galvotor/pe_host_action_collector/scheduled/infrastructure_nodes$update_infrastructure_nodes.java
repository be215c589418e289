/*
 * Refreshes the shared set of infrastructure node certnames. It posts a stored JSON query to
 * pdb_url plus /pdb/query/v4/resources through the given HTTP client and reads the response body
 * as UTF-8. On status 200 it parses the body as a JSON array of resources and replaces the value
 * of the infrastructure-nodes atom with the set of their certnames. The try-with-resources closes
 * the body stream on every path.
 */
package galvotor.pe_host_action_collector.scheduled;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public final class infrastructure_nodes$update_infrastructure_nodes extends AFunction {
    static final Var post = RT.var("galvotor.http.client", "post");
    static final Var parseStream = RT.var("cheshire.core", "parse-stream");

    public Object invoke(Object pdb_url, Object http_client) {
        Object response = post.invoke(http_client, pdb_url + "/pdb/query/v4/resources", infrastructure_nodes__init.jsonPdbQueryVar.getRawRoot());
        int status = RT.intCast(RT.get(response, RT.keyword(null, "status")));
        try (Reader body = new InputStreamReader((InputStream) RT.get(response, RT.keyword(null, "body")), StandardCharsets.UTF_8)) {
            if (status != 200) {
                // On any other status, at most the first 2000 characters of the body go into the
                // thrown ExceptionInfo (an empty body gives an empty string, since read's -1 is
                // clamped to 0), and the atom keeps its old value.
                char[] text = new char[2000];
                int n = Math.max(body.read(text), 0);
                throw Util.sneakyThrow(new clojure.lang.ExceptionInfo("PuppetDB answered the infrastructure nodes query with status " + status,
                        RT.map(RT.keyword(null, "status"), status, RT.keyword(null, "body"), new String(text, 0, n))));
            }
            ITransientCollection certnames = PersistentHashSet.EMPTY.asTransient();
            // Passing true makes parse-stream return keyword keys, which is why :certname is
            // looked up; duplicate certnames collapse into one set entry.
            for (Object s = RT.seq(parseStream.invoke(body, true)); s != null; s = RT.next(s)) {
                certnames = certnames.conj(RT.get(RT.first(s), RT.keyword(null, "certname")));
            }
            return ((Atom) infrastructure_nodes__init.infrastructureNodesVar.getRawRoot()).reset(certnames.persistent());
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
