package br.com.renvibex.cabeceira.modules.goalsModule.views;

/**
 * Lets the injector populate the given ArchivedGoalsActivity's injected members.
 */
public interface ArchivedGoalsActivity_GeneratedInjector {
  /**
   * Called once per instance by Hilt_ArchivedGoalsActivity's inject step.
   */
  void injectArchivedGoalsActivity(ArchivedGoalsActivity archivedGoalsActivity);
}
