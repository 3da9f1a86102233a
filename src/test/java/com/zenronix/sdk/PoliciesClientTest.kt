package com.zenronix.sdk

import com.zenronix.app.SignedOutTokens
import com.zenronix.organizations.OrganizationUserStatusType
import com.zenronix.organizations.OrganizationUserType
import com.zenronix.policies.OrganizationUserPolicyContext
import com.zenronix.policies.Policy
import com.zenronix.policies.PolicyType
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Instant

class PoliciesClientTest {
    private val policies = Client(SignedOutTokens).policies()

    private fun policy(id: String, organization: String, type: PolicyType = PolicyType.PASSWORD_GENERATOR, enabled: Boolean = true) =
        Policy(id, organization, type, "{\"minLength\":12}", enabled, Instant.parse("2026-01-02T03:04:05.678Z"))

    private fun member(organization: String, status: OrganizationUserStatusType = OrganizationUserStatusType.CONFIRMED,
                       role: OrganizationUserType = OrganizationUserType.USER, usePolicies: Boolean = true, provider: Boolean = false) =
        OrganizationUserPolicyContext(organization, status, role, true, usePolicies, provider)

    @Test
    fun keepsTheEnabledPoliciesOfTheTypeThatBindTheMember() {
        val kept = policy("p1", "org-a")
        val all = listOf(
            kept,
            policy("p2", "org-a", PolicyType.MASTER_PASSWORD),
            policy("p3", "org-a", enabled = false),
            Policy("p4", "org-b", PolicyType.PASSWORD_GENERATOR, null, true, null),
            policy("p5", "org-unknown"),
        )
        assertEquals(listOf(kept), policies.filterByType(all, listOf(member("org-a"), member("org-b", usePolicies = false)), PolicyType.PASSWORD_GENERATOR))
    }

    @Test
    fun ownersAdminsProvidersAndInviteesAreExempt() {
        val all = listOf(policy("p1", "owner"), policy("p2", "admin"), policy("p3", "provider"), policy("p4", "invited"), policy("p5", "accepted"))
        val joins = listOf(
            member("owner", role = OrganizationUserType.OWNER),
            member("admin", role = OrganizationUserType.ADMIN),
            member("provider", provider = true),
            member("invited", status = OrganizationUserStatusType.INVITED),
            member("accepted", status = OrganizationUserStatusType.ACCEPTED),
        )
        assertEquals(listOf("p5"), policies.filterByType(all, joins, PolicyType.PASSWORD_GENERATOR).map { it.id })
    }
}
