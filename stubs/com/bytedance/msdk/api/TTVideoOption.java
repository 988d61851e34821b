package com.bytedance.msdk.api;

/**
 * Stand-in for the GroMore mediation SDK: video play options (the stand-in plays no video).
 */
public class TTVideoOption {

    public static class Builder {

        public TTVideoOption build() {
            return new TTVideoOption();
        }
    }
}
