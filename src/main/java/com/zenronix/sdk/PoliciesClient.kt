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

val FfiConverterSequenceTypePolicy = FfiConverterSequenceOf(FfiConverterTypePolicy::read, FfiConverterTypePolicy::write) { FfiConverterTypePolicy.allocationSize(it) }

val FfiConverterSequenceTypeOrganizationUserPolicyContext = FfiConverterSequenceOf(FfiConverterTypeOrganizationUserPolicyContext::read, FfiConverterTypeOrganizationUserPolicyContext::write) { FfiConverterTypeOrganizationUserPolicyContext.allocationSize(it) }
