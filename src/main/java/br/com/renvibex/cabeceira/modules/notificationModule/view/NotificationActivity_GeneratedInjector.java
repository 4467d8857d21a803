package br.com.renvibex.cabeceira.modules.notificationModule.view;

/**
 * Lets the injector populate the given NotificationActivity's injected members.
 */
public interface NotificationActivity_GeneratedInjector {
  /**
   * Called once per instance by Hilt_NotificationActivity's inject step.
   */
  void injectNotificationActivity(NotificationActivity notificationActivity);
}
