package com.zenronix.crypto

fun findLibraryName(componentName: String): String =
    System.getProperty("uniffi.component.$componentName.libraryOverride") ?: "zenronix_uniffi"
