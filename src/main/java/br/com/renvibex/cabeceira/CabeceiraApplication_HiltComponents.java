/*
 * Declares the Dagger component tree Hilt builds for the app: one singleton root, then
 * subcomponents for retained activity state, activities, fragments, views, view models and
 * services. Each builder module names one subcomponent and binds that subcomponent's Builder to
 * Hilt's matching builder type, so the parent can hand out a builder for its child. Which builder
 * modules a component installs decides the nesting: root to retained and service, retained to
 * activity and view model, activity to fragment and view, fragment to view-with-fragment. The
 * injector interfaces a component implements add member injection for the activities and fragments
 * listed there.
 */
package br.com.renvibex.cabeceira;

import br.com.renvibex.cabeceira.cabeceira.view.CabeceiraFragment_GeneratedInjector;
import br.com.renvibex.cabeceira.main.view.MainActivity_GeneratedInjector;
import br.com.renvibex.cabeceira.modules.authModule.AuthApiModule;
import br.com.renvibex.cabeceira.modules.authModule.repositories.logIn.LogInModule;
import br.com.renvibex.cabeceira.modules.authModule.repositories.resetPassword.ResetPasswordModule;
import br.com.renvibex.cabeceira.modules.authModule.repositories.signIn.SignModule;
import br.com.renvibex.cabeceira.modules.authModule.repositories.signUp.SignUpModule;
import br.com.renvibex.cabeceira.modules.authModule.view.ChangePasswordActivity_GeneratedInjector;
import br.com.renvibex.cabeceira.modules.authModule.view.LogInActivity_GeneratedInjector;
import br.com.renvibex.cabeceira.modules.authModule.view.RequestRecoveryCodeActivity_GeneratedInjector;
import br.com.renvibex.cabeceira.modules.authModule.view.SendRecoveryCodeActivity_GeneratedInjector;
import br.com.renvibex.cabeceira.modules.authModule.view.SignInActivity_GeneratedInjector;
import br.com.renvibex.cabeceira.modules.authModule.view.SignUpActivity_GeneratedInjector;
import br.com.renvibex.cabeceira.modules.authModule.viewModels.ChangePasswordViewModel_HiltModules;
import br.com.renvibex.cabeceira.modules.authModule.viewModels.LogInViewModel_HiltModules;
import br.com.renvibex.cabeceira.modules.authModule.viewModels.RequestRecoveryCodeViewModel_HiltModules;
import br.com.renvibex.cabeceira.modules.authModule.viewModels.SendRecoveryCodeViewModel_HiltModules;
import br.com.renvibex.cabeceira.modules.authModule.viewModels.SignInViewModel_HiltModules;
import br.com.renvibex.cabeceira.modules.authModule.viewModels.SignUpViewModel_HiltModules;
import br.com.renvibex.cabeceira.modules.coreModule.dataStorage.StorageModule;
import br.com.renvibex.cabeceira.modules.coreModule.libs.AuthLibModule;
import br.com.renvibex.cabeceira.modules.goalsModule.GoalApiModule;
import br.com.renvibex.cabeceira.modules.goalsModule.repository.GoalModule;
import br.com.renvibex.cabeceira.modules.goalsModule.viewModel.ArchivedGoalsViewModel_HiltModules;
import br.com.renvibex.cabeceira.modules.goalsModule.viewModel.GoalDetailViewModel_HiltModules;
import br.com.renvibex.cabeceira.modules.goalsModule.viewModel.GoalsViewModel_HiltModules;
import br.com.renvibex.cabeceira.modules.goalsModule.viewModel.UpsertGoalViewModel_HiltModules;
import br.com.renvibex.cabeceira.modules.goalsModule.views.ArchivedGoalsActivity_GeneratedInjector;
import br.com.renvibex.cabeceira.modules.goalsModule.views.GoalDetailActivity_GeneratedInjector;
import br.com.renvibex.cabeceira.modules.goalsModule.views.GoalFragment_GeneratedInjector;
import br.com.renvibex.cabeceira.modules.goalsModule.views.UpsertGoalActivity_GeneratedInjector;
import br.com.renvibex.cabeceira.modules.notificationModule.view.NotificationActivity_GeneratedInjector;
import br.com.renvibex.cabeceira.modules.profileModule.ProfileApiModule;
import br.com.renvibex.cabeceira.modules.profileModule.viewModels.EditProfileViewModel_HiltModules;
import br.com.renvibex.cabeceira.modules.profileModule.viewModels.ProfileViewModel_HiltModules;
import br.com.renvibex.cabeceira.modules.profileModule.viewModels.SettingsViewModel_HiltModules;
import br.com.renvibex.cabeceira.modules.profileModule.views.editProfile.EditProfileActivity_GeneratedInjector;
import br.com.renvibex.cabeceira.modules.profileModule.views.profile.ProfileFragment_GeneratedInjector;
import br.com.renvibex.cabeceira.modules.profileModule.views.settings.ProfileSettingsActivity_GeneratedInjector;
import br.com.renvibex.cabeceira.modules.userModule.UserApiModule;
import br.com.renvibex.cabeceira.modules.userModule.userViewModels.UserViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Namespace only; the private constructor below keeps it from being instantiated.
 */
