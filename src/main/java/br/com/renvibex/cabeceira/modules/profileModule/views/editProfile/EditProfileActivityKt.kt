/*
 * Declares a single file-private integer constant, visible only within this file.
 */
package br.com.renvibex.cabeceira.modules.profileModule.views.editProfile

private const val TAKE_PICTURE_CODE = 7
