/*
 * Declares storage for one device auth key record and its metadata, each with its own get and
 * create call, plus one call that deletes both together. Every method takes a trailing xz0
 * argument and returns Object.
 */
package com.zenronix.sdk;

import com.zenronix.fido.DeviceAuthKeyMetadata;
import com.zenronix.fido.DeviceAuthKeyRecord;

import unnamed.xz0;
import unnamed.zr5;

public interface DeviceAuthKeyStore {
    Companion COMPANION = Companion.INSTANCE;

    Object getRecord(xz0<? super DeviceAuthKeyRecord> p0);

    Object createRecord(DeviceAuthKeyRecord p0, xz0<? super zr5> p1);

    Object getMetadata(xz0<? super DeviceAuthKeyMetadata> p0);

    Object createMetadata(DeviceAuthKeyMetadata p0, xz0<? super zr5> p1);

    Object deleteRecordAndMetadata(xz0<? super zr5> p0);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }
}
