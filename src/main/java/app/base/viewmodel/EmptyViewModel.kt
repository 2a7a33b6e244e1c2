package app.base.viewmodel

/**
 * The plain view model of screens that only need preferences, the repository and document
 * downloads: OnboardingViewModel under the name those screens use.
 */
typealias EmptyViewModel = OnboardingViewModel
