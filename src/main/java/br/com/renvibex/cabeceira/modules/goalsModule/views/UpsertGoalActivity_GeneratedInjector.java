package br.com.renvibex.cabeceira.modules.goalsModule.views;

/**
 * Lets the injector populate the given UpsertGoalActivity's injected members.
 */
public interface UpsertGoalActivity_GeneratedInjector {
  /**
   * Called once per instance by Hilt_UpsertGoalActivity's inject step.
   */
  void injectUpsertGoalActivity(UpsertGoalActivity upsertGoalActivity);
}
