/*
 * Holds namespaced string keys under which values are kept in local storage.
 */
package br.com.renvibex.cabeceira.modules.coreModule

class LocalStorageValues {
    companion object {
        const val ALREADY_SENT_SEGMENT = "br.com.renvibex.cabeceira.ALREADY_SENT_SEGMENT"
        const val ACCOUNT_USER = "br.com.renvibex.cabeceira.USER_ACCOUNT_SING_IN"
    }
}
