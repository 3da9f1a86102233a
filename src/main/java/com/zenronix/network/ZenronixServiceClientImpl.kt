/*
 * Implements the client interface by holding a config and an OkHttp client privately.
 */
package com.zenronix.network

import com.zenronix.network.model.ZenronixServiceClientConfig
import okhttp3.OkHttpClient

internal class ZenronixServiceClientImpl(
    private val config: ZenronixServiceClientConfig,
    private val httpEngine: OkHttpClient,
) : ZenronixServiceClient
