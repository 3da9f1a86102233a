package com.zenronix.organizations

import com.zenronix.core.FfiConverterString
import java.nio.ByteBuffer

/** An organization the user belongs to, as the user's profile lists it. No file fixes the fields; these are the fewest. */
data class ProfileOrganization(val id: String, val name: String)

/** Its id and name, in order. */
object FfiConverterTypeProfileOrganization {
    fun read(buf: ByteBuffer): ProfileOrganization = ProfileOrganization(FfiConverterString.read(buf), FfiConverterString.read(buf))

    fun allocationSize(value: ProfileOrganization): Long = FfiConverterString.allocationSize(value.id) + FfiConverterString.allocationSize(value.name)

    fun write(value: ProfileOrganization, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.name, buf)
    }
}
