/*
 * Declares the top-level client: a string echo, a govMode flag, one HTTP fetch, and accessors that
 * hand out each sub-client (auth, crypto, vault, sends, collections and others). Callers reach
 * every feature through this single object.
 */
package com.zenronix.sdk;

import com.zenronix.core.StateBridgeClient;
import com.zenronix.cryptosynchandler.CryptoSyncHandlerClient;
import com.zenronix.random.SdkRandomNumberClient;
import com.zenronix.send.SendSyncHandlerClient;
import com.zenronix.usercryptomanagement.UserCryptoManagementClient;

import unnamed.xz0;

public interface ClientInterface {
    Companion COMPANION = Companion.INSTANCE;

    String echo(String p0);

    boolean govMode();

    AuthClient auth();

    GeneratorClients generators();

    SendClient sends();

    CryptoClient crypto();

    VaultClient vault();

    /**
     * Unlike every other member here, this takes a trailing xz0 argument parameterized on String
     * and returns Object rather than a typed result.
     */
    Object httpGet(String p0, xz0<? super String> p1);

    PlatformClient platform();

    SshClient ssh();

    CollectionsClient collections();

    PoliciesClient policies();

    ImporterClient importers();

    ExporterClient exporters();

    SdkRandomNumberClient random();

    SendSyncHandlerClient sendSyncHandler();

    StateBridgeClient kmStateBridge();

    UserCryptoManagementClient userCryptoManagement();

    CryptoSyncHandlerClient cryptoSyncHandler();

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }
}
