package unnamed;

import com.zenronix.app.data.platform.datasource.disk.model.CookieConfigurationData;
import com.zenronix.app.ui.platform.feature.cookieacquisition.CookieAcquisitionRoute;
import com.zenronix.network.model.ConfigResponseJson;
import com.zenronix.network.model.CreateCipherInOrganizationJsonRequest;
import com.zenronix.network.model.CreateCipherResponseJson;
import com.zenronix.network.model.CreateFileSendResponse;
import com.zenronix.network.model.CreateFileSendResponseJson;

import kotlin.KotlinNothingValueException;

public final class DefaultLocalProvider implements Thunk {
    public final byte id;

    public DefaultLocalProvider(byte b) {
        this.id = b;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case (byte) 0:
                CompositionLocalErrors.missing("LocalUriHandler");
                throw null;
            case (byte) 1:
                return null;
            case (byte) 2:
                CompositionLocalErrors.missing("LocalViewConfiguration");
                throw null;
            case (byte) 3:
                CompositionLocalErrors.missing("LocalWindowInfo");
                throw null;
            case (byte) 4:
                return new DefaultLocalValue();
            case (byte) 5:
                return null;
            case (byte) 6:
                CompositionLocalErrors.missing("LocalAutofillTree");
                throw null;
            case (byte) 7:
                CompositionLocalErrors.missing("LocalAutofillManager");
                throw null;
            case (byte) 8:
                CompositionLocalErrors.missing("LocalClipboardManager");
                throw null;
            case (byte) 9:
                CompositionLocalErrors.missing("LocalClipboard");
                throw null;
            case (byte) 10:
                CompositionLocalErrors.missing("LocalFontFamilyResolver");
                throw null;
            case (byte) 11:
                CompositionLocalErrors.missing("LocalGraphicsContext");
                throw null;
            case (byte) 12:
                CompositionLocalErrors.missing("LocalDensity");
                throw null;
            case (byte) 13:
                CompositionLocalErrors.missing("LocalFocusManager");
                throw null;
            case (byte) 14:
                CompositionLocalErrors.missing("LocalFontLoader");
                throw null;
            case (byte) 15:
                CompositionLocalErrors.missing("LocalHapticFeedback");
                throw null;
            case (byte) 16:
                CompositionLocalErrors.missing("LocalInputManager");
                throw null;
            case (byte) 17:
                CompositionLocalErrors.missing("LocalLayoutDirection");
                throw null;
            case (byte) 18:
                CompositionLocalErrors.missing("LocalProvidableLocaleList");
                throw null;
            case (byte) 19:
                return null;
            case (byte) 20:
                return null;
            case (byte) 21:
                CompositionLocalErrors.missing("LocalTextToolbar");
                throw null;
            case (byte) 22:
                ErrorSupport.raise("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case (byte) 23:
                return ConfigResponseJson.createSerializer();
            case (byte) 24:
                return CookieAcquisitionRoute.createSerializer();
            case (byte) 25:
                return CookieConfigurationData.createSerializer();
            case (byte) 26:
                return CreateCipherInOrganizationJsonRequest.createSerializer();
            case (byte) 27:
                return CreateCipherResponseJson.Invalid.createSerializer();
            case (byte) 28:
                return CreateFileSendResponse.Invalid.createSerializer();
            default:
                return CreateFileSendResponseJson.createSerializer();
        }
    }
}
