/*
 * A collection, encrypted (its name an EncString) and decrypted; the result of decrypting a list
 * with its failures kept; the ancestors of a collection in a tree (id to name); and the errors of
 * encrypting and decrypting. Each with its converter to the native byte layout: fields in
 * declaration order, an optional value after a 0/1 byte, an error as a 4-byte variant number from
 * 1 and its message.
 */
package com.zenronix.collections

import com.zenronix.core.FfiConverterOptionalString
import com.zenronix.core.FfiConverterString
import java.nio.ByteBuffer

/**
 * The encrypted form, with name carried as a plain string; its layout matches CollectionView's, so
 * only the converter that reads a buffer decides which of the two it becomes.
 */
data class Collection(val id: String?, val organizationId: String, val name: String)

data class CollectionView(val id: String?, val organizationId: String, val name: String)

/**
 * Failures keep the encrypted Collection, so the caller still holds each record that could not be
 * turned into a view.
 */
data class DecryptCollectionListResult(val successes: List<CollectionView>, val failures: List<Collection>)

data class AncestorMap(val ancestors: Map<String, String>)

sealed class CollectionEncryptException(message: String) : Exception(message) {
    /** No key is known for the collection's organization. */
    class MissingKey(message: String) : CollectionEncryptException(message)

    /**
     * Takes a native error buffer and decodes it through FfiConverterTypeCollectionEncryptError,
     * which throws a RuntimeException for any variant other than 1.
     */
    companion object ErrorHandler {
        fun lift(error_buf: RustBuffer.ByValue): CollectionEncryptException =
            FfiConverterTypeCollectionEncryptError.lift(error_buf)
    }
}

sealed class CollectionDecryptException(message: String) : Exception(message) {
    /** No key is known for the collection's organization. */
    class MissingKey(message: String) : CollectionDecryptException(message)

    companion object ErrorHandler {
        fun lift(error_buf: RustBuffer.ByValue): CollectionDecryptException =
            FfiConverterTypeCollectionDecryptError.lift(error_buf)
    }
}

/** Collection and CollectionView share one layout: optional id, organization id, name. */
private fun readCollectionFields(buf: ByteBuffer) =
    Triple(FfiConverterOptionalString.read(buf), FfiConverterString.read(buf), FfiConverterString.read(buf))

/**
 * Sums the three fields' sizes; lowerIntoRustBuffer allocates exactly this many bytes before write
 * runs, so this must agree field for field with writeCollectionFields.
 */
private fun collectionFieldsSize(id: String?, organizationId: String, name: String): ULong =
    (FfiConverterOptionalString.allocationSize(id) + FfiConverterString.allocationSize(organizationId) +
        FfiConverterString.allocationSize(name)).toULong()

/**
 * The order is the wire contract: readCollectionFields reads id, organization id and name in this
 * same order.
 */
private fun writeCollectionFields(id: String?, organizationId: String, name: String, buf: ByteBuffer) {
    FfiConverterOptionalString.write(id, buf)
    FfiConverterString.write(organizationId, buf)
    FfiConverterString.write(name, buf)
}

object FfiConverterTypeCollection : FfiConverterRustBuffer<Collection> {
    /**
     * Destructures the Triple in read order into the encrypted record.
     */
    override fun read(buf: ByteBuffer): Collection = readCollectionFields(buf).let { (id, organizationId, name) -> Collection(id, organizationId, name) }

    override fun allocationSize(value: Collection): ULong = collectionFieldsSize(value.id, value.organizationId, value.name)

    override fun write(value: Collection, buf: ByteBuffer) = writeCollectionFields(value.id, value.organizationId, value.name, buf)
}

object FfiConverterTypeCollectionView : FfiConverterRustBuffer<CollectionView> {
    override fun read(buf: ByteBuffer): CollectionView =
        readCollectionFields(buf).let { (id, organizationId, name) -> CollectionView(id, organizationId, name) }

    override fun allocationSize(value: CollectionView): ULong = collectionFieldsSize(value.id, value.organizationId, value.name)

    override fun write(value: CollectionView, buf: ByteBuffer) = writeCollectionFields(value.id, value.organizationId, value.name, buf)
}

