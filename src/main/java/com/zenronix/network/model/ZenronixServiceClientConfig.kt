package com.zenronix.network.model

/**
 * The configuration zenronixServiceClient builds its client from.
 */
class ZenronixServiceClientConfig
