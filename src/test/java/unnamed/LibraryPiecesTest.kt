/*
 * Tests standalone helpers that work on top of third-party libraries, each against that library
 * itself. They cover HTTP method rules, a hash mixer, kotlinx serializers and descriptors, enum
 * switch tables, okio sources, Guava iterators and equivalences, protobuf encoders, Tink
 * templates, SQLite and Compose helpers, futures and timeouts. Every test builds its own objects
 * and checks them against the library's behaviour or fixed expected values, so the tests can run
 * in any order.
 */
package unnamed

import com.google.common.base.Equivalence
import com.google.common.collect.ImmutableList
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import okio.Buffer
import okio.Timeout
import org.junit.Assert.assertThrows
import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LibraryPiecesTest {
    @Test
    fun onlyGetAndHeadCarryNoBody() {
        assertFalse(HttpMethods.isBodyAllowed("GET"))
        assertFalse(HttpMethods.isBodyAllowed("HEAD"))
        assertTrue(listOf("POST", "PUT", "PATCH", "DELETE").all { HttpMethods.isBodyAllowed(it) })
    }

    @Test
    fun murmur3MixesAsItsFirstRound() {
        // C2 * rotl(k * C1, 15) in 32-bit arithmetic, computed independently
        assertEquals(0, Murmur3Mixer.mixK1(0))
        assertEquals(-1017931171, Murmur3Mixer.mixK1(1))
        assertEquals(-1561930303, Murmur3Mixer.mixK1(12345))
    }

    @Test
    fun stringSerializerEncodesAndDecodesWithJson() {
        @Suppress("UNCHECKED_CAST")
        val serializer = StringSerializer.INSTANCE as kotlinx.serialization.KSerializer<String>
        // JSON escapes each inner quote as a backslash and a quote, and decoding that escaped form
        // gives back the original string.
        assertEquals("\"a \\\"b\\\"\"", Json.encodeToString(serializer, "a \"b\""))
        assertEquals("a \"b\"", Json.decodeFromString(serializer, "\"a \\\"b\\\"\""))
    }

    @Test
    fun switchMapsNumberTheCasesTheyHandle() {
        // kotlinx's WriteMode, by ordinal: OBJ, LIST, MAP, POLY_OBJ
        assertEquals(listOf(4, 1, 2, 3), WriteModeOrdinalMap.`$SwitchMap$kotlinx$serialization$json$internal$WriteMode`.toList())
        assertEquals(listOf(0, 1, 2, 3), WriteModeSwitchMap.`$SwitchMap$kotlinx$serialization$json$internal$WriteMode`.toList())
        // Display, Headline, Title, Body, Label; large to small; then the emphasized ones likewise
        val order = listOf("Display", "Headline", "Title", "Body", "Label").flatMap { kind -> listOf("Large", "Medium", "Small").map { kind + it } }
        val cases = TypographyStyleMap.`$SwitchMap$unnamed$TypographyToken`
        // Five kinds × three sizes × plain and Emphasized makes 30 tokens, which must hold case
        // numbers 1 to 30 in this order.
        assertEquals((1..30).toList(), (order + order.map { it + "Emphasized" }).map { cases[TypographyToken.valueOf(it).ordinal] })
    }

    @Test
    fun inputStreamSourceReadsTheStreamIntoABuffer() {
        val source = InputStreamSource(ByteArrayInputStream("hello okio".toByteArray()), Timeout.NONE)
        val sink = Buffer()
        // read returns at most the count asked for: 5 of the 10 bytes, then the remaining 5
        // although 100 were asked, then -1 at the end of the stream.
        assertEquals(5L, source.read(sink, 5))
        assertEquals(5L, source.read(sink, 100))
        assertEquals(-1L, source.read(sink, 100))
        assertEquals("hello okio", sink.readUtf8())
        // A zero count returns 0 even at the end of the stream, and a negative count is refused.
        assertEquals(0L, source.read(sink, 0))
        assertThrows(IllegalArgumentException::class.java) { source.read(sink, -1) }
    }

    @Test
    fun immutableListIteratorWalksBothWaysFromItsStart() {
        // Starting at index 1, next gives b and then c. Walking back from the end gives c, b and
        // a, and stops at the start of the list.
        val it = ImmutableListIterator(ImmutableList.of("a", "b", "c"), 1)
        assertEquals(listOf("b", "c"), listOf(it.next(), it.next()))
        assertFalse(it.hasNext())
        assertThrows(NoSuchElementException::class.java) { it.next() }
        assertEquals(listOf("c", "b", "a"), listOf(it.previous(), it.previous(), it.previous()))
        assertThrows(NoSuchElementException::class.java) { it.previous() }
        assertThrows(UnsupportedOperationException::class.java) { it.set("x") }
        // A start of 2 is past the one-element list's size of 1, so construction fails.
        assertThrows(IndexOutOfBoundsException::class.java) { ImmutableListIterator(ImmutableList.of("a"), 2) }
    }

    @Test
    fun keysMatchUnderTheirEquivalenceAndTag() {
        // Two distinct String objects with the same contents, so the equals and identity
        // equivalences give different answers for them.
        val a = String(charArrayOf('k'))
        val b = String(charArrayOf('k'))
        // Keys match only when their equivalence holds and the equivalence and the tag are also
        // equal. Equal keys under equals also hash alike.
        assertEquals(KeyEquivalence(a, Equivalence.equals(), "t"), KeyEquivalence(b, Equivalence.equals(), "t"))
        assertEquals(KeyEquivalence(a, Equivalence.equals(), "t").hashCode(), KeyEquivalence(b, Equivalence.equals(), "t").hashCode())
        assertFalse(KeyEquivalence(a, Equivalence.identity(), "t") == KeyEquivalence(b, Equivalence.identity(), "t"))
        assertFalse(KeyEquivalence(a, Equivalence.equals(), "t") == KeyEquivalence(a, Equivalence.equals(), "u"))
        assertFalse(KeyEquivalence(a, Equivalence.equals(), "t") == KeyEquivalence(a, Equivalence.identity(), "t"))
    }

    @Test
    fun logEventsCompareByEveryField() {
        fun event(extension: ByteArray, code: Int? = 7) = LogEvent(1000L, code, 20L, extension, "{}", 3600L, null)
        // Separate arrays with the same contents compare equal, so the byte array is compared by
        // content rather than by reference, and toString prints it as a list.
        assertEquals(event(byteArrayOf(1, 2)), event(byteArrayOf(1, 2)))
        assertEquals(event(byteArrayOf(1, 2)).hashCode(), event(byteArrayOf(1, 2)).hashCode())
        assertFalse(event(byteArrayOf(1, 2)) == event(byteArrayOf(1, 3)))
        assertFalse(event(byteArrayOf(1, 2)) == event(byteArrayOf(1, 2), code = null))
        assertEquals(
            "LogEvent{eventTimeMs=1000, eventCode=7, eventUptimeMs=20, sourceExtension=[1, 2], sourceExtensionJsonProto3={}, " +
                "timezoneOffsetSeconds=3600, networkConnectionInfo=null}",
            event(byteArrayOf(1, 2)).toString(),
        )
    }

    @Test
    fun finderPatternsSortByModuleSize() {
        // ZXing makes finder patterns only while it detects; its package-private constructor stands in
        val make = com.google.zxing.qrcode.detector.FinderPattern::class.java
            .getDeclaredConstructor(Float::class.java, Float::class.java, Float::class.java).apply { isAccessible = true }
        // Module sizes 3, 1 and 2 at the same position, so only the size decides the order.
        val patterns = listOf(3f, 1f, 2f).map { make.newInstance(0f, 0f, it) }
        @Suppress("UNCHECKED_CAST")
        val sorted = patterns.sortedWith(ElementWeightComparator() as Comparator<Any>)
        assertEquals(listOf(1f, 2f, 3f), sorted.map { (it as com.google.zxing.qrcode.detector.FinderPattern).estimatedModuleSize })
    }

    @Test
    fun matcherFindsTheNextMatchFromAnIndex() {
        val input = "a1 b22 c333"
        val matcher = java.util.regex.Pattern.compile("[0-9]+").matcher(input)
        // The search starts at index 2, past the 1 at index 1, and finds 22. From 11, the end of
        // the 11-character input, it finds nothing.
        assertEquals("22", MatcherUtil.findNext(matcher, 2, input)!!.value)
        assertEquals(null, MatcherUtil.findNext(matcher, 10 + 1, input))
    }

    @Test
    fun errorEventEncodesItsCodeAsProtobufFieldOne() {
        val encoder = com.google.firebase.encoders.proto.ProtobufEncoder.builder()
            .registerEncoder(ErrorEvent::class.java, ErrorEventEncoder.INSTANCE)
            .build()
        // Field 1 with varint wire type has the tag (1 << 3) | 0 = 0x08. 150 is 1001 0110 in
        // binary, so its low seven bits go out with the continuation bit set as 0x96, and the
        // remaining 1 follows as 0x01.
        assertEquals(listOf<Byte>(0x08, 0x96.toByte(), 0x01), encoder.encode(ErrorEvent(150)).toList())
    }

    @Test
    fun stubEncodersAlwaysThrow() {
        val encoders = listOf(
            ConverterRegistry.INSTANCE, DefaultRegistrar.INSTANCE, ErrorThrowingHandler.instance, ExtendedTypeRegistrar.INSTANCE,
            SchemaRegistrar.INSTANCE, SingleClassRegistrar.INSTANCE, ThrowingHandler.INSTANCE, UnsupportedTypeCodec.INSTANCE,
        )
        // Each of the eight, registered as the encoder for ErrorEvent, must make encode fail with
        // a ClassCastException.
        for (encoder in encoders) {
            @Suppress("UNCHECKED_CAST")
            val protobuf = com.google.firebase.encoders.proto.ProtobufEncoder.builder()
                .registerEncoder(ErrorEvent::class.java, encoder as com.google.firebase.encoders.ObjectEncoder<ErrorEvent>)
                .build()
            assertThrows(ClassCastException::class.java) { protobuf.encode(ErrorEvent(1)) }
        }
    }

    @Test
    fun inlineDescriptorWrapsItsPrimitiveUnderTheGivenName() {
        // The descriptor is inline, carries the given serial name and has the wrapped serializer's
        // descriptor, a LONG primitive, as element 0.
        val descriptor = SerializerFactory.createNamedSerializer("app.Id", Long.serializer())
        assertTrue(descriptor.isInline)
        assertEquals("app.Id", descriptor.serialName)
        assertEquals(kotlinx.serialization.descriptors.PrimitiveKind.LONG, descriptor.getElementDescriptor(0).kind)
    }

    @Test
    fun focusStatesMapToTheirCases() {
        val map = FocusStateSwitchMap.`$SwitchMap$androidx$compose$ui$focus$FocusStateImpl`
        // Compose's focus states are internal to Compose, so they are read by name
        val states = Class.forName("androidx.compose.ui.focus.FocusStateImpl").enumConstants.associateBy { (it as Enum<*>).name }
        // Four states, each looked up by name, must map to cases 1 to 4 in the listed order.
        assertEquals(
            listOf(1, 2, 3, 4),
            listOf("ActiveParent", "Active", "Captured", "Inactive").map { map[(states.getValue(it) as Enum<*>).ordinal] },
        )
    }

    @Test
    fun popupWindowFlagsPackTheOptions() {
        // The secure instance must have exactly the bits 262144, 8192 and 512 and not inherit the
        // policy. The one-argument form gives 262152, which is 262144 + 8, and inherits the
        // policy. Equality and hashCode use both the flags and the inherit flag, as the last lines
        // show.
        val secure = WindowFlags(true, androidx.compose.ui.window.SecureFlagPolicy.SecureOn, false, 0)
        assertEquals(262144 or 8192 or 512, secure.flags)
        assertFalse(secure.inheritPolicy)
        val plain = WindowFlags(false)
        assertEquals(262152, plain.flags)
        assertTrue(plain.inheritPolicy)
        assertEquals(WindowFlags(262152, true), plain)
        assertEquals(WindowFlags(262152, true).hashCode(), plain.hashCode())
        assertFalse(plain == WindowFlags(262152, false))
    }

    @Test
    fun keyTemplatesComeByNameOnceTheirKeyManagersAreRegistered() {
        // Registration runs before the lookup, and then AES128_GCM resolves to the predefined
        // AES128_GCM parameters. An unknown name fails with a GeneralSecurityException whose
        // message names it.
        com.google.crypto.tink.aead.AeadConfig.register()
        assertEquals(
            com.google.crypto.tink.aead.PredefinedAeadParameters.AES128_GCM,
            KeyTemplateRegistry.getKeyTemplate("AES128_GCM").toParameters(),
        )
        val error = assertThrows(java.security.GeneralSecurityException::class.java) { KeyTemplateRegistry.getKeyTemplate("NO_SUCH_TEMPLATE") }
        assertTrue(error.message!!.contains("NO_SUCH_TEMPLATE"))
    }

    @Test
    fun splitIteratorGivesAShortInputWholeThenStops() {
        // An input with no comma comes back whole as the only piece, and the iterator is then
        // exhausted.
        val pieces = DelimitedSplitIterator(com.google.common.base.Splitter.on(','), "ab")
        assertEquals("ab", pieces.next())
        assertFalse(pieces.hasNext())
        assertThrows(NoSuchElementException::class.java) { pieces.next() }
    }

    @Test
    fun zeroLayerOutsetsEqualAndPrintTheirFourSides() {
        // A newly built LayerOutsets equals ZERO_OUTSETS and hashes the same, and toString prints
        // each of the four sides in dp.
        assertEquals(LayerOutsets(), LayerOutsets.ZERO_OUTSETS)
        assertEquals(LayerOutsets().hashCode(), LayerOutsets.ZERO_OUTSETS.hashCode())
        assertEquals("LayerOutsets(left=0.0.dp, top=0.0.dp, right=0.0.dp, bottom=0.0.dp)", LayerOutsets.ZERO_OUTSETS.toString())
    }

    @Test
    fun slotTimesOutAStalledOperationOnly() {
        // stalled times out after 50 ms and overrides recycle to release the latch, while quick
        // gets 10 seconds. Entering both starts their timers, but only stalled's runs out, so
        // recycle must be called within the 5-second wait and exit reports true.
        val fired = java.util.concurrent.CountDownLatch(1)
        val stalled = object : RecyclableSlot() {
            override fun recycle() = fired.countDown()
        }
        stalled.timeout(50, java.util.concurrent.TimeUnit.MILLISECONDS)
        val quick = RecyclableSlot().apply { timeout(10, java.util.concurrent.TimeUnit.SECONDS) }
        quick.enter()
        stalled.enter()
        assertTrue(fired.await(5, java.util.concurrent.TimeUnit.SECONDS))
        assertTrue(stalled.exit())
        // quick is still entered, so entering it again throws. Its exit reports false because its
        // timeout never fired, as does the exit of a slot that has no timeout set.
        assertThrows(IllegalStateException::class.java) { quick.enter() }
        assertFalse(quick.exit())
        assertFalse(RecyclableSlot().apply { enter() }.exit())
    }

    @Test
    fun noOpOpenDelegateRefusesEveryCall() {
        val delegate = object : NoOpDelegate(-1, "", "") {}
        val connection = object : androidx.sqlite.SQLiteConnection {}
        for (call in listOf<() -> Any>({ delegate.onCreate(connection) }, { delegate.onStart(connection) }, { delegate.createSession(connection) })) {
            // Every callback throws an IllegalStateException with this same message.
            assertEquals("NOP delegate should never be called", assertThrows(IllegalStateException::class.java) { call() }.message)
        }
    }

    @Test
    fun decayCurveDecaysAndFlingsAsComposeDoes() {
        val curve = ExponentialDecayCurve()
        val compose = androidx.compose.animation.core.FloatExponentialDecaySpec()
        // The animation built on the curve must match Compose's own exponential decay spec for
        // start 10 and velocity 800: its target, duration, and value and velocity at 200 ms.
        val animation = androidx.compose.animation.core.DecayAnimation(curve, 10f, 800f)
        assertEquals(compose.getTargetValue(10f, 800f), animation.targetValue, 0.001f)
        assertEquals(compose.getDurationNanos(10f, 800f), animation.durationNanos)
        assertEquals(compose.getValueFromNanos(200_000_000L, 10f, 800f), animation.getValueFromNanos(200_000_000L), 0.001f)
        assertEquals(compose.getVelocityFromNanos(200_000_000L, 10f, 800f), animation.getVelocityVectorFromNanos(200_000_000L).value, 0.001f)
        // A velocity this small gives exactly the start value as the target, with zero tolerance.
        assertEquals(10f, curve.getTargetValue(10f, 0.05f), 0f)
        val density = androidx.compose.ui.unit.Density(2f)
        // FlingCalculator is reached by reflection and built with the same friction of 0.015 and
        // density of 2. The curve's flingInfo must equal its result for a velocity of 1200.
        val calculator = Class.forName("androidx.compose.animation.FlingCalculator")
            .getConstructor(Float::class.javaPrimitiveType, androidx.compose.ui.unit.Density::class.java).newInstance(0.015f, density)
        val expected = calculator.javaClass.getMethod("flingInfo", Float::class.javaPrimitiveType).invoke(calculator, 1200f)
        assertEquals(expected, ExponentialDecayCurve(0.015f, density).flingInfo(1200f))
    }

    @Test
    fun futureStateSwapsOnlyFromTheExpectedValue() {
        val helper = object : AtomicHelper() {}
        val future = object : AbstractFuture() {}
        val waiter = Waiter()
        // casValue only succeeds from the expected current value: null to done works, a second
        // swap from null fails, and the value stays done.
        assertTrue(helper.casValue(future, null, "done"))
        assertFalse(helper.casValue(future, null, "again"))
        assertEquals("done", future.value)
        assertTrue(helper.casWaiters(future, null, waiter))
        // Fails because the expected value is a fresh node while the future holds no listeners.
        assertFalse(helper.casListeners(future, ListenerNode(), null))
        helper.setNextWaiter(waiter, Waiter())
        assertTrue(waiter.nextWaiter != null)
    }

    @Test
    fun stackTraceFramesCompareByKeyAndOffset() {
        // Frames are equal only when the group key, source info and offset all match; a null
        // offset differs from 3.
        val frame = ComposeStackTraceFrame(7, null, 3)
        assertEquals(frame, ComposeStackTraceFrame(7, null, 3))
        assertEquals(frame.hashCode(), ComposeStackTraceFrame(7, null, 3).hashCode())
        assertFalse(frame == ComposeStackTraceFrame(7, null, null))
        assertEquals("ComposeStackTraceFrame(groupKey=7, sourceInfo=null, groupOffset=3)", frame.toString())
    }

    @Test
    fun logFormatterTagsWithTheSimpleNameAndCompletesAValue() {
        // The tag is an object's simple class name, the simple name of a Class itself, or a string
        // used as it is. fromValue gives a result that is already complete.
        assertEquals("[LibraryPiecesTest] ran", LogFormatter.formatWithTag("ran", this))
        assertEquals("[String] ran", LogFormatter.formatWithTag("ran", String::class.java))
        assertEquals("[worker] ran", LogFormatter.formatWithTag("ran", "worker"))
        assertEquals(7, LogFormatter.fromValue(7).getCompleted())
    }


    @Test
    fun primitiveArraySerializersRoundTripThroughJson() {
        @Suppress("UNCHECKED_CAST")
        val longs = LongArraySerializer.INSTANCE as kotlinx.serialization.KSerializer<LongArray>
        // 25 values up to 24 000 000 000 exceed the Int range, so each long must be written whole.
        // An empty array encodes as [].
        val many = LongArray(25) { it * 1_000_000_000L }
        assertEquals(many.toList(), Json.decodeFromString(longs, Json.encodeToString(longs, many)).toList())
        assertEquals("[]", Json.encodeToString(longs, LongArray(0)))
        @OptIn(ExperimentalUnsignedTypes::class)
        @Suppress("UNCHECKED_CAST")
        val shorts = ShortArraySerializer.INSTANCE as kotlinx.serialization.KSerializer<UShortArray>
        @OptIn(ExperimentalUnsignedTypes::class)
        val ushorts = UShortArray(12) { (65535 - it).toUShort() }
        assertEquals("[65535,65534", Json.encodeToString(shorts, ushorts).take(12))
        @OptIn(ExperimentalUnsignedTypes::class)
        assertEquals(ushorts.toList(), Json.decodeFromString(shorts, Json.encodeToString(shorts, ushorts)).toList())
    }


    @Test
    fun measureUtilsPicksTheLargestOrSmallestResolvedValue() {
        val dims = List(3) { object : Dimension {} }
        val values = mapOf(dims[0] to 2f, dims[1] to 5f, dims[2] to 3f)
        // The scope resolves a dimension from the map or returns the fallback it is given.
        val scope = PlacementScope { d, fallback -> values[d] ?: fallback }
        // true picks the largest resolved value, 5, and false the smallest, 2.
        assertEquals(5f, MeasureUtils.resolveFloat(scope, true, dims.toTypedArray(), 9f))
        assertEquals(2f, MeasureUtils.resolveFloat(scope, false, dims.toTypedArray(), 9f))
        // Nothing resolved, or nothing to resolve: the default
        assertEquals(9f, MeasureUtils.resolveFloat(scope, true, arrayOf(object : Dimension {}), 9f))
        assertEquals(9f, MeasureUtils.resolveFloat(scope, false, emptyArray(), 9f))
        // An unresolved dimension among resolved ones: the smallest resolved value
        assertEquals(2f, MeasureUtils.resolveFloat(scope, false, arrayOf(dims[0], object : Dimension {}, dims[1]), 9f))
    }

    @Test
    fun conditionCheckerAsksTheStoreAboutTheControllersItem() {
        val item = object : StoreItem {}
        // The checker passes the controller's current item and its own action number to the store.
        // This store answers true only for that item with action 2.
        val controller = ItemController().apply { currentItem = item }
        val store = ActionStore { asked, action -> asked === item && action == 2 }
        assertTrue(ConditionChecker(store, controller, 2).isMet())
        assertFalse(ConditionChecker(store, controller, 3).isMet())
    }

}