/** Two lists, each a 4-byte count and its items. */
object FfiConverterTypeDecryptCollectionListResult : FfiConverterRustBuffer<DecryptCollectionListResult> {
    /**
     * Each list's 4-byte count is read just before its items, so the successes come first; a
     * negative count makes List throw IllegalArgumentException.
     */
    override fun read(buf: ByteBuffer): DecryptCollectionListResult = DecryptCollectionListResult(
        List(buf.getInt()) { FfiConverterTypeCollectionView.read(buf) },
        List(buf.getInt()) { FfiConverterTypeCollection.read(buf) },
    )

    /**
     * The 8 covers the two 4-byte counts; for example, one success and no failures gives 8 plus
     * that view's size, and write then puts count 1, the view, and count 0.
     */
    override fun allocationSize(value: DecryptCollectionListResult): ULong =
        8UL + value.successes.sumOf { FfiConverterTypeCollectionView.allocationSize(it) } +
            value.failures.sumOf { FfiConverterTypeCollection.allocationSize(it) }

    override fun write(value: DecryptCollectionListResult, buf: ByteBuffer) {
        buf.putInt(value.successes.size)
        value.successes.forEach { FfiConverterTypeCollectionView.write(it, buf) }
        buf.putInt(value.failures.size)
        value.failures.forEach { FfiConverterTypeCollection.write(it, buf) }
    }
}

/** A 4-byte count, then each id and name. */
object FfiConverterTypeAncestorMap : FfiConverterRustBuffer<AncestorMap> {
    /**
     * Each entry is an id followed by a name; toMap folds the pairs, so a repeated id keeps its
     * last name and the map can end up smaller than the count.
     */
    override fun read(buf: ByteBuffer): AncestorMap =
        AncestorMap(List(buf.getInt()) { FfiConverterString.read(buf) to FfiConverterString.read(buf) }.toMap())

    /**
     * The 4 is the count; every key and value is then sized as a string, matching write's
     * id-then-name order.
     */
    override fun allocationSize(value: AncestorMap): ULong =
        4UL + value.ancestors.entries.sumOf { (FfiConverterString.allocationSize(it.key) + FfiConverterString.allocationSize(it.value)).toULong() }

    override fun write(value: AncestorMap, buf: ByteBuffer) {
        buf.putInt(value.ancestors.size)
        // Entries go out in the map's iteration order; the reader rebuilds a map, so it does not
        // depend on that order.
        value.ancestors.forEach { (id, name) ->
            FfiConverterString.write(id, buf)
            FfiConverterString.write(name, buf)
        }
    }
}

/**
 * An error buffer holds a 4-byte variant number and then the message string; both error converters
 * read it through here.
 */
private fun readErrorMessage(buf: ByteBuffer): Pair<Int, String> = buf.getInt() to FfiConverterString.read(buf)

object FfiConverterTypeCollectionEncryptError : FfiConverterRustBuffer<CollectionEncryptException> {
    // Variant 1, MissingKey, is the only one; any other number means the layouts disagree, so it
    // throws rather than guess a type.
    override fun read(buf: ByteBuffer): CollectionEncryptException = readErrorMessage(buf).let { (variant, message) ->
        if (variant == 1) CollectionEncryptException.MissingKey(message) else throw RuntimeException("invalid error enum value, something is very wrong!!")
    }

    override fun allocationSize(value: CollectionEncryptException): ULong = 4UL

    override fun write(value: CollectionEncryptException, buf: ByteBuffer) {
        buf.putInt(1)
    }
}

object FfiConverterTypeCollectionDecryptError : FfiConverterRustBuffer<CollectionDecryptException> {
    /**
     * Same decoding as the encrypt error, yielding the decrypt-side MissingKey.
     */
    override fun read(buf: ByteBuffer): CollectionDecryptException = readErrorMessage(buf).let { (variant, message) ->
        if (variant == 1) CollectionDecryptException.MissingKey(message) else throw RuntimeException("invalid error enum value, something is very wrong!!")
    }

    override fun allocationSize(value: CollectionDecryptException): ULong = 4UL

    override fun write(value: CollectionDecryptException, buf: ByteBuffer) {
        buf.putInt(1)
    }
}
