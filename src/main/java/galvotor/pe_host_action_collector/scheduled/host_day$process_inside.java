/*
 * Processes one unprocessed event by updating the host-day entry chain for its target. When the
 * failure's root cause is an SQLException that translates to a known conflict, it retries by
 * calling itself.
 */
package galvotor.pe_host_action_collector.scheduled;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.RT;
import clojure.lang.Var;

import galvotor.pe_host_action_collector.schema__init;
import galvotor.pe_host_action_collector.utils__init;

import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** One seed: the target of the earliest unprocessed event; :processed, :complete when none is left, or :transaction-conflict. */
public final class host_day$process_inside extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.pe-host-action-collector.scheduled.host-day");
    static final Var getEarliestUnprocessedEvent = RT.var("galvotor.pe-host-action-collector.storage", "get-earliest-unprocessed-event");
    static final Var updateChain = RT.var("galvotor.pe-host-action-collector.core", "update-host-day-entries-chain-for-target");

    public Object invoke(Object db, Object retries) {
        try {
            Object event = getEarliestUnprocessedEvent.invoke(db);
            if (event == null) return RT.keyword(null, "complete");
            // The current infrastructure node set is read by dereferencing the value held in the
            // infrastructure-nodes var.
            updateChain.invoke(db, RT.get(event, schema__init.targetKeyword), ((IDeref) infrastructure_nodes__init.infrastructureNodesVar.getRawRoot()).deref());
            return RT.keyword(null, "processed");
        } catch (Exception e) {
            Object cause = utils__init.ROOT_CAUSE.invoke(e);
            Object conflict = cause instanceof SQLException ? host_day__init.translatePostgresExceptionCodesVar.invoke(cause) : null;
            // Any other failure, including an SQL error that does not translate, is rethrown
            // unchanged.
            if (conflict == null) throw e;
            // Retries count up from the caller's value. Starting at 0 with failure-retries 3,
            // attempts run at 0 through 3, and a conflict on the fourth attempt returns
            // :transaction-conflict.
            if (RT.longCast(retries) >= RT.longCast(host_day__init.failureRetriesVar.getRawRoot())) {
                log.warn("Host-day update gave up after {} retries: {}", retries, conflict);
                return RT.keyword(null, "transaction-conflict");
            }
            log.info("Host-day update hit {}, retrying", conflict);
            // Each retry adds a stack frame, so the depth is bounded by failure-retries, and each
            // retry looks up the earliest unprocessed event afresh.
            return invoke(db, RT.longCast(retries) + 1);
        }
    }
}
