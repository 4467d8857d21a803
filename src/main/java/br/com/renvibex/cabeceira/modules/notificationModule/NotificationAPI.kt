/*
 * Declares an empty NotificationAPI class with no members or behavior.
 */
package br.com.renvibex.cabeceira.modules.notificationModule

class NotificationAPI
