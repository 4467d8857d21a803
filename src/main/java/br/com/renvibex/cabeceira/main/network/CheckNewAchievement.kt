/*
 * Serializable holder of a single Boolean, checkNewAchievement.
 */
package br.com.renvibex.cabeceira.main.network

import java.io.Serializable

class CheckNewAchievement (val checkNewAchievement: Boolean): Serializable
