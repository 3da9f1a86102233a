/*
 * Factory that null-checks the config and HTTP engine, then builds a ZenronixServiceClientImpl from
 * them.
 */
package com.zenronix.network;

import com.zenronix.network.model.ZenronixServiceClientConfig;

import unnamed.HttpEngine;

public final class ZenronixServiceClientKt {
    public static final ZenronixServiceClient zenronixServiceClient(ZenronixServiceClientConfig config, HttpEngine httpEngine) {
        config.getClass();
        httpEngine.getClass();
        return new ZenronixServiceClientImpl(config, httpEngine);
    }
}
