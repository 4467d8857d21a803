/*
 * Callback contract whose onAction receives a UserGoal that may be null.
 */
package br.com.renvibex.cabeceira.modules.coreModule.interfaces

import br.com.renvibex.cabeceira.modules.coreModule.models.UserGoal

interface GoalCallBackAction {
    fun onAction(userGoal: UserGoal?)
}
