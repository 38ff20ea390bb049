package app.di2

/** The app's name for Koin's KoinComponent: `inject()` and `getKoin()` are Koin's own. */
interface KoinComponent : org.koin.core.component.KoinComponent
