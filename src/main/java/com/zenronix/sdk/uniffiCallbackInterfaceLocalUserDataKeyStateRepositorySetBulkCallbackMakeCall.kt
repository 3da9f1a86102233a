package com.zenronix.sdk

import com.zenronix.core.LocalUserDataKeyState

// Builds the suspend call that lifts the map and forwards it to setBulk on the foreign repository
internal fun uniffiCallbackInterfaceLocalUserDataKeyStateRepositorySetBulkCallbackMakeCall(
    uniffiObj: LocalUserDataKeyStateRepository,
    values: RustBuffer.ByValue,
): suspend () -> Unit = {
    val args: Map<String, LocalUserDataKeyState> = FfiConverterMapStringTypeLocalUserDataKeyState.lift(values)
    uniffiObj.`setBulk`(
        args,
    )
}
