/*
 * Serializable response holding an optional device name, platform, version, status and message on
 * top of the status code and response message kept by NetworkError. DeviceInfoResponseSerializer
 * builds it from decoded fields and writes it back, and equals, hashCode and toString cover only
 * the five fields declared here.
 */
package app.startup.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;


import app.error.dto.NetworkError;

@Serializable
public final class DeviceInfoResponse extends NetworkError {
    public static final DeviceInfoResponseCompanion Companion = new DeviceInfoResponseCompanion();
    public final String name;
    public final String platform;
    public final Integer status;
    public final String version;
    public final String message;

    // Bits of i mark which optional fields were present when decoding
    public DeviceInfoResponse(int i, Integer num, String str, String str2, String str3, String str4, Integer num2, String str5) {
        // Bits 1 and 2 go to the superclass with num and str, and bits 4 to 64 each gate one field
        // here. Example: i = 36 (4 | 32) sets name and status and leaves platform, version and
        // message null.
        super(i, num, str);
        if ((i & 4) == 0) {
            this.name = null;
        } else {
            this.name = str2;
        }
        if ((i & 8) == 0) {
            this.platform = null;
        } else {
            this.platform = str3;
        }
        if ((i & 16) == 0) {
            this.version = null;
        } else {
            this.version = str4;
        }
        if ((i & 32) == 0) {
            this.status = null;
        } else {
            this.status = num2;
        }
        if ((i & 64) == 0) {
            this.message = null;
        } else {
            this.message = str5;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfoResponse)) {
            return false;
        }
        DeviceInfoResponse deviceInfoResponse = (DeviceInfoResponse) obj;
        // statusCode and responseMessage from the superclass are not compared, so two responses
        // that differ only there are equal.
        if (!Intrinsics.areEqual(this.name, deviceInfoResponse.name) || !Intrinsics.areEqual(this.platform, deviceInfoResponse.platform) || !Intrinsics.areEqual(this.version, deviceInfoResponse.version) || !Intrinsics.areEqual(this.status, deviceInfoResponse.status) || !Intrinsics.areEqual(this.message, deviceInfoResponse.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int i = 0;
        // Each field's hash, 0 for null, is added and the sum multiplied by 31 before the next, in
        // the same field order equals uses.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.platform;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.version;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num = this.status;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        String str4 = this.message;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        // Prints only the five fields declared here, in the order name, platform, version, status,
        // message.
        StringBuilder sb = new StringBuilder("DeviceInfoResponse(name=");
        sb.append(this.name);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", message=");
        return sb.append(this.message).append(")").toString();
    }
}
