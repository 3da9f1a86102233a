package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

import java.util.Arrays;

public final class LogEvent extends com.google.android.datatransport.cct.internal.LogEvent {
    public final String sourceExtensionJsonProto3;

    public LogEvent(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof com.google.android.datatransport.cct.internal.LogEvent)) {
            return false;
        }
        com.google.android.datatransport.cct.internal.LogEvent other = (com.google.android.datatransport.cct.internal.LogEvent) obj;
        LogEvent logEvent = (LogEvent) other;
        Integer code;
        String json;
        NetworkConnectionInfo info;
        return this.eventTimeMs == logEvent.eventTimeMs && ((code = this.eventCode) != null ? code.equals(logEvent.eventCode) : logEvent.eventCode == null) && this.eventUptimeMs == logEvent.eventUptimeMs && Arrays.equals(other instanceof LogEvent ? ((LogEvent) other).sourceExtension : logEvent.sourceExtension, this.sourceExtension) && ((json = this.sourceExtensionJsonProto3) != null ? json.equals(logEvent.sourceExtensionJsonProto3) : logEvent.sourceExtensionJsonProto3 == null) && this.timezoneOffsetSeconds == logEvent.timezoneOffsetSeconds && ((info = this.networkConnectionInfo) != null ? info.equals(logEvent.networkConnectionInfo) : logEvent.networkConnectionInfo == null);
    }

    public final int hashCode() {
        long j = this.eventTimeMs;
        int i = (((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ (this.eventCode == null ? 0 : this.eventCode.hashCode())) * 1000003;
        long j2 = this.eventUptimeMs;
        int hashCode = (((((i ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ Arrays.hashCode(this.sourceExtension)) * 1000003) ^ (this.sourceExtensionJsonProto3 == null ? 0 : this.sourceExtensionJsonProto3.hashCode())) * 1000003;
        long j3 = this.timezoneOffsetSeconds;
        int i2 = (hashCode ^ ((int) (j3 ^ (j3 >>> 32)))) * 1000003;
        NetworkConnectionInfo info = this.networkConnectionInfo;
        return i2 ^ (info != null ? info.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("LogEvent{eventTimeMs=");
        builder.append(this.eventTimeMs);
        builder.append(", eventCode=");
        builder.append(this.eventCode);
        builder.append(", eventUptimeMs=");
        builder.append(this.eventUptimeMs);
        builder.append(", sourceExtension=");
        builder.append(Arrays.toString(this.sourceExtension)).append(", sourceExtensionJsonProto3=");
        return builder.append(this.sourceExtensionJsonProto3).append(", timezoneOffsetSeconds=")
                .append(this.timezoneOffsetSeconds).append(", networkConnectionInfo=")
                .append(this.networkConnectionInfo).append("}").toString();
    }
    public final long eventTimeMs;
    public final Integer eventCode;
    public final long eventUptimeMs;
    public final byte[] sourceExtension;
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfo networkConnectionInfo;
}
