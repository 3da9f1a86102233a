package com.zenronix.sdk;

public final class R {
  private R() {
  }
}
