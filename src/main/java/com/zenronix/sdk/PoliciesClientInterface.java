/*
 * Declares a synchronous filter over Policy objects. It takes the policies, their
 * organization-user contexts and a PolicyType, and returns a List of Policy.
 */
package com.zenronix.sdk;

import com.zenronix.policies.OrganizationUserPolicyContext;
import com.zenronix.policies.Policy;
import com.zenronix.policies.PolicyType;

import java.util.List;

public interface PoliciesClientInterface {
    Companion COMPANION = Companion.INSTANCE;

    List<Policy> filterByType(List<Policy> policies, List<OrganizationUserPolicyContext> policyJoins, PolicyType policyType);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }
}
