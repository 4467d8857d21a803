package br.com.renvibex.cabeceira.modules.goalsModule.views;

/**
 * Lets the injector populate the given GoalFragment's injected members.
 */
public interface GoalFragment_GeneratedInjector {
  /**
   * Called once per instance from Hilt_GoalFragment's first onAttach.
   */
  void injectGoalFragment(GoalFragment goalFragment);
}
