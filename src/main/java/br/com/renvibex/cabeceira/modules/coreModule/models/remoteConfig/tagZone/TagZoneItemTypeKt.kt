/*
 * Maps each item type to its constant name. The `when` has no `else`, so adding a constant forces
 * an update here.
 */
@file:JvmName("TagZoneItemTypeKt")

package br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig.tagZone

fun TagZoneItemType.stringValue(): String? {
    return when (this) {
        TagZoneItemType.LINK -> "LINK"
        TagZoneItemType.TEXT -> "TEXT"
        TagZoneItemType.CARD -> "CARD"
        TagZoneItemType.NONE -> null
    }
}
