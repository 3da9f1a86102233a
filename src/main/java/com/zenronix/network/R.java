package com.zenronix.network;

public final class R {
    private R() {
    }
}
