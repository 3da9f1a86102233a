/*
 * Declares synchronous conversions between SendView and Send, and a list decrypt to SendListView.
 * It also declares byte-array and file-path variants, each of which takes a Send alongside the
 * data.
 */
package com.zenronix.sdk;

import com.zenronix.send.Send;
import com.zenronix.send.SendListView;
import com.zenronix.send.SendView;

import java.util.List;

public interface SendClientInterface {
    Companion COMPANION = Companion.INSTANCE;

    Send encrypt(SendView send);

    SendView decrypt(Send send);

    List<SendListView> decryptList(List<Send> sends);

    byte[] encryptBuffer(Send send, byte[] buffer);

    byte[] decryptBuffer(Send send, byte[] buffer);

    /**
     * The file variants return void, so their only output is whatever they do with the given
     * paths.
     */
    void encryptFile(Send send, String inputPath, String outputPath);

    void decryptFile(Send send, String inputPath, String outputPath);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }
}
