package galvotor.pe_host_action_collector.http;

import clojure.lang.AFunction;

import java.util.Locale;

public final class middleware$acceptable_content_type extends AFunction {
    public Object invoke(Object candidate, Object header) {
        if (!(header instanceof String) || ((String) header).isBlank()) return Boolean.TRUE;
        String type = mediaType((String) candidate);
        String wildcard = type.substring(0, type.indexOf('/') + 1) + "*";
        int best = 0;
        double quality = 0;
        for (String range : ((String) header).split(",")) {
            String[] parts = range.split(";");
            String rangeType = mediaType(parts[0]);
            int rank = rangeType.equals(type) ? 3 : rangeType.equals(wildcard) ? 2 : rangeType.equals("*/*") ? 1 : 0;
            if (rank > best) {
                best = rank;
                quality = quality(parts);
            }
        }
        return best > 0 && quality > 0;
    }

    static String mediaType(String s) {
        int semicolon = s.indexOf(';');
        // Drops parameters after the first semicolon, trims and lowercases with the root locale,
        // so " Application/JSON; charset=utf-8" becomes "application/json".
        return (semicolon < 0 ? s : s.substring(0, semicolon)).trim().toLowerCase(Locale.ROOT);
    }

    private static double quality(String[] parts) {
        for (int i = 1; i < parts.length; i++) {
            String param = parts[i].trim();
            // Only a q parameter counts, matched case-insensitively; a missing or unparseable
            // value counts as 1.
            if (param.regionMatches(true, 0, "q=", 0, 2)) {
                try {
                    return Double.parseDouble(param.substring(2).trim());
                } catch (NumberFormatException e) {
                    return 1;
                }
            }
        }
        return 1;
    }
}
