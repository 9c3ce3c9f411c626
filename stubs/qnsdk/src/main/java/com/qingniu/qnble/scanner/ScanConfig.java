// Stand-in for the QN SDK's ScanConfig: scan settings (duration in ms, 0 = until stopped).
package com.qingniu.qnble.scanner;

public class ScanConfig {
    private final long duration;

    private ScanConfig(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private long duration;

        public ScanConfig build() {
            return new ScanConfig(duration);
        }
    }
}