public final class CabeceiraApplication_HiltComponents {

    @dagger.Module(subcomponents = {ActivityC.class})
    interface ActivityCBuilderModule {
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Installed by SingletonC, so ActivityRetainedC is a direct child of the root and sees every
     * singleton binding.
     */
    @dagger.Module(subcomponents = {ActivityRetainedC.class})
    interface ActivityRetainedCBuilderModule {
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Installed by ActivityC, so a fragment component nests under its activity component and can
     * use activity bindings.
     */
    @dagger.Module(subcomponents = {FragmentC.class})
    interface FragmentCBuilderModule {
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Installed by SingletonC; services therefore skip the retained and activity levels and see
     * only root bindings.
     */
    @dagger.Module(subcomponents = {ServiceC.class})
    interface ServiceCBuilderModule {
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * Installed by ActivityC, so views built through ViewC see activity bindings but none from a
     * fragment.
     */
    @dagger.Module(subcomponents = {ViewC.class})
    interface ViewCBuilderModule {
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Installed by ActivityRetainedC rather than ActivityC, so view models can use the
     * retained-scope repository and API bindings but not activity-scoped ones.
     */
    @dagger.Module(subcomponents = {ViewModelC.class})
    interface ViewModelCBuilderModule {
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Installed by FragmentC, so views attached to a fragment see that fragment's bindings as well
     * as the activity's.
     */
    @dagger.Module(subcomponents = {ViewWithFragmentC.class})
    interface ViewWithFragmentCBuilderModule {
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    private CabeceiraApplication_HiltComponents() {
    }

    @Component(modules = {ApplicationContextModule.class, AuthLibModule.class, ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, StorageModule.class})
    @Singleton
    public static abstract class SingletonC implements CabeceiraApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }

    /**
     * Has no scope annotation of its own, so its bindings are unscoped unless they come from a
     * parent. It implements one injector interface for each of the thirteen activities injected
     * here. It also implements entry points for the default view model factory and for the
     * fragment and view builders.
     */
    @Subcomponent(modules = {FragmentCBuilderModule.class, ViewCBuilderModule.class, HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class})
    public static abstract class ActivityC implements MainActivity_GeneratedInjector, ChangePasswordActivity_GeneratedInjector, LogInActivity_GeneratedInjector, RequestRecoveryCodeActivity_GeneratedInjector, SendRecoveryCodeActivity_GeneratedInjector, SignInActivity_GeneratedInjector, SignUpActivity_GeneratedInjector, ArchivedGoalsActivity_GeneratedInjector, GoalDetailActivity_GeneratedInjector, UpsertGoalActivity_GeneratedInjector, NotificationActivity_GeneratedInjector, EditProfileActivity_GeneratedInjector, ProfileSettingsActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {

