/*
 * Immutable value holding one organization membership's id, status, role and flags; data-class
 * equality compares all six fields.
 */
package com.zenronix.policies

import com.zenronix.organizations.OrganizationUserStatusType
import com.zenronix.organizations.OrganizationUserType

data class OrganizationUserPolicyContext(
    val id: String,
    val status: OrganizationUserStatusType,
    val role: OrganizationUserType,
    val enabled: Boolean,
    val usePolicies: Boolean,
    val isProviderUser: Boolean,
) {
    companion object
}
