/*
 * The kinds of organization policy, and the converters of the policy records to the native byte
 * layout: fields in declaration order, an enum as a 4-byte variant number from 1, an optional
 * value as a 0/1 byte before it, a timestamp as core's seconds and nanoseconds.
 */
package com.zenronix.policies

import com.zenronix.core.FfiConverterOptionalString
import com.zenronix.core.FfiConverterString
import com.zenronix.core.FfiConverterTimestamp
import com.zenronix.organizations.FfiConverterTypeOrganizationUserStatusType
import com.zenronix.organizations.FfiConverterTypeOrganizationUserType
import java.nio.ByteBuffer

/**
 * Each entry is carried as its ordinal plus one, so MASTER_PASSWORD is 1 and PASSWORD_GENERATOR is
 * 2. Reordering or inserting entries changes what every native value means.
 */
enum class PolicyType { MASTER_PASSWORD, PASSWORD_GENERATOR }

object FfiConverterTypePolicyType : FfiConverterRustBuffer<PolicyType> {
    /**
     * A variant number of 0, a negative one, or one above the entry count throws
     * IndexOutOfBoundsException. Nothing maps it to a default.
     */
    override fun read(buf: ByteBuffer): PolicyType = PolicyType.entries[buf.getInt() - 1]

    override fun allocationSize(value: PolicyType): ULong = 4UL

    override fun write(value: PolicyType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

object FfiConverterTypePolicy : FfiConverterRustBuffer<Policy> {
    /**
     * Fields are read in exactly the order write puts them. The sixth is a presence byte, and only
     * when it is nonzero does a timestamp follow.
     */
    override fun read(buf: ByteBuffer): Policy = Policy(
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterTypePolicyType.read(buf),
        FfiConverterOptionalString.read(buf),
        buf.get().toInt() != 0,
        if (buf.get().toInt() == 0) null else FfiConverterTimestamp.read(buf),
    )

    /**
     * The sum must match what write emits, because lowerIntoRustBuffer allocates exactly this many
     * bytes. For example, a null revisionDate adds 4 + 2 + 0 bytes to the two strings and the
     * optional data.
     */
    override fun allocationSize(value: Policy): ULong = (FfiConverterString.allocationSize(value.id) +
        FfiConverterString.allocationSize(value.organizationId) + 4L + FfiConverterOptionalString.allocationSize(value.data) +
        2L + (if (value.revisionDate == null) 0L else 12L)).toULong()

    override fun write(value: Policy, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.organizationId, buf)
        FfiConverterTypePolicyType.write(value.type, buf)
        FfiConverterOptionalString.write(value.data, buf)
        buf.put(if (value.enabled) 1 else 0)
        // The presence byte goes before the timestamp, which matches the check read makes at the
        // same position.
        buf.put(if (value.revisionDate == null) 0 else 1)
        value.revisionDate?.let { FfiConverterTimestamp.write(it, buf) }
    }
}

object FfiConverterTypeOrganizationUserPolicyContext : FfiConverterRustBuffer<OrganizationUserPolicyContext> {
    override fun read(buf: ByteBuffer): OrganizationUserPolicyContext = OrganizationUserPolicyContext(
        FfiConverterString.read(buf),
        FfiConverterTypeOrganizationUserStatusType.read(buf),
        FfiConverterTypeOrganizationUserType.read(buf),
        buf.get().toInt() != 0,
        buf.get().toInt() != 0,
        buf.get().toInt() != 0,
    )

    /**
     * The 11 bytes are 4 for the status, 4 for the role, and 1 for each of the three flags.
     */
    override fun allocationSize(value: OrganizationUserPolicyContext): ULong =
        (FfiConverterString.allocationSize(value.id) + 11L).toULong()

    override fun write(value: OrganizationUserPolicyContext, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterTypeOrganizationUserStatusType.write(value.status, buf)
        FfiConverterTypeOrganizationUserType.write(value.role, buf)
        // Each flag is one byte, in the order read takes them back: enabled, usePolicies,
        // isProviderUser.
        for (flag in listOf(value.enabled, value.usePolicies, value.isProviderUser)) buf.put(if (flag) 1 else 0)
    }
}
