package br.com.renvibex.cabeceira.modules.goalsModule.views;

/**
 * Lets the injector populate the given GoalDetailActivity's injected members.
 */
public interface GoalDetailActivity_GeneratedInjector {
  /**
   * Called once per instance by Hilt_GoalDetailActivity's inject step.
   */
  void injectGoalDetailActivity(GoalDetailActivity goalDetailActivity);
}
