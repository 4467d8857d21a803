/*
 * Key-value storage contract: save any value, read it back typed, delete.
 */
package br.com.renvibex.cabeceira.modules.coreModule.dataStorage

interface DataStorage {
    fun save(key: String, value: Any)
    fun <T> get(key: String): T?
    fun delete(key: String)
}
