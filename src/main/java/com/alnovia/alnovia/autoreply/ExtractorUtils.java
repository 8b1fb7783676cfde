package com.alnovia.alnovia.autoreply;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExtractorUtils {

    /**
     * Extracts Main ID, Available Status, and EPIC ID from the message string.
     *
     * @param text The incoming message body.
     * @return A Map containing 'MAIN_ID', 'AVAILABLE_STATUS', and 'EPIC_ID'.
     * Values are null if the pattern is not found; when only an EPIC ID is found,
     * it is also used as MAIN_ID with status "1".
     */
    public static Map<String, String> extractIdsAndStatus(String text) {
        Map<String, String> results = new HashMap<>();
        results.put("MAIN_ID", null);
        results.put("AVAILABLE_STATUS", null);
        results.put("EPIC_ID", null);


        String mainParsingPattern = "Id\\s+([A-Z0-9]+)(?:/([A-Z0-9]+))?";
        Pattern mainPattern = Pattern.compile(mainParsingPattern, Pattern.CASE_INSENSITIVE);
        Matcher mainMatcher = mainPattern.matcher(text);

        if (mainMatcher.find()) {
            results.put("MAIN_ID", mainMatcher.group(1));

            String rawStatus = mainMatcher.group(2);

            if (rawStatus != null) {
                results.put("AVAILABLE_STATUS", rawStatus);
            }
        }

        String epicParsingPattern = "EPIC\\s+([A-Z0-9]+)";
        Pattern epicPattern = Pattern.compile(epicParsingPattern, Pattern.CASE_INSENSITIVE);
        Matcher epicMatcher = epicPattern.matcher(text);

        if (epicMatcher.find()) {
            results.put("EPIC_ID", epicMatcher.group(1));
        }

        String mainId = results.get("MAIN_ID");
        String epicId = results.get("EPIC_ID");

        if (mainId == null && epicId != null) {
            results.put("MAIN_ID", epicId);
            results.put("AVAILABLE_STATUS", "1");
        }

        return results;
    }


}
