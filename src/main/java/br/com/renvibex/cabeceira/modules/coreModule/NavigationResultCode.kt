/*
 * Defines distinct integer codes, 1 through 6, in a named companion object used to tell navigation
 * results apart.
 */
package br.com.renvibex.cabeceira.modules.coreModule

class NavigationResultCode {
    companion object ProfileNavigationResultCodes {
        const val SETTINGS_EDIT_PROFILE = 1
        const val SETTINGS_FIRST_STEPS_ONBOARD_CODE = 2
        const val MAIN_EXPLORE = 3
        const val GOAL_RESULT = 4
        const val EDIT_USER_GOAL_RESULT = 5
        const val SETTINGS_ABOUT_TAG_CODE = 6
    }
}