        // Dagger generates the implementation of this Builder; ActivityCBuilderModule binds it to
        // ActivityComponentBuilder.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    @Subcomponent(modules = {ArchivedGoalsViewModel_HiltModules.KeyModule.class, AuthApiModule.class, ActivityCBuilderModule.class, ViewModelCBuilderModule.class, ChangePasswordViewModel_HiltModules.KeyModule.class, EditProfileViewModel_HiltModules.KeyModule.class, GoalApiModule.class, GoalDetailViewModel_HiltModules.KeyModule.class, GoalModule.class, GoalsViewModel_HiltModules.KeyModule.class, HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, LogInModule.class, LogInViewModel_HiltModules.KeyModule.class, ProfileApiModule.class, ProfileViewModel_HiltModules.KeyModule.class, RequestRecoveryCodeViewModel_HiltModules.KeyModule.class, ResetPasswordModule.class, SendRecoveryCodeViewModel_HiltModules.KeyModule.class, SettingsViewModel_HiltModules.KeyModule.class, SignInViewModel_HiltModules.KeyModule.class, SignModule.class, SignUpModule.class, SignUpViewModel_HiltModules.KeyModule.class, UpsertGoalViewModel_HiltModules.KeyModule.class, UserApiModule.class, UserViewModel_HiltModules.KeyModule.class})
    @ActivityRetainedScoped
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

        // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule; Dagger
        // writes the implementation.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Child of ActivityC; it injects the three fragments listed and can draw on activity and
     * retained bindings. It implements the entry point that hands out the view-with-fragment
     * builder.
     */
    @Subcomponent(modules = {ViewWithFragmentCBuilderModule.class})
    public static abstract class FragmentC implements CabeceiraFragment_GeneratedInjector, GoalFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {

        // Bound to FragmentComponentBuilder through FragmentCBuilderModule.
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * It declares no modules and no injector interfaces, so it offers only the bindings inherited
     * from SingletonC.
     */
    @Subcomponent
    public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {

        /**
         * Bound to ServiceComponentBuilder through ServiceCBuilderModule.
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * Like ServiceC, it adds no modules or injectors of its own; what it exposes comes from
     * ActivityC and above.
     */
    @Subcomponent
    public static abstract class ViewC implements ViewComponent, GeneratedComponent {

        /**
         * Bound to ViewComponentBuilder through ViewCBuilderModule.
         */
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Hilt builds one of these for each view model it creates, as a child of ActivityRetainedC.
     * Each BindsModule here pairs with the KeyModule of the same view model in ActivityRetainedC.
     * HiltViewModelFactory reads the resulting view model factories through the entry point this
     * class implements.
     */
    @Subcomponent(modules = {ArchivedGoalsViewModel_HiltModules.BindsModule.class, ChangePasswordViewModel_HiltModules.BindsModule.class, EditProfileViewModel_HiltModules.BindsModule.class, GoalDetailViewModel_HiltModules.BindsModule.class, GoalsViewModel_HiltModules.BindsModule.class, HiltWrapper_HiltViewModelFactory_ViewModelModule.class, LogInViewModel_HiltModules.BindsModule.class, ProfileViewModel_HiltModules.BindsModule.class, RequestRecoveryCodeViewModel_HiltModules.BindsModule.class, SendRecoveryCodeViewModel_HiltModules.BindsModule.class, SettingsViewModel_HiltModules.BindsModule.class, SignInViewModel_HiltModules.BindsModule.class, SignUpViewModel_HiltModules.BindsModule.class, UpsertGoalViewModel_HiltModules.BindsModule.class, UserViewModel_HiltModules.BindsModule.class})
    public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

        // Bound to ViewModelComponentBuilder through ViewModelCBuilderModule.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Child of FragmentC with no modules of its own, so it carries only inherited fragment,
     * activity and higher bindings.
     */
    @Subcomponent
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

        /**
         * Bound to ViewWithFragmentComponentBuilder through ViewWithFragmentCBuilderModule.
         */
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }
}
