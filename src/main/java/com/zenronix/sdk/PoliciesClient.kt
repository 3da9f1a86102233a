/*
 * The policies client: a native object, handed out by the root client, that picks the policies of
 * one type that apply to the user through the organization-user contexts. Like the other clients
 * it holds a Long handle, counts running calls and frees through the shared cleaner.
 */
package com.zenronix.sdk

import com.zenronix.policies.FfiConverterTypeOrganizationUserPolicyContext
import com.zenronix.policies.FfiConverterTypePolicy
import com.zenronix.policies.FfiConverterTypePolicyType
import com.zenronix.policies.OrganizationUserPolicyContext
import com.zenronix.policies.Policy
import com.zenronix.policies.PolicyType
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class PoliciesClient : Disposable, AutoCloseable, PoliciesClientInterface {
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        destroy()
    }

    override fun filterByType(policies: List<Policy>, policyJoins: List<OrganizationUserPolicyContext>, policyType: PolicyType): List<Policy> =
        FfiConverterSequenceTypePolicy.lift(
            callWithHandle {
                uniffiRustCall { status ->
                    UniffiLib.uniffi_zenronix_uniffi_fn_method_policiesclient_filter_by_type(
                        it,
                        FfiConverterSequenceTypePolicy.lower(policies),
                        FfiConverterSequenceTypeOrganizationUserPolicyContext.lower(policyJoins),
                        FfiConverterTypePolicyType.lower(policyType),
                        status,
                    )
                }
            },
        )

    fun uniffiCloneHandle(): Long = uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_clone_policiesclient(handle, status) }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_free_policiesclient(handle, status) }
        }
    }
}

/** A list of policies: a 4-byte count, then each policy. */
object FfiConverterSequenceTypePolicy : FfiConverterRustBuffer<List<Policy>> {
    override fun read(buf: ByteBuffer): List<Policy> = List(buf.getInt()) { FfiConverterTypePolicy.read(buf) }

    override fun allocationSize(value: List<Policy>): ULong = 4UL + value.sumOf { FfiConverterTypePolicy.allocationSize(it) }

    override fun write(value: List<Policy>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypePolicy.write(it, buf) }
    }
}

/** A list of organization-user contexts: a 4-byte count, then each context. */
object FfiConverterSequenceTypeOrganizationUserPolicyContext : FfiConverterRustBuffer<List<OrganizationUserPolicyContext>> {
    override fun read(buf: ByteBuffer): List<OrganizationUserPolicyContext> =
        List(buf.getInt()) { FfiConverterTypeOrganizationUserPolicyContext.read(buf) }

    override fun allocationSize(value: List<OrganizationUserPolicyContext>): ULong =
        4UL + value.sumOf { FfiConverterTypeOrganizationUserPolicyContext.allocationSize(it) }

    override fun write(value: List<OrganizationUserPolicyContext>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeOrganizationUserPolicyContext.write(it, buf) }
    }
}
