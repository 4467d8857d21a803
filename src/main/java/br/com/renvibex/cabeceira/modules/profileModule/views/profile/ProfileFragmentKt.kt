/*
 * Declares three file-private integer constants: two request codes and one span count.
 */
package br.com.renvibex.cabeceira.modules.profileModule.views.profile

private const val PROFILE_SETTINGS_REQUEST_CODE = 10
private const val SHOW_ONBOARDING_REQUEST_CODE = 7

private const val SPAN_COUNT = 3
