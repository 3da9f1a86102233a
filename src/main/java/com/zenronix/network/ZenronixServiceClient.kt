package com.zenronix.network

/**
 * The client of the Zenronix server, made by zenronixServiceClient(config, httpEngine).
 */
interface ZenronixServiceClient
