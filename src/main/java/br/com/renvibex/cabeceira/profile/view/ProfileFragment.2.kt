package br.com.renvibex.cabeceira.profile.view

private const val SHOW_ONBOARDING_REQUEST_CODE: Int = 7
/**
 * Broadcast action name; senders and receivers must use this exact string.
 */
const val RELOAD_PROFILE = "br.com.renvibex.broadcast.RELOAD_PROFILE"

//profile settings
private const val PROFILE_SETTINGS_REQUEST_CODE = 10
/**
 * Extra key under which a Profile is passed, read by ProfileSettingsActivity and sent on to
 * EditProfileActivity.
 */
const val EXTRA_PROFILE = "br.com.renvibex.cabeceira.EXTRA_PROFILE"

private const val SPAN_COUNT = 3
