package galvotor.pe_host_action_collector.protocol;

/** The interface of the HostActionCollector protocol (defprotocol without methods). */
public interface HostActionCollector {
}
