/*
 * One-method interface that the dispatch function calls directly on implementors, skipping
 * protocol lookup.
 */
package galvotor.pe_host_action_collector.license_service;

public interface LicenseRetrievalService {
    Object get_license_data();
}
