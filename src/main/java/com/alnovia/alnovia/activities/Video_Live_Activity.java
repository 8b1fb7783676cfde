package com.alnovia.alnovia.activities;

/**
 * The live and recorded videos screen as the OTP screens open it (extra "userId": "1" officer,
 * "2" candidate): the same screen as ActivityLiveVideoStreaming.
 */
public class Video_Live_Activity extends ActivityLiveVideoStreaming {
}
