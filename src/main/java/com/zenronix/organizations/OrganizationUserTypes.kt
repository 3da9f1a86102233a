/*
 * A member's standing in an organization (invited, accepted, confirmed) and role (owner, admin,
 * user), as the policy contexts carry them: each a 4-byte variant number from 1.
 */
package com.zenronix.organizations

import java.nio.ByteBuffer

enum class OrganizationUserStatusType { INVITED, ACCEPTED, CONFIRMED }

enum class OrganizationUserType { OWNER, ADMIN, USER }

object FfiConverterTypeOrganizationUserStatusType {
    fun read(buf: ByteBuffer): OrganizationUserStatusType = OrganizationUserStatusType.entries[buf.getInt() - 1]

    fun write(value: OrganizationUserStatusType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

object FfiConverterTypeOrganizationUserType {
    fun read(buf: ByteBuffer): OrganizationUserType = OrganizationUserType.entries[buf.getInt() - 1]

    fun write(value: OrganizationUserType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
