package com.alnovia.alnovia.support;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the video id out of a YouTube link (watch?v=, youtu.be/, embed/, shorts/, live/).
 */
public class YouTubeHelper {

    private static final Pattern VIDEO_ID = Pattern.compile(
            "(?:youtube(?:-nocookie)?\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|shorts/|live/)|youtu\\.be/)([A-Za-z0-9_-]{11})");

    /** The 11-character id, or the text itself when it is no YouTube link (an id already). */
    public String extractVideoIdFromUrl(String url) {
        if (url == null) {
            return "";
        }
        Matcher m = VIDEO_ID.matcher(url);
        return m.find() ? m.group(1) : url.trim();
    }
}
