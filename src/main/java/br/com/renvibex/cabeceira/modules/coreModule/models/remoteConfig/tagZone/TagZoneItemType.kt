/*
 * Lists the item kinds; NONE is the only one stringValue maps to null.
 */
package br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig.tagZone

enum class TagZoneItemType {
    LINK,
    TEXT,
    CARD,
    NONE
}
