/*
 * Implements DataStorage by passing each call straight to Hawk's static store, so every instance
 * shares the same data.
 */
package br.com.renvibex.cabeceira.modules.coreModule.dataStorage

import com.orhanobut.hawk.Hawk
import javax.inject.Inject

class HawkDataStorage @Inject constructor(
) : DataStorage {
    override fun save(key: String, value: Any) {
        Hawk.put(key, value)
    }

    /**
     * The caller chooses T, and the stored value is not checked against it here.
     */
    override fun <T> get(key: String): T? = Hawk.get<T>(key)

    override fun delete(key: String) {
        Hawk.delete(key)
    }
}
