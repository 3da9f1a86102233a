package unnamed;

import com.zenronix.app.ui.tools.feature.generator.GeneratorViewModel;
import com.zenronix.network.model.CreateCipherResponseJson;
import com.zenronix.network.model.UpdateCipherResponseJson;
import com.zenronix.ui.platform.theme.ZenronixTheme;
import com.zenronix.ui.util.Text;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import kotlin.KotlinNothingValueException;

public abstract class CoreHelpers {
    public static void checkNotNullParameters(String first, String second, String third, String fourth) {
        first.getClass();
        second.getClass();
        third.getClass();
        fourth.getClass();
    }

    public static void appendPair(StringBuilder builder, Block first, String separator, Block second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    public static int createCipherResultCode(CreateCipherResponseJson response) {
        if (response == null) {
            return -1;
        }
        if (response instanceof CreateCipherResponseJson.Success) {
            return 0;
        }
        return response instanceof CreateCipherResponseJson.Invalid ? 1 : -2;
    }

    public static int updateCipherResultCode(UpdateCipherResponseJson response) {
        if (response == null) {
            return -1;
        }
        if (response instanceof UpdateCipherResponseJson.Invalid) {
            return 0;
        }
        return response instanceof UpdateCipherResponseJson.Success ? 1 : -2;
    }

    public static int hashThreeInts(int value, int second, int third) {
        return HashUtils.hashTerm(value) + second + third;
    }

    public static int hashFourInts(int value, int second, int third, int fourth) {
        return HashUtils.hashTermWide(value) + second + third + fourth;
    }

    public static int hashWithSeed(FieldConfig fieldConfig, int seed, int multiplier) {
        return (fieldConfig.hashCode() + seed) * multiplier;
    }

    public static long getSecondaryTextColor(ZenronixTheme theme, Composer composer, int changed) {
        return theme.getColorScheme(composer, changed).getText().getSecondary_0d7_KjU();
    }

    public static long getBackgroundColor(ZenronixTheme theme, StateHolder stateHolder, int changed) {
        return theme.getColorScheme(stateHolder, changed).getBackground().getPrimary_0d7_KjU();
    }

    public static Job cancelGenerateTextJob(GeneratorViewModel viewModel, CancellationException cause, GeneratorViewModel owner) {
        viewModel.generateTextJob.cancel(cause);
        return JobFactory.jobFor(owner);
    }

    public static MutableBox addAndCreate(ArrayList list, MutableBox box) {
        list.add(box);
        return new MutableBox();
    }

    public static ClassCastException newClassCastException(Object value) {
        value.getClass();
        return new ClassCastException();
    }

    public static String randomUuidString() {
        String uuid = UUID.randomUUID().toString();
        uuid.getClass();
        return uuid;
    }

    public static String concatIntAndStrings(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatObjectAndStrings(Object value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatText(String prefix, String suffix, Text text) {
        return new StringBuilder(prefix).append(text).append(suffix).toString();
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static String concatList(String prefix, String suffix, List list) {
        return new StringBuilder(prefix).append(list).append(suffix).toString();
    }

    public static String concatBoolean(String prefix, String suffix, boolean value) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String appendCharAndString(StringBuilder builder, String text, char c) {
        builder.append(text);
        builder.append(c);
        return builder.toString();
    }

    public static StringBuilder newBuilderWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderWithFloats(String prefix, float first, String middle, float second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static ByteBuffer encodeWithAction(CharsetEncoder encoder, CodingErrorAction action, String text) {
        try {
            encoder.onMalformedInput(action);
            ByteBuffer encoded = encoder.encode(CharBuffer.wrap(text));
            encoded.getClass();
            return encoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static KotlinNothingValueException throwNothing(String message) {
        ThrowHelper.fail(message);
        return new KotlinNothingValueException();
    }

    public static void checkAllValid(int first, int second, int third, int fourth, int fifth) {
        Preconditions.check(first);
        Preconditions.check(second);
        Preconditions.check(third);
        Preconditions.check(fourth);
        Preconditions.check(fifth);
    }

    public static void invokeAndSetFlag(int value, Function2Callback callback, StateHolder stateHolder, boolean flag) {
        callback.invoke(stateHolder, Integer.valueOf(value));
        stateHolder.setFlag(flag);
    }

    public static void putBoxedPair(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, Boxing.boxInt(firstValue));
        map.put(secondKey, Boxing.boxInt(secondValue));
    }

    public static void addEntries(MutableBox box, BoxItem item, ItemPart part, ItemModifier modifier, ItemOptions options) {
        box.add(item);
        box.add(RegexHelper.combine(part, modifier, options));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
