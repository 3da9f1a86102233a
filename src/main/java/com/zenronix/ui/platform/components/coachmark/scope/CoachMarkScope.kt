package com.zenronix.ui.platform.components.coachmark.scope

import androidx.compose.foundation.lazy.LazyListScope

/**
 * The scope of a list whose sections can carry coach marks: a list scope, as the sections add
 * their items through it.
 */
interface CoachMarkScope : LazyListScope

/** The coach-mark scope of [scope]. */
fun coachMarkScope(scope: LazyListScope): CoachMarkScope = object : CoachMarkScope, LazyListScope by scope {}
