/*
 * Collects namespaced string keys for values passed between screens. They sit in a companion
 * object, so callers read them as NavigationExtras.EXTRA_TOKEN without an instance. Each value is
 * distinct, so a key set by one screen can't be mistaken for another; some keys carry an extra
 * profile path segment.
 */
package br.com.renvibex.cabeceira.modules.coreModule

class NavigationExtras {
    companion object {
        const val EXTRA_TOKEN = "br.com.renvibex.cabeceira.EXTRA_TOKEN"
        const val EXTRA_PROFILE = "br.com.renvibex.cabeceira.EXTRA_PROFILE"
        const val EXTRA_PICTURE = "br.com.renvibex.cabeceira.profile.view.EXTRA_PICTURE"
        const val EXTRA_SETTINGS_OPTION = "br.com.renvibex.cabeceira.profile.EXTRA_SETTINGS_OPTION"
        const val EXTRA_EMAIL = "br.com.renvibex.cabeceira.EXTRA_EMAIL"
        const val EXTRA_DELETE_ACCOUNT = "br.com.renvibex.cabeceira.profile.settings.EXTRA_DELETE_ACCOUNT"
        const val EXTRA_GO_EXPLORE = "br.com.renvibex.cabeceira.EXTRA_GO_EXPLORE"
        const val EXTRA_STATISTIC = "br.com.renvibex.cabeceira.EXTRA_STATISTIC"
        const val EXTRA_EDIT_GOAL = "br.com.renvibex.cabeceira.EXTRA_EDIT_GOAL"
        const val EXTRA_NAVIGATE_GOAL = "br.com.renvibex.cabeceira.EXTRA_NAVIGATE_GOAL"
        const val EXTRA_BOOK_ID = "br.com.renvibex.cabeceira.EXTRA_BOOK_ID"
    }
}
