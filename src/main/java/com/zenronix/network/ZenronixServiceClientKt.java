/*
 * Factory that null-checks the config and HTTP engine, then builds a ZenronixServiceClientImpl from
 * them.
 */
package com.zenronix.network;

import com.zenronix.network.model.ZenronixServiceClientConfig;

import okhttp3.OkHttpClient;

public final class ZenronixServiceClientKt {
    public static final ZenronixServiceClient zenronixServiceClient(ZenronixServiceClientConfig config, OkHttpClient httpEngine) {
        config.getClass();
        httpEngine.getClass();
        return new ZenronixServiceClientImpl(config, httpEngine);
    }
}
