/*
 * Declares DispatcherManager as an empty class, with no members, constructor parameters or
 * behavior.
 */
package com.zenronix.core.data.manager.dispatcher

class DispatcherManager
