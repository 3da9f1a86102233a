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

open class PoliciesClient(withHandle: UniffiWithHandle, handle: Long) :
    NativeObject(handle, UniffiLib::uniffi_zenronix_uniffi_fn_free_policiesclient, UniffiLib::uniffi_zenronix_uniffi_fn_clone_policiesclient), PoliciesClientInterface {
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
