/*
 * Immutable organization policy record; data and revisionDate are nullable, the rest required.
 */
package com.zenronix.policies

import java.time.Instant

data class Policy(
    val id: String,
    val organizationId: String,
    val type: PolicyType,
    val data: String?,
    val enabled: Boolean,
    val revisionDate: Instant?,
) {
    companion object
}
