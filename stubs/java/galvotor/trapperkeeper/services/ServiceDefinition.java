// Stand-in for Trapperkeeper's service definition interface (puppetlabs.trapperkeeper.services.ServiceDefinition).
package galvotor.trapperkeeper.services;

public interface ServiceDefinition {
    Object service_def_id();

    Object service_map();
}
