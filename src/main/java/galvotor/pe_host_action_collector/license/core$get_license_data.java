/*
 * Reads the license file at a path and returns license data, validated on every return path
 * against the schema in core__init.const__3. A read failure is logged at error level and gives the
 * invalid-license map. Null content gives the root of core__init.const__27. Otherwise the text
 * goes through read-yaml-license and then yaml->license-output.
 */
package galvotor.pe_host_action_collector.license;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.RT;
import clojure.lang.Var;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class core$get_license_data extends AFunction {
    static final Logger log = LoggerFactory.getLogger("galvotor.pe-host-action-collector.license.core");
    /**
     * Collaborators are called through vars, so redefining any of them changes behaviour without
     * touching this class.
     */
    static final Var readLicenseFile = RT.var("galvotor.pe-host-action-collector.license.core", "read-license-file");
    static final Var yamlToLicenseOutput = RT.var("galvotor.pe-host-action-collector.license.core", "yaml->license-output");
    static final Var invalidLicense = RT.var("galvotor.pe-host-action-collector.license.core", "invalid-license");
    static final Var readYamlLicense = RT.var("galvotor.pe-host-action-collector.license.parse-yaml", "read-yaml-license");
    static final Var validate = RT.var("schema.core", "validate");

    public Object invoke(Object path) {
        return validate.invoke(core__init.const__3.getRawRoot(), licenseData(path));
    }

    private static Object licenseData(Object path) {
        Object content;
        try {
            // read-license-file returns null for a null path or a missing file and rethrows
            // IOException as UncheckedIOException, which the RuntimeException catch here handles.
            content = readLicenseFile.invoke(path);
        } catch (RuntimeException e) {
            log.error("Unable to read license file {}: {}", path, e.toString());
            return invalidLicense.invoke();
        }
        if (content == null) return core__init.const__27.getRawRoot();
        try {
            return yamlToLicenseOutput.invoke(readYamlLicense.invoke(content));
        } catch (ExceptionInfo e) {
            log.warn("Invalid license file {}: {}", path, e.getMessage());
            return invalidLicense.invoke();
        }
    }
}
